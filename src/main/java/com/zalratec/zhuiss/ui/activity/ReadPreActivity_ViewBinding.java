/*
 * Attaches ReadPreActivity's back arrow, title and three loading-hint views by id, with the back
 * arrow's clicks debounced and sent to onViewClicked. The back view is also saved here so unbind
 * can remove its listener after nulling the activity's fields, and unbind fails if called twice.
 */
package com.zalratec.zhuiss.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalratec.zhuiss.R;

/**
 * Binds the loading page's toolbar and data hint; the back arrow goes to onViewClicked.
 */
public class ReadPreActivity_ViewBinding implements Unbinder {
  private ReadPreActivity target;

  private View viewToolBarOnBack;

  @UiThread
  public ReadPreActivity_ViewBinding(ReadPreActivity target) {
    // Looks up ids in the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadPreActivity_ViewBinding(final ReadPreActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed toolbar view throws IllegalStateException here, with the field
    // name in its message.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    viewToolBarOnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
    target.ivDataHint = Utils.findRequiredViewAsType(source, R.id.iv_data_hint, "field 'ivDataHint'", ImageView.class);
    // ReadPreActivity.showFail checks tvDataHint for null, which is how it tells that this unbind
    // has already run.
    target.tvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'tvDataHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadPreActivity target = this.target;
    // The target is read and nulled before the fields are cleared, so a repeat call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.llDataHint = null;
    target.ivDataHint = null;
    target.tvDataHint = null;

    viewToolBarOnBack.setOnClickListener(null);
    viewToolBarOnBack = null;
  }
}

/*
 * Binds IssueHelpActivity's toolbar and its two text inputs, and sends the back arrow and the
 * commit button to onViewClicked. All views are looked up in the constructor, so the layout must
 * already be inflated, and a missing or mistyped view throws at once. The two clickable views are
 * kept so that unbind can detach their listeners. unbind may run only once.
 */
package com.zalratec.zhuiss.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalratec.zhuiss.R;

/**
 * Binds the toolbar and the two inputs, and sends the back arrow and the commit button to
 * onViewClicked.
 */
public class IssueHelpActivity_ViewBinding implements Unbinder {
  private IssueHelpActivity target;

  private View toolBarOnBackView;

  private View commitView;

  @UiThread
  public IssueHelpActivity_ViewBinding(IssueHelpActivity target) {
    // The decor view is the root, so this constructor is valid only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueHelpActivity_ViewBinding(final IssueHelpActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the toolBarOnBack field and the back click handler.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    // Debouncing drops a click that comes before the previous one is released, so a double tap on
    // back or commit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_issue_content, "field 'mEtContent'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_issue_phone, "field 'mEtPhone'", EditText.class);
    // btn_commit has no field; the view is held only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueHelpActivity target = this.target;
    // A repeated unbind throws here rather than failing on the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.mEtContent = null;
    target.mEtPhone = null;

    // Removing the listeners breaks their hold on the activity through the captured target.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}

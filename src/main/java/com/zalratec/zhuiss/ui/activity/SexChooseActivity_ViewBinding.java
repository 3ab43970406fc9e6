/*
 * Binds SexChooseActivity's sex radio group and its eight category boxes, and wires the enter
 * button and the skip label to onViewClicked. All lookups run in the constructor against the given
 * root, and a missing or mistyped view fails at once. The boxes are gathered into one list in the
 * order of the ids here, and the activity pairs that list index by index with its category keys.
 * unbind clears both fields, detaches both listeners and may be called only once.
 */
package com.zalratec.zhuiss.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.widget.view.RoundCheckBox;

/**
 * Binds the sex group and the eight category boxes (in the order of the @BindViews ids), and sends
 * the enter and skip clicks to onViewClicked.
 */
public class SexChooseActivity_ViewBinding implements Unbinder {
  private SexChooseActivity target;

  private View enterView;

  private View skipView;

  @UiThread
  public SexChooseActivity_ViewBinding(SexChooseActivity target) {
    // The window's decor view is the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexChooseActivity_ViewBinding(final SexChooseActivity target, View source) {
    this.target = target;

    View view;
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
    // Enter and skip have no field of their own; their views are kept only so unbind can detach
    // the listeners.
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
    enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This order fixes each box's index in mCategoryList, so reordering these lines changes which
    // category key each box is saved under.
    target.mCategoryList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.cb_xianyan, "field 'mCategoryList'", RoundCheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.cb_guyan, "field 'mCategoryList'", RoundCheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.cb_fantasy, "field 'mCategoryList'", RoundCheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.cb_city, "field 'mCategoryList'", RoundCheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.cb_xuanyi, "field 'mCategoryList'", RoundCheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.cb_risk, "field 'mCategoryList'", RoundCheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.cb_through, "field 'mCategoryList'", RoundCheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.cb_solier, "field 'mCategoryList'", RoundCheckBox.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SexChooseActivity target = this.target;
    // A repeated unbind stops here instead of calling setOnClickListener on the already-nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgSex = null;
    target.mCategoryList = null;

    // Detaching the listeners releases the anonymous listeners that capture target.
    enterView.setOnClickListener(null);
    enterView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}

/*
 * Finds btn_look_video in the source layout, casts it to Button for the fragment's field, and
 * attaches a debounced click listener that calls onViewClicked. The view is also kept in a field
 * so unbind can detach that listener. unbind clears the field and the listener, and throws if
 * called a second time.
 */
package com.zalratec.zhuiss.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalratec.zhuiss.R;

public class BookWelfareFragment_ViewBinding implements Unbinder {
  private BookWelfareFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View view2131230786;

  @UiThread
  public BookWelfareFragment_ViewBinding(final BookWelfareFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_look_video, "field 'btnLookVideo' and method 'onViewClicked'");
    target.btnLookVideo = Utils.castView(view, R.id.btn_look_video, "field 'btnLookVideo'", Button.class);
    view2131230786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is dropped because this onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookWelfareFragment target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLookVideo = null;

    view2131230786.setOnClickListener(null);
    view2131230786 = null;
  }
}

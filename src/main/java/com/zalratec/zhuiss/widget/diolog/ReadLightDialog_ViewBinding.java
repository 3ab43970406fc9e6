/*
 * Connects ReadLightDialog's annotated fields and click handler to the views in its layout. The
 * single-argument constructor searches the dialog's decor view; the second constructor fills
 * mProgress, mSystem and mEye and makes taps on either icon call onViewClicked through
 * DebouncingOnClickListener. unbind reverses all of this and may run only once.
 */
package com.zalratec.zhuiss.widget.diolog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalratec.zhuiss.R;

public class ReadLightDialog_ViewBinding implements Unbinder {
  private ReadLightDialog target;

  private View view2131230923;
  private View view2131230909;

  @UiThread
  public ReadLightDialog_ViewBinding(ReadLightDialog target) {
    // The dialog's decor view is the root searched for the three view ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadLightDialog_ViewBinding(final ReadLightDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is of the wrong type, rather than
    // leaving the field null.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.sb_light_progress, "field 'mProgress'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_system, "field 'mSystem' and method 'onViewClicked'");
    target.mSystem = Utils.castView(view, R.id.iv_system, "field 'mSystem'", ImageView.class);
    view2131230923 = view;
    // Both icons share one onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'mEye' and method 'onViewClicked'");
    target.mEye = Utils.castView(view, R.id.iv_eye, "field 'mEye'", ImageView.class);
    view2131230909 = view;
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
    ReadLightDialog target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mSystem = null;
    target.mEye = null;

    // The saved view references let the click listeners be removed, so the views no longer call
    // back into the dialog.
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
  }
}

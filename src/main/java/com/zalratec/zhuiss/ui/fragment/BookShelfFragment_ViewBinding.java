/*
 * Wires BookShelfFragment's fields to views from the source layout by id. The views must be
 * present and of the expected type, or the lookup throws an error that names the field. Both tab
 * layouts get debounced click listeners that pass the clicked view to onViewClicked, which
 * switches on its id. Those two views are kept so that unbind can detach their listeners. unbind
 * clears every bound field and may run only once.
 */
package com.zalratec.zhuiss.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalratec.zhuiss.R;

public class BookShelfFragment_ViewBinding implements Unbinder {
  private BookShelfFragment target;

  /**
   * Holds the ll_my_shelf view so unbind can remove its click listener; the next field does the
   * same for ll_recently_reader.
   */
  private View view2131230962;
  private View view2131230976;

  @UiThread
  public BookShelfFragment_ViewBinding(final BookShelfFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error message if the view is missing or has another
    // type.
    target.mMyShelf = Utils.findRequiredViewAsType(source, R.id.tv_my_shelf, "field 'mMyShelf'", TextView.class);
    target.mIndicatorShelf = Utils.findRequiredViewAsType(source, R.id.tv_indicator_shelf, "field 'mIndicatorShelf'", TextView.class);
    // Looked up once as a plain View, then cast for the field, and the same instance gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_my_shelf, "field 'llMyShelf' and method 'onViewClicked'");
    target.llMyShelf = Utils.castView(view, R.id.ll_my_shelf, "field 'llMyShelf'", LinearLayout.class);
    view2131230962 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecentlyReader = Utils.findRequiredViewAsType(source, R.id.tv_recently_reader, "field 'mRecentlyReader'", TextView.class);
    target.mIndicatorReader = Utils.findRequiredViewAsType(source, R.id.tv_indicator_reader, "field 'mIndicatorReader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recently_reader, "field 'llRecentlyReader' and method 'onViewClicked'");
    target.llRecentlyReader = Utils.castView(view, R.id.ll_recently_reader, "field 'llRecentlyReader'", LinearLayout.class);
    view2131230976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookShelfFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer references the fragment.
    this.target = null;

    target.mMyShelf = null;
    target.mIndicatorShelf = null;
    target.llMyShelf = null;
    target.mRecentlyReader = null;
    target.mIndicatorReader = null;
    target.llRecentlyReader = null;
    target.recycler = null;

    // Removing the listeners drops the anonymous classes that capture the fragment.
    view2131230962.setOnClickListener(null);
    view2131230962 = null;
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
  }
}

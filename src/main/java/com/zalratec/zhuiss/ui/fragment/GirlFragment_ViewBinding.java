/*
 * Binds the views of a GirlFragment's layout to its fields, wires twelve clickable views to the
 * fragment's single onViewClicked handler, and undoes both in unbind. The constructor looks up
 * each view in the given source view. It assigns fifteen of them to fields on the target and
 * attaches a debouncing click listener to the other twelve, keeping those views in its own fields.
 * Because the listeners capture the target, unbind clears the target's fields and detaches every
 * listener so neither side keeps the other reachable. A second unbind call throws.
 */
package com.zalratec.zhuiss.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalratec.zhuiss.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the target and the clickable views only between construction and unbind; after unbind
 * every field here is null and the instance cannot be reused.
 */
public class GirlFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind call is detected and rejected.
     */
    private GirlFragment target;

    /**
     * Each of these twelve fields keeps one view that received a click listener, so unbind can
     * remove exactly those listeners without searching the layout again.
     */
    private View view2131230950;
    private View view2131230952;
    private View view2131230951;
    private View view2131230979;
    private View view2131230981;
    private View view2131230980;
    private View view2131231308;
    private View view2131231309;
    private View view2131230963;
    private View view2131230968;
    private View view2131230966;
    private View view2131230969;

    /**
     * Annotated for the UI thread and expects source to hold the inflated layout. Any id missing
     * from source makes the lookup throw at once, quoting the field or method name in the message,
     * so no field is left null.
     */
    @UiThread
    public GirlFragment_ViewBinding(final GirlFragment target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; the copy stored in the matching field is what
        // unbind later relies on.
        View view;
        // Each lookup both finds the view and casts it to the stated class, so a view of this id
        // with another type fails here rather than at first use.
        target.mYouthBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mYouthBanner'", Banner.class);
        target.mIvEditorRecommendOne = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_one, "field 'mIvEditorRecommendOne'", ImageView.class);
        target.mTvEditorRecommendOne = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_one, "field 'mTvEditorRecommendOne'", TextView.class);
        target.mIvEditorRecommendTwo = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_two, "field 'mIvEditorRecommendTwo'", ImageView.class);
        target.mTvEditorRecommendTwo = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_two, "field 'mTvEditorRecommendTwo'", TextView.class);
        target.mIvEditorRecommendThree = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_three, "field 'mIvEditorRecommendThree'", ImageView.class);
        target.mTvEditorRecommendThree = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_three, "field 'mTvEditorRecommendThree'", TextView.class);
        target.mIvSerializeRecommendOne = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_one, "field 'mIvSerializeRecommendOne'", ImageView.class);
        target.mTvSerializeRecommendOne = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_one, "field 'mTvSerializeRecommendOne'", TextView.class);
        target.mIvSerializeRecommendTwo = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_two, "field 'mIvSerializeRecommendTwo'", ImageView.class);
        target.mTvSerializeRecommendTwo = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_two, "field 'mTvSerializeRecommendTwo'", TextView.class);
        target.mIvSerializeRecommendThree = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_three, "field 'mIvSerializeRecommendThree'", ImageView.class);
        target.mTvSerializeRecommendThree = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_three, "field 'mTvSerializeRecommendThree'", TextView.class);
        target.mHotRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mHotRecycler'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // Clickable views are found without a cast since only setOnClickListener is needed; the
        // quoted handler name appears in the error if the view is absent.
        view = Utils.findRequiredView(source, R.id.ll_editor_recommend_one, "method 'onViewClicked'");
        view2131230950 = view;
        // DebouncingOnClickListener lets one click through and ignores further clicks until it
        // re-enables itself on the next pass of the main thread, so a fast double tap does not act
        // twice. The anonymous class captures target, which is why unbind removes these listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twelve views call the same method with the clicked view, so the fragment
                // must tell them apart, for example by v.getId(); adding a clickable view here
                // needs a matching case there.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_editor_recommend_two, "method 'onViewClicked'");
        view2131230952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_editor_recommend_three, "method 'onViewClicked'");
        view2131230951 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_one, "method 'onViewClicked'");
        view2131230979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_two, "method 'onViewClicked'");
        view2131230981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_three, "method 'onViewClicked'");
        view2131230980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_hot, "method 'onViewClicked'");
        view2131231308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_serialize, "method 'onViewClicked'");
        view2131231309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_novel_category, "method 'onViewClicked'");
        view2131230963 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_novel_rank_list, "method 'onViewClicked'");
        view2131230968 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_novel_finish, "method 'onViewClicked'");
        view2131230966 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_novel_your_like, "method 'onViewClicked'");
        view2131230969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * CallSuper makes a subclass that overrides unbind still run this clearing.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local and nulls the field before clearing, so a second call fails
        // the null check and throws IllegalStateException instead of clearing twice.
        GirlFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no views from the old layout; code that reads these fields
        // after unbind sees null.
        target.mYouthBanner = null;
        target.mIvEditorRecommendOne = null;
        target.mTvEditorRecommendOne = null;
        target.mIvEditorRecommendTwo = null;
        target.mTvEditorRecommendTwo = null;
        target.mIvEditorRecommendThree = null;
        target.mTvEditorRecommendThree = null;
        target.mIvSerializeRecommendOne = null;
        target.mTvSerializeRecommendOne = null;
        target.mIvSerializeRecommendTwo = null;
        target.mTvSerializeRecommendTwo = null;
        target.mIvSerializeRecommendThree = null;
        target.mTvSerializeRecommendThree = null;
        target.mHotRecycler = null;
        target.mRefreshLayout = null;


        // Removing each listener breaks the link from the view back to the fragment created by the
        // anonymous listeners. Every stored view is non-null here because the constructor either
        // set all twelve or threw.
        view2131230950.setOnClickListener(null);
        view2131230950 = null;
        view2131230952.setOnClickListener(null);
        view2131230952 = null;
        view2131230951.setOnClickListener(null);
        view2131230951 = null;
        view2131230979.setOnClickListener(null);
        view2131230979 = null;
        view2131230981.setOnClickListener(null);
        view2131230981 = null;
        view2131230980.setOnClickListener(null);
        view2131230980 = null;
        view2131231308.setOnClickListener(null);
        view2131231308 = null;
        view2131231309.setOnClickListener(null);
        view2131231309 = null;
        view2131230963.setOnClickListener(null);
        view2131230963 = null;
        view2131230968.setOnClickListener(null);
        view2131230968 = null;
        view2131230966.setOnClickListener(null);
        view2131230966 = null;
        view2131230969.setOnClickListener(null);
        view2131230969 = null;

    }
}

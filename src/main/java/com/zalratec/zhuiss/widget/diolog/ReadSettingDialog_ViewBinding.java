/*
 * Connects the views of a ReadSettingDialog layout to the dialog's fields and sends their clicks
 * to its onViewClicked method. The constructor looks up each view in the source hierarchy and
 * stores it in the dialog. For each of the eleven clickable views, it also installs a debounced
 * listener and keeps the view in a private field here. unbind reverses this: it nulls the dialog's
 * fields, detaches those eleven listeners and drops the kept views. unbind may be called only once
 * per binding.
 */
package com.zalratec.zhuiss.widget.diolog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalratec.zhuiss.R;

public class ReadSettingDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound. It becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private ReadSettingDialog target;

    /**
     * Views that carry a click listener, kept only so unbind can remove it. The two text size
     * buttons have no dialog field, so these fields are the binding's only references to them.
     */
    private View view2131230898;
    private View view2131230901;
    private View view2131230900;
    private View view2131230897;
    private View view2131230896;
    private View view2131230899;
    private View view2131230920;
    private View view2131230922;
    private View view2131230921;
    private View view2131231125;
    private View view2131231124;

    /**
     * Binds against the dialog window's decor view, so the dialog's content must already be set.
     * Otherwise the required lookups below fail.
     */
    @UiThread
    public ReadSettingDialog_ViewBinding(ReadSettingDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing id throws IllegalStateException with the quoted field or
     * method description in its message, and a view of the wrong class fails in the cast step. The
     * layout ids and the dialog's field types must therefore agree.
     */
    @UiThread
    public ReadSettingDialog_ViewBinding(final ReadSettingDialog target, View source) {
        this.target = target;

        // The text size label is only looked up. This binding never writes its text.
        target.mTextSizeValue = Utils.findRequiredViewAsType(source, R.id.text_size_value, "field 'mTextSizeValue'", TextView.class);
        target.mRgTypeface = Utils.findRequiredViewAsType(source, R.id.rg_text_typeface, "field 'mRgTypeface'", RadioGroup.class);
        target.mRgPageAnimation = Utils.findRequiredViewAsType(source, R.id.rg_page_animation, "field 'mRgPageAnimation'", RadioGroup.class);
        // Shared scratch variable. Each clickable view is found once as a plain View, cast into
        // its field if it has one, stored for unbind, and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_bg_one, "field 'mBgOne' and method 'onViewClicked'");
        target.mBgOne = Utils.castView(view, R.id.iv_bg_one, "field 'mBgOne'", ImageView.class);
        view2131230898 = view;
        // Every clickable view forwards to the same onViewClicked, which must tell them apart by
        // the id of the view passed in. The debouncing listener keeps a burst of quick taps from
        // triggering it more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_two, "field 'mBgTwo' and method 'onViewClicked'");
        target.mBgTwo = Utils.castView(view, R.id.iv_bg_two, "field 'mBgTwo'", ImageView.class);
        view2131230901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_three, "field 'mBgThree' and method 'onViewClicked'");
        target.mBgThree = Utils.castView(view, R.id.iv_bg_three, "field 'mBgThree'", ImageView.class);
        view2131230900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_four, "field 'mBgFour' and method 'onViewClicked'");
        target.mBgFour = Utils.castView(view, R.id.iv_bg_four, "field 'mBgFour'", ImageView.class);
        view2131230897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_five, "field 'mBgFive' and method 'onViewClicked'");
        target.mBgFive = Utils.castView(view, R.id.iv_bg_five, "field 'mBgFive'", ImageView.class);
        view2131230896 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_six, "field 'mBgSix' and method 'onViewClicked'");
        target.mBgSix = Utils.castView(view, R.id.iv_bg_six, "field 'mBgSix'", ImageView.class);
        view2131230899 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These typeface radio buttons get no listener here, so this binding routes none of their
        // check changes.
        target.mTypefaceDefault = Utils.findRequiredViewAsType(source, R.id.rb_typeface_default, "field 'mTypefaceDefault'", RadioButton.class);
        target.mTypefaceQihei = Utils.findRequiredViewAsType(source, R.id.rb_typeface_qihei, "field 'mTypefaceQihei'", RadioButton.class);
        target.mTypefaceKatong = Utils.findRequiredViewAsType(source, R.id.rb_typeface_katong, "field 'mTypefaceKatong'", RadioButton.class);
        target.mTypefaceFanti = Utils.findRequiredViewAsType(source, R.id.rb_typeface_fanti, "field 'mTypefaceFanti'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.iv_space_one, "field 'mSpaceOne' and method 'onViewClicked'");
        target.mSpaceOne = Utils.castView(view, R.id.iv_space_one, "field 'mSpaceOne'", ImageView.class);
        view2131230920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_space_two, "field 'mSpaceTwo' and method 'onViewClicked'");
        target.mSpaceTwo = Utils.castView(view, R.id.iv_space_two, "field 'mSpaceTwo'", ImageView.class);
        view2131230922 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_space_three, "field 'mSpaceThree' and method 'onViewClicked'");
        target.mSpaceThree = Utils.castView(view, R.id.iv_space_three, "field 'mSpaceThree'", ImageView.class);
        view2131230921 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The page animation radio buttons are looked up the same way, without listeners.
        target.rbSimulation = Utils.findRequiredViewAsType(source, R.id.rb_simulation, "field 'rbSimulation'", RadioButton.class);
        target.rbCover = Utils.findRequiredViewAsType(source, R.id.rb_cover, "field 'rbCover'", RadioButton.class);
        target.rbSlide = Utils.findRequiredViewAsType(source, R.id.rb_slide, "field 'rbSlide'", RadioButton.class);
        target.rbNone = Utils.findRequiredViewAsType(source, R.id.rb_none, "field 'rbNone'", RadioButton.class);
        // The reduce and add buttons bind only the click method and no field. Outside this
        // binding, they are reachable only through the view handed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.text_size_reduce, "method 'onViewClicked'");
        view2131231125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_size_add, "method 'onViewClicked'");
        view2131231124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clearing this.target before anything else makes a repeat call throw, instead of calling
     * setOnClickListener on view fields that are already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ReadSettingDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this point the dialog's view fields are null, so any later use of them by the
        // dialog throws NullPointerException.
        target.mTextSizeValue = null;
        target.mRgTypeface = null;
        target.mRgPageAnimation = null;
        target.mBgOne = null;
        target.mBgTwo = null;
        target.mBgThree = null;
        target.mBgFour = null;
        target.mBgFive = null;
        target.mBgSix = null;
        target.mTypefaceDefault = null;
        target.mTypefaceQihei = null;
        target.mTypefaceKatong = null;
        target.mTypefaceFanti = null;
        target.mSpaceOne = null;
        target.mSpaceTwo = null;
        target.mSpaceThree = null;
        target.rbSimulation = null;
        target.rbCover = null;
        target.rbSlide = null;
        target.rbNone = null;

        // Removing each listener cuts the reference from the view back to this binding and the
        // dialog. A view that is still on screen no longer calls onViewClicked.
        view2131230898.setOnClickListener(null);
        view2131230898 = null;
        view2131230901.setOnClickListener(null);
        view2131230901 = null;
        view2131230900.setOnClickListener(null);
        view2131230900 = null;
        view2131230897.setOnClickListener(null);
        view2131230897 = null;
        view2131230896.setOnClickListener(null);
        view2131230896 = null;
        view2131230899.setOnClickListener(null);
        view2131230899 = null;
        view2131230920.setOnClickListener(null);
        view2131230920 = null;
        view2131230922.setOnClickListener(null);
        view2131230922 = null;
        view2131230921.setOnClickListener(null);
        view2131230921 = null;
        view2131231125.setOnClickListener(null);
        view2131231125 = null;
        view2131231124.setOnClickListener(null);
        view2131231124 = null;
    }
}

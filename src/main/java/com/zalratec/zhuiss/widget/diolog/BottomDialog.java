package com.zalratec.zhuiss.widget.diolog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.zalratec.zhuiss.R;

/**
 * Bottom-anchored menu dialog: shows the given layout full width at the bottom of the screen and
 * reports a tap on any of the given ids to the listener, then closes itself.
 */
public class BottomDialog extends Dialog implements View.OnClickListener {

    private int mLayoutResId;
    private int[] mClickIds;
    private OnBottomMenuItemClickListener mListener;

    public BottomDialog(Context context, int layoutResId, int[] clickIds) {
        super(context, R.style.setting_read_dialog);
        mLayoutResId = layoutResId;
        mClickIds = clickIds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the dialog would sit in the centre; bottom gravity anchors it to the screen
        // edge.
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(mLayoutResId);
        //宽度充满屏幕
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        for (int id : mClickIds) {
            // Every id must exist in the layout. Otherwise findViewById returns null and
            // setOnClickListener throws.
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnBottomMenuItemClickListener(OnBottomMenuItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Dismiss first, so a listener that opens another dialog or finishes the activity works
        // with the menu already closed.
        dismiss();
        if (mListener != null) {
            mListener.onBottomMenuItemClick(this, view);
        }
    }

    public interface OnBottomMenuItemClickListener {
        void onBottomMenuItemClick(BottomDialog dialog, View view);
    }
}

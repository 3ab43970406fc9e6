/*
 * A check box whose one- and two-argument constructors chain to the three-argument one with
 * R.attr.radioButtonStyle as the default style attribute, so the theme's radio button style sets
 * its look.
 */
package com.zalratec.zhuiss.widget.view;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import com.zalratec.zhuiss.R;

public class RoundCheckBox extends AppCompatCheckBox {
    public RoundCheckBox(Context context) {
        this( context,null);
    }

    public RoundCheckBox(Context context, AttributeSet attrs) {
        this( context, attrs, R.attr.radioButtonStyle);
    }

    public RoundCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super( context, attrs, defStyleAttr);
    }
}

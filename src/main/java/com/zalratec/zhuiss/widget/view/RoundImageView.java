/*
 * Draws the image clipped to a circle centred in the view, with the shorter side as its diameter;
 * the clip path is rebuilt in every draw pass.
 */
package com.zalratec.zhuiss.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * @Description: 圆形头像，图片按控件内切圆裁剪后绘制.
 * @PackgeName:com.zalratec.zhuiss.widget.view
 * @ClassName: RoundImageView
 */

public class RoundImageView extends AppCompatImageView {

    private final Path mPath = new Path();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //以较短的边为直径，裁剪出居中的圆
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // The path field is reused, so it must be reset or each draw would add another circle; a
        // 200×120 view, for example, gets radius 60 centred at (100, 60).
        mPath.reset();
        mPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // Saving before the clip and restoring after the image is drawn keeps the circle from
        // clipping anything drawn later on this canvas.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}

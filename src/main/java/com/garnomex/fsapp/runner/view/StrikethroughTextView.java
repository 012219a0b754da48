/*
 * Text view that can draw a red horizontal line across its vertical middle on top of the rendered
 * text. The line spans from a dp-based left inset to 8 pixels short of the right edge.
 * setIsStricThrough switches the line on or off, rebuilds its paint and redraws.
 */
package com.garnomex.fsapp.runner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 可加上删除线的文本
 *
 */
public class StrikethroughTextView extends AppCompatTextView {

    public Paint paint;
    public float viewWidth;
    public int strokeWidth = 2;
    public int lineStartInset = 10;
    public boolean strikethrough = false;

    public StrikethroughTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Both values start as dp counts and are converted to pixels here: 2 dp for the stroke and
        // 10 dp for the left inset.
        strokeWidth = AutoSizeUtils.dp2px(context, strokeWidth);
        lineStartInset = AutoSizeUtils.dp2px(context, lineStartInset);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (strikethrough) {
            viewWidth = getWidth();
            float height = getHeight();
            // The right end is 8 raw pixels, not converted from dp, while the left end uses the
            // converted inset.
            canvas.drawLine(lineStartInset, height / 2, viewWidth - 8, height / 2, paint);
        }
    }

    /**
     * The paint is rebuilt on every call, including when turning the line off. onDraw reads paint
     * only while strikethrough is true.
     */
    public void setIsStricThrough(boolean strikethrough) {
        this.strikethrough = strikethrough;
        paint = new Paint();
        paint.setColor(0xFFFF5B4A);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrikeThruText(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        invalidate();
    }

}

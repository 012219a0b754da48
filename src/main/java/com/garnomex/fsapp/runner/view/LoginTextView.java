/*
 * Draws the normal text view and then a line along its bottom edge, using a colour resource and
 * stroke width that the setters change.
 */
package com.garnomex.fsapp.runner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnomex.fsapp.R;

public class LoginTextView extends AppCompatTextView {

    @ColorRes
    public int color = R.color.color_080;

    public float lineWidth = 2f;
    public LoginTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        Paint p = new Paint();
        p.setStrokeWidth(getLineWidth());
        // color holds a resource id, not an ARGB value, and is resolved on each draw. The setters
        // do not invalidate, so a new colour or width appears only at the next redraw.
        p.setColor(getResources().getColor(getColor()));
        canvas.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1, p);
    }

    @ColorRes
    public int getColor() {
        return color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setColor(@ColorRes int color) {
        this.color = color;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}

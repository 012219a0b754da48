/*
 * Paints a single-colour shape made of a rectangle from barTop down to the bottom, plus a triangle
 * whose base lies on barTop and whose apex touches the top centre. The result is a panel with an
 * upward point. The constructor reads barTop and the colour from XML. onMeasure records the size
 * that onDraw uses. setBgColor changes the colour and asks for a redraw.
 */
package com.garnomex.fsapp.runner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.garnomex.fsapp.R;

public class RunningBottomBackView extends View {
    public int barTop = 344;
    public final Paint paint;
    public int bgColor = Color.parseColor("#FFC8C8C8");
    public final Rect rect = new Rect(0, 0, 0, 0);
    public final Path path = new Path();
    public int width;
    public int height;

    public RunningBottomBackView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RunningBottomBackView);
        // The field initialiser's 344 is always replaced here. A missing attribute gives 0, which
        // flattens the triangle onto the top edge and lets the rectangle cover the whole view.
        barTop = typedArray.getDimensionPixelSize(R.styleable.RunningBottomBackView_barTop, 0);
        bgColor = typedArray.getColor(R.styleable.RunningBottomBackView_bgColor, Color.parseColor("#FFD8FFF2"));
        typedArray.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        // width / 2 is integer division, so for an odd width the apex sits half a pixel left of
        // centre.
        rect.set(0, barTop, width, height);
        canvas.drawRect(rect, paint);
        path.reset();
        path.moveTo(0, barTop);
        path.lineTo(width / 2, 0);
        path.lineTo(width, barTop);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int _widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int _widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int _heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int _heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only EXACTLY specs update width and height. Any other mode keeps the previous values,
        // which start at 0, so a wrap_content size measures as zero.
        if (_widthMode == MeasureSpec.EXACTLY) {
            width = _widthSize;
        }
        if (_heightMode == MeasureSpec.EXACTLY) {
            height = _heightSize;
        }
        setMeasuredDimension(width, height);
    }
}

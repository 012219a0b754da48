/*
 * Draws a rounded box that starts at top, with a triangular pointer above it whose base begins at
 * startX. Each shape is drawn as four stacked layers: three darkening translucent outlines and
 * then a fill in bgColor. The offsets between the layers leave a graded border about 2 to 3 dp
 * wide. The constructor reads top, startX and the colour from XML. onMeasure records the size.
 * setBgColor redraws with a new fill.
 */
package com.garnomex.fsapp.runner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garnomex.fsapp.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RunningYinDaoView extends View {
    /**
     * top is the y where the box begins, and the space above it holds the pointer. Both top and
     * startX are replaced by the attributes in the constructor, and a missing attribute gives 0.
     */
    public float top = 344;
    public float startX = 178;
    public final Paint paint;
    public int bgColor = Color.parseColor("#FFC8C8C8");
    public final RectF rect = new RectF(0, 0, 0, 0);
    public final Path innerPath = new Path();
    public final Path outerPath = new Path();
    public final Path middlePath = new Path();
    public final Path corePath = new Path();
    public int width;
    public int height;
    public int density = 1;

    public RunningYinDaoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RunningYinDaoView);
        top = typedArray.getDimensionPixelSize(R.styleable.RunningYinDaoView_top, 0);
        startX = typedArray.getDimensionPixelSize(R.styleable.RunningYinDaoView_startX, 0);
        bgColor = typedArray.getColor(R.styleable.RunningYinDaoView_bgColor, Color.parseColor("#FFD8FFF2"));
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
        // density is the pixel count of 1 dp. It is recomputed on every draw and truncated to an
        // int, and every inset, corner radius and pointer size below scales with it.
        density = AutoSizeUtils.dp2px(getContext(), 1f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x993A3831);
        // The four rounded rectangles, all with a 20 dp corner radius, step in by 0, 0.5, 1 and 2
        // dp on the left and top, and by 0, 1, 2 and 3 dp on the right and bottom. Their alpha
        // goes 0x99, 0xCC, 0xFF and then bgColor. At density 3 the fill starts at x 6.
        rect.set(0, top, width, height);
        canvas.drawRoundRect(rect, density * 20, density * 20, paint);

        paint.setColor(0xCC3A3831);
        rect.set(0.5f * density, (0.5f * density) + top, width - (density), height - (density));
        canvas.drawRoundRect(rect, density * 20, density * 20, paint);

        paint.setColor(0xFF3A3831);
        rect.set((density), (density) + top, width - (density * 2), height - (density * 2));
        canvas.drawRoundRect(rect, density * 20, density * 20, paint);

        paint.setColor(bgColor);
        rect.set((density * 2f), (density * 2f) + top, width - (density * 3), height - (density * 3));
        canvas.drawRoundRect(rect, density * 20, density * 20, paint);

        /* 引导背景 */
        paint.setColor(0x993A3831);
        // All four pointer triangles share the base line top + 2 dp and the apex x startX + 15 dp.
        // Each layer narrows the base and lowers the apex. At density 3, top 30 and startX 100,
        // the outer triangle is (100, 36), (145, 0), (190, 36).
        outerPath.reset();
        outerPath.moveTo((startX), (density * 2f) + top);
        outerPath.lineTo((density * 15) + (startX), 0);
        outerPath.lineTo((density * 30) + (startX), (density * 2f) + top);
        outerPath.close();
        canvas.drawPath(outerPath, paint);

        paint.setColor(0xCC3A3831);
        middlePath.reset();
        middlePath.moveTo((0.5f * density) + (startX), (density * 2f) + top);
        middlePath.lineTo((density * 15) + (startX), 0.5f * density);
        middlePath.lineTo((density * 30) + (startX) - (density), (density * 2f) + top);
        middlePath.close();
        canvas.drawPath(middlePath, paint);

        paint.setColor(0xFF3A3831);
        corePath.reset();
        corePath.moveTo((density) + (startX), (density * 2f) + top);
        corePath.lineTo((density * 15) + (startX), (density));
        corePath.lineTo((density * 30) + (startX) - (density * 2), (density * 2f) + top);
        corePath.close();
        canvas.drawPath(corePath, paint);

        // The bgColor triangle is drawn last, and its base lies on the fill rectangle's top edge.
        // It paints over the box's border band where the pointer meets it, so the pointer and the
        // box read as one interior.
        paint.setColor(bgColor);
        innerPath.reset();
        innerPath.moveTo((density * 2) + (startX), (density * 2f) + top);
        innerPath.lineTo((density * 15) + (startX), (density * 2f));
        innerPath.lineTo((startX) + (density * 30) - (density * 3), (density * 2f) + top);
        innerPath.close();
        canvas.drawPath(innerPath, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int _widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int _widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int _heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int _heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only EXACTLY specs update width and height. Otherwise the previous values, starting at
        // 0, are kept.
        if (_widthMode == MeasureSpec.EXACTLY) {
            width = _widthSize;
        }
        if (_heightMode == MeasureSpec.EXACTLY) {
            height = _heightSize;
        }
        setMeasuredDimension(width, height);
    }
}

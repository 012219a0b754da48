/*
 * Paints a header shape: a white layer, and over it a coloured layer whose top corners are rounded
 * and whose bottom edge bulges down in a curve. onSizeChanged gives both paints horizontal
 * gradient shaders, and setBgColor swaps the coloured one for a single-colour gradient. The
 * drawing size comes from onMeasure, which accepts only exact measure specs.
 */
package com.garnomex.fsapp.runner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.garnomex.fsapp.R;

public class ArcView extends View {

    public int arcOffset = 344;
    public int startColor = 0xffd8fff2;
    public int endColor = 0xffd8fff2;
    public int viewWidth, viewHeight;
    public final Rect rect = new Rect(0, 0, 0, 0);
    public final RectF rectF = new RectF(0, 0, 0, 0);
    public final Path path = new Path();

    public final Paint bgPaint;
    public LinearGradient bgGradient;
    public final Paint fgPaint;
    public LinearGradient fgGradient;

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        // These values replace the field initialisers. A missing arcOffset gives 0, which makes
        // the bottom edge straight, and a missing end colour copies the start colour.
        arcOffset = typedArray.getDimensionPixelSize(R.styleable.ArcView_arcOffset, 0);
        startColor = typedArray.getColor(R.styleable.ArcView_arcStartColor, Color.parseColor("#ffd8fff2"));
        endColor = typedArray.getColor(R.styleable.ArcView_arcEndColor, startColor);
        typedArray.recycle();

        fgPaint = new Paint();
        bgPaint = new Paint();
        fgPaint.setAntiAlias(true);
        bgPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.WHITE);

        // The rectangles below start at y 45, half this strip's height, so they cover its lower
        // rounded corners and only the top corners stay round.
        rectF.set(0, 0, viewWidth, 90);
        canvas.drawRoundRect(rectF, 90, 90, bgPaint);

        fgPaint.setStyle(Paint.Style.FILL);
        fgPaint.setColor(startColor);
        // Once onSizeChanged or setBgColor has set a shader, the shader supplies the colour
        // instead of this one.
        canvas.drawRoundRect(rectF, 90, 90, fgPaint);

        //bg
        rect.set(0, 45, viewWidth, viewHeight);


        // White fills down to the bottom, while the coloured rectangle stops arcOffset above it,
        // leaving a white band that the curve partly fills.
        canvas.drawRect(rect, bgPaint);
        //fg
        rect.set(0, 45, viewWidth, viewHeight - arcOffset);

        canvas.drawRect(rect, fgPaint);

        path.reset();
        // With its control point at the bottom centre, the filled curve closes against the
        // straight chord. Its lowest point is arcOffset/2 below the chord: for example, a height
        // of 400 and an offset of 100 give a chord at 300 and a tip at 350.
        path.moveTo(0, viewHeight - arcOffset);
        path.quadTo(viewWidth >> 1, viewHeight, viewWidth, viewHeight - arcOffset);
        canvas.drawPath(path, fgPaint);


    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Under AT_MOST or UNSPECIFIED the previous size is kept. That size is 0 before any exact
        // spec, so the view measures to zero in that dimension.
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSize;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fgGradient = new LinearGradient(
                0, 0,
                getMeasuredWidth(),
                0, startColor,
                endColor,
                Shader.TileMode.CLAMP);

        // Because this gradient runs from white to white, bgPaint draws plain white.
        bgGradient = new LinearGradient(
                0, 0,
                getMeasuredWidth(),
                0, 0xFFFFFFFF,
                0xFFFFFFFF,
                Shader.TileMode.CLAMP);

        fgPaint.setShader(fgGradient);
        bgPaint.setShader(bgGradient);
    }

    /**
     * Rebuilds the coloured area's shader in the new colour and redraws.
     */
    public void setBgColor(int bgColor) {
        this.startColor = bgColor;
        this.endColor = bgColor;
        fgGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, startColor, endColor, Shader.TileMode.CLAMP);
        fgPaint.setShader(fgGradient);
        invalidate();
    }
}

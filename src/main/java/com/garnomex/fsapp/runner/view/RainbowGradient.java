/*
 * Draws a rectangle filled with a diagonal two-colour linear gradient, clipped to rounded corners
 * when the view is large enough. The constructor reads the two colours and the corner radii from
 * XML attributes. onSizeChanged builds the fill rectangle and the gradient for the new size.
 * onLayout caches width and height for the clip path. onDraw first clips the canvas to the rounded
 * outline and then fills the whole rectangle, so the clip is what rounds the corners.
 */
package com.garnomex.fsapp.runner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.garnomex.fsapp.R;

public class RainbowGradient extends View {
    /**
     * width and height are cached in onLayout and read only by the clip path in onDraw; rect and
     * gradient come from onSizeChanged instead.
     */
    public float width;
    public float height;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int startColor;
    public final int endColor;
    public LinearGradient gradient;
    public RectF rect;

    public int topLeftRadius;
    public int topRightRadius;
    public int bottomRightRadius;
    public int bottomLeftRadius;

    public RainbowGradient(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These defaults, both with alpha 240, are used when attrs is null or the colour
        // attributes are missing.
        int startColor = Color.argb(240, 163, 100, 255);
        int endColor = Color.argb(240, 43, 237, 243);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RainbowGradient);
            startColor = ta.getColor(R.styleable.RainbowGradient_startColor, startColor);
            endColor = ta.getColor(R.styleable.RainbowGradient_endColor, endColor);
            int gradientRadius = ta.getDimensionPixelOffset(R.styleable.RainbowGradient_gradientRadius, 0);
            topLeftRadius = ta.getDimensionPixelOffset(R.styleable.RainbowGradient_topLeftRadius, 0);
            topRightRadius = ta.getDimensionPixelOffset(R.styleable.RainbowGradient_topRightRadius, 0);
            bottomRightRadius = ta.getDimensionPixelOffset(R.styleable.RainbowGradient_bottomRightRadius, 0);
            bottomLeftRadius = ta.getDimensionPixelOffset(R.styleable.RainbowGradient_bottomLeftRadius, 0);
            // A corner value of zero falls back to the shared gradientRadius. For example,
            // gradientRadius 16 with topLeftRadius 8 gives a top-left radius of 8 and 16 for the
            // other three, so one corner cannot be forced to zero while gradientRadius is
            // non-zero.
            if (topLeftRadius == 0) {
                topLeftRadius = gradientRadius;
            }
            if (topRightRadius == 0) {
                topRightRadius = gradientRadius;
            }
            if (bottomRightRadius == 0) {
                bottomRightRadius = gradientRadius;
            }
            if (bottomLeftRadius == 0) {
                bottomLeftRadius = gradientRadius;
            }
            ta.recycle();
        }
        this.startColor = startColor;
        this.endColor = endColor;
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        width = getWidth();
        height = getHeight();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect = new RectF(0, 0, w, h);
        // The gradient endpoints are fractions of the size. For a 200x100 view it runs from (60,
        // 5) to (127, 111.5), and CLAMP holds the end colours beyond those points.
        gradient = new LinearGradient(w * 0.300f, h * 0.050f, w * 0.635f, h * 1.115f, new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Clipping happens only when the radii fit. minW adds the larger left radius to the larger
        // right radius, and minH does the same for top and bottom. With every radius at 20, the
        // view must be at least 40 wide and more than 40 tall, or it draws as a plain rectangle.
        int minW = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int minH = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        if (width >= minW && height > minH) {
            Path clipPath = new Path();

            // The outline is traced clockwise from the top edge. Each corner is a quadratic curve
            // whose control point is the corner itself, which approximates a rounded corner.
            clipPath.moveTo(topLeftRadius, 0);

            clipPath.lineTo(width - topRightRadius, 0);
            clipPath.quadTo(width, 0, width, topRightRadius);

            clipPath.lineTo(width, height - bottomRightRadius);
            clipPath.quadTo(width, height, width - bottomRightRadius, height);

            clipPath.lineTo(bottomLeftRadius, height);
            clipPath.quadTo(0, height, 0, height - bottomLeftRadius);

            clipPath.lineTo(0, topLeftRadius);
            clipPath.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(clipPath);
        }

        super.onDraw(canvas);
        paint.setShader(gradient);
        // rect stays null until the first onSizeChanged, so nothing is filled before the view has
        // a size.
        if(rect != null) {
            canvas.drawRect(rect, paint);
        }
    }
}

/*
 * Clips an image view to a rounded rectangle whose four corner radii come from XML, each falling
 * back to a shared radius. onLayout records the size, and onDraw builds the outline from it and
 * clips before the image is drawn. When the corners do not fit, the image is drawn unclipped.
 */
package com.garnomex.fsapp.runner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.garnomex.fsapp.R;

public class RadiuImageView extends AppCompatImageView {

    public float viewWidth;
    public float viewHeight;

    public int topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;

    public int radius;

    public RadiuImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        loadAttributes(context, attrs);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RadiuImageView);
        radius = attributes.getDimensionPixelOffset(R.styleable.RadiuImageView_radius, 0);
        topLeftRadius = attributes.getDimensionPixelOffset(R.styleable.RadiuImageView_topLeftRadius, 0);
        topRightRadius = attributes.getDimensionPixelOffset(R.styleable.RadiuImageView_topRightRadius, 0);
        bottomLeftRadius = attributes.getDimensionPixelOffset(R.styleable.RadiuImageView_bottomLeftRadius, 0);
        bottomRightRadius = attributes.getDimensionPixelOffset(R.styleable.RadiuImageView_bottomRightRadius, 0);
        // A corner that is 0 or not given takes radius, so an explicit 0 cannot square one corner
        // while radius is set. For example, radius 20 with topRightRadius 8 gives corners of 20,
        // 8, 20 and 20.
        if (topLeftRadius == 0) {
            topLeftRadius = radius;
        }
        if (topRightRadius == 0) {
            topRightRadius = radius;
        }
        if (bottomLeftRadius == 0) {
            bottomLeftRadius = radius;
        }
        if (bottomRightRadius == 0) {
            bottomRightRadius = radius;
        }
        attributes.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Width must be at least the left maximum plus the right maximum, and height strictly more
        // than the top maximum plus the bottom maximum. For example, a 100x100 view with all radii
        // at 50 fails on height and is not clipped. Before the first layout the size is 0, so
        // nothing is clipped.
        if (viewWidth >= Math.max(topLeftRadius, bottomLeftRadius)
          + Math.max(topRightRadius, bottomRightRadius)
          && viewHeight > Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius)) {
            Path path = new Path();
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            // Each corner is a quadratic curve whose control point is the view's corner, which
            // approximates a circular arc without matching it exactly.
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}

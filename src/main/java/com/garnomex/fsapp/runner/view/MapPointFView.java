/*
 * Draws a route: a polyline through a list of PointF positions in view pixels, with a start icon
 * at the first point and an end icon at the last. The list comes from setPointFList, and the path
 * is rebuilt from it on each onDraw. Neither the list setter nor setcolors invalidates, so a
 * change shows at the next redraw. The constructor creates the paint, the path and both icons. The
 * uninitialized-property checks in onDraw throw only if one of those public fields was later set
 * to null.
 */
package com.garnomex.fsapp.runner.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.garnomex.fsapp.R;

import java.util.List;

import utils.ListUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MapPointFView extends View {
    public List points;
    public Paint paint;
    public Path path;
    public Bitmap startIcon;
    public  Bitmap endIcon;

    public MapPointFView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint = new Paint();
        paint.setAntiAlias(true);
        this.paint.setColor(this.getResources().getColor(R.color.white));
        paint.setStrokeWidth(10.0F);
        paint.setStyle(Paint.Style.STROKE);

        this.path = new Path();

        Resources resources = this.getContext().getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_map_start);
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(...)");
        this.startIcon = bitmap;

        resources = this.getContext().getResources();
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_map_end);
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(...)");
        this.endIcon = bitmap;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(this.getMeasuredWidth(), this.getMeasuredHeight());
    }

    @Override
    public final void onDraw( Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // Everything, including the first and last lookups, is skipped when
        // ListUtils.isEmpty(points) is true.
        if (!ListUtils.isEmpty(points)) {
            List pointList = this.points;
            if (pointList != null) {
                Path linePath = this.path;
                if (linePath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("path");
                }

                // The path is cleared and rebuilt each time. It starts at the first point and adds
                // a straight segment to each following point in list order, so a single point
                // gives no visible line and only the icons appear.
                linePath.reset();
                linePath.moveTo(((PointF) CollectionsKt.first(pointList)).x, ((PointF) CollectionsKt.first(pointList)).y);
                int size = pointList.size();

                for (int i = 1; i < size; ++i) {
                    PointF point = (PointF) pointList.get(i);
                    linePath = this.path;
                    if (linePath == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("path");
                    }

                    linePath.lineTo(point.x, point.y);
                }

            }

            Path drawPath = this.path;
            if (drawPath == null) {
                Intrinsics.throwUninitializedPropertyAccessException("path");
            }

            Paint drawPaint = this.paint;
            if (drawPaint == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paint");
            }

            canvas.drawPath(drawPath, drawPaint);
            PointF first;
            List firstList = this.points;
            if (firstList != null) {
                first = (PointF) CollectionsKt.first(firstList);
            } else {
                first = null;
            }

            Intrinsics.checkNotNull(first);
            PointF last;
            List lastList = this.points;
            if (lastList != null) {
                last = (PointF) CollectionsKt.last(lastList);
            } else {
                last = null;
            }

            Intrinsics.checkNotNull(last);
            Bitmap icon = this.startIcon;
            if (icon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startIcon");
            }

            // Each icon's top-left corner is placed 18 pixels up and left of its point, which
            // centres a 36-pixel-square icon on it. For example, a start point at (100, 200) puts
            // the start icon's corner at (82, 182).
            float iconOffset = 18;
            float left = first.x - iconOffset;
            float top = first.y - iconOffset;
            Paint startPaint = this.paint;
            if (startPaint == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paint");
            }

            // Both icons are drawn with the line paint after the line, so they sit on top of it.
            // With a single point, the end icon covers the start icon.
            canvas.drawBitmap(icon, left, top, startPaint);
            icon = this.endIcon;
            if (icon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endIcon");
            }

            left = last.x - iconOffset;
            top = last.y - iconOffset;
            Paint endPaint = this.paint;
            if (endPaint == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paint");
            }

            canvas.drawBitmap(icon, left, top, endPaint);
        }
    }

    public final List<PointF> getPointFList() {
        return this.points;
    }

    /**
     * The list is kept as given, not copied. It must hold PointF elements, because onDraw casts
     * each one.
     */
    public final void setPointFList(List<? extends PointF> points) {
        this.points = points;
    }

    public final void setcolors(int color) {
        Paint linePaint = this.paint;
        if (linePaint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paint");
        }

        linePaint.setColor(color);
    }

}

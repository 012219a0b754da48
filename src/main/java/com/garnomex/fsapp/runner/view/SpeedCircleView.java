/*
 * Draws a circular speed gauge. Two thick progress-coloured arcs sit on the lower sides, a thinner
 * track arc runs across the top, a radial-gradient sector fills the top while the speed is within
 * range, and a pointer bitmap is rotated to an angle that depends on speed. onMeasure sizes the
 * view, by default to the bitmap, and creates arcRect and the gradient that onDraw needs. setSpeed
 * stores the speed and redraws. setSpeedRange changes the min and max used by the angle mapping.
 * Angles follow Canvas convention: degrees clockwise from the positive x axis, so 270 points
 * straight up.
 */
package com.garnomex.fsapp.runner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.garnomex.fsapp.R;

import kotlin.Pair;

public final class SpeedCircleView extends View {
    public static final int defaultProgressColor = Color.parseColor("#64ffcb");
    public static final int defaultTrackColor = Color.parseColor("#909090");
    public static final int defaultGradientStartColor = Color.parseColor("#a865f087");
    public static final int defaultGradientEndColor = Color.parseColor("#2d6fee8e");
    /**
     * These defaults are passed as pixel values, not dp.
     */
    public static final int defaultRadius = 23;
    public static final int defaultArcStrokeWidth = 5;
    public static final int defaultTrackStrokeWidth = 3;
    /**
     * arcRadius is set in onMeasure. arcRect and gradient stay null until the first measure.
     */
    public int arcRadius;
    public Paint mPaint;
    public Paint gradientPaint;
    public Paint pointPaint;
    public Bitmap bitmap;
    public RectF arcRect;
    public double speed;
    /**
     * The speed band [minSpeed, maxSpeed] maps onto the top track. Speeds below minSpeed use the
     * left progress arc, and speeds from maxSpeed up to maxSpeed + minSpeed use the right one.
     */
    public double minSpeed = 1;
    public double maxSpeed = 20;
    public final int radius;
    public Integer progressColor;
    public Integer trackColor;
    public int progressStrokeWidth;
    public int trackStrokeWidth;
    public final int gradientStartColor;
    public final int gradientEndColor;
    public RadialGradient gradient;
    public final double innerGapAngle = 15;
    public final double outerGapAngle = 30;

    public SpeedCircleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray typedArray = context != null ? context.obtainStyledAttributes(attrs, R.styleable.SpeedCircleView) : null;
        // The colours are boxed Integers and are unboxed when passed to setColor in onDraw.
        progressColor = typedArray != null ? typedArray.getColor(R.styleable.SpeedCircleView_progressColor, defaultProgressColor) : null;
        trackColor = typedArray != null ? typedArray.getColor(R.styleable.SpeedCircleView_trackColor, defaultTrackColor) : null;
        radius = typedArray != null ? typedArray.getDimensionPixelSize(R.styleable.SpeedCircleView_radius, defaultRadius) : defaultRadius; //半径
        progressStrokeWidth = typedArray != null ? typedArray.getDimensionPixelSize(R.styleable.SpeedCircleView_progressStrokeWidth, defaultArcStrokeWidth) : defaultArcStrokeWidth;
        trackStrokeWidth = typedArray != null ? typedArray.getDimensionPixelSize(R.styleable.SpeedCircleView_trackStrokeWidth, defaultTrackStrokeWidth) : defaultTrackStrokeWidth;
        gradientEndColor = typedArray.getColor(R.styleable.SpeedCircleView_gradientEndColor, defaultGradientEndColor);
        gradientStartColor = typedArray.getColor(R.styleable.SpeedCircleView_gradientStartColor, defaultGradientStartColor);
        typedArray.recycle();
        mPaint = new Paint();

        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(progressStrokeWidth);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setStyle(Paint.Style.FILL);

        pointPaint = new Paint();

        bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon_speedview_point);
    }

    public final void setSpeed(double speed) {
        this.speed = speed;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The origin moves to the centre of a bitmap-sized area, and the arcs, the gradient and
        // the pointer are all centred on that point.
        canvas.translate(bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        mPaint.setColor(progressColor);
        mPaint.setStrokeWidth(progressStrokeWidth);

        // The right arc spans -15 to 60 degrees and the left arc spans 120 to 195, each sweeping
        // 75 degrees. The track spans 195 to 345, so only a 60-degree gap centred straight down
        // stays open.
        canvas.drawArc(arcRect, (float) -innerGapAngle, (float) (90 - outerGapAngle + innerGapAngle), false, mPaint);
        canvas.drawArc(arcRect, (float) (90 + outerGapAngle), (float) (90 - outerGapAngle + innerGapAngle), false, mPaint);

        mPaint.setColor(trackColor);
        mPaint.setStrokeWidth(trackStrokeWidth);
        canvas.drawArc(arcRect, (float) (180 + innerGapAngle), (float) (180 - innerGapAngle * 2), false, mPaint);
        double sweepAngle;
        // Zero speed parks the pointer at 120 degrees, the lower end of the left arc.
        if ((speed == 0d)) {
            sweepAngle = 90d + outerGapAngle;
        } else if (0 <= speed && speed <= minSpeed) {
            // This maps 0 to minSpeed onto 120 to 195 degrees. With minSpeed 1, a speed of 0.5
            // gives 157.5.
            sweepAngle = 90d + outerGapAngle + ((90 + innerGapAngle - outerGapAngle) / (minSpeed - 0)) * speed;
        } else if (minSpeed <= speed && speed <= maxSpeed) {
            double sw = 180d - 2 * innerGapAngle;
            double startAngle = 180d + innerGapAngle;
            // This maps minSpeed to maxSpeed onto 195 to 345 degrees. With range 1 to 20, a speed
            // of 10.5 gives 195 + 9.5 * 150 / 19 = 270, straight up.
            sweepAngle = startAngle + ((speed - minSpeed)) * (sw / (maxSpeed - minSpeed));
            // The wedge always fills the whole top sector from 195 to 345 degrees, not just the
            // part up to the pointer. It is drawn only while the speed is in this band.
            gradientPaint.setShader(gradient);
            canvas.drawArc(arcRect, (float) startAngle, (float) sw, true, gradientPaint);
        } else if (maxSpeed <= speed && speed <= minSpeed + maxSpeed) {
            // This maps maxSpeed to maxSpeed + minSpeed onto -15 to 60 degrees. With range 1 to
            // 20, a speed of 20.5 gives 22.5.
            sweepAngle = (speed - maxSpeed) * ((90 + innerGapAngle - outerGapAngle) / (minSpeed - 0)) - innerGapAngle;
        } else {
            // Speeds above maxSpeed + minSpeed, and negative speeds, fall through to here and park
            // the pointer at 60 degrees, the lower end of the right arc.
            sweepAngle = 90d - outerGapAngle;
        }
        // The bitmap is rotated about its own centre and then shifted by half its size, so its
        // centre lands on the translated origin.
        final Matrix matrix = new Matrix();
        matrix.postRotate((float) sweepAngle, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        matrix.postTranslate(-bitmap.getWidth() / 2.0f, -bitmap.getHeight() / 2.0f);
        canvas.drawBitmap(bitmap, matrix, pointPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int _widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int _heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int _widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int _heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int w = _widthSize;
        int h = _heightSize;
        // Any non-EXACTLY mode takes the pointer bitmap's own dimensions.
        if (_widthMode != MeasureSpec.EXACTLY) {
            w = bitmap.getWidth();
        }
        if (_heightMode != MeasureSpec.EXACTLY) {
            h = bitmap.getHeight();
        }
        setMeasuredDimension(w, h);
        // The radius is pulled in by half the track stroke, so the stroke stays within radius. The
        // defaults give 23 - 1 = 22.
        arcRadius = radius - (trackStrokeWidth >> 1);
        // arcRect and gradient are built once, and later measures reuse them.
        if (arcRect == null) {
            arcRect = new RectF(-arcRadius, -arcRadius, arcRadius, arcRadius);
        }
        if (gradient == null) {
            gradient = new RadialGradient(0, 0, radius, new int[]{gradientStartColor, gradientEndColor}, null, Shader.TileMode.CLAMP);
        }

    }

    /**
     * Both elements must be Numbers, and the mapping in onDraw assumes 0 < minSpeed < maxSpeed.
     * This method does not call invalidate, so the new range shows on the next draw.
     */
    public final void setSpeedRange(Pair pair) {
        minSpeed = ((Number) pair.getFirst()).doubleValue();
        maxSpeed = ((Number) pair.getSecond()).doubleValue();
    }
}

/*
 * Draws a progress ring. It paints a full circle in one colour, then a progress arc over it
 * starting at 12 o'clock, and can show the progress as a percentage in the centre. Styling,
 * progress and direction are read once from XML attributes in the constructor. setProgress stores
 * a new value and starts an InvalidateTask with this view. onDraw rebuilds all geometry from the
 * current width on each pass, and one Paint is shared by the ring, the arc and the text.
 */
package com.garnomex.fsapp.runner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.garnomex.fsapp.R;

import task.InvalidateTask;

public class AnnulusCustomizeView extends View {

    /**
     * 外圆未绘制部分颜色、进度条颜色、进度文字颜色
     */
    public int backgroundColor, progressColor, textColor;

    /**
     * 自定义值画笔、圆弧宽度
     */
    public final Paint paint;

    public int strokeWidth;

    /**
     * 画笔风格
     */
    public int drawStyle;
    /**
     * 进度的默认设置
     */
    public int progress = 0;

    /**
     * 进度的最大值
     */
    public final int maxProgress = 100;
    /**
     * 是否隐藏进度文字
     */
    public int hideText;
    /**
     * 百分号文字的边界
     */
    public final Rect textBounds;

    /**
     * 外圆中的文字大小
     */
    public int textSize;

    /**
     * 方向
     */
    public int direction = 0;

    public AnnulusCustomizeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray array = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.AnnulusCustomizeView,
                0, 0);

        // Read before the loop, which never handles direction. Value 1 makes the stroked arc sweep
        // counterclockwise.
        direction = array.getInt(R.styleable.AnnulusCustomizeView_direction, 0);
        //获取自定义属性值
        int n = array.getIndexCount();
        // getIndexCount counts only attributes present in XML, so these branches run only for
        // those. An attribute that is left out keeps the field's Java default rather than the
        // getter's fallback: for example, no drawStyle gives 0 (a filled wedge) and no hideText
        // gives 0 (text shown).
        for (int i = 0; i < n; i++) {
            int attr = array.getIndex(i);
            if (attr == R.styleable.AnnulusCustomizeView_circleWidth) {
                strokeWidth = array.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                        getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.AnnulusCustomizeView_circleColor) {
                backgroundColor = array.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.AnnulusCustomizeView_progressColor) {
                progressColor = array.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.AnnulusCustomizeView_textColor) {
                textColor = array.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.AnnulusCustomizeView_textSize) {
                textSize = array.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                        getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.AnnulusCustomizeView_drawStyle) {
                drawStyle = array.getInt(attr, 1);
            } else if (attr == R.styleable.AnnulusCustomizeView_hideText) {
                hideText = array.getInt(attr, 1);
            } else if (attr == R.styleable.AnnulusCustomizeView_progress) {
                progress = array.getInt(attr, 10);
            }
        }
        array.recycle();

        paint = new Paint();
        textBounds = new Rect();
        //计算进度数据满足的文字范围
        paint.setTextSize(textSize);
        // textSize must be set on the paint before this call, because the bounds depend on it. The
        // bounds are measured only once, and onDraw uses their height to centre the text
        // vertically.
        paint.getTextBounds("%", 0, "%".length(), textBounds);
    }

    public synchronized int getmProgress() {
        return progress;
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centre = (getWidth() / 2); //获取圆心的x坐标
        // centre is used as both x and y, so the ring sits in the top-left width-by-width square.
        // For example, a width of 200 and a stroke of 20 give a centre of 100 and a radius of 90,
        // so the stroke lies between 80 and 100 pixels from the centre.
        int radius = centre - strokeWidth / 2;

        paint.setAntiAlias(true);  //消除锯齿
        //绘制外圆
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(backgroundColor);  //设置圆环的颜色
        canvas.drawCircle(centre, centre, radius, paint); //画出圆环

        paint.setColor(progressColor);  //设置进度的颜色
        paint.setStrokeWidth(strokeWidth);
        //锁定进度百分比的最大值
        int maxNum = maxProgress;
        RectF oval;
        //根据自定义的参数，绘制图形
        switch (drawStyle) {
            // The oval grows by half a stroke to reach the ring's outer edge, and useCenter=true
            // draws a clockwise pie wedge. The sweep uses integer maths, so progress 33 gives
            // 11880/100 = 118 degrees. A drawStyle other than 0 or 1 draws no arc.
            case 0: {
                //实心风格
                paint.setStyle(Paint.Style.FILL);
                oval = new RectF(centre - radius - strokeWidth / 2, centre
                        - radius - strokeWidth / 2, centre + radius + strokeWidth / 2, centre
                        + radius + strokeWidth / 2); //用于定义的圆弧的形状和大小的界限
                canvas.drawArc(oval, -90, 360 * progress / maxNum, true, paint);  //根据进度画圆弧
            }
            break;
            case 1: {
                //描边风格
                paint.setStyle(Paint.Style.STROKE);
                oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
                // The stroke follows the ring's centre line. Negating the value turns progress 25
                // into a -90 degree sweep, which runs counterclockwise from the top.
                int paramProgress = direction == 1 ? -progress : progress;
                canvas.drawArc(oval, -90, 360 * paramProgress / maxNum, false, paint);
            }
            break;
        }

        //是否显示文字，自定义标记
        if (this.hideText == 1) {
            return;
        }
        // With maxProgress at 100 this equals progress truncated toward zero. Nothing clamps it,
        // so progress 150 shows as 150%.
        int percent = (int) (((float) progress / (float) maxNum) * 100);  //中间的进度百分比，先转换成float在进行除法运算，不然都为0
        paint.setColor(textColor);  //设置颜色
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(3);
        float textWidth = paint.measureText(percent + "%");
        canvas.drawText(percent + "%", centre - textWidth / 2, centre+ textBounds.height() / 2, paint);  //画出进度百分比
    }

    /**
     * 更新进度后启动后台线程
     */
    public synchronized void setProgress(int progress) {
        // getmProgress reads under the same lock this setter holds.
        this.progress = progress;
        new InvalidateTask(2, this).start();
    }
}

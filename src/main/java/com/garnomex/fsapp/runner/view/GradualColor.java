/*
 * Fills the view with a rounded rectangle shaded by a horizontal gradient that runs red, orange,
 * yellow, light green, green from left to right. Colours and corner radius come from XML.
 * onSizeChanged builds both the rectangle and the gradient, and onDraw only paints them.
 */
package com.garnomex.fsapp.runner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import helper.TextViewHelper;

import com.garnomex.fsapp.R;

public class GradualColor extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int colorRed = Color.rgb(0xff, 0, 0);//#FF0000
    public int colorOrange = Color.rgb(0xff, 0xa4, 0);//#FFA400
    public int colorYellow = Color.rgb(0xff, 0xe5, 0);//#FFE500
    public int colorLightGreen = Color.rgb(0x58, 0xff, 0);//#58FF00
    public int colorGreen = Color.rgb(0x52, 0xd1, 0x0c);//#52D10C

    public LinearGradient linearGradient;
    public RectF rectF;

    public float cornerRadius;

    public GradualColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without an attribute set, the default colours stay and cornerRadius remains 0, so the
        // corners are square.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.GradualColor);
            colorRed = typedArray.getColor(R.styleable.GradualColor_colorRed, colorRed);
            colorGreen = typedArray.getColor(R.styleable.GradualColor_colorGreen, colorGreen);
            colorYellow = typedArray.getColor(R.styleable.GradualColor_colorYellow, colorYellow);
            colorOrange = typedArray.getColor(R.styleable.GradualColor_colorOrange, colorOrange);
            colorLightGreen = typedArray.getColor(R.styleable.GradualColor_colorLightGreen, colorLightGreen);


            // The default is 10 dp, converted to pixels by TextViewHelper.dpToPx.
            cornerRadius = typedArray.getDimension(R.styleable.GradualColor_cornerRadius, TextViewHelper.dpToPx(context, 10));
            typedArray.recycle();
        }

        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);

    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setShader(linearGradient);

        // rectF is null until the first size change, and nothing is drawn before then.
        if (rectF != null) {
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rectF = new RectF(0, 0, w, h);
        int[] colors = new int[]{colorRed, colorOrange, colorYellow, colorLightGreen, colorGreen};
        // A null positions array spaces the five colours evenly at 0, 0.25, 0.5, 0.75 and 1 of the
        // width. The colour fields are copied here, so later changes to them show only after the
        // next size change.
        linearGradient = new LinearGradient(0, 0, w, 0, colors, null, Shader.TileMode.CLAMP);
    }
}

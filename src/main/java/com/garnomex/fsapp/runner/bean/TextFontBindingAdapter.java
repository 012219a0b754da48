package com.garnomex.fsapp.runner.bean;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public final class TextFontBindingAdapter {

    /**
     * Binding adapter for textFont: the string resource names a font file in assets.
     */
    public static void textFont(TextView textView, int fontPathRes) {
        Context context = textView.getContext();
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(fontPathRes)));
    }
}

/*
 * Shows a three-bar signal indicator inflated from a layout. It turns a raw signal number into a
 * grade from 1 to 3, which colours the bars and is reported to a SignalListener. The signal field
 * holds the last grade, not the raw value, and this is what lets setSignal notify only on a
 * change.
 */
package com.garnomex.fsapp.runner.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import listener.SignalListener;

import com.garnomex.fsapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class GpsSignalView
  extends LinearLayout {
  public final View bar1;
  public final View bar2;
  public final View bar3;

  public int signal;

  public final int firstThreshold = 4;
  public final int secondThreshold = 7;

  public SignalListener action;

  public GpsSignalView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    View view = LayoutInflater.from(context).inflate(R.layout.layout_gps_singal, null);
    View first = view.findViewById(R.id.view_first);
    // Each check throws during construction if the layout lacks that bar id, so the three bar
    // fields are never null afterward.
    Intrinsics.checkNotNullExpressionValue(first, "findViewById(...)");
    this.bar1 = first;
    View second = view.findViewById(R.id.view_two);
    Intrinsics.checkNotNullExpressionValue(second, "findViewById(...)");
    this.bar2 = second;
    View third = view.findViewById(R.id.view_three);
    Intrinsics.checkNotNullExpressionValue(third, "findViewById(...)");
    this.bar3 = third;


    TextView textView = view.findViewById(R.id.tv_gps);
    AssetManager assets = null;
    if (context != null) {
      assets = context.getAssets();
    }

    // The font is loaded from the app's assets on each construction and applied only if the layout
    // contains tv_gps.
    Typeface typeface = Typeface.createFromAsset(assets, "fonts/FuturaPTBookOblique.otf");
    if (textView != null) {
      textView.setTypeface(typeface);
    }

    this.addView(view);
  }

  public final SignalListener getAction() {
    return this.action;
  }

  public final void setAction(SignalListener action) {
    this.action = action;
  }

  public final void setSignal(int signal) {
    int newGrade;
    // The thresholds are inclusive: 4 or less gives grade 1, 5 to 7 gives grade 2, and 8 or more
    // gives grade 3. A call with 6 therefore lights two green bars, and a following call with 7
    // keeps grade 2 and does not notify.
    if (signal <= this.firstThreshold) {
      newGrade = 1;
    } else if (signal <= this.secondThreshold) {
      newGrade = 2;
    } else {
      newGrade = 3;
    }
    // The stored grade starts at 0, so the first call always differs and always notifies.
    int oldGrade = this.signal;

    // Bars follow the grade of this call.
    // Grade 0 is all gray, 1 is one red bar, and 2 or 3 light that many green bars.
    switch (newGrade) {
      case 0:
        bar1.setBackgroundResource(R.drawable.shape_graysolid_1dp);
        bar2.setBackgroundResource(R.drawable.shape_graysolid_1dp);
        bar3.setBackgroundResource(R.drawable.shape_graysolid_1dp);
        break;
      case 1:
        bar1.setBackgroundResource(R.drawable.shape_redsolid_1dp);
        bar2.setBackgroundResource(R.drawable.shape_graysolid_1dp);
        bar3.setBackgroundResource(R.drawable.shape_graysolid_1dp);
        break;
      case 2:
        bar1.setBackgroundResource(R.drawable.shape_greensolid_1dp);
        bar2.setBackgroundResource(R.drawable.shape_greensolid_1dp);
        bar3.setBackgroundResource(R.drawable.shape_graysolid_1dp);
        break;
      case 3:
        bar1.setBackgroundResource(R.drawable.shape_greensolid_1dp);
        bar2.setBackgroundResource(R.drawable.shape_greensolid_1dp);
        bar3.setBackgroundResource(R.drawable.shape_greensolid_1dp);
    }

    // Fires only when the grade changes, with the new grade.
    if (newGrade != oldGrade) {
      SignalListener listener = this.action;
      if (listener != null) {
        listener.accept(newGrade);
      }

    }

    this.signal = newGrade;
  }
}

/*
 * Builds a vertical column of two text views, a value above or beside a title as set by the
 * inflated layout. It gives each its own font from the app's assets. Initial texts can come from
 * XML attributes. The setters and getValue let callers update the text and colour later.
 */
package com.garnomex.fsapp.runner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnomex.fsapp.R;

public class RunningKVColumn extends LinearLayout {
    public TextView titleView;
    public TextView valueView;

    public RunningKVColumn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both fonts are loaded from assets each time a column is constructed: the heavy oblique
        // font for the value and the book oblique font for the title.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/FuturaPTHeavyOblique.otf");
        Typeface subTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/FuturaPTBookOblique.otf");
        LayoutInflater.from(context).inflate(R.layout.layout_running_kv_column, this, true);
        valueView = findViewById(R.id.kv_column_value);
        titleView = findViewById(R.id.kv_column_title);
        titleView.setTypeface(subTypeface);
        valueView.setTypeface(typeface);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RunningKVColumn);
        // A missing or empty value or title attribute leaves whatever text the inflated layout
        // already holds.
        if (typedArray != null) {
            String valueText = typedArray.getString(R.styleable.RunningKVColumn_value);
            if (!TextUtils.isEmpty(valueText)) {
                valueView.setText(valueText);
            }
            String titleText = typedArray.getString(R.styleable.RunningKVColumn_title);
            if (!TextUtils.isEmpty(titleText)) {
                titleView.setText(titleText);
            }
            typedArray.recycle();
        }
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setValue(String value) {
        valueView.setText(value);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Returns the TextView itself, not its text, so callers can restyle it directly.
     */
    public TextView getValue() {
        return valueView;
    }

    public void setValueColor(int color) {
        valueView.setTextColor(color);
    }
}

/*
 * Helpers for text views: converting dp to pixels with the context's display density, and a
 * maxLines binding adapter.
 */
package helper;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

public final class TextViewHelper {

    public static float dpToPx(Context context, float dp) {
        // applyDimension multiplies dp by the display density. For example, 10 dp at density 2.0
        // gives 20 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Binding adapter for maxLines.
     */
    public static void setMaxLines(TextView textView, int maxLines) {
        textView.setMaxLines(maxLines);
    }
}

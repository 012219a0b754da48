/*
 * Returns the drawable for a resource id, resolved against the given context's current theme.
 */
package drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {

    public static Drawable getDrawable(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
}

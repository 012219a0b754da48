package viewtext;

import android.content.Context;
import android.widget.ImageView;

public final class ViewTextUtils {

    /**
     * Binding adapter for iconText: shows the drawable that the text names.
     */
    public static void setIconText(ImageView imageView, String iconName) {
        Context context = imageView.getContext();
        imageView.setImageResource(context.getResources().getIdentifier(iconName, "drawable", context.getPackageName()));
    }
}

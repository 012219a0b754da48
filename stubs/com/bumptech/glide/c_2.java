// Stand-in for the data-binding text adapter, under the name the app's bindings call (the
// library that carries it is not served).
package com.bumptech.glide;

import android.text.TextUtils;
import android.widget.TextView;

public class c_2 {

    /**
     * Sets the text unless the view already shows the same characters; null shows as empty.
     */
    public static void t(TextView view, CharSequence text) {
        if (!TextUtils.equals(text == null ? "" : text, view.getText())) {
            view.setText(text);
        }
    }
}

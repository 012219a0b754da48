package callback;

import android.view.View;

/**
 * A binding that handles the clicks of its views, told apart by sourceId.
 */
public interface ClickHandler {
    void _internalCallbackOnClick(int sourceId, View view);
}

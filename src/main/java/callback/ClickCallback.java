package callback;

import android.view.View;

/**
 * Hands a view's click to its binding with the id of the click's source.
 */
public final class ClickCallback implements View.OnClickListener {
    public final int sourceId;
    public final ClickHandler handler;
    public final int type;

    public ClickCallback(int sourceId, ClickHandler handler, int type) {
        this.sourceId = sourceId;
        this.handler = handler;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        handler._internalCallbackOnClick(sourceId, view);
    }
}

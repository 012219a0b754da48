package task;

import android.view.View;

/**
 * Background thread that asks a view to redraw itself on the UI thread.
 */
public class InvalidateTask extends Thread {
    public final int taskId;
    public final View view;

    public InvalidateTask(int taskId, View view) {
        super("InvalidateTask-" + taskId);
        this.taskId = taskId;
        this.view = view;
    }

    @Override
    public void run() {
        view.postInvalidate();
    }
}

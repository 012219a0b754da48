package channel;

/**
 * The messaging API between the app and its Flutter side.
 */
public class Messages {

    public interface Reply<T> {
        void reply(T reply);
    }

    /** Implemented on the Flutter side and handed to the app. */
    public interface AppStateApi {
        void onForegroundChanged(Boolean foreground, Reply<Void> callback);
    }
}

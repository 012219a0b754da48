package listener;

/**
 * Hears the GPS signal grade whenever it changes.
 */
public interface SignalListener {
    void accept(int grade);
}

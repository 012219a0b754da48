// Stand-in for androidx.lifecycle.LiveData, under the name the app's bindings use (the lifecycle
// livedata AAR is not served). Observers hear every later change on the thread that makes it.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class c0_2<T> {

    public interface Observer<T> {
        void onChanged(T value);
    }

    private final List<Observer<? super T>> observers = new CopyOnWriteArrayList<>();
    private T value;

    public c0_2() {
    }

    public c0_2(T value) {
        this.value = value;
    }

    /** The current value. */
    public T d() {
        return value;
    }

    public void observeForever(Observer<? super T> observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
    }

    protected void setValue(T value) {
        this.value = value;
        for (Observer<? super T> observer : observers) {
            observer.onChanged(value);
        }
    }
}

// Stand-in for androidx ProcessLifecycleOwner (lifecycle-process is not served): the lifecycle of
// the whole app, STARTED while any of its activities is started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    private final ProcessLifecycle lifecycle = new ProcessLifecycle();
    private int startedCount;

    public static LifecycleOwner get() {
        return sInstance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Called once at app start, by ProcessLifecycleOwnerInitializer. */
    static void init(Context context) {
        sInstance.startedCount = 0;
        sInstance.lifecycle.moveTo(Lifecycle.State.CREATED);
        ((Application) context.getApplicationContext())
                .registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (++sInstance.startedCount == 1) {
                    sInstance.lifecycle.moveTo(Lifecycle.State.STARTED);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The state drops to CREATED as soon as the last activity stops, whereas the
                // library waits 700 ms first so that a configuration change does not count as
                // leaving; the library also reaches RESUMED, which this stub never does.
                if (--sInstance.startedCount == 0) {
                    sInstance.lifecycle.moveTo(Lifecycle.State.CREATED);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Moves between INITIALIZED, CREATED and STARTED, telling each observer every step. */
    private static final class ProcessLifecycle extends Lifecycle {
        private final Map<LifecycleObserver, LifecycleEventObserver> observers = new ConcurrentHashMap<>();
        private State state = State.INITIALIZED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            LifecycleEventObserver eventObserver = Lifecycling.lifecycleEventObserver(observer);
            if (observers.putIfAbsent(observer, eventObserver) == null) {
                // A new observer is brought up to the current state, as the library does.
                for (Event event : eventsUp(State.INITIALIZED, state)) {
                    eventObserver.onStateChanged(sInstance, event);
                }
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void moveTo(State target) {
            List<Event> events = target.compareTo(state) > 0 ? eventsUp(state, target) : new ArrayList<>();
            for (State s = state; s.compareTo(target) > 0; s = Event.downFrom(s).getTargetState()) {
                events.add(Event.downFrom(s));
            }
            state = target;
            for (Event event : events) {
                for (LifecycleEventObserver observer : observers.values()) {
                    observer.onStateChanged(sInstance, event);
                }
            }
        }

        private static List<Event> eventsUp(State from, State to) {
            List<Event> events = new ArrayList<>();
            for (State s = from; s.compareTo(to) < 0; s = Event.upFrom(s).getTargetState()) {
                events.add(Event.upFrom(s));
            }
            return events;
        }
    }
}

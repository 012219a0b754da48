// Stand-in for androidx.lifecycle.MutableLiveData, under the name the app's bindings use (the
// lifecycle livedata AAR is not served).
package androidx.lifecycle;

public class a0_2<T> extends c0_2<T> {

    public a0_2() {
    }

    public a0_2(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}

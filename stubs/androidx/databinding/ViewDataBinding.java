// Stand-in for androidx.databinding.ViewDataBinding (the data-binding runtime AAR is not served):
// the base of the generated bindings. It finds their views, listens to what they bind and
// rebinds on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final FieldListener[] mLocalFieldListeners;
    /**
     * Rebinds are posted to a main-thread Handler here, whereas the library on current Android
     * waits for the next frame through Choreographer.
     */
    private final Handler mUiThreadHandler = new Handler(Looper.getMainLooper());
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    /** Included layouts of a binding; none of this app's layouts has any. */
    public static class IncludedLayouts {
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldListeners = new FieldListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs the bindings now if anything is pending. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules one rebind on the main thread. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiThreadHandler.post(mRebindRunnable);
    }

    protected void setRootTag(View view) {
        // The binding goes into the view's plain tag here, replacing any tag the view had; the
        // library stores it under its own tag id instead.
        view.setTag(this);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateSource(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return updateSource(localFieldId, liveData);
    }

    /**
     * Makes local field localFieldId listen to source alone (to nothing when it is null). Returns
     * true when it now listens to a new source.
     */
    private boolean updateSource(int localFieldId, Object source) {
        FieldListener current = mLocalFieldListeners[localFieldId];
        if (current != null) {
            if (current.source == source) {
                return false;
            }
            current.unregister();
            mLocalFieldListeners[localFieldId] = null;
        }
        if (source == null) {
            return false;
        }
        FieldListener listener = new FieldListener(localFieldId, source);
        mLocalFieldListeners[localFieldId] = listener;
        listener.register();
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * A LiveData is observed forever here, with no lifecycle owner, whereas the library observes
     * it only through a lifecycle owner set on the binding; these listeners also hold the binding
     * strongly, not weakly as the library's do.
     */
    private final class FieldListener extends Observable.OnPropertyChangedCallback
            implements Observer<Object> {
        final int localFieldId;
        final Object source;

        FieldListener(int localFieldId, Object source) {
            this.localFieldId = localFieldId;
            this.source = source;
        }

        @SuppressWarnings("unchecked")
        void register() {
            if (source instanceof Observable) {
                ((Observable) source).addOnPropertyChangedCallback(this);
            } else {
                ((LiveData<Object>) source).observeForever(this);
            }
        }

        @SuppressWarnings("unchecked")
        void unregister() {
            if (source instanceof Observable) {
                ((Observable) source).removeOnPropertyChangedCallback(this);
            } else {
                ((LiveData<Object>) source).removeObserver(this);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(localFieldId, sender, propertyId);
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, source, 0);
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) bind(bindingComponent, view, layoutId);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.sMapper.getDataBinder((DataBindingComponent) bindingComponent, root, layoutId);
    }

    /**
     * Collects the views of an inflated binding layout by index: the root is tagged
     * "layout/name_0", bound views "binding_N", and other views are found by their id in
     * viewsWithIds.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // The includes argument is ignored here, so included layouts are never bound.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : "";
        int index = -1;
        if (isRoot && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
            index = Integer.parseInt(tagText.substring(tagText.lastIndexOf('_') + 1));
        } else if (tagText.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tagText.substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}

// Stand-in for androidx.databinding.DataBindingUtil (the data-binding runtime AAR is not served).
package androidx.databinding;

public class DataBindingUtil {
    /** The app's mapper from layout ids to their bindings. */
    public static DataBinderMapperImpl sMapper = new DataBinderMapperImpl();
    private static DataBindingComponent sDefaultComponent = null;

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }
}

// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime AAR is not served).
package androidx.databinding;

/**
 * Supplies binding adapters that are instance methods; this app's adapters are all static.
 */
public interface DataBindingComponent {
}

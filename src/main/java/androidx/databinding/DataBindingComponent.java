package androidx.databinding;

/**
 * The component that the data-binding compiler generates for the app: it would hand out the
 * instances of non-static binding adapters, and the app's adapters are all static.
 */
public interface DataBindingComponent {
}

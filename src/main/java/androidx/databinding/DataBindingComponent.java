package androidx.databinding;

/**
 * The binding component that data binding generates; the app has no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The component interface the data-binding compiler generates into each app. No binding adapter of
 * this app is an instance method, so it declares nothing.
 */
public interface DataBindingComponent {
}

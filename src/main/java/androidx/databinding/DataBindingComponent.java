package androidx.databinding;

/**
 * The app's data-binding component. The layouts use no instance binding adapters, so it declares
 * no getters; binding classes take it (or null) as the component of their views.
 */
public interface DataBindingComponent {
}

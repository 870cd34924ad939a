package androidx.databinding;

/**
 * The component interface that the data binding compiler generates for every app. The app declares
 * no instance binding adapters, so it has no getters; DataBindingUtil and the binding classes pass
 * it through (null unless a component is set).
 */
public interface DataBindingComponent {
}

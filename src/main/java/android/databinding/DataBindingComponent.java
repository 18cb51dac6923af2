package android.databinding;

/**
 * Holds the binding adapters of a layout. No layout here declares any, so it has no methods.
 */
public interface DataBindingComponent {
}

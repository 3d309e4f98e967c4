package android.databinding;

/**
 * The component handed to every binding's inflate and bind methods. The app's binding adapters
 * are all static, so the component carries no adapter instances.
 */
public interface DataBindingComponent {
}

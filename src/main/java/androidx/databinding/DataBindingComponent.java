package androidx.databinding;

/**
 * The app's binding component, which an Android build's data-binding step writes: it would hand
 * out the instances of the app's non-static binding adapters. The app has none, so it is empty.
 */
public interface DataBindingComponent {
}

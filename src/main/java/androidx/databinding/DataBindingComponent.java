package androidx.databinding;

/**
 * The component that the data-binding compiler writes for an app: it would hand the bindings the
 * instances of non-static binding adapters. This app's adapters are static, so it has no members.
 */
public interface DataBindingComponent {
}

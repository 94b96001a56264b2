package androidx.databinding;

/**
 * The component type the data-binding runtime passes to every binding. The app's bindings use no
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}

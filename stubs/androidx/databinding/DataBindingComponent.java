// Stand-in for the Android data-binding runtime's DataBindingComponent (the data-binding compiler
// generates it per application; no annotation processor runs in this build). The app's binding
// adapters are all static, so the component carries nothing.
package androidx.databinding;

public interface DataBindingComponent {
}

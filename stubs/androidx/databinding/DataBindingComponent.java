// Stand-in for androidx.databinding.DataBindingComponent (Android Data Binding runtime), written
// for this app because the library is not served here. The app declares no binding adapters, so
// the component carries nothing; it only types the parameters the generated bindings pass along.
package androidx.databinding;

public interface DataBindingComponent {
}

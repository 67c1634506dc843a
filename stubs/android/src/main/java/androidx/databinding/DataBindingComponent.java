// Stand-in for the data-binding class the build generates (no annotation processor runs here): the app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}

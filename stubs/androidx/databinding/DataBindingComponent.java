// Stand-in for androidx.databinding's runtime (not served here): DataBindingComponent, normally
// generated per app. No instance binding adapters are used, so it stays empty.
package androidx.databinding;

public interface DataBindingComponent {
}

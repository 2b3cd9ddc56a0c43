// Stand-in for androidx.databinding's runtime (not served here): OnRebindCallback.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /** Returning false from any callback cancels this bind pass; onCanceled is then called. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}

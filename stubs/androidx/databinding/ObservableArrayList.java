// Stand-in for androidx.databinding's runtime (not served here): ObservableArrayList.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Only addAll and clear notify here; the library class also reports add, remove and set.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {

    private final transient ListChangeRegistry mListeners = new ListChangeRegistry();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        mListeners.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        mListeners.remove(callback);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int oldSize = size();
        boolean added = super.addAll(collection);
        if (added) {
            mListeners.notifyInserted(this, oldSize, size() - oldSize);
        }
        return added;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            mListeners.notifyRemoved(this, 0, oldSize);
        }
    }
}

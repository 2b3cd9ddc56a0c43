// Stand-in for androidx.databinding's runtime (not served here): ObservableInt.
package androidx.databinding;

import java.io.Serializable;

/**
 * Not Parcelable, and lacks the library's no-argument constructor.
 */
public class ObservableInt extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;

    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

/*
 * Binds the account screen layout and routes its seven clickable views to view model methods.
 * Construction finds ten views, clears their binding tags, builds seven numbered click callbacks
 * that point back at this binding, and schedules a full rebind. executeBindings attaches each
 * callback to its view only on that full pass (bit 0x2). The callbacks hand their number back to
 * onClick, which picks the view model method to run. Because onClick reads the view model at click
 * time, replacing it through setViewModel needs no listener rewiring.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.R;

public class FragmentMyBindingImpl extends FragmentMyBinding implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places userLayout and userView at slots 8 and 9 of the ten-slot array. Slot 0 is the
        // root, and slots 1 to 7 are the tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.userLayout, 8);
        sViewsWithIds.put(R.id.userView, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View logoutView;
    /**
     * All bits start set. invalidateAll in the constructor replaces this with 0x2, the full-pass
     * bit, while setViewModel ORs in 0x1.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot feeds each base-class view field, so their order must follow
        // the base constructor's parameter list. Slot 1 is cast to CircleImageView and slot 8 to
        // LinearLayout, so changing a view's type in the layout means changing its cast here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.brimevex.common.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags on every bound view, including the root and logoutView.
        // logoutView is kept in a field of this class because the base constructor takes no
        // argument for slot 7.
        this.forgetPwdView.setTag(null);
        this.avatarView.setTag(null);
        this.feedbackView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoutView = (android.view.View) bindings[7];
        this.logoutView.setTag(null);
        this.modifyPwdView.setTag(null);
        this.aboutUsView.setTag(null);
        this.changePhoneView.setTag(null);
        setRootTag(root);
        // Each callback id must match a case in onClick. For example, mCallback5 leads to case 5,
        // which calls onFeedbackClick.
        mCallback5 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 7);
        mCallback2 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-pass bit. executeBindings attaches listeners only when this
                // bit is set, so a later invalidateAll reattaches the same seven listener objects.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of the view model
        if (com.brimevex.carrental.BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.fragment.MyFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimevex.carrental.ui.fragment.MyFragment.ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a model change, but executeBindings tests only 0x2, so this rebind
            // writes nothing to the views. Clicks still reach the new model because onClick reads
            // the field directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same BR id that setVariable matches.
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimevex.carrental.ui.fragment.MyFragment.ViewModel viewModel = this.viewModel;
        // Runs on the first pass and after each invalidateAll. The local viewModel copy is not
        // used here, because every handler looks the model up again at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.forgetPwdView.setOnClickListener(mCallback4);
            this.avatarView.setOnClickListener(mCallback1);
            this.feedbackView.setOnClickListener(mCallback5);
            this.logoutView.setOnClickListener(mCallback7);
            this.modifyPwdView.setOnClickListener(mCallback2);
            this.aboutUsView.setOnClickListener(mCallback6);
            this.changePhoneView.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.brimevex.carrental.ui.fragment.MyFragment.ViewModel viewModel = this.viewModel;



        // The field is read once per click, so a null model turns every case below into a no-op
        // and the tap is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Ids map as follows: 1 avatar, 2 modify password, 3 change phone, 4 forget password, 5
        // feedback, 6 about us, 7 logout, matching the listener each view gets in executeBindings.
        // For example, a tap on logoutView comes back as 7 and calls onLogoutClick. An id with no
        // case does nothing.
        switch(sourceId)
        {
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFeedbackClick();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onForgetPwdClick();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChangePhoneClick();
                }
                break;
            }
            case 7: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLogoutClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onModifyPwdClick();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAvatarClick();
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAboutUsClick();
                }
                break;
            }
        }
    }
}

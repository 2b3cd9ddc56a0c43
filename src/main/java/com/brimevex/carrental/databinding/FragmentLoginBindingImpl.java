/*
 * Wires the login fragment's views to its view model for clicks only. The next button and two
 * agreement text views each get a wrapper listener, and onClick maps the wrapper's id to a view
 * model method. No observable fields are watched, so dirtyFlags has just two bits: 0x1 for a new
 * model and 0x2 for a full invalidate. executeBindings acts only on 0x2 and attaches the three
 * listeners then; later model changes still take effect because each click reads the current
 * model.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.login.LoginFragment;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * closeView, title, phoneView and clearView are found by id into slots 4 to 7; none of them is
     * bound here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.closeView, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.phoneView, 6);
        sViewsWithIds.put(R.id.clearView, 7);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Held privately because the two agreement views are used here only as click targets.
     */
    @NonNull
    private final TextView serviceAgreementView;
    @NonNull
    private final TextView privacyAgreementView;
    // listeners
    @Nullable
    private final View.OnClickListener nextClickListener;
    @Nullable
    private final View.OnClickListener serviceAgreementClickListener;
    @Nullable
    private final View.OnClickListener privacyAgreementClickListener;

    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 to 3 hold tagged views and 4 to 7 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable slots, which is why onFieldChange has nothing to
        // handle. Slot 7 becomes clearImageView, 4 closeImageView, 6 phoneEditText and 5
        // titleTextView.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (EditText) bindings[6]
                , (TextView) bindings[5]
        );
        this.nextButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serviceAgreementView = (TextView) bindings[1];
        this.serviceAgreementView.setTag(null);
        this.privacyAgreementView = (TextView) bindings[2];
        this.privacyAgreementView.setTag(null);
        setRootTag(root);
        // listeners
        nextClickListener = new OnClickListener(this, 3);
        // The ids are onClick's cases: 1 calls showServiceAgreement, 2 calls showPrivacyAgreement
        // and 3 calls onNextClicked.
        serviceAgreementClickListener = new OnClickListener(this, 1);
        privacyAgreementClickListener = new OnClickListener(this, 2);
        // Replaces the initial -1 in dirtyFlags with 0x2 and schedules the first pass, which
        // attaches the three listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the vm id; any other id returns false.
        if (com.brimevex.carrental.BR.vm == variableId) {
            setViewModel((LoginFragment.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginFragment.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings never tests 0x1, so the pass this schedules changes no view; clicks
            // reach the new model because they read it when they happen.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.brimevex.carrental.ui.login.LoginFragment.ViewModel viewModel = FragmentLoginBindingImpl.this.viewModel;
        // The listeners attach only when the full-invalidate bit is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.nextButton.setOnClickListener(this.nextClickListener);
            this.serviceAgreementView.setOnClickListener(this.serviceAgreementClickListener);
            this.privacyAgreementView.setOnClickListener(this.privacyAgreementClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // An id other than 1 to 3 does nothing. Each case drops the click when no model is set,
        // and otherwise passes the clicked view to the model method.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.brimevex.carrental.ui.login.LoginFragment.ViewModel viewModel = FragmentLoginBindingImpl.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showServiceAgreement(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.brimevex.carrental.ui.login.LoginFragment.ViewModel viewModel = FragmentLoginBindingImpl.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showPrivacyAgreement(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.brimevex.carrental.ui.login.LoginFragment.ViewModel viewModel = FragmentLoginBindingImpl.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}

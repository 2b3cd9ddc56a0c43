/*
 * Links pwdEdit with the pwd field of PwdVerifyActivity.ViewModel in both directions. The bits of
 * dirtyFlags are 0x1 for a pwd change, 0x2 for a new model and 0x4 for a full rebind;
 * setViewModel, onFieldChange and invalidateAll set them and request a rebind, and executeBindings
 * consumes them. With a single field every bit leads to the same re-read, so each test uses 0x7,
 * and only 0x4 attaches the text watcher that sends typed text back to pwd.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.activity.PwdVerifyActivity;

public class ActivityPwdVerifyBindingImpl extends ActivityPwdVerifyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Reads pwdEdit's text and stores it in viewModel.pwd, looking up the model at call time; with
   * no model or a null field the text is not kept.
   */
  private InverseBindingListener pwdListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String pwdEditGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEdit);
      boolean viewModelJavaLangObjectNull = false;
      PwdVerifyActivity.ViewModel viewModel = ActivityPwdVerifyBindingImpl.this.viewModel;
      if (viewModel != null) {
        viewModelJavaLangObjectNull = true;
      }
      boolean viewModelPwdJavaLangObjectNull = false;
      ObservableField<String> viewModelPwd = null;

      if (viewModelJavaLangObjectNull) {
        viewModelPwd = viewModel.pwd;

        viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
        if (viewModelPwdJavaLangObjectNull) {
          viewModelPwd.set(pwdEditGet);
        }
      }
    }
  };
  /**
   * Replaced by 0x4 in the constructor's invalidateAll, the bit that also installs the watcher.
   */
  private long dirtyFlags = -1;
  public ActivityPwdVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root, pwdEdit at 1 and the header at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityPwdVerifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.view.View) bindings[2]
        , (com.brimevex.common.widget.MsgEditText) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pwdEdit.setTag(null);
    setRootTag(root);
    // Runs last, after every view field is assigned, so the first pass sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // vm is the only variable; any other id returns false.
    if (com.brimevex.carrental.BR.vm == variableId) {
      setViewModel((PwdVerifyActivity.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PwdVerifyActivity.ViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 re-reads pwd from the new model and moves the observer, without reinstalling the
      // watcher.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.brimevex.carrental.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelPwd, int fieldId) {
    // Only BR._all, as sent by ObservableField.set, sets bit 0x1.
    if (fieldId == com.brimevex.carrental.BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so bits set during the pass start another
    // one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelPwdGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;
    com.brimevex.carrental.ui.activity.PwdVerifyActivity.ViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.pwd
                    viewModelPwd = viewModel.pwd;
                }
                // The observer for local id 0 follows the current pwd field, or is dropped when
                // that field or the model is null.
                updateRegistration(0, viewModelPwd);


                if (viewModelPwd != null) {
                    // read ViewModel.pwd.get()
                    viewModelPwdGet = viewModelPwd.get();
                }
        }
    }
    // Example: a pwd change alone gives 0x1, which passes 0x7, so pwdEdit gets the new value; 0x1
    // & 0x4 is 0, so the watcher stays as it was.
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEdit, viewModelPwdGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdListener);
    }
  }
  static {
    // appbar_layout goes to slot 2, below the 3 given to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 2);
  }
}

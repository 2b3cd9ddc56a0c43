/*
 * Dirty bits in dirtyFlags record what has changed for the two edits: 0x1 is newPwd, 0x2 is
 * confirmPwd, 0x4 is a new PwdResetActivity model and 0x8 is a full rebind. Field callbacks and
 * setViewModel set bits and request a rebind. executeBindings takes and clears the bits under the
 * lock, re-reads only the matching fields and writes their edits. The text watchers, which push
 * typed text back into the model, are attached only on a full rebind.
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

/**
 * Local field ids are 0 for newPwd and 1 for confirmPwd, matching the switch in onFieldChange.
 */
public class ActivityPwdResetBindingImpl extends ActivityPwdResetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root LinearLayout in slot 0, used only to clear its tag.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Stores newPwdEdit's text into viewModel.newPwd, reading the model at call time. The text is
   * dropped when the model or the field is null.
   */
  private InverseBindingListener newPwdListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String newPwdEditGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPwdEdit);
      boolean viewModelJavaLangObjectNull = false;
      com.brimevex.carrental.ui.activity.PwdResetActivity.ViewModel viewModel = ActivityPwdResetBindingImpl.this.viewModel;
      if (viewModel != null) {
        viewModelJavaLangObjectNull = true;
      }
      boolean viewModelNewPwdJavaLangObjectNull = false;
      ObservableField<String> viewModelNewPwd = null;

      if (viewModelJavaLangObjectNull) {
        viewModelNewPwd = viewModel.newPwd;

        viewModelNewPwdJavaLangObjectNull = (viewModelNewPwd) != (null);
        if (viewModelNewPwdJavaLangObjectNull) {
          viewModelNewPwd.set(newPwdEditGet);
        }
      }
    }
  };
  /**
   * Stores confirmPwdEdit's text into viewModel.confirmPwd, with the same null handling.
   */
  private InverseBindingListener confirmPwdListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String confirmPwdEditGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPwdEdit);
      boolean viewModelJavaLangObjectNull = false;
      com.brimevex.carrental.ui.activity.PwdResetActivity.ViewModel viewModel = ActivityPwdResetBindingImpl.this.viewModel;
      if (viewModel != null) {
        viewModelJavaLangObjectNull = true;
      }
      boolean viewModelConfirmPwdJavaLangObjectNull = false;
      ObservableField<String> viewModelConfirmPwd = null;

      if (viewModelJavaLangObjectNull) {
        viewModelConfirmPwd = viewModel.confirmPwd;

        viewModelConfirmPwdJavaLangObjectNull = (viewModelConfirmPwd) != (null);
        if (viewModelConfirmPwdJavaLangObjectNull) {
          viewModelConfirmPwd.set(confirmPwdEditGet);
        }
      }
    }
  };
  /**
   * This stays -1 until the constructor's invalidateAll sets 0x8; either way the first pass covers
   * every block, because each mask includes 0x8.
   */
  private long dirtyFlags = -1;
  /**
   * mapBindings fills 4 slots: the root, the two edits and the header view.
   */
  public ActivityPwdResetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityPwdResetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 observed fields. The slots are 3 for the header, 1 for newPwdEdit and 2 for
    // confirmPwdEdit; the casts must follow the parameter order of the base constructor.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[3]
        , (com.brimevex.common.widget.MsgEditText) bindings[1]
        , (com.brimevex.common.widget.MsgEditText) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.newPwdEdit.setTag(null);
    this.confirmPwdEdit.setTag(null);
    // Tags the root with this binding, then requests the first full pass once all fields are set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites rather than ORs, because 0x8 alone selects every block.
      dirtyFlags = 0x8L;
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
    // Only BR.vm is known here; false tells the caller that the id names no variable of this
    // layout.
    if (com.brimevex.carrental.BR.vm == variableId) {
      setViewModel((com.brimevex.carrental.ui.activity.PwdResetActivity.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brimevex.carrental.ui.activity.PwdResetActivity.ViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 re-reads both fields from the new model; the watchers stay, since the listeners look
      // up viewModel each time they fire.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.brimevex.carrental.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids match updateRegistration in executeBindings; a true return makes the library
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelConfirmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
    // ObservableField.set notifies with BR._all, which sets bit 0x1; any other id is ignored.
    if (fieldId == com.brimevex.carrental.BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConfirmPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPwd, int fieldId) {
    if (fieldId == com.brimevex.carrental.BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are taken and cleared under the lock, so a change that lands during this pass sets
    // bits for the next one instead of being erased.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelNewPwdGet = null;
    java.lang.String viewModelConfirmPwdGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
    com.brimevex.carrental.ui.activity.PwdResetActivity.ViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd = 0x8 | 0x4 | 0x1. Example: a confirmPwd change gives 0x2; 0x2 & 0xd is 0, so this
        // block is skipped, while 0x2 & 0xe is 2, so only confirmPwd is re-read.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.newPwd
                    viewModelNewPwd = viewModel.newPwd;
                }
                // Moves the observer on local id 0 to the current newPwd, or removes it when the
                // model or the field is null.
                updateRegistration(0, viewModelNewPwd);


                if (viewModelNewPwd != null) {
                    // read ViewModel.newPwd.get()
                    viewModelNewPwdGet = viewModelNewPwd.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.confirmPwd
                    viewModelConfirmPwd = viewModel.confirmPwd;
                }
                // Local id 1 is re-registered the same way for confirmPwd.
                updateRegistration(1, viewModelConfirmPwd);


                if (viewModelConfirmPwd != null) {
                    // read ViewModel.confirmPwd.get()
                    viewModelConfirmPwdGet = viewModelConfirmPwd.get();
                }
        }
    }
    // This uses the same mask as the read above, so the null local of a skipped field is never
    // written over the edit's text.
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPwdEdit, viewModelNewPwdGet);
    }
    // Watchers go on only in a full rebind; a later setViewModel does not need them again, because
    // the listeners read the model when they run.
    if ((dirtyFlags & 0x8L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPwdListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPwdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPwdListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPwdEdit, viewModelConfirmPwdGet);
    }
  }
  static {
    // Puts the view with id appbar_layout in slot 3, which the constructor casts into
    // appbarLayout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 3);
  }
}

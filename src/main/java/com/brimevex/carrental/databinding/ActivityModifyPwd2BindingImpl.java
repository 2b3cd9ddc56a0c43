/*
 * Keeps three password edits and three ObservableField<String> values of
 * ModifyPwdActivity.ViewModel in step in both directions. A model change arrives through
 * onFieldChange, sets a dirty bit and requests a rebind; executeBindings then takes and clears the
 * bits, re-reads only the affected fields and writes them into their edits. Typed text flows the
 * other way through one InverseBindingListener per edit, attached only on a full rebind.
 * dirtyFlags is the shared state, guarded by synchronized(this) because change callbacks may set
 * bits while a pass is running.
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
import com.brimevex.carrental.ui.activity.ModifyPwdActivity;

/**
 * Two-way binding for oldPwd, newPwd and confirmPwd. Dirty bits: 0x1 confirmPwd changed, 0x2
 * oldPwd changed, 0x4 newPwd changed, 0x8 view model replaced, 0x10 full rebind.
 */
public class ActivityModifyPwd2BindingImpl extends ActivityModifyPwd2Binding {
  /**
   * There are no included sub-layouts, so mapBindings only walks this view tree.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots of the bindings array that mapBindings fills; it is filled in the
   * static block at the end.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root LinearLayout in slot 0, kept only so its tag can be cleared.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Copies oldPwdEdit's text into viewModel.oldPwd. It reads the current model on each call,
   * so it follows setViewModel without being reinstalled. With no model or a null field the text
   * is not stored.
   */
  private InverseBindingListener oldPwdListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String oldPwdEditGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPwdEdit);
      boolean viewModelJavaLangObjectNull = false;
      ModifyPwdActivity.ViewModel viewModel = ActivityModifyPwd2BindingImpl.this.viewModel;
      if (viewModel != null) {
        viewModelJavaLangObjectNull = true;
      }
      boolean viewModelOldPwdJavaLangObjectNull = false;
      ObservableField<String> viewModelOldPwd = null;

      if (viewModelJavaLangObjectNull) {
        viewModelOldPwd = viewModel.oldPwd;

        viewModelOldPwdJavaLangObjectNull = (viewModelOldPwd) != (null);
        if (viewModelOldPwdJavaLangObjectNull) {
          viewModelOldPwd.set(oldPwdEditGet);
        }
      }
    }
  };
  /**
   * Same as oldPwdListener, for newPwdEdit and viewModel.newPwd.
   */
  private InverseBindingListener newPwdListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String newPwdEditGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPwdEdit);
      boolean viewModelJavaLangObjectNull = false;
      ModifyPwdActivity.ViewModel viewModel = ActivityModifyPwd2BindingImpl.this.viewModel;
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
   * Same again, for confirmPwdEdit and viewModel.confirmPwd.
   */
  private InverseBindingListener confirmPwdListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String confirmPwdEditGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPwdEdit);
      boolean viewModelJavaLangObjectNull = false;
      ModifyPwdActivity.ViewModel viewModel = ActivityModifyPwd2BindingImpl.this.viewModel;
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
   * invalidateAll in the constructor replaces this with 0x10. Every refresh mask includes
   * 0x10, so the first pass still fills all three edits.
   */
  private long dirtyFlags = -1;
  /**
   * mapBindings walks root and returns 5 slots, the root plus four views, which the private
   * constructor unpacks.
   */
  public ActivityModifyPwd2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityModifyPwd2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 goes to confirmPwdEdit, slot 2 to oldPwdEdit and slot 3 to newPwdEdit. 3 is the
    // number of observed fields, local ids 0 to 2.
    super(bindingComponent, root, 3
        , (android.view.View) bindings[4]
        , (com.brimevex.common.widget.MsgEditText) bindings[2]
        , (com.brimevex.common.widget.MsgEditText) bindings[3]
        , (com.brimevex.common.widget.MsgEditText) bindings[1]
        );
    // The tags of the located views are cleared; the root instead gets this binding as its tag
    // through setRootTag.
    this.oldPwdEdit.setTag(null);
    this.newPwdEdit.setTag(null);
    this.confirmPwdEdit.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field above is assigned: it sets the full-rebind bit and requests the
    // first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // This assigns rather than ORs, because 0x10 already selects every block in executeBindings,
    // so earlier bits add nothing.
    synchronized(this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether from a field change, a new model or a full rebind, means
      // executeBindings still has work to do.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.vm is the layout's only variable; any other id returns false and leaves the binding
    // untouched.
    if (com.brimevex.carrental.BR.vm == variableId) {
      setViewModel((ModifyPwdActivity.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ModifyPwdActivity.ViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x8 on its own re-reads all three fields from the new model but does not reinstall the
      // text watchers, which look up viewModel each time they fire.
      dirtyFlags |= 0x8L;
    }
    // Notifies observers of the binding's vm property, then schedules the pass that re-registers
    // the three fields on the new model.
    notifyPropertyChanged(com.brimevex.carrental.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration: 0 is confirmPwd, 1 is oldPwd and 2 is
    // newPwd. Returning true makes the library request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelConfirmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelOldPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelConfirmPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPwd, int fieldId) {
    // Only whole-value notifications, which ObservableField.set sends as BR._all, mark the field
    // dirty; any other id returns false and causes no rebind.
    if (fieldId == com.brimevex.carrental.BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOldPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPwd, int fieldId) {
    if (fieldId == com.brimevex.carrental.BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
    if (fieldId == com.brimevex.carrental.BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and cleared under the lock, so a change that arrives while the views are
    // being written sets fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelConfirmPwdGet = null;
    java.lang.String viewModelOldPwdGet = null;
    java.lang.String viewModelNewPwdGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelOldPwd = null;
    com.brimevex.carrental.ui.activity.ModifyPwdActivity.ViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;

    // 0x1f covers every bit, and the three inner tests then pick which fields to re-read. Example:
    // an oldPwd change alone gives 0x2, which matches only 0x1a, so only oldPwdEdit is rewritten
    // and the watchers stay as they are.
    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 = 0x10 | 0x8 | 0x1: a full rebind, a new model or a confirmPwd change.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.confirmPwd
                    viewModelConfirmPwd = viewModel.confirmPwd;
                }
                // Local field 0 is confirmPwd. null is passed as well when there is no model.
                updateRegistration(0, viewModelConfirmPwd);


                // With no model or a null field the value stays null, and setText receives null
                // for confirmPwdEdit.
                if (viewModelConfirmPwd != null) {
                    // read ViewModel.confirmPwd.get()
                    viewModelConfirmPwdGet = viewModelConfirmPwd.get();
                }
        }
        // 0x1a = 0x10 | 0x8 | 0x2: a full rebind, a new model or a oldPwd change.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.oldPwd
                    viewModelOldPwd = viewModel.oldPwd;
                }
                // Moves the observer on local id 1 from any earlier oldPwd to the current one, so
                // the field of a replaced model no longer triggers rebinds.
                updateRegistration(1, viewModelOldPwd);


                if (viewModelOldPwd != null) {
                    // read ViewModel.oldPwd.get()
                    viewModelOldPwdGet = viewModelOldPwd.get();
                }
        }
        // 0x1c = 0x10 | 0x8 | 0x4: a full rebind, a new model or a newPwd change.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.newPwd
                    viewModelNewPwd = viewModel.newPwd;
                }
                // Local id 2, newPwd, is re-registered the same way.
                updateRegistration(2, viewModelNewPwd);


                if (viewModelNewPwd != null) {
                    // read ViewModel.newPwd.get()
                    viewModelNewPwdGet = viewModelNewPwd.get();
                }
        }
    }
    // A skipped field leaves its local null, so each write is guarded by the same mask that read
    // it; otherwise an unrelated change would blank this edit.
    if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPwdEdit, viewModelOldPwdGet);
    }
    // Watchers are installed only on a full rebind, the first pass included. Each listener call
    // writes the edit's text into the model, and that change comes back here through bit 0x2, 0x4
    // or 0x1.
    if ((dirtyFlags & 0x10L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPwdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPwdListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPwdListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPwdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPwdListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPwdEdit, viewModelNewPwdGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPwdEdit, viewModelConfirmPwdGet);
    }
  }
  static {
    // Slot 4 receives the view with id appbar_layout, which becomes appbarLayout; the slot must
    // stay below the 5 passed to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 4);
  }
}

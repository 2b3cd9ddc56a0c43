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
 * Two-way binding for firstPwd, secondPwd and thirdPwd. Dirty bits: 0x1 thirdPwd changed, 0x2
 * firstPwd changed, 0x4 secondPwd changed, 0x8 view model replaced, 0x10 full rebind.
 */
public class ActivityModifyPwd2BindingImpl extends ActivityModifyPwd2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Copies firstPwdEdit's text into viewModel.firstPwd. It reads the current model on each call,
   * so it follows setViewModel without being reinstalled. With no model or a null field the text
   * is not stored.
   */
  private InverseBindingListener firstPwdListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String firstPwdEditGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstPwdEdit);
      boolean viewModelFirstPwdNotNull = false;
      ModifyPwdActivity.ViewModel viewModel = ActivityModifyPwd2BindingImpl.this.viewModel;
      if (viewModel != null) {
        viewModelFirstPwdNotNull = true;
      }
      boolean viewModelFirstPwdJavaLangObjectNull = false;
      ObservableField<String> viewModelFirstPwd = null;

      if (viewModelFirstPwdNotNull) {
        viewModelFirstPwd = viewModel.firstPwd;

        viewModelFirstPwdJavaLangObjectNull = (viewModelFirstPwd) != (null);
        if (viewModelFirstPwdJavaLangObjectNull) {
          viewModelFirstPwd.set(firstPwdEditGet);
        }
      }
    }
  };
  private InverseBindingListener secondPwdListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String secondPwdEditGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondPwdEdit);
      boolean viewModelSecondPwdNotNull = false;
      ModifyPwdActivity.ViewModel viewModel = ActivityModifyPwd2BindingImpl.this.viewModel;
      if (viewModel != null) {
        viewModelSecondPwdNotNull = true;
      }
      boolean viewModelSecondPwdJavaLangObjectNull = false;
      ObservableField<String> viewModelSecondPwd = null;

      if (viewModelSecondPwdNotNull) {
        viewModelSecondPwd = viewModel.secondPwd;

        viewModelSecondPwdJavaLangObjectNull = (viewModelSecondPwd) != (null);
        if (viewModelSecondPwdJavaLangObjectNull) {
          viewModelSecondPwd.set(secondPwdEditGet);
        }
      }
    }
  };
  private InverseBindingListener thirdPwdListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String thirdPwdEditGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdPwdEdit);
      boolean viewModelThirdPwdNotNull = false;
      ModifyPwdActivity.ViewModel viewModel = ActivityModifyPwd2BindingImpl.this.viewModel;
      if (viewModel != null) {
        viewModelThirdPwdNotNull = true;
      }
      boolean viewModelThirdPwdJavaLangObjectNull = false;
      ObservableField<String> viewModelThirdPwd = null;

      if (viewModelThirdPwdNotNull) {
        viewModelThirdPwd = viewModel.thirdPwd;

        viewModelThirdPwdJavaLangObjectNull = (viewModelThirdPwd) != (null);
        if (viewModelThirdPwdJavaLangObjectNull) {
          viewModelThirdPwd.set(thirdPwdEditGet);
        }
      }
    }
  };
  /**
   * invalidateAllFlags in the constructor replaces this with 0x10. Every refresh mask includes
   * 0x10, so the first pass still fills all three edits.
   */
  private long dirtyFlags = -1;
  public ActivityModifyPwd2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root, the three edits and the app bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityModifyPwd2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 goes to thirdPwdEdit, slot 2 to firstPwdEdit and slot 3 to secondPwdEdit. 3 is the
    // number of observed fields, local ids 0 to 2.
    super(bindingComponent, root, 3
        , (android.view.View) bindings[4]
        , (com.brimevex.common.widget.MsgEditText) bindings[2]
        , (com.brimevex.common.widget.MsgEditText) bindings[3]
        , (com.brimevex.common.widget.MsgEditText) bindings[1]
        );
    this.firstPwdEdit.setTag(null);
    this.secondPwdEdit.setTag(null);
    this.thirdPwdEdit.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-rebind bit and discards any pending bits. This is the only bit that
      // installs the text listeners.
      dirtyFlags = 0x10L;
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
    if (5 == variableId) {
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
      // Bit 0x8 makes the next pass re-read all three fields from the new model.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFirstFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onSecondFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onThirdFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onFirstFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelThirdPwd, int fieldId) {
    // Only fieldId 0 sets the bit. Any other id is reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSecondFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstPwd, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onThirdFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondPwd, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock. A change flagged while the views are being written then
    // sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelThirdPwdGet = null;
    java.lang.String viewModelFirstPwdGet = null;
    java.lang.String viewModelSecondPwdGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelFirstPwd = null;
    com.brimevex.carrental.ui.activity.ModifyPwdActivity.ViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelSecondPwd = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelThirdPwd = null;

    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 = 0x10 | 0x8 | 0x1: a full rebind, a new model or a thirdPwd change.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.thirdPwd
                    viewModelThirdPwd = viewModel.thirdPwd;
                }
                // Local field 0 is thirdPwd. null is passed as well when there is no model.
                updateRegistration(0, viewModelThirdPwd);


                if (viewModelThirdPwd != null) {
                    // read ViewModel.thirdPwd.get()
                    viewModelThirdPwdGet = viewModelThirdPwd.get();
                }
        }
        // 0x1a = 0x10 | 0x8 | 0x2: a full rebind, a new model or a firstPwd change.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.firstPwd
                    viewModelFirstPwd = viewModel.firstPwd;
                }
                updateRegistration(1, viewModelFirstPwd);


                if (viewModelFirstPwd != null) {
                    // read ViewModel.firstPwd.get()
                    viewModelFirstPwdGet = viewModelFirstPwd.get();
                }
        }
        // 0x1c = 0x10 | 0x8 | 0x4: a full rebind, a new model or a secondPwd change.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.secondPwd
                    viewModelSecondPwd = viewModel.secondPwd;
                }
                updateRegistration(2, viewModelSecondPwd);


                if (viewModelSecondPwd != null) {
                    // read ViewModel.secondPwd.get()
                    viewModelSecondPwdGet = viewModelSecondPwd.get();
                }
        }
    }
    // Only the edits whose bits are set are written, so a change to one field leaves the other
    // edits untouched.
    if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstPwdEdit, viewModelFirstPwdGet);
    }
    // Listeners are installed only on a full rebind. setViewModel does not reinstall them.
    if ((dirtyFlags & 0x10L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstPwdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstPwdListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondPwdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondPwdListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdPwdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdPwdListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondPwdEdit, viewModelSecondPwdGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdPwdEdit, viewModelThirdPwdGet);
    }
  }
  static {
    // The app bar has no bound value and is located by its id into slot 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 4);
  }
}

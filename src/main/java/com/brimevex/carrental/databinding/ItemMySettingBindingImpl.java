/*
 * Binds one row of the settings list from a MySettingItemViewModel: the icon resource goes into
 * the image view, and the title and subtitle observable strings go into the two text views. A new
 * model set through setVariable or setSettingItemViewModel marks bit 0x4, and a change inside
 * title or subtitle arrives through onFieldChange and marks 0x1 or 0x2. executeBindings then
 * rebinds only the views whose mask matches. It also re-registers the title and subtitle
 * observables, so later changes on the current model keep arriving.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the setting item's icon, title and subtitle into the row. Dirty bits: 0x1 title, 0x2
 * subtitle, 0x4 a new view model, 0x8 full rebind.
 */
public class ItemMySettingBindingImpl extends ItemMySettingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ItemMySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed slots: 0 title and 1 subtitle.
    super(bindingComponent, root, 2);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is in every mask that executeBindings checks, so one full pass rebinds the icon, the
      // title and the subtitle.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.brimevex.carrental.BR.vm == variableId) {
      // An unchecked cast: a variable of another type under this id throws ClassCastException.
      setSettingItemViewModel((com.brimevex.carrental.ui.vm.MySettingItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * ORs in 0x4 so that pending title or subtitle bits survive; 0x4 sits in all three masks, so the
   * next pass rereads everything from the new model.
   */
  public void setSettingItemViewModel(@Nullable com.brimevex.carrental.ui.vm.MySettingItemViewModel SettingItemViewModel) {
    this.mSettingItemViewModel = SettingItemViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.brimevex.carrental.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the title, slot 1 the subtitle; only fieldId 0 (the whole field) marks it dirty.
    if (fieldId != com.brimevex.carrental.BR._all || localFieldId > 1) {
      return false;
    }
    synchronized (this) {
      // Example: a subtitle change arrives as localFieldId 1 and sets 0x2, while a title change
      // arrives as 0 and sets 0x1.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brimevex.carrental.ui.vm.MySettingItemViewModel settingItemViewModel = mSettingItemViewModel;
    androidx.databinding.ObservableField<java.lang.String> settingItemViewModelTitle = null;
    androidx.databinding.ObservableField<java.lang.String> settingItemViewModelSubtitle = null;
    java.lang.String settingItemViewModelTitleGet = null;
    java.lang.String settingItemViewModelSubtitleGet = null;
    int settingItemViewModelIconResId = 0;

    // 0xd is 0x1, 0x4 and 0x8, so the title is rebound on its own change, on a new model or on a
    // full pass, but not when only the subtitle (0x2) changed.
    if ((dirtyFlags & 0xdL) != 0) {
      if (settingItemViewModel != null) {
        // read settingItemViewModel.title
        settingItemViewModelTitle = settingItemViewModel.title;
      }
      // Moves slot 0's listener to the current model's title and drops the old model's field; with
      // a null model the slot is cleared and the text is set to null.
      updateRegistration(0, settingItemViewModelTitle);
      if (settingItemViewModelTitle != null) {
        settingItemViewModelTitleGet = settingItemViewModelTitle.get();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingItemViewModelTitleGet);
    }
    // 0xe is 0x2, 0x4 and 0x8, so a dirty value of 0x2 reaches only this block.
    if ((dirtyFlags & 0xeL) != 0) {
      if (settingItemViewModel != null) {
        // read settingItemViewModel.subtitle
        settingItemViewModelSubtitle = settingItemViewModel.subtitle;
      }
      updateRegistration(1, settingItemViewModelSubtitle);
      if (settingItemViewModelSubtitle != null) {
        settingItemViewModelSubtitleGet = settingItemViewModelSubtitle.get();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingItemViewModelSubtitleGet);
    }
    // 0xc is 0x4 and 0x8. The icon is a plain field and is not observed, so it changes on screen
    // only with a new model or a full pass; a null model binds resource id 0.
    if ((dirtyFlags & 0xcL) != 0) {
      if (settingItemViewModel != null) {
        // read settingItemViewModel.iconResId
        settingItemViewModelIconResId = settingItemViewModel.iconResId;
      }
      com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageResource(this.mboundView1, settingItemViewModelIconResId);
    }
  }
}

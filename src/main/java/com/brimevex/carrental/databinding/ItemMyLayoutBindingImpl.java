/*
 * Binds a ConstraintLayout settings row to a MySettingItemViewModel: an icon ImageView plus title
 * and subtitle TextViews. title and subtitle are observed as local fields 0 and 1, with bits 0x1
 * and 0x2. Replacing the view model sets 0x4 and a full invalidate sets 0x8. iconResId is a plain
 * int, so it is reread only when the view model is replaced or everything is invalidated.
 * executeBindings snapshots and clears the bits under the lock, then reads and applies only the
 * dirty groups.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMyLayoutBindingImpl extends ItemMyLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  private long mDirtyFlags = -1L;

  public ItemMyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {

    // 4 slots: the root, the icon, then the two text views. No views are mapped by id only.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observable fields watched: title has id 0 and subtitle has id 1.
    super(bindingComponent, root, 2
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
      // 0x8 is flag 3, the full-rebind bit, included in every mask below.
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
    // Only the vm id is accepted; any other id returns false.
    if (com.brimevex.carrental.BR.vm == variableId) {
      setSettingItemViewModel((com.brimevex.carrental.ui.vm.MySettingItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSettingItemViewModel(@Nullable com.brimevex.carrental.ui.vm.MySettingItemViewModel SettingItemViewModel) {
    this.mSettingItemViewModel = SettingItemViewModel;
    synchronized (this) {
      // 0x4 is part of all three groups (0xd, 0xe, 0xc), so a new view model refreshes the icon
      // and both texts.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.brimevex.carrental.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 maps to title and bit 0x1, and 1 maps to subtitle and bit 0x2. Unknown ids
    // return false.
    switch (localFieldId) {
      case 0:
        return onChangeSettingItemViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onChangeSettingItemViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSettingItemViewModelTitle(
      androidx.databinding.ObservableField<java.lang.String> SettingItemViewModelTitle, int fieldId) {
    // Only whole-field changes (BR._all) mark a field dirty. Other ids return false and cause no
    // rebind.
    if (fieldId == com.brimevex.carrental.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSettingItemViewModelSubtitle(
      androidx.databinding.ObservableField<java.lang.String> SettingItemViewModelSubtitle, int fieldId) {
    if (fieldId == com.brimevex.carrental.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The copy and clear are done together under the lock, so a change during the view updates
      // is kept for the next pass.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> settingItemViewModelTitle = null;
    java.lang.String settingItemViewModelTitleJavaLangObjectNullSettingItemViewModelTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> settingItemViewModelSubtitle = null;
    java.lang.String settingItemViewModelSubtitleJavaLangObjectNullSettingItemViewModelSubtitleGet = null;
    com.brimevex.carrental.ui.vm.MySettingItemViewModel settingItemViewModel = mSettingItemViewModel;
    int settingItemViewModelIconResId = 0;

    // 0xf covers all four bits; with none set, neither reads nor view updates happen.
    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is the title bit plus the view-model and full bits. For example, a subtitle change
      // sets 0x2, which skips this block and updates only the subtitle text.
      if ((dirtyFlags & 0xdL) != 0) {

        if (settingItemViewModel != null) {
          // read settingItemViewModel.title
          settingItemViewModelTitle = settingItemViewModel.title;
        }
        // Registration runs even for a null title, which removes the observer on the previous
        // title field.
        updateRegistration(0, settingItemViewModelTitle);


        if (settingItemViewModelTitle != null) {
          // read settingItemViewModel.title.get()
          settingItemViewModelTitleJavaLangObjectNullSettingItemViewModelTitleGet = settingItemViewModelTitle
              .get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (settingItemViewModel != null) {
          // read settingItemViewModel.subtitle
          settingItemViewModelSubtitle = settingItemViewModel.subtitle;
        }
        updateRegistration(1, settingItemViewModelSubtitle);


        if (settingItemViewModelSubtitle != null) {
          // read settingItemViewModel.subtitle.get()
          settingItemViewModelSubtitleJavaLangObjectNullSettingItemViewModelSubtitleGet = settingItemViewModelSubtitle
              .get();
        }
      }
      // With a null view model iconResId stays 0, and that 0 is what the image adapter receives.
      if ((dirtyFlags & 0xcL) != 0) {

        if (settingItemViewModel != null) {
          // read settingItemViewModel.iconResId
          settingItemViewModelIconResId = settingItemViewModel.iconResId;
        }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The icon mask 0xc has no field bit, so the image is set only on view-model replacement or
      // full rebind.
      com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageResource(this.mboundView1, settingItemViewModelIconResId);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,
          settingItemViewModelTitleJavaLangObjectNullSettingItemViewModelTitleGet);
    }
    // Each apply mask matches its read mask, so a view is written only with a value read in this
    // pass and never with the null default.
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3,
          settingItemViewModelSubtitleJavaLangObjectNullSettingItemViewModelSubtitleGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): settingItemViewModel.title
      flag 1 (0x2L): settingItemViewModel.subtitle
      flag 2 (0x4L): settingItemViewModel
      flag 3 (0x8L): null
  flag mapping end*/
}

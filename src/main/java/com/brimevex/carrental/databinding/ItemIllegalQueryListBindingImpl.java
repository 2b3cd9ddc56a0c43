/*
 * Binds a CardView row to an ItemIllegalListViewModel. A FrameLayout gets the click command and
 * five TextViews show subtitle, title, price, remark and status. The status view's visibility
 * follows an observable boolean. The six observables are local fields 0–5 with bits 0x1 through
 * 0x20; replacing the view model sets 0x40 and a full invalidate sets 0x80. executeBindings
 * snapshots and clears the bits, rereads and re-registers only the dirty groups, and then applies
 * each group to its view under the same mask. right_img is exposed to callers but never bound.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.activity.IllegalQueryActivity;

public class ItemIllegalQueryListBindingImpl extends ItemIllegalQueryListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // right_img has an id but no binding, so it is mapped only to give it slot 7.
    sViewsWithIds.put(R.id.right_img, 7);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  private long mDirtyFlags = -1L;

  public ItemIllegalQueryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {

    // 8 slots: 0 is the card root, 1 the frame, 2 to 6 the text views and 7 the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemIllegalQueryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 6 is the number of observables watched through updateRegistration: title, subtitle,
    // remark, price, visible and status, with ids 0 to 5.
    super(bindingComponent, root, 6
        , (android.widget.ImageView) bindings[7]
    );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);

    setRootTag(root);

    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 is flag 7, the full-rebind bit. It is part of every mask in executeBindings.
      mDirtyFlags = 0x80L;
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
    // The layout variable id is vm, but it routes to setItemViewModel. Any other id returns false
    // and changes nothing.
    if (com.brimevex.carrental.BR.vm == variableId) {
      setItemViewModel((IllegalQueryActivity.ItemIllegalListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemViewModel(@Nullable IllegalQueryActivity.ItemIllegalListViewModel ItemViewModel) {
    // The view model itself is not registered; only its six observable fields are watched once
    // executeBindings has read them.
    this.mItemViewModel = ItemViewModel;
    synchronized (this) {
      // 0x40 is included in every read and apply mask, so a new view model refreshes all views and
      // the click command.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(com.brimevex.carrental.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids match the updateRegistration calls, and each maps to the bit at the same position,
    // for example 4 (visible) to 0x10. Unknown ids return false.
    switch (localFieldId) {
      case 0:
        return onChangeItemViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onChangeItemViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2:
        return onChangeItemViewModelRemark((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
      case 3:
        return onChangeItemViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4:
        return onChangeItemViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5:
        return onChangeItemViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItemViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTitle,
      int fieldId) {
    // Only a whole-field change (BR._all) marks the field dirty. The other five handlers below
    // follow the same rule with their own bit.
    if (fieldId == com.brimevex.carrental.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemViewModelSubtitle(
      androidx.databinding.ObservableField<java.lang.String> ItemViewModelSubtitle, int fieldId) {
    if (fieldId == com.brimevex.carrental.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemViewModelRemark(
      androidx.databinding.ObservableField<java.lang.CharSequence> ItemViewModelRemark, int fieldId) {
    if (fieldId == com.brimevex.carrental.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ItemViewModelPrice,
      int fieldId) {
    if (fieldId == com.brimevex.carrental.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemViewModelVisible(androidx.databinding.ObservableBoolean ItemViewModelVisible,
      int fieldId) {
    if (fieldId == com.brimevex.carrental.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ItemViewModelStatus,
      int fieldId) {
    if (fieldId == com.brimevex.carrental.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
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
      // The copy and clear happen in one locked step, so changes arriving while views update stay
      // queued for the next pass.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> itemViewModelTitle = null;
    java.lang.String itemViewModelTitleJavaLangObjectNullItemViewModelTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelSubtitle = null;
    java.lang.String itemViewModelSubtitleJavaLangObjectNullItemViewModelSubtitleGet = null;
    androidx.databinding.ObservableField<java.lang.CharSequence> itemViewModelRemark = null;
    java.lang.CharSequence itemViewModelRemarkJavaLangObjectNullItemViewModelRemarkGet = null;
    IllegalQueryActivity.ItemIllegalListViewModel itemViewModel = mItemViewModel;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelPrice = null;
    java.lang.String itemViewModelPriceJavaLangObjectNullItemViewModelPriceGet = null;
    int itemViewModelVisibleViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean itemViewModelVisible = null;
    boolean itemViewModelVisibleGet = false;
    com.kelin.mvvmlight.command.ReplyCommand itemViewModelClickCommand = null;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelStatus = null;
    java.lang.String itemViewModelStatusJavaLangObjectNullItemViewModelStatusGet = null;

    // 0xff spans all eight flag bits, so this whole read phase is skipped only when nothing
    // relevant is dirty.
    if ((dirtyFlags & 0xffL) != 0) {


      // 0xc1 is the title bit plus the view-model and full bits. For example, a price change sets
      // only 0x8, so this block is skipped and the title view keeps its current text.
      if ((dirtyFlags & 0xc1L) != 0) {

        if (itemViewModel != null) {
          // read itemViewModel.title
          itemViewModelTitle = itemViewModel.title;
        }
        // Runs even when the title is null, which drops the observer on a previous title field.
        updateRegistration(0, itemViewModelTitle);


        if (itemViewModelTitle != null) {
          // read itemViewModel.title.get()
          itemViewModelTitleJavaLangObjectNullItemViewModelTitleGet = itemViewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {

        if (itemViewModel != null) {
          // read itemViewModel.subtitle
          itemViewModelSubtitle = itemViewModel.subtitle;
        }
        updateRegistration(1, itemViewModelSubtitle);


        if (itemViewModelSubtitle != null) {
          // read itemViewModel.subtitle.get()
          itemViewModelSubtitleJavaLangObjectNullItemViewModelSubtitleGet = itemViewModelSubtitle.get();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

        if (itemViewModel != null) {
          // read itemViewModel.remark
          itemViewModelRemark = itemViewModel.remark;
        }
        updateRegistration(2, itemViewModelRemark);


        if (itemViewModelRemark != null) {
          // read itemViewModel.remark.get()
          itemViewModelRemarkJavaLangObjectNullItemViewModelRemarkGet = itemViewModelRemark.get();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

        if (itemViewModel != null) {
          // read itemViewModel.price
          itemViewModelPrice = itemViewModel.price;
        }
        updateRegistration(3, itemViewModelPrice);


        if (itemViewModelPrice != null) {
          // read itemViewModel.price.get()
          itemViewModelPriceJavaLangObjectNullItemViewModelPriceGet = itemViewModelPrice.get();
        }
      }
      // Visibility comes from visible.get(). A null view model or a null visible field leaves the
      // value false, which maps to View.GONE. A true value maps to View.VISIBLE.
      if ((dirtyFlags & 0xd0L) != 0) {

        if (itemViewModel != null) {
          // read itemViewModel.visible
          itemViewModelVisible = itemViewModel.visible;
        }
        updateRegistration(4, itemViewModelVisible);


        if (itemViewModelVisible != null) {
          // read itemViewModel.visible.get()
          itemViewModelVisibleGet = itemViewModelVisible.get();
        }
        if ((dirtyFlags & 0xd0L) != 0) {
          if (itemViewModelVisibleGet) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }

        // read itemViewModel.visible.get() ? View.VISIBLE : View.GONE
        itemViewModelVisibleViewVISIBLEViewGONE =
            itemViewModelVisibleGet ? View.VISIBLE : View.GONE;
      }
      // clickCommand is a plain field read only on view-model replacement or full invalidation
      // (0xc0); it has no dirty bit of its own.
      if ((dirtyFlags & 0xc0L) != 0) {

        if (itemViewModel != null) {
          // read itemViewModel.clickCommand
          itemViewModelClickCommand = itemViewModel.clickCommand;
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {

        if (itemViewModel != null) {
          // read itemViewModel.status
          itemViewModelStatus = itemViewModel.status;
        }
        updateRegistration(5, itemViewModelStatus);


        if (itemViewModelStatus != null) {
          // read itemViewModel.status.get()
          itemViewModelStatusJavaLangObjectNullItemViewModelStatusGet = itemViewModelStatus.get();
        }
      }
    }
    // The click command goes to the inner FrameLayout in slot 1, not to the card root.
    if ((dirtyFlags & 0xc0L) != 0) {

      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1,
          itemViewModelClickCommand);
    }
    // Slot 2 shows subtitle and slot 3 shows title, each applied only under the mask that read it,
    // so unchanged views are not overwritten with null defaults.
    if ((dirtyFlags & 0xc2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,
          itemViewModelSubtitleJavaLangObjectNullItemViewModelSubtitleGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3,
          itemViewModelTitleJavaLangObjectNullItemViewModelTitleGet);
    }
    // Slot 4 shows price and slot 5 shows remark.
    if ((dirtyFlags & 0xc8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4,
          itemViewModelPriceJavaLangObjectNullItemViewModelPriceGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5,
          itemViewModelRemarkJavaLangObjectNullItemViewModelRemarkGet);
    }
    // Slot 6 shows status. Its text and its visibility are set under separate masks, so a status
    // change alone keeps the current visibility.
    if ((dirtyFlags & 0xe0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6,
          itemViewModelStatusJavaLangObjectNullItemViewModelStatusGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      // Only the status view is hidden. The other text views stay visible whatever visible holds.
      this.mboundView6.setVisibility(itemViewModelVisibleViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): itemViewModel.title
      flag 1 (0x2L): itemViewModel.subtitle
      flag 2 (0x4L): itemViewModel.remark
      flag 3 (0x8L): itemViewModel.price
      flag 4 (0x10L): itemViewModel.visible
      flag 5 (0x20L): itemViewModel.status
      flag 6 (0x40L): itemViewModel
      flag 7 (0x80L): null
      flag 8 (0x100L): itemViewModel.visible.get() ? View.VISIBLE : View.GONE
      flag 9 (0x200L): itemViewModel.visible.get() ? View.VISIBLE : View.GONE
  flag mapping end*/
}

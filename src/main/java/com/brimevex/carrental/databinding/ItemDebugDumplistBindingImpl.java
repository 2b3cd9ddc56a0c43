/*
 * Binds a debug list row, a RelativeLayout with four TextViews and an image, to a
 * DebugDumpListViewModel. The observable subtitle, title, value and detail fields are local fields
 * 0–3, with dirty bits 0x1, 0x2, 0x4 and 0x8. Replacing the view model sets 0x10 and a full
 * invalidate sets 0x20. executeBindings rereads and re-registers only those fields whose own bit,
 * or the view-model or full bit, is set, and then writes each result to its TextView. The root's
 * click command is reapplied only when the view model or everything changed. The right image gets
 * a slot in the bindings array but no data.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimevex.carrental.R;

public class ItemDebugDumplistBindingImpl extends ItemDebugDumplistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.right_img, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemDebugDumplistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // 6 slots: slot 0 is the root, 1 to 4 are the text views and 5 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDebugDumplistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields watched through updateRegistration, ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.detailView.setTag(null);
        this.valueView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is flag 5, the full-rebind bit. Every read and apply mask below includes it.
            mDirtyFlags = 0x20L;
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
            setViewModel((com.brimevex.common.debug.DebugDumpListActivity.DebugDumpListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.brimevex.common.debug.DebugDumpListActivity.DebugDumpListViewModel ViewModel) {
        // The view model object itself is not registered as an observable; only its four fields
        // are, so changes to it are seen only through those fields.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is included in each field mask (0x31, 0x32, 0x34, 0x38) and in the click mask
            // 0x30, so a new view model refreshes every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration ids used in executeBindings: 0 is subtitle, 1 is
        // title, 2 is value and 3 is detail. Each maps to the bit of the same position.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSubtitle, int fieldId) {
        // Only BR._all, the whole-field change, sets a bit; any other id is ignored and returns
        // false.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelValue, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelDetail, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
            // Clearing inside the lock means a field change that lands during the view updates
            // below is kept for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSubtitle = null;
        java.lang.CharSequence viewModelSubtitleJavaLangObjectNullViewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleJavaLangObjectNullViewModelTitleGet = null;
        com.brimevex.common.debug.DebugDumpListActivity.DebugDumpListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetail = null;
        java.lang.String viewModelDetailJavaLangObjectNullViewModelDetailGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelValue = null;
        java.lang.CharSequence viewModelValueJavaLangObjectNullViewModelValueGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelClickCommand = null;

        // 0x3f covers all six bits, so the read phase is skipped entirely only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the subtitle bit plus the view-model and full bits. For example, a subtitle
            // change sets 0x1, so only this block and the subtitle text update run. With a null
            // view model the field stays null, its registration is dropped and the text becomes
            // null.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(0, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleJavaLangObjectNullViewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // Same pattern for title (0x32), value (0x34) and detail (0x38) below, each with its
            // own registration id.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleJavaLangObjectNullViewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.value;
                    }
                    updateRegistration(2, viewModelValue);


                    if (viewModelValue != null) {
                        // read viewModel.value.get()
                        viewModelValueJavaLangObjectNullViewModelValueGet = viewModelValue.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.detail;
                    }
                    updateRegistration(3, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.get()
                        viewModelDetailJavaLangObjectNullViewModelDetailGet = viewModelDetail.get();
                    }
            }
            // clickCommand is a plain field, not an observable. It is only read when the view
            // model is replaced or everything is invalidated (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        // Each apply mask repeats its read mask. A view is therefore set only when its value was
        // just read; otherwise the local would still hold its null default and would blank the
        // view.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, viewModelDetailJavaLangObjectNullViewModelDetailGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelValueJavaLangObjectNullViewModelValueGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleJavaLangObjectNullViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleJavaLangObjectNullViewModelTitleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The click command is attached to the root layout, so the whole row is the click
            // target.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, viewModelClickCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitle
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.value
        flag 3 (0x8L): viewModel.detail
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

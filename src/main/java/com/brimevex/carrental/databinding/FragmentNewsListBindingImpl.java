/*
 * Binds the news list layout to five observable fields and two commands of its view model. Each
 * observable is registered in its own slot. When one reports a change, onFieldChange sets that
 * slot's dirty bit and a rebind is scheduled. executeBindings then takes the bits, re-reads only
 * the values whose mask matches, moves each registration to the current observable, and pushes the
 * values into the state view and the list. Replacing the model or invalidating sets a bit that
 * every mask includes, so all values are refreshed together.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentNewsListBindingImpl extends FragmentNewsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills the three slots from binding tags alone: 0 is the
        // root, 1 the state view and 2 the list.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Every bit is set until invalidateAll in the constructor leaves only 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observable slots 0 to 4, which onFieldChange switches on.
        super(bindingComponent, root, 5
            , (com.kennyc.view.MultiStateView) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 viewState, 0x2 refreshing, 0x4 items, 0x8 loadMoreEnabled, 0x10
                // loadedPage, 0x20 view model replaced, 0x40 full refresh.
                mDirtyFlags = 0x40L;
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
            setViewModel((com.brimevex.carrental.ui.fragment.NewsFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimevex.carrental.ui.fragment.NewsFragment.ViewModel ViewModel) {
        // Sets 0x20, which every read mask in executeBindings contains. All five observables are
        // therefore re-read from the new model, and their registrations move off the old one.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings, and slot n maps to bit 1
        // << n; for example, slot 4 (loadedPage) gives 0x10. Returning true reports that the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.databinding.ObservableField<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.brimevex.carrental.ui.fragment.NewsFragment.ItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadMoreEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoadedPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.databinding.ObservableField<com.kennyc.view.MultiStateView.ViewState> ViewModelViewState, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; any other field id leaves the
        // flags unchanged and returns false.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.brimevex.carrental.ui.fragment.NewsFragment.ItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreEnabled(androidx.databinding.ObservableBoolean ViewModelLoadMoreEnabled, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadedPage(androidx.databinding.ObservableInt ViewModelLoadedPage, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, false or 0, and those defaults are what reach the views when the
        // model or one of its fields is null.
        com.brimevex.carrental.ui.fragment.NewsFragment.ViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.kennyc.view.MultiStateView.ViewState> viewModelViewState = null;
        com.kennyc.view.MultiStateView.ViewState viewModelViewStateGet = null;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        int viewModelLoadedPageGet = 0;
        ItemBinding viewModelItemsItemBinding = null;
        androidx.databinding.ObservableInt viewModelLoadedPage = null;
        boolean viewModelRefreshingGet = false;
        androidx.databinding.ObservableBoolean viewModelLoadMoreEnabled = null;
        androidx.databinding.ObservableList<com.brimevex.carrental.ui.fragment.NewsFragment.ItemViewModel> viewModelItems = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> viewModelOnRefreshCommand = null;
        boolean viewModelLoadMoreEnabledGet = false;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> viewModelOnLoadMoreCommand = null;

        // 0x7f is all seven bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Each mask is the field's own bit plus 0x20 and 0x40. For example, a viewState
                // change sets only 0x1, so 0x61 matches here while 0x62, 0x64, 0x68 and 0x70 do
                // not, and only the state view is updated.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.viewState
                            viewModelViewState = viewModel.viewState;
                        }
                        // Called even when the field is null, so a null model drops the listener
                        // on the previous observable instead of keeping it.
                        updateRegistration(0, viewModelViewState);


                        if (viewModelViewState != null) {
                            // read viewModel.viewState.get()
                            viewModelViewStateGet = viewModelViewState.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.refreshing
                            viewModelRefreshing = viewModel.refreshing;
                        }
                        updateRegistration(1, viewModelRefreshing);


                        if (viewModelRefreshing != null) {
                            // read viewModel.refreshing.get()
                            viewModelRefreshingGet = viewModelRefreshing.get();
                        }
                }
                // The item binding is read together with the list but is not observed itself. A
                // new item binding is therefore picked up only when the list changes, the model is
                // replaced or a full pass runs.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getItemBinding()
                            viewModelItemsItemBinding = viewModel.getItemBinding();
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        // Registers the list in slot 2, so its change notifications reach
                        // onChangeViewModelItems.
                        updateRegistration(2, viewModelItems);
                }
                // The two commands are plain fields with no slot, so they are read only on a model
                // change or a full pass.
                if (((dirtyFlags & 0x60L) != 0) && (viewModel != null)) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadMoreEnabled
                            viewModelLoadMoreEnabled = viewModel.loadMoreEnabled;
                        }
                        updateRegistration(3, viewModelLoadMoreEnabled);


                        if (viewModelLoadMoreEnabled != null) {
                            // read viewModel.loadMoreEnabled.get()
                            viewModelLoadMoreEnabledGet = viewModelLoadMoreEnabled.get();
                        }
                }
                // loadedPage falls back to 0 when the model or the field is null.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadedPage
                            viewModelLoadedPage = viewModel.loadedPage;
                        }
                        updateRegistration(4, viewModelLoadedPage);


                        if (viewModelLoadedPage != null) {
                            // read viewModel.loadedPage.get()
                            viewModelLoadedPageGet = viewModelLoadedPage.get();
                        }
                }
        }
        // All writes come after all reads, each under the same mask as its read, so a view is
        // touched only when its value was re-read.
        if ((dirtyFlags & 0x61L) != 0) {
            com.kelin.mvvmlight.bindingadapter.multistateview.ViewBindingAdapter.setViewState(this.stateView, viewModelViewStateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.setLoadingMoreEnabled(this.recyclerView, viewModelLoadMoreEnabledGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.setPage(this.recyclerView, viewModelLoadedPageGet);
        }
        // refreshing goes straight to the list's setRefreshing instead of through a binding
        // adapter.
        if ((dirtyFlags & 0x62L) != 0) {
            this.recyclerView.setRefreshing(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The list and its item binding come from the same read. The adapter, item ids, view
            // holder factory and differ config are passed as null, so the library supplies its own
            // adapter.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemsItemBinding, viewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both commands go to the list in a single call, made only on a model change or a full
            // pass.
            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.setLoadingCommands(this.recyclerView, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }
}

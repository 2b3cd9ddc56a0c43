/*
 * Drives a paged list screen from an IllegalQueryActivity.ViewModel. It sets the MultiStateView's
 * state and, on the XRecyclerView, the refreshing indicator, the load-more switch, the current
 * page, the item adapter and the refresh and load-more commands. Five observables, with ids 0 to
 * 4, are registered and each sets its own dirty bit through onFieldChange. The item binding and
 * both commands have no bit of their own and are read only when the model bit or the full-rebind
 * bit is set. executeBindings reads what the flags select, then applies it to the two views.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.brimevex.carrental.R;

/**
 * Stored dirty bits: 0x1 viewState, 0x2 refreshing, 0x4 items, 0x8 loadMoreEnabled, 0x10
 * loadedPage, 0x20 replaced view model, 0x40 full rebind.
 */
public class ActivityIllegalQueryBindingImpl extends ActivityIllegalQueryBinding {

    /**
     * No included layouts take part in binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The app bar gets slot 3, which is passed to the base class as appbarLayout. No value is
        // bound to it.
        sViewsWithIds.put(R.id.appbar_layout, 3);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityIllegalQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fills 4 slots: the root at 0, stateView at 1, recyclerView at 2 and the app bar at 3
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityIllegalQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the observable ids 0 to 4 used in onFieldChange.
        super(bindingComponent, root, 5
                , (android.view.View) bindings[3]
                , (com.kennyc.view.MultiStateView) bindings[1]
                , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x40. Every mask in executeBindings contains 0x40, so one call refreshes
     * everything, including the commands.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
            setViewModel((com.brimevex.carrental.ui.activity.IllegalQueryActivity.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimevex.carrental.ui.activity.IllegalQueryActivity.ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelViewState((androidx.databinding.ObservableField<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
            case 1:
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.brimevex.carrental.ui.activity.IllegalQueryActivity.ItemIllegalListViewModel>) object, fieldId);
            case 3:
                return onChangeViewModelLoadMoreEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelLoadedPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelViewState(androidx.databinding.ObservableField<com.kennyc.view.MultiStateView.ViewState> ViewModelViewState, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean Refreshing, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change to the list arrives here as localFieldId 2. With BR._all it sets 0x4, which re-runs
     * the setAdapter step.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.brimevex.carrental.ui.activity.IllegalQueryActivity.ItemIllegalListViewModel> Items, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadMoreEnabled(androidx.databinding.ObservableBoolean LoadMoreEnabled, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadedPage(androidx.databinding.ObservableInt LoadedPage, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        // Declared at the top because the view steps after the read block use them. Each keeps its
        // default (null, false or 0) when its read step is skipped or the model is null.
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        androidx.databinding.ObservableBoolean viewModelLoadMoreEnabled = null;
        boolean viewModelLoadMoreEnabledGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableField<com.kennyc.view.MultiStateView.ViewState> viewModelViewState = null;
        int viewModelLoadedPageGet = 0;
        com.brimevex.carrental.ui.activity.IllegalQueryActivity.ViewModel viewModel = this.viewModel;
        com.kennyc.view.MultiStateView.ViewState viewModelViewStateGet = null;
        boolean viewModelRefreshingGet = false;
        androidx.databinding.ObservableInt viewModelLoadedPage = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> viewModelOnRefreshCommand = null;
        androidx.databinding.ObservableList<com.brimevex.carrental.ui.activity.IllegalQueryActivity.ItemIllegalListViewModel> viewModelItems = null;

        // 0x7f covers the five field bits plus 0x20 for the model and 0x40 for a full rebind.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a viewState change gives flags 0x1. 0x1 & 0x61 is nonzero, while 0x62,
            // 0x64, 0x68 and 0x70 all give zero, so only the state view is touched.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.viewState;
                }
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
            // itemBinding is read together with items but is not itself registered. A new
            // itemBinding on the same model is seen only when items changes, the model is replaced
            // or invalidateAll runs.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(2, viewModelItems);
            }
            // The commands have no observable of their own, so they are read only on a model
            // change or a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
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
        if ((dirtyFlags & 0x61L) != 0) {
            com.kelin.mvvmlight.bindingadapter.multistateview.ViewBindingAdapter.setViewState(this.stateView, viewModelViewStateGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // False when the model or the field is null, which stops the refresh indicator.
            this.recyclerView.setRefreshing(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.setLoadingMoreEnabled(this.recyclerView, viewModelLoadMoreEnabledGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Gets 0 when no model or no loadedPage is present.
            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.setPage(this.recyclerView, viewModelLoadedPageGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Passes null for the adapter, item ids, view holder factory and diff config, and
            // gives only the item binding and the list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both commands are set together and are null when no model is set.
            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.setLoadingCommands(this.recyclerView, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

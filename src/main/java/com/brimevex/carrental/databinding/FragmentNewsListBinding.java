/*
 * Declares the base binding for the news list screen. It holds the state container view, the
 * refreshable list and a bindable view model, which subclasses store through setViewModel and
 * callers read back with getViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kennyc.view.MultiStateView;
import com.brimevex.carrental.ui.fragment.NewsFragment;

public abstract class FragmentNewsListBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final XRecyclerView recyclerView;

  @Bindable
  protected NewsFragment.ViewModel viewModel;

  /**
   * Receives the two views already located by the subclass. The local field count tells
   * ViewDataBinding how many observable slots the subclass may register.
   */
  protected FragmentNewsListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MultiStateView stateView, XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable NewsFragment.ViewModel viewModel);

  /**
   * Returns whatever was last stored, which is null before any model is set.
   */
  @Nullable
  public NewsFragment.ViewModel getViewModel() {
    return viewModel;
  }
}

package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.fragment.NewsFragment;

/**
 * Base type for one row of the news list. It holds the item.
 */
public abstract class ItemNewsList1Binding extends ViewDataBinding {
  @Bindable
  protected NewsFragment.ItemViewModel item;

  protected ItemNewsList1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.fragment.NewsFragment;

/**
 * Base type for one page of the news carousel. It holds the item.
 */
public abstract class ItemNewsScrollBinding extends ViewDataBinding {
  @Bindable
  protected NewsFragment.ItemNewsScrollViewModel item;

  protected ItemNewsScrollBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

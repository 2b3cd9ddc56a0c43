/*
 * Declares the base binding for one row of a list built from CarTypeSourceActivity item models. It
 * holds a bindable row item and a click listener for a subclass to set, and its constructor only
 * forwards its arguments to ViewDataBinding.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.car.CarTypeSourceActivity;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;

public abstract class ItemCarTypeSourceBinding extends ViewDataBinding {
  @Bindable
  protected CarTypeSourceActivity.ItemViewModel item;

  @Bindable
  protected BasePageListViewModel.OnItemClickListener onItemClickListener;

  protected ItemCarTypeSourceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Declares the base binding for one row of a list built from CarSerialSourceActivity item models.
 * It holds the bindable row item and the click listener, which the subclass stores and reads when
 * the row is tapped.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.car.CarSerialSourceActivity;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;

public abstract class ItemCarSerialSourceBinding extends ViewDataBinding {
  @Bindable
  protected CarSerialSourceActivity.ItemViewModel item;

  @Bindable
  protected BasePageListViewModel.OnItemClickListener onItemClickListener;

  protected ItemCarSerialSourceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

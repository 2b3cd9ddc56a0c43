/*
 * Base class of the settings row binding. It holds the bindable setting item view model and has no
 * public views; the subclass keeps all bound views private.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.brimevex.carrental.ui.vm.MySettingItemViewModel;

public abstract class ItemMyLayoutBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected MySettingItemViewModel mSettingItemViewModel;

  protected ItemMyLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}

/*
 * Base class of the illegal-query list row binding. It holds the bindable item view model and the
 * one public view, the right image, which the subclass passes in from slot 7 of its bindings
 * array.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.brimevex.carrental.ui.activity.IllegalQueryActivity;

public abstract class ItemIllegalQueryListBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected IllegalQueryActivity.ItemIllegalListViewModel mItemViewModel;
  @NonNull
  public final android.widget.ImageView rightImage;

  protected ItemIllegalQueryListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightImage = rightImage;
  }

}

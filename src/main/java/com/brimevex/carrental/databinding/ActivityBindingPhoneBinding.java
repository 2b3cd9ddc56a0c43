/*
 * Declares the bound-phone screen's binding, which exposes three views found by id: the app bar,
 * the phone text and the change button. Callers use them directly, and the constructor only stores
 * them after the base class is set up.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the bound-phone layout; it has no variables.
 */
public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final View appbarLayout;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final Button changeButton;

  /**
   * The concrete binding passes zero for _localFieldCount because nothing is observed.
   */
  protected ActivityBindingPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, TextView phoneView, Button changeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.phoneView = phoneView;
    this.changeButton = changeButton;
  }
}

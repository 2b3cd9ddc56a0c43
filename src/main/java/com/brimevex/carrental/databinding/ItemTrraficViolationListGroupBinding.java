/*
 * Holds the two TextViews of a traffic-violation list group header for a generated binding
 * subclass.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTrraficViolationListGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView tip;

  protected ItemTrraficViolationListGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView summary, TextView tip) {
    // The subclass supplies the views in summary, tip order, taken from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.summary = summary;
    this.tip = tip;
  }
}

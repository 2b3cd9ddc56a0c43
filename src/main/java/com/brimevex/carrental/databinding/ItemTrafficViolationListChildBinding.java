/*
 * Gives callers direct handles to a violation row's content, time and fine TextViews; each is
 * assigned once in the constructor and is final afterwards.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_traffic_violation_list_child, found by id; the screen sets their content. No variables.
 */
public abstract class ItemTrafficViolationListChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView fine;

  /**
   * The three views arrive in the order the implementation maps them, from indices 1 to 3 of its
   * bindings array.
   */
  protected ItemTrafficViolationListChildBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView time, TextView fine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.time = time;
    this.fine = fine;
  }
}

/*
 * Abstract base for the traffic violation detail screen's binding. It holds three text views
 * (state, title and info), each set once by a subclass constructor, and has no bindable variables.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_traffic_violation_detail, found by id; the screen sets their content. No variables.
 */
public abstract class ActivityTrafficViolationDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView info;

  /**
   * All three parameters are TextView, so arguments passed out of order still compile but fill the
   * wrong fields.
   */
  protected ActivityTrafficViolationDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView state, TextView title, TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.state = state;
    this.title = title;
    this.info = info;
  }
}

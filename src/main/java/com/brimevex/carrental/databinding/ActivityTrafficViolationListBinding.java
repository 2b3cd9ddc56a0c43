package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_traffic_violation_list, found by id; the screen sets their content. No variables.
 */
public abstract class ActivityTrafficViolationListBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandableListView;

  protected ActivityTrafficViolationListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView expandableListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableListView = expandableListView;
  }
}

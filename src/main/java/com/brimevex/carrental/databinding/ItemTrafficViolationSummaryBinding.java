/*
 * Holds the six TextViews of one summary row, a value and a label each for the undone count, money
 * and points. It also has two @Bindable fields, one for the collect and one for the click
 * listener. The constructor just stores the views it is given.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.api.entity.IllegalCollect;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;

/**
 * One car's row of the violation summary: the collect (variable 2) and the click listener
 * (variable 6), set by the subclass.
 */
public abstract class ItemTrafficViolationSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUndoCount;

  @NonNull
  public final TextView tvUndoCountLabel;

  @NonNull
  public final TextView tvUndoMoney;

  @NonNull
  public final TextView tvUndoMoneyLabel;

  @NonNull
  public final TextView tvUndoPoint;

  @NonNull
  public final TextView tvUndoPointLabel;

  @Bindable
  protected BasePageListViewModel.OnItemClickListener mItemClickListener;

  @Bindable
  protected IllegalCollect mCollect;

  /**
   * Views come in value-then-label pairs, in the order count, money, point.
   */
  protected ItemTrafficViolationSummaryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvUndoCount, TextView tvUndoCountLabel, TextView tvUndoMoney,
      TextView tvUndoMoneyLabel, TextView tvUndoPoint, TextView tvUndoPointLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUndoCount = tvUndoCount;
    this.tvUndoCountLabel = tvUndoCountLabel;
    this.tvUndoMoney = tvUndoMoney;
    this.tvUndoMoneyLabel = tvUndoMoneyLabel;
    this.tvUndoPoint = tvUndoPoint;
    this.tvUndoPointLabel = tvUndoPointLabel;
  }
}

/*
 * Fixes the header view and two MsgEditText references at construction and holds the nullable
 * PwdResetActivity view model, which the subclass's setViewModel stores and getViewModel returns.
 * ViewDataBinding receives the number of observed fields so it can size its observer table.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.PwdResetActivity;
import com.brimevex.common.widget.MsgEditText;

/**
 * Holds the views of the new/confirm password layout and its view model. The Impl keeps
 * newPwdEdit in sync with newPwd and confirmPwdEdit with confirmPwd.
 */
public abstract class ActivityPwdResetBinding extends ViewDataBinding {
  @NonNull
  public final View appbarLayout;

  @NonNull
  public final MsgEditText newPwdEdit;

  @NonNull
  public final MsgEditText confirmPwdEdit;

  @Bindable
  protected PwdResetActivity.ViewModel viewModel;

  protected ActivityPwdResetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, MsgEditText newPwdEdit, MsgEditText confirmPwdEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.newPwdEdit = newPwdEdit;
    this.confirmPwdEdit = confirmPwdEdit;
  }

  /**
   * Implemented by the Impl, which stores the model, raises BR.vm and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable PwdResetActivity.ViewModel viewModel);

  @Nullable
  public PwdResetActivity.ViewModel getViewModel() {
    return viewModel;
  }
}

/*
 * Declares the typed handle for the change-password layout: one header view and three MsgEditText
 * fields, fixed at construction, plus a nullable view model. The Impl subclass passes in the views
 * and implements setViewModel, which writes the viewModel field that getViewModel reads back.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.ModifyPwdActivity;
import com.brimevex.common.widget.MsgEditText;

public abstract class ActivityModifyPwd2Binding extends ViewDataBinding {
  @NonNull
  public final View appbarLayout;

  @NonNull
  public final MsgEditText oldPwdEdit;

  @NonNull
  public final MsgEditText newPwdEdit;

  @NonNull
  public final MsgEditText confirmPwdEdit;

  @Bindable
  protected ModifyPwdActivity.ViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it; the
   * Impl passes 3.
   */
  protected ActivityModifyPwd2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, MsgEditText oldPwdEdit, MsgEditText newPwdEdit,
      MsgEditText confirmPwdEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.oldPwdEdit = oldPwdEdit;
    this.newPwdEdit = newPwdEdit;
    this.confirmPwdEdit = confirmPwdEdit;
  }

  /**
   * The Impl stores the model, raises BR.vm and schedules a rebind; with null it drops the field
   * observers, and typed text is then not stored.
   */
  public abstract void setViewModel(@Nullable ModifyPwdActivity.ViewModel viewModel);

  @Nullable
  public ModifyPwdActivity.ViewModel getViewModel() {
    return viewModel;
  }
}

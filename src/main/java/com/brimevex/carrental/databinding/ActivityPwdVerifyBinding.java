/*
 * Holds the header view and the single password MsgEditText of the verify layout, fixed at
 * construction, together with the nullable PwdVerifyActivity view model. The Impl sets viewModel
 * through setViewModel, and getViewModel only reads it back.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.PwdVerifyActivity;
import com.brimevex.common.widget.MsgEditText;

public abstract class ActivityPwdVerifyBinding extends ViewDataBinding {
  @NonNull
  public final View appbarLayout;

  @NonNull
  public final MsgEditText pwdEdit;

  @Bindable
  protected PwdVerifyActivity.ViewModel viewModel;

  /**
   * The Impl passes 1, for its one observed field, pwd.
   */
  protected ActivityPwdVerifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, MsgEditText pwdEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.pwdEdit = pwdEdit;
  }

  public abstract void setViewModel(@Nullable PwdVerifyActivity.ViewModel viewModel);

  @Nullable
  public PwdVerifyActivity.ViewModel getViewModel() {
    return viewModel;
  }
}

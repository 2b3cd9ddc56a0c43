/*
 * Declares the base binding for the verify-code login screen. It holds four final view references
 * supplied by a subclass and a bindable view model reference. How the model is stored and bound is
 * left to the subclass's setViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.login.LoginGetVerifyCodeFragment;
import com.brimevex.common.widget.VerifyEditText;

public abstract class FragmentLoginGetVerifycodeBinding extends ViewDataBinding {
  // 提示信息控件
  @NonNull
  public final TextView tipView;

  // 返回控件
  @NonNull
  public final ImageView backView;

  // 输入验证码控件
  @NonNull
  public final VerifyEditText inputVerifyCodeView;

  // 通知信息控件
  @NonNull
  public final TextView notifyView;

  // 视图模型
  @Bindable
  protected LoginGetVerifyCodeFragment.ViewModel viewModel;

  /**
   * Takes views that the subclass has already pulled out of the inflated layout, and hands the
   * component, root and observed-field count on to ViewDataBinding.
   */
  protected FragmentLoginGetVerifycodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tipView, ImageView backView, VerifyEditText inputVerifyCodeView, TextView notifyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipView = tipView;
    this.backView = backView;
    this.inputVerifyCodeView = inputVerifyCodeView;
    this.notifyView = notifyView;
  }

  /**
   * The subclass writes the protected field above; each implementation decides whether storing a
   * model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginGetVerifyCodeFragment.ViewModel viewModel);
}

/*
 * Abstract base for the "my" page binding. It stores eight views, each set once by a subclass
 * constructor, and a protected bindable view model that getViewModel returns, with setViewModel
 * left to subclasses.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.fragment.MyFragment;
import com.brimevex.common.widget.CircleImageView;

/**
 * Holds the views of the "my" page: the avatar, the user area and the entries. The Impl forwards
 * their clicks to the view model.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgetPwdView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView feedbackView;

  @NonNull
  public final TextView modifyPwdView;

  @NonNull
  public final TextView aboutUsView;

  @NonNull
  public final TextView changePhoneView;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userView;

  /**
   * Protected, so subclass bindings can read it directly while binding.
   */
  @Bindable
  protected MyFragment.ViewModel viewModel;

  /**
   * Six of the eight parameters are TextView, so swapping two of them still compiles but wires,
   * for example, the feedback field to the about-us view; callers must keep this exact order.
   */
  protected FragmentMyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView forgetPwdView, CircleImageView avatarView, TextView feedbackView,
      TextView modifyPwdView, TextView aboutUsView, TextView changePhoneView,
      LinearLayout userLayout, TextView userView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPwdView = forgetPwdView;
    this.avatarView = avatarView;
    this.feedbackView = feedbackView;
    this.modifyPwdView = modifyPwdView;
    this.aboutUsView = aboutUsView;
    this.changePhoneView = changePhoneView;
    this.userLayout = userLayout;
    this.userView = userView;
  }

  public abstract void setViewModel(@Nullable MyFragment.ViewModel viewModel);

  @Nullable
  public MyFragment.ViewModel getViewModel() {
    // Null until a subclass assigns the field, and null again if the model is set to null.
    return viewModel;
  }
}

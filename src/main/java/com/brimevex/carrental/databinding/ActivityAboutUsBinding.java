/*
 * Abstract binding for the about-us layout. It exposes the back ImageView and a bindable
 * view-model property. ActivityAboutUsBindingImpl implements setViewModel and fills mViewModel,
 * which getViewModel returns.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.AboutUsActivity;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @Bindable
  protected AboutUsActivity.ViewModel mViewModel;

  protected ActivityAboutUsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AboutUsActivity.ViewModel viewModel);

  @Nullable
  public AboutUsActivity.ViewModel getViewModel() {
    return mViewModel;
  }
}

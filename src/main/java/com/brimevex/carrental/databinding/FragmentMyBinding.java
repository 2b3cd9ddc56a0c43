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
  public final TextView thirdEntryView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView fourthEntryView;

  @NonNull
  public final TextView firstEntryView;

  @NonNull
  public final TextView fifthEntryView;

  @NonNull
  public final TextView secondEntryView;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userView;

  @Bindable
  protected MyFragment.ViewModel viewModel;

  protected FragmentMyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView thirdEntryView, CircleImageView avatarView, TextView fourthEntryView,
      TextView firstEntryView, TextView fifthEntryView, TextView secondEntryView,
      LinearLayout userLayout, TextView userView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thirdEntryView = thirdEntryView;
    this.avatarView = avatarView;
    this.fourthEntryView = fourthEntryView;
    this.firstEntryView = firstEntryView;
    this.fifthEntryView = fifthEntryView;
    this.secondEntryView = secondEntryView;
    this.userLayout = userLayout;
    this.userView = userView;
  }

  public abstract void setViewModel(@Nullable MyFragment.ViewModel viewModel);

  @Nullable
  public MyFragment.ViewModel getViewModel() {
    return viewModel;
  }
}

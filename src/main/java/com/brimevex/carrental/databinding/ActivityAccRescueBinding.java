/*
 * Abstract binding for the accident-rescue layout. It holds final references to ten views plus a
 * bindable view model. The subclass resolves the views and passes them to the constructor, which
 * only stores them in parameter order. The subclass also implements setViewModel, which fills
 * mViewModel for getViewModel to return.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.brimevex.carrental.ui.activity.AccRescueActivity;

public abstract class ActivityAccRescueBinding extends ViewDataBinding {
  @NonNull
  public final View appBarLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout locationInfoLayout;

  @NonNull
  public final ImageView locationRightView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView tipTextView;

  /**
   * Stays null until the subclass's setViewModel runs, so getViewModel can return null.
   */
  @Bindable
  protected AccRescueActivity.ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches and is passed straight to
   * ViewDataBinding. The view arguments must match the field order assigned below.
   */
  protected ActivityAccRescueBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View appBarLayout, Button actionButton,
      RelativeLayout locationInfoLayout, ImageView locationRightView, RecyclerView recyclerView,
      MaterialSpinner spinner, TextView locationTextView, EditText nameEditText,
      EditText phoneEditText, TextView tipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.actionButton = actionButton;
    this.locationInfoLayout = locationInfoLayout;
    this.locationRightView = locationRightView;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.locationTextView = locationTextView;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.tipTextView = tipTextView;
  }

  /**
   * The implementation stores the model, marks every bound text dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AccRescueActivity.ViewModel viewModel);

  @Nullable
  public AccRescueActivity.ViewModel getViewModel() {
    return mViewModel;
  }
}

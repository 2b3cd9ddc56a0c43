/*
 * Exposes the header layout's carousel ViewPager and holds the @Bindable head view model. The
 * setter is abstract so that the implementation can flag its dirty bit and request a rebind; the
 * getter returns the stored value.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brimevex.carrental.ui.fragment.NewsFragment;

/**
 * Base type for the news list's header: the carousel of header news.
 */
public abstract class ItemNewsListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewpager;

  /**
   * Written only through setViewModel and may be null, in which case the implementation hides the
   * header and gives the pager no items.
   */
  @Bindable
  protected NewsFragment.HeadViewModel viewModel;

  protected ItemNewsListHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable NewsFragment.HeadViewModel viewModel);

  @Nullable
  public NewsFragment.HeadViewModel getViewModel() {
    return viewModel;
  }
}

/*
 * Declares the typed views for layout fragment_set_default and its single bindable
 * SetDefaultViewModel, together with static factories that inflate or bind that layout. The
 * factories that take no component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads call inflateInternal or bind with the layout id and cast
 * the result to this type. setViewModel is left to the subclass, which decides how a new view
 * model schedules a rebind, while getViewModel only returns the stored field.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.addcard.setdefault.SetDefaultViewModel;

public abstract class FragmentSetDefaultBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNotNow;

  @NonNull
  public final Button buttonSetPreferred;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ShapeableImageView ivCardBackground;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * The subclass's executeBindings reads this field to reach the loading and wallet LiveData.
   */
  @Bindable
  protected SetDefaultViewModel mViewModel;

  /**
   * The subclass constructor casts each view argument from a slot of the mapped bindings array,
   * and _localFieldCount tells the base class how many observables that subclass registers.
   */
  protected FragmentSetDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNotNow, Button buttonSetPreferred, ConstraintLayout cardContainer,
      ShapeableImageView ivCardBackground, ContentLoadingProgressBar progressBar,
      MaterialTextView subtitle, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNotNow = buttonNotNow;
    this.buttonSetPreferred = buttonSetPreferred;
    this.cardContainer = cardContainer;
    this.ivCardBackground = ivCardBackground;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SetDefaultViewModel viewModel);

  @Nullable
  public SetDefaultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSetDefaultBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_set_default, null, false, component);
  }

  @NonNull
  public static FragmentSetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the hierarchy is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSetDefaultBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_set_default, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetDefaultBinding bind(@NonNull View view) {
    // The cast in the deprecated overload assumes the view was inflated from fragment_set_default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSetDefaultBinding)bind(component, view, R.layout.fragment_set_default);
  }
}

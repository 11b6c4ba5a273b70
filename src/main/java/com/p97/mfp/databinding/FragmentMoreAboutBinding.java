/*
 * Declares the binding for the "more / about" screen: final, non-null references to its named
 * views, one bindable MoreAboutViewModel, and static factories. Each inflate and bind overload
 * ends in ViewDataBinding with the fragment_more_about layout, and the overloads without a
 * component pass DataBindingUtil's default one. A subclass implements setViewModel, which writes
 * the protected field that getViewModel returns.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.mfp.R;
import com.p97.mfp.ui.more.about.MoreAboutViewModel;

/**
 * Holds views and the variable only; a subclass supplies the rebind logic and the setter.
 */
public abstract class FragmentMoreAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialCardView cardAppSurvey;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout llDeveloperMode;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialSwitch swDeveloperMode;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Null until a subclass's setViewModel stores a value, so callers of getViewModel must allow for
   * null.
   */
  @Bindable
  protected MoreAboutViewModel mViewModel;

  /**
   * Each view argument is stored as given, so a subclass must pass the view that fills each named
   * role from the inflated layout.
   */
  protected FragmentMoreAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialCardView cardAppSurvey, CoordinatorLayout container,
      LinearLayout llDeveloperMode, LinearProgressIndicator progress, FrameLayout snackbarContainer,
      MaterialSwitch swDeveloperMode, MaterialToolbar toolbar, TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.cardAppSurvey = cardAppSurvey;
    this.container = container;
    this.llDeveloperMode = llDeveloperMode;
    this.progress = progress;
    this.snackbarContainer = snackbarContainer;
    this.swDeveloperMode = swDeveloperMode;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * An implementation stores the value in mViewModel and decides whether the views must be
   * rebound.
   */
  public abstract void setViewModel(@Nullable MoreAboutViewModel viewModel);

  @Nullable
  public MoreAboutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes root and attachToRoot on unchanged, with the default DataBindingComponent.
   */
  public static FragmentMoreAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreAboutBinding>inflateInternal(inflater, R.layout.fragment_more_about, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching it.
   */
  public static FragmentMoreAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreAboutBinding>inflateInternal(inflater, R.layout.fragment_more_about, null, false, component);
  }

  /**
   * For a view already inflated from fragment_more_about, using the default component.
   */
  public static FragmentMoreAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type.
    return (FragmentMoreAboutBinding)bind(component, view, R.layout.fragment_more_about);
  }
}

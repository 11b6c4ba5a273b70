/*
 * Declares a typed handle to the confirm-terms layout. It exposes eight non-null views, among them
 * the next button, the progress bar, a terms switch and its title, which a subclass supplies
 * through the protected constructor. Its two bindable variables are the view model and an
 * InsetData value from WindowInsetLiveDataManager; unlike the other screens it has no fragment
 * variable. The static inflate and bind factories resolve the concrete binding for
 * R.layout.fragment_p97id_confirm_terms.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.authui.R;
import com.p97.authui.p97identity.terms.ConfirmTermsViewModel;
import com.p97.uiutils.WindowInsetLiveDataManager;

@SuppressWarnings("unchecked")
public abstract class FragmentP97idConfirmTermsBinding extends ViewDataBinding {
  /**
   * Each view is final and set once in the constructor, so callers may use it directly without
   * checking for null.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final LinearLayout enableTerms;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  /**
   * Named progressBar with a capital B, unlike progressbar on the other screens, so code shared
   * across these bindings cannot refer to one field name.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * The switch and its title are separate public views, so code reacting to the switch reads
   * switchEnableTerms itself rather than the enableTerms container.
   */
  @NonNull
  public final MaterialSwitch switchEnableTerms;

  @NonNull
  public final TextView tvEnableTermsTitle;

  /**
   * Null until the subclass setter stores a view model; getViewModel returns that stored value.
   */
  @Bindable
  protected ConfirmTermsViewModel mViewModel;

  /**
   * Holds an inset value handed in by the caller, which sets it through setInsets rather than
   * having this binding observe it.
   */
  @Bindable
  protected WindowInsetLiveDataManager.InsetData mInsets;

  /**
   * The constructor only copies the eight views into their fields; the superclass receives the
   * component, root and observer slot count.
   */
  protected FragmentP97idConfirmTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, Button buttonNext,
      NestedScrollView container, LinearLayout enableTerms, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressBar, MaterialSwitch switchEnableTerms,
      TextView tvEnableTermsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.container = container;
    this.enableTerms = enableTerms;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.switchEnableTerms = switchEnableTerms;
    this.tvEnableTermsTitle = tvEnableTermsTitle;
  }

  public abstract void setViewModel(@Nullable ConfirmTermsViewModel viewModel);

  @Nullable
  public ConfirmTermsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, the concrete subclass decides whether setting insets marks the binding
   * dirty.
   */
  public abstract void setInsets(@Nullable WindowInsetLiveDataManager.InsetData insets);

  @Nullable
  public WindowInsetLiveDataManager.InsetData getInsets() {
    return mInsets;
  }

  /**
   * Uses DataBindingUtil's default component, so the result matches the four-argument overload
   * given that component.
   */
  @NonNull
  public static FragmentP97idConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_p97id_confirm_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idConfirmTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the inflated root is left detached for the
   * caller to place.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_p97id_confirm_terms, null, false, component);
  }

  @NonNull
  public static FragmentP97idConfirmTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for an existing view against the confirm-terms layout id and casts it, so
   * the view should be that layout's root.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idConfirmTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentP97idConfirmTermsBinding)bind(component, view, R.layout.fragment_p97id_confirm_terms);
  }
}

/*
 * Typed holder for the views of the fragment_fis_card_details layout: app bar, toolbar, a linear
 * progress indicator, and text views for the card name, card number and balance. It also holds the
 * FisCardDetailsViewModel the layout reads. The concrete binding implements setViewModel and turns
 * the model's data into view updates. The static inflate and bind factories route through
 * ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.p97.ui.fis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.fis.R;

@SuppressWarnings("unchecked")
public abstract class FragmentFisCardDetailsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textBalance;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textCardName;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textCardNumber;

  @Bindable
  protected com.p97.ui.fis.card.details.FisCardDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks; the implementation
   * passes 3.
   */
  protected FragmentFisCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressbar,
      com.google.android.material.textview.MaterialTextView textBalance,
      com.google.android.material.textview.MaterialTextView textCardName,
      com.google.android.material.textview.MaterialTextView textCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.textBalance = textBalance;
    this.textCardName = textCardName;
    this.textCardNumber = textCardNumber;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind. Passing null clears the
   * bound text and hides the progress bar on the next pass.
   */
  public abstract void setViewModel(
      @Nullable com.p97.ui.fis.card.details.FisCardDetailsViewModel viewModel);

  @Nullable
  public com.p97.ui.fis.card.details.FisCardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFisCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false makes root supply layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the library's result to this type; a binding of another layout would fail with
    // ClassCastException.
    return (FragmentFisCardDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFisCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the root itself.
    return (FragmentFisCardDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_card_details, null, false, component);
  }

  public static FragmentFisCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFisCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_fis_card_details, since the layout id selects which
    // binding is built.
    return (FragmentFisCardDetailsBinding) bind(component, view, R.layout.fragment_fis_card_details);
  }
}

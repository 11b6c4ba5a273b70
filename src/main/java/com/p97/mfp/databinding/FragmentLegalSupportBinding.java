/*
 * Declares the legal and support screen's binding: final, non-null references to its named views,
 * the bindable view model and fragment, and static factories. Each inflate and bind overload ends
 * in ViewDataBinding with the fragment_legal_support layout, and the overloads without a component
 * pass the default one from DataBindingUtil. A subclass implements the two abstract setters, which
 * store the values in the protected fields that the getters return.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.p97.mfp.R;
import com.p97.mfp.ui.more.legalsupport.LegalAndSupportFragment;
import com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel;

/**
 * Subclasses extend this; the rebind logic lives in them, while this class holds only the view
 * fields and the variables.
 */
public abstract class FragmentLegalSupportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final MaterialTextView tvNote;

  @NonNull
  public final MaterialTextView tvTermsPrivacyHeadline;

  /**
   * Read by the getter; written by the subclass's setViewModel, so a subclass that does not set it
   * leaves the getter returning null.
   */
  @Bindable
  protected LegalAndSupportViewModel mViewModel;

  @Bindable
  protected LegalAndSupportFragment mView;

  /**
   * The subclass passes views already taken from the inflated layout; this constructor only stores
   * them, so each argument must be the view of that role.
   */
  protected FragmentLegalSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, CoordinatorLayout container, LinearLayout llEmail,
      NestedScrollView nestedScrollView, MaterialToolbar toolbar, TextView tvCall, TextView tvEmail,
      MaterialTextView tvNote, MaterialTextView tvTermsPrivacyHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.llEmail = llEmail;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.tvCall = tvCall;
    this.tvEmail = tvEmail;
    this.tvNote = tvNote;
    this.tvTermsPrivacyHeadline = tvTermsPrivacyHeadline;
  }

  /**
   * An implementation stores the value in mViewModel and decides whether the views must be
   * rebound.
   */
  public abstract void setViewModel(@Nullable LegalAndSupportViewModel viewModel);

  @Nullable
  public LegalAndSupportViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable LegalAndSupportFragment view);

  @Nullable
  public LegalAndSupportFragment getView() {
    return mView;
  }

  /**
   * Uses the default DataBindingComponent; the root and attachToRoot arguments go on to the
   * inflater unchanged.
   */
  public static FragmentLegalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLegalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLegalSupportBinding>inflateInternal(inflater, R.layout.fragment_legal_support, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload below.
   */
  public static FragmentLegalSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLegalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLegalSupportBinding>inflateInternal(inflater, R.layout.fragment_legal_support, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated from fragment_legal_support, using the default
   * component.
   */
  public static FragmentLegalSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLegalSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds only if the view's layout maps to this binding type.
    return (FragmentLegalSupportBinding)bind(component, view, R.layout.fragment_legal_support);
  }
}

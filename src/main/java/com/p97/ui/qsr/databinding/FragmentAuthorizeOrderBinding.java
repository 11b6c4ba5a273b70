/*
 * Abstract binding for the fragment_authorize_order layout: the back button, the linear progress
 * indicator, and the title and subtitle text views are exposed as final fields next to the
 * bindable fragment and view model references. Its static inflate and bind methods always pass
 * DataBindingUtil.getDefaultComponent() together with R.layout.fragment_authorize_order to
 * ViewDataBinding, which leads to FragmentAuthorizeOrderBindingImpl. Setting view or viewModel
 * goes through the subclass, which tracks the change in its dirty flags.
 */
package com.p97.ui.qsr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.qsr.R;

public abstract class FragmentAuthorizeOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonBack;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewSubtitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewTitle;

  /**
   * Null until setView is called on the subclass; getView only returns what is stored.
   */
  @Bindable
  protected com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderFragment mView;

  @Bindable
  protected com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderViewModel mViewModel;

  /**
   * The view parameters are alphabetical by field name, so the subclass passes bindings[4] first
   * for buttonBack.
   */
  protected FragmentAuthorizeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonBack,
      com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator,
      com.google.android.material.textview.MaterialTextView textviewSubtitle,
      com.google.android.material.textview.MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.progressIndicator = progressIndicator;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
  }

  public abstract void setView(@Nullable com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderFragment view);

  @Nullable
  public com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderViewModel viewModel);

  @Nullable
  public com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthorizeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // There is no overload that takes a component, so every inflate and bind here uses the default
    // component.
    return ViewDataBinding.<FragmentAuthorizeOrderBinding>inflateInternal(inflater, R.layout.fragment_authorize_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthorizeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with no attaching leaves the caller to add the returned root view to a parent.
    return ViewDataBinding.<FragmentAuthorizeOrderBinding>inflateInternal(inflater, R.layout.fragment_authorize_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAuthorizeOrderBinding bind(@NonNull View view) {
    // The view must already have been inflated from fragment_authorize_order for the cast to hold.
    return (FragmentAuthorizeOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_authorize_order);
  }
}

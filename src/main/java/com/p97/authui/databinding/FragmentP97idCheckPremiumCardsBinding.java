/*
 * Declares a typed handle to the check-premium-cards layout. It holds four non-null view
 * references, which a subclass supplies through the protected constructor. It also holds two
 * bindable variables, the fragment and its view model, which the abstract setters store and the
 * getters return. Callers obtain an instance from the static inflate or bind factories, and every
 * path resolves the concrete binding for R.layout.fragment_p97id_check_premium_cards.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.authui.R;
import com.p97.authui.p97identity.laststep.CheckPremiumCardsFragment;
import com.p97.authui.p97identity.laststep.CheckPremiumCardsViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentP97idCheckPremiumCardsBinding extends ViewDataBinding {
  /**
   * The view references are final and assigned once in the constructor, so callers can read them
   * directly without checking for null.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final CoordinatorLayout resetPasswordContainer;

  /**
   * Holds whatever the subclass's setView last stored; getView returns null until a fragment is
   * set.
   */
  @Bindable
  protected CheckPremiumCardsFragment mView;

  @Bindable
  protected CheckPremiumCardsViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observer slots to keep for observed values; the
   * subclass passes the number of slots it registers.
   */
  protected FragmentP97idCheckPremiumCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressbar, CoordinatorLayout resetPasswordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.resetPasswordContainer = resetPasswordContainer;
  }

  public abstract void setView(@Nullable CheckPremiumCardsFragment view);

  @Nullable
  public CheckPremiumCardsFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable CheckPremiumCardsViewModel viewModel);

  @Nullable
  public CheckPremiumCardsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component from DataBindingUtil and delegates, so this matches the
   * four-argument overload called with that component.
   */
  @NonNull
  public static FragmentP97idCheckPremiumCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idCheckPremiumCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idCheckPremiumCardsBinding>inflateInternal(inflater, R.layout.fragment_p97id_check_premium_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idCheckPremiumCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not added to any
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idCheckPremiumCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idCheckPremiumCardsBinding>inflateInternal(inflater, R.layout.fragment_p97id_check_premium_cards, null, false, component);
  }

  @NonNull
  public static FragmentP97idCheckPremiumCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idCheckPremiumCardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding resolves for this view against the
    // check-premium-cards layout id, so the view passed in should be the root of that layout.
    return (FragmentP97idCheckPremiumCardsBinding)bind(component, view, R.layout.fragment_p97id_check_premium_cards);
  }
}

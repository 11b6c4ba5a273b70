/*
 * Declares the eleven id-bearing views of the loyalty cards layout and two bindable variables: a
 * BaseRepository.State and a LoyaltyCardsViewModel. The views include the coordinator root, a
 * swipe-refresh wrapper around a RecyclerView, a group of empty-state views, an add button and a
 * FrameLayout for snackbars. Static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to versions that use R.layout.fragment_loyalty_cards. Both
 * setters are abstract, so the concrete binding decides how a new state or view model reaches the
 * layout. The getters return the last stored values, null before any set.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.loyalty.R;

/**
 * Binding for R.layout.fragment_loyalty_cards: its views with ids and the variables its layout reads.
 */
public abstract class FragmentLoyaltyCardsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton addPaymentButton;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  /**
   * Unlike the other layouts in this package, the coordinator is exposed as a public field rather
   * than kept private in the subclass.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView emptyIcon;

  /**
   * A ConstraintLayout that holds the empty-state views. Their visibility can be toggled as one
   * group through this field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout emptyStateLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView emptySubtitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView emptyTitle;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * The SwipeRefreshLayout that wraps the list. Refresh gestures and its spinner are driven
   * through this reference.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * The RecyclerView has no adapter set here, so the owner of this binding must attach one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  /**
   * A separate FrameLayout, which lets snackbars be anchored apart from the coordinator root.
   */
  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  /**
   * Null until setState runs. The layout reads this value, so changing it without the setter skips
   * the rebind request.
   */
  @Bindable
  protected com.p97.base.BaseRepository.State mState;

  /**
   * The list screen's view model, null until setViewModel is called.
   */
  @Bindable
  protected com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel mViewModel;

  /**
   * Stores the eleven views in the order the parameters are listed, which is alphabetical by field
   * name.
   */
  protected FragmentLoyaltyCardsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton addPaymentButton, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.coordinatorlayout.widget.CoordinatorLayout container, androidx.appcompat.widget.AppCompatImageView emptyIcon, androidx.constraintlayout.widget.ConstraintLayout emptyStateLayout, com.google.android.material.textview.MaterialTextView emptySubtitle, com.google.android.material.textview.MaterialTextView emptyTitle, com.google.android.material.appbar.MaterialToolbar materialtoolbar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvContent, android.widget.FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaymentButton = addPaymentButton;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.emptyIcon = emptyIcon;
    this.emptyStateLayout = emptyStateLayout;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.materialtoolbar = materialtoolbar;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.snackbarContainer = snackbarContainer;
  }

  /**
   * Abstract, so the concrete binding marks this variable dirty and requests a rebind.
   */
  public abstract void setState(@Nullable com.p97.base.BaseRepository.State state);

  @Nullable
  public com.p97.base.BaseRepository.State getState() {
    return mState;
  }

  public abstract void setViewModel(@Nullable com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel viewModel);

  @Nullable
  public com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoyaltyCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies layout parameters only. A null parent supplies
    // none.
    return ViewDataBinding.<FragmentLoyaltyCardsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentLoyaltyCardsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_cards, null, false, component);
  }

  public static FragmentLoyaltyCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_loyalty_cards for the binder lookup and the
    // cast to succeed.
    return (FragmentLoyaltyCardsBinding)bind(component, view, R.layout.fragment_loyalty_cards);
  }
}

/*
 * Declares the binding type for the payments screen layout, holding a final reference to each view
 * the layout exposes plus two bindable variables, a repository State and a PaymentsViewModel.
 * Callers get an instance through inflate or bind, both tied to R.layout.fragment_payments. They
 * then set the variables through abstract setters that a concrete subclass implements and turns
 * into view updates. The getters only return the stored fields.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.p97.base.BaseRepository;
import com.p97.walletui.R;
import com.p97.walletui.wallets.PaymentsViewModel;

public abstract class FragmentPaymentsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views found in the inflated
   * layout and is never reassigned.
   */
  @NonNull
  public final MaterialTextView addPayment;

  @NonNull
  public final MaterialButton addPaymentButton;

  @NonNull
  public final MaterialCardView addPaymentView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView applyNow;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final ConstraintLayout emptyStateLayout;

  @NonNull
  public final MaterialTextView emptySubtitle;

  @NonNull
  public final MaterialTextView emptyTitle;

  @NonNull
  public final FrameLayout flAddPayment;

  @NonNull
  public final AppCompatImageView imageviewWalletArrow;

  @NonNull
  public final AppCompatImageView imageviewWalletIcon;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ConstraintLayout promotion;

  @NonNull
  public final LinearLayout promotionContainer;

  @NonNull
  public final MaterialTextView promotionSubtitle;

  @NonNull
  public final MaterialTextView promotionTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView textviewTitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Read by getState; null until a subclass stores a value.
   */
  @Bindable
  protected BaseRepository.State mState;

  /**
   * Read by getViewModel; null until a subclass stores a value.
   */
  @Bindable
  protected PaymentsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values this binding may watch; the
   * views arrive already located.
   */
  protected FragmentPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addPayment, MaterialButton addPaymentButton,
      MaterialCardView addPaymentView, AppBarLayout appBarLayout, TextView applyNow,
      CoordinatorLayout container, MaterialDivider divider, AppCompatImageView emptyIcon,
      ConstraintLayout emptyStateLayout, MaterialTextView emptySubtitle,
      MaterialTextView emptyTitle, FrameLayout flAddPayment, AppCompatImageView imageviewWalletArrow,
      AppCompatImageView imageviewWalletIcon, MaterialToolbar materialtoolbar,
      ConstraintLayout promotion, LinearLayout promotionContainer,
      MaterialTextView promotionSubtitle, MaterialTextView promotionTitle,
      SwipeRefreshLayout refreshLayout, RecyclerView rvContent, FrameLayout snackbarContainer,
      MaterialTextView subtitle, MaterialTextView textviewTitle, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPayment = addPayment;
    this.addPaymentButton = addPaymentButton;
    this.addPaymentView = addPaymentView;
    this.appBarLayout = appBarLayout;
    this.applyNow = applyNow;
    this.container = container;
    this.divider = divider;
    this.emptyIcon = emptyIcon;
    this.emptyStateLayout = emptyStateLayout;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.flAddPayment = flAddPayment;
    this.imageviewWalletArrow = imageviewWalletArrow;
    this.imageviewWalletIcon = imageviewWalletIcon;
    this.materialtoolbar = materialtoolbar;
    this.promotion = promotion;
    this.promotionContainer = promotionContainer;
    this.promotionSubtitle = promotionSubtitle;
    this.promotionTitle = promotionTitle;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.snackbarContainer = snackbarContainer;
    this.subtitle = subtitle;
    this.textviewTitle = textviewTitle;
    this.title = title;
  }

  /**
   * Left to the concrete subclass, which decides how a new state reaches the views.
   */
  public abstract void setState(@Nullable BaseRepository.State state);

  @Nullable
  public BaseRepository.State getState() {
    return mState;
  }

  /**
   * Left to the concrete subclass, which decides how the new view model is observed and bound.
   */
  public abstract void setViewModel(@Nullable PaymentsViewModel viewModel);

  @Nullable
  public PaymentsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes the binding component explicitly; every inflate path ends here
   * or in the parentless variant below, both using fragment_payments.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentsBinding>inflateInternal(inflater, R.layout.fragment_payments, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root view gets no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentsBinding>inflateInternal(inflater, R.layout.fragment_payments, null, false, component);
  }

  /**
   * Wraps an already-inflated fragment_payments view, using the default component.
   */
  public static FragmentPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_payments; the base bind looks up the binding by
    // that layout ID.
    return (FragmentPaymentsBinding)bind(component, view, R.layout.fragment_payments);
  }
}

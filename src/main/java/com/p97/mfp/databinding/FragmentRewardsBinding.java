/*
 * Gives typed access to the rewards list screen and holds two bindable variables: a repository
 * state and the loyalty-cards view model. The views are the toolbar, the swipe-refresh list, the
 * empty-state group, the add button and a snackbar frame, each a final field set once by the
 * constructor. The getters return whatever the concrete binding's setters last stored, and null
 * before the first set. The static inflate and bind overloads route to ViewDataBinding with layout
 * fragment_rewards. When no component is passed, they use DataBindingUtil.getDefaultComponent.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.mfp.R;

/**
 * Abstract binding for layout fragment_rewards: the rewards cards list, its empty state and the add-card button.
 */
public abstract class FragmentRewardsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton addPaymentButton;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView emptyIcon;

  /**
   * Parent of the empty icon, title and subtitle fields. Toggling this one view shows or hides the
   * whole group.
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
   * Wraps rvContent. Its refreshing indicator stays visible until code sets it to false.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  /**
   * Last value passed to setState. It is protected so the concrete binding can read it when it
   * recomputes expressions.
   */
  @Bindable
  protected com.p97.base.BaseRepository.State mState;

  /**
   * Last value passed to setViewModel, read the same way as mState.
   */
  @Bindable
  protected com.p97.mfp.ui.loyaltylist.LoyaltyCardsViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name. emptySubtitle and emptyTitle share a type,
   * so swapping them in a caller would compile but bind the wrong text view.
   */
  protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton addPaymentButton,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      androidx.appcompat.widget.AppCompatImageView emptyIcon,
      androidx.constraintlayout.widget.ConstraintLayout emptyStateLayout,
      com.google.android.material.textview.MaterialTextView emptySubtitle,
      com.google.android.material.textview.MaterialTextView emptyTitle,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvContent,
      android.widget.FrameLayout snackbarContainer) {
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

  @Nullable
  public com.p97.base.BaseRepository.State getState() {
    // Returns null until setState has been called with a value.
    return mState;
  }

  /**
   * Implemented by the concrete binding. Null is accepted.
   */
  public abstract void setState(@Nullable com.p97.base.BaseRepository.State state);

  @Nullable
  public com.p97.mfp.ui.loyaltylist.LoyaltyCardsViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.p97.mfp.ui.loyaltylist.LoyaltyCardsViewModel viewModel);

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the overload without a component is the one to call.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }

  public static FragmentRewardsBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_rewards view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed to ViewDataBinding, so the result is cast to this layout's type.
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }
}

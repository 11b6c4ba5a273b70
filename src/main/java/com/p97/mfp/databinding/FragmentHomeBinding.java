/*
 * Gives typed access to the fragment_home layout through twenty-five final view fields, a fragment
 * variable and a view model variable. The constructor takes the views in alphabetical order of
 * their ids and stores each one in the field of the same name. Several neighbouring parameters
 * share a type, so the order is the only thing that pairs an argument with its field. The static
 * factories inflate or bind R.layout.fragment_home and return the library's implementation for it.
 * The getters return whatever the abstract setters last stored, or null before that.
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
 * Abstract binding for layout fragment_home: the home dashboard (greeting, inbox badge, nearest station, rewards balance, offers, recent transaction, sign-in prompt and pay button).
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * A custom component from the shared components package; its behaviour is defined there, and the
   * binding only holds the reference.
   */
  @NonNull
  public final com.p97.components.AddPaymentMethodView addPaymentMethodView;

  @NonNull
  public final android.widget.LinearLayout authContainer;

  @NonNull
  public final android.widget.Button authoriseButton;

  /**
   * ExtendedFloatingActionButton can extend() to show icon and label or shrink() to show the icon
   * only.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnPay;

  @NonNull
  public final android.widget.Button buttonViewAllTransactions;

  /**
   * Every field here is final and non-null, set once in the constructor from the inflated tree.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvHeader;

  @NonNull
  public final android.widget.FrameLayout flMessageCenterBadgeLayout;

  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final android.widget.ImageView ivMessageCenter;

  @NonNull
  public final android.widget.ImageView ivRewardIcon;

  @NonNull
  public final android.widget.LinearLayout llRewardContainer;

  @NonNull
  public final android.widget.LinearLayout main;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  /**
   * Shows nothing until its owner gives it an adapter and a layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView offersListRv;

  /**
   * progress and progressOffers are different widget types: a LinearProgressIndicator and a
   * ContentLoadingProgressBar. Code that drives them must use each one's own show and hide
   * methods.
   */
  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progress;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressOffers;

  @NonNull
  public final com.p97.components.StationView stationView;

  /**
   * SwipeRefreshLayout reports a pull through an OnRefreshListener and keeps its spinner until
   * setRefreshing(false) is called.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView tvHeader;

  /**
   * tvRewardBalance, tvRewardBalanceLoading, tvRewardDescription and tvRewardError are consecutive
   * TextView parameters. Swapping any two of them compiles but wires the wrong views.
   */
  @NonNull
  public final android.widget.TextView tvRewardBalance;

  @NonNull
  public final android.widget.TextView tvRewardBalanceLoading;

  @NonNull
  public final android.widget.TextView tvRewardDescription;

  @NonNull
  public final android.widget.TextView tvRewardError;

  /**
   * Backing value for getView, holding the fragment passed to setView so the layout can refer to
   * it.
   */
  @Bindable
  protected com.p97.mfp.ui.home.HomeFragment mView;

  /**
   * Backing value for getViewModel; it is null until setViewModel runs.
   */
  @Bindable
  protected com.p97.mfp.ui.home.HomeViewModel mViewModel;

  /**
   * Receives all twenty-five views by position. Example: authoriseButton and
   * buttonViewAllTransactions are both Buttons, with btnPay between them, so only their order
   * keeps them apart.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.p97.components.AddPaymentMethodView addPaymentMethodView,
      android.widget.LinearLayout authContainer,
      android.widget.Button authoriseButton,
      com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnPay,
      android.widget.Button buttonViewAllTransactions,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      com.google.android.material.card.MaterialCardView cvHeader,
      android.widget.FrameLayout flMessageCenterBadgeLayout,
      android.widget.ImageView ivHeader,
      android.widget.ImageView ivMessageCenter,
      android.widget.ImageView ivRewardIcon,
      android.widget.LinearLayout llRewardContainer,
      android.widget.LinearLayout main,
      androidx.core.widget.NestedScrollView nestedScrollView,
      androidx.recyclerview.widget.RecyclerView offersListRv,
      com.google.android.material.progressindicator.LinearProgressIndicator progress,
      androidx.core.widget.ContentLoadingProgressBar progressOffers,
      com.p97.components.StationView stationView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      android.widget.TextView tvHeader,
      android.widget.TextView tvRewardBalance,
      android.widget.TextView tvRewardBalanceLoading,
      android.widget.TextView tvRewardDescription,
      android.widget.TextView tvRewardError) {
    // The base class must be set up first, as Java requires; the assignments that follow copy each
    // argument into its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaymentMethodView = addPaymentMethodView;
    this.authContainer = authContainer;
    this.authoriseButton = authoriseButton;
    this.btnPay = btnPay;
    this.buttonViewAllTransactions = buttonViewAllTransactions;
    this.clContent = clContent;
    this.container = container;
    this.cvHeader = cvHeader;
    this.flMessageCenterBadgeLayout = flMessageCenterBadgeLayout;
    this.ivHeader = ivHeader;
    this.ivMessageCenter = ivMessageCenter;
    this.ivRewardIcon = ivRewardIcon;
    this.llRewardContainer = llRewardContainer;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.offersListRv = offersListRv;
    this.progress = progress;
    this.progressOffers = progressOffers;
    this.stationView = stationView;
    this.swipeRefresh = swipeRefresh;
    this.tvHeader = tvHeader;
    this.tvRewardBalance = tvRewardBalance;
    this.tvRewardBalanceLoading = tvRewardBalanceLoading;
    this.tvRewardDescription = tvRewardDescription;
    this.tvRewardError = tvRewardError;
  }

  /**
   * Returns the fragment variable, not the inflated view; use getRoot() for the view.
   */
  @Nullable
  public com.p97.mfp.ui.home.HomeFragment getView() {
    return mView;
  }

  public abstract void setView(@Nullable com.p97.mfp.ui.home.HomeFragment view);

  @Nullable
  public com.p97.mfp.ui.home.HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.p97.mfp.ui.home.HomeViewModel viewModel);

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent(), which is null if none was
   * installed.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library resolves R.layout.fragment_home to this binding type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

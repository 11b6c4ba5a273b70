/*
 * Gives typed access to the views of the fragment_offers layout. These are an app bar with a
 * collapsing toolbar and a tab layout holding coupon and discount tabs; a swipe-refresh layout, a
 * nested scroll view and the offers recycler view; an empty-state icon and texts; and an
 * authorization container with its button. It also holds two bindable variables, an OffersFragment
 * and an OffersViewModel, which abstract setters write and the getters read back. The static
 * inflate overloads inflate this layout, and the bind overloads attach to an existing view. Each
 * goes through a ViewDataBinding call that returns the concrete binding cast to this type.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.p97.mfp.R;
import com.p97.mfp.ui.offers.OffersFragment;
import com.p97.mfp.ui.offers.OffersViewModel;

/**
 * A DataBinding class for FragmentOffersBinding
 */
public abstract class FragmentOffersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ConstraintLayout authContainer;

  @NonNull
  public final Button authoriseButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppCompatImageView imageviewEmptyIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerviewOffers;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Kept as a field even though a TabItem only describes a tab for the TabLayout that holds it.
   */
  @NonNull
  public final TabItem tabitemCoupons;

  @NonNull
  public final TabItem tabitemDiscounts;

  @NonNull
  public final TextView textviewEmptyMessage;

  @NonNull
  public final TextView textviewEmptyTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by the concrete setView. getView returns it unchanged, and it is null until a fragment
   * is set.
   */
  @Bindable
  protected OffersFragment mView;

  /**
   * Written by the concrete setViewModel. getViewModel returns it unchanged, and it is null until
   * a view model is set.
   */
  @Bindable
  protected OffersViewModel mViewModel;

  /**
   * Takes the binding component, the root and the count of observed fields, then the views in a
   * fixed order. Each view is stored in its same-named field, so a caller must keep this parameter
   * order.
   */
  protected FragmentOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, ConstraintLayout authContainer, Button authoriseButton,
      CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout container,
      AppCompatImageView imageviewEmptyIcon, NestedScrollView nestedScrollView,
      RecyclerView recyclerviewOffers, SwipeRefreshLayout swiperefreshlayout, TabLayout tabLayout,
      TabItem tabitemCoupons, TabItem tabitemDiscounts, TextView textviewEmptyMessage,
      TextView textviewEmptyTitle, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.authContainer = authContainer;
    this.authoriseButton = authoriseButton;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.imageviewEmptyIcon = imageviewEmptyIcon;
    this.nestedScrollView = nestedScrollView;
    this.recyclerviewOffers = recyclerviewOffers;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tabLayout = tabLayout;
    this.tabitemCoupons = tabitemCoupons;
    this.tabitemDiscounts = tabitemDiscounts;
    this.textviewEmptyMessage = textviewEmptyMessage;
    this.textviewEmptyTitle = textviewEmptyTitle;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the binding that inflate or bind returns decides how a new fragment is stored and
   * whether it triggers a rebind.
   */
  public abstract void setView(@Nullable OffersFragment View);

  @Nullable
  public OffersFragment getView() {
    return mView;
  }

  /**
   * Abstract: the returned binding decides how a new view model is stored and which views it
   * refreshes.
   */
  public abstract void setViewModel(@Nullable OffersViewModel ViewModel);

  @Nullable
  public OffersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_offers under the given parent and returns the
    // binding created for its root.
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views come back detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, null, false, component);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means the view must be the root of an inflated fragment_offers layout.
    return (FragmentOffersBinding)bind(component, view, R.layout.fragment_offers);
  }
}

/*
 * Declares the typed binding for the refer-a-friend layout. It holds one final field per named
 * view, filled once by the constructor, plus two bindable variables: the fragment and its view
 * model. A concrete subclass supplies the setters, while the getters here only read the protected
 * fields. Every static inflate and bind method resolves to the same fragment_refer_friend layout
 * resource and, without an explicit component, uses DataBindingUtil's default component.
 */
package com.p97.uireferral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.ui.referral.ReferFriendFragment;
import com.p97.ui.referral.ReferFriendViewModel;

public abstract class FragmentReferFriendBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialCardView cvShareCode;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator pbLimit;

  @NonNull
  public final LinearProgressIndicator pbReferralsLimit;

  @NonNull
  public final LinearProgressIndicator progressFuelTransactions;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final NestedScrollView scrollviewContent;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView tvDiscountRedeemed;

  @NonNull
  public final TextView tvDiscountRedeemedCount;

  @NonNull
  public final TextView tvFuelReqDescription;

  @NonNull
  public final TextView tvFuelReqLimit;

  @NonNull
  public final TextView tvFuelReqTitle;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvReferralsDescription;

  @NonNull
  public final TextView tvReferralsLimit;

  @NonNull
  public final TextView tvReferralsTitle;

  @NonNull
  public final TextView tvReqDescription;

  @NonNull
  public final TextView tvReqLimit;

  @NonNull
  public final TextView tvReqTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getView. Java defaults the field to null, so it stays null until an implementation of
   * setView assigns it.
   */
  @Bindable
  protected ReferFriendFragment mView;

  /**
   * Read by getViewModel, and null until an implementation of setViewModel assigns it.
   */
  @Bindable
  protected ReferFriendViewModel mViewModel;

  protected FragmentReferFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, CoordinatorLayout container, MaterialCardView cvShareCode,
      ImageView ivShare, ImageView ivTitle, MaterialToolbar materialtoolbar,
      LinearProgressIndicator pbLimit, LinearProgressIndicator pbReferralsLimit,
      LinearProgressIndicator progressFuelTransactions, LinearProgressIndicator progressbar,
      NestedScrollView scrollviewContent, FrameLayout snackbarContainer,
      TextView tvDiscountRedeemed, TextView tvDiscountRedeemedCount,
      TextView tvFuelReqDescription, TextView tvFuelReqLimit, TextView tvFuelReqTitle,
      TextView tvReferralCode, TextView tvReferralsDescription, TextView tvReferralsLimit,
      TextView tvReferralsTitle, TextView tvReqDescription, TextView tvReqLimit,
      TextView tvReqTitle, TextView tvSubtitle, TextView tvTitle) {
    // _localFieldCount is passed unchanged to ViewDataBinding; the other arguments below are
    // stored one to one in the view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.cvShareCode = cvShareCode;
    this.ivShare = ivShare;
    this.ivTitle = ivTitle;
    this.materialtoolbar = materialtoolbar;
    this.pbLimit = pbLimit;
    this.pbReferralsLimit = pbReferralsLimit;
    this.progressFuelTransactions = progressFuelTransactions;
    this.progressbar = progressbar;
    this.scrollviewContent = scrollviewContent;
    this.snackbarContainer = snackbarContainer;
    this.tvDiscountRedeemed = tvDiscountRedeemed;
    this.tvDiscountRedeemedCount = tvDiscountRedeemedCount;
    this.tvFuelReqDescription = tvFuelReqDescription;
    this.tvFuelReqLimit = tvFuelReqLimit;
    this.tvFuelReqTitle = tvFuelReqTitle;
    this.tvReferralCode = tvReferralCode;
    this.tvReferralsDescription = tvReferralsDescription;
    this.tvReferralsLimit = tvReferralsLimit;
    this.tvReferralsTitle = tvReferralsTitle;
    this.tvReqDescription = tvReqDescription;
    this.tvReqLimit = tvReqLimit;
    this.tvReqTitle = tvReqTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * getViewModel reads mViewModel, so an implementation must store the argument there for the
   * getter to return it.
   */
  public abstract void setViewModel(@Nullable ReferFriendViewModel viewModel);

  @Nullable
  public ReferFriendViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with setViewModel, an implementation must store the fragment in mView for getView to return
   * it.
   */
  public abstract void setView(@Nullable ReferFriendFragment view);

  @Nullable
  public ReferFriendFragment getView() {
    return mView;
  }

  /**
   * Uses the default DataBindingComponent. When root is non-null and attachToRoot is true,
   * LayoutInflater adds the inflated layout to root.
   */
  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form below, always passing the fixed
    // fragment_refer_friend layout id.
    return ViewDataBinding.<FragmentReferFriendBinding>inflateInternal(inflater, com.p97.uireferral.R.layout.fragment_refer_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so LayoutInflater applies no layout params from a
    // parent.
    return ViewDataBinding.<FragmentReferFriendBinding>inflateInternal(inflater, com.p97.uireferral.R.layout.fragment_refer_friend, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentReferFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this layout is not a
    // FragmentReferFriendBinding. Through the uireferral mapper, a root tagged
    // "layout/fragment_refer_friend_0" yields a FragmentReferFriendBindingImpl, an untagged root a
    // RuntimeException, and another tag an IllegalArgumentException.
    return (FragmentReferFriendBinding)bind(component, view, com.p97.uireferral.R.layout.fragment_refer_friend);
  }
}

/*
 * Declares the binding for the transaction details layout: final references to each of its views,
 * plus bindable view and viewModel fields that subclass setters fill. The static inflate and bind
 * factories resolve to ViewDataBinding.inflateInternal or bind for
 * R.layout.fragment_transaction_details. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the mapped views to the
 * constructor and implements setView and setViewModel.
 */
package com.p97.uitransactiondetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uitransactiondetails.R;
import com.p97.uitransactiondetails.details.TransactionDetailsFragment;
import com.p97.uitransactiondetails.details.TransactionDetailsViewModel;

public abstract class FragmentTransactionDetailsBinding extends ViewDataBinding {

  protected FragmentTransactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, Button buttonReload,
      CoordinatorLayout container, MaterialToolbar materialtoolbar, MaterialDivider mdTax,
      MaterialTextView ppeRewardsBurned, MaterialTextView ppeRewardsBurnedValue,
      MaterialCardView ppeRewardsCard, MaterialTextView ppeRewardsDiscount,
      MaterialTextView ppeRewardsDiscountValue, MaterialDivider ppeRewardsDivider,
      MaterialTextView ppeRewardsTitle, LinearProgressIndicator progressbar,
      RecyclerView recyclerviewLineitems, MaterialTextView rewardsBurned,
      MaterialTextView rewardsBurnedValue, MaterialCardView rewardsCard,
      MaterialDivider rewardsDivider, MaterialTextView rewardsEarned,
      MaterialTextView rewardsEarnedValue, MaterialTextView rewardsTitle,
      RelativeLayout rlTax, NestedScrollView scrollviewContent,
      FrameLayout snackbarContainer, MaterialTextView textviewReload,
      MaterialTextView tvCardNumber, MaterialTextView tvCardType, TextView tvNearestStoreAddress,
      TextView tvNearestStoreName, MaterialTextView tvPaymentDate, MaterialTextView tvTaxAmount,
      MaterialTextView tvTaxTitle, MaterialTextView tvTotal, MaterialTextView tvTotalDiscountAmount,
      MaterialTextView tvTotalDiscountTitle) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the subclass chooses it to match
    // the observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor only stores references; which mapped view reaches which parameter is decided
    // by the subclass that calls it.
    this.appbarlayout = appbarlayout;
    this.buttonReload = buttonReload;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.mdTax = mdTax;
    this.ppeRewardsBurned = ppeRewardsBurned;
    this.ppeRewardsBurnedValue = ppeRewardsBurnedValue;
    this.ppeRewardsCard = ppeRewardsCard;
    this.ppeRewardsDiscount = ppeRewardsDiscount;
    this.ppeRewardsDiscountValue = ppeRewardsDiscountValue;
    this.ppeRewardsDivider = ppeRewardsDivider;
    this.ppeRewardsTitle = ppeRewardsTitle;
    this.progressbar = progressbar;
    this.recyclerviewLineitems = recyclerviewLineitems;
    this.rewardsBurned = rewardsBurned;
    this.rewardsBurnedValue = rewardsBurnedValue;
    this.rewardsCard = rewardsCard;
    this.rewardsDivider = rewardsDivider;
    this.rewardsEarned = rewardsEarned;
    this.rewardsEarnedValue = rewardsEarnedValue;
    this.rewardsTitle = rewardsTitle;
    this.rlTax = rlTax;
    this.scrollviewContent = scrollviewContent;
    this.snackbarContainer = snackbarContainer;
    this.textviewReload = textviewReload;
    this.tvCardNumber = tvCardNumber;
    this.tvCardType = tvCardType;
    this.tvNearestStoreAddress = tvNearestStoreAddress;
    this.tvNearestStoreName = tvNearestStoreName;
    this.tvPaymentDate = tvPaymentDate;
    this.tvTaxAmount = tvTaxAmount;
    this.tvTaxTitle = tvTaxTitle;
    this.tvTotal = tvTotal;
    this.tvTotalDiscountAmount = tvTotalDiscountAmount;
    this.tvTotalDiscountTitle = tvTotalDiscountTitle;
  }

  /**
   * The subclass implements this; getView reads mView directly, so it returns whatever this setter
   * stored, or null before any call.
   */
  public abstract void setView(@Nullable TransactionDetailsFragment view);

  @Nullable
  public TransactionDetailsFragment getView() {
    return mView;
  }

  /**
   * The subclass implements this; getViewModel returns mViewModel as the setter left it.
   */
  public abstract void setViewModel(@Nullable TransactionDetailsViewModel viewModel);

  @Nullable
  public TransactionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  protected TransactionDetailsFragment mView;

  @Bindable
  protected TransactionDetailsViewModel mViewModel;

  /**
   * Each view field below is final and assigned exactly once in the constructor from the argument
   * of the same name.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonReload;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final MaterialDivider mdTax;

  /**
   * The ppeRewards fields and the rewards fields form two separate groups of card, divider and
   * text views.
   */
  @NonNull
  public final MaterialTextView ppeRewardsBurned;

  @NonNull
  public final MaterialTextView ppeRewardsBurnedValue;

  @NonNull
  public final MaterialCardView ppeRewardsCard;

  @NonNull
  public final MaterialTextView ppeRewardsDiscount;

  @NonNull
  public final MaterialTextView ppeRewardsDiscountValue;

  @NonNull
  public final MaterialDivider ppeRewardsDivider;

  @NonNull
  public final MaterialTextView ppeRewardsTitle;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final RecyclerView recyclerviewLineitems;

  @NonNull
  public final MaterialTextView rewardsBurned;

  @NonNull
  public final MaterialTextView rewardsBurnedValue;

  @NonNull
  public final MaterialCardView rewardsCard;

  @NonNull
  public final MaterialDivider rewardsDivider;

  @NonNull
  public final MaterialTextView rewardsEarned;

  @NonNull
  public final MaterialTextView rewardsEarnedValue;

  @NonNull
  public final MaterialTextView rewardsTitle;

  /**
   * rlTax, mdTax and the two tax text views are held independently, so each can be changed on its
   * own.
   */
  @NonNull
  public final RelativeLayout rlTax;

  @NonNull
  public final NestedScrollView scrollviewContent;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView textviewReload;

  @NonNull
  public final MaterialTextView tvCardNumber;

  @NonNull
  public final MaterialTextView tvCardType;

  @NonNull
  public final TextView tvNearestStoreAddress;

  @NonNull
  public final TextView tvNearestStoreName;

  @NonNull
  public final MaterialTextView tvPaymentDate;

  @NonNull
  public final MaterialTextView tvTaxAmount;

  @NonNull
  public final MaterialTextView tvTaxTitle;

  @NonNull
  public final MaterialTextView tvTotal;

  @NonNull
  public final MaterialTextView tvTotalDiscountAmount;

  @NonNull
  public final MaterialTextView tvTotalDiscountTitle;

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the four-argument form with the default component. With
    // attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_transaction_details and returns the binding typed by the
    // generic argument.
    return ViewDataBinding.<FragmentTransactionDetailsBinding>inflateInternal(inflater, R.layout.fragment_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the two-argument overload inflates without a root and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the layout gets no parent layout parameters and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentTransactionDetailsBinding>inflateInternal(inflater, R.layout.fragment_transaction_details, null, false, component);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding bind(@NonNull View view) {
    // This binds an already inflated view using the default component, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id fixes which layout the binding is resolved against; the result is cast to this
    // type.
    return (FragmentTransactionDetailsBinding)bind(component, view, R.layout.fragment_transaction_details);
  }
}

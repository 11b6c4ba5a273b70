/*
 * Holds typed references to the views of the fragment_pay_at_pump layout, plus three bindable
 * variables that the layout's expressions can read: the fragment, its view model and a Boolean
 * warning flag. Callers get an instance from a static inflate overload, or from bind on a view
 * already inflated from that layout. Each of these ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and uses DataBindingUtil's default component when
 * none is given. The setters are abstract, so the concrete subclass decides what assigning a
 * variable does. The getters just return the protected fields that subclass writes.
 */
package com.p97.ui.payatpump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.components.WalletView;
import com.p97.ui.payatpump.PayAtPumpFragment;
import com.p97.ui.payatpump.PayAtPumpViewModel;
import com.p97.ui.payatpump.R;

/**
 * Abstract, so the view fields can be fixed once in the constructor while variable handling is
 * left to a concrete binding. Every view field is final and annotated non-null, so the subclass
 * must find each of these views in the inflated layout.
 */
public abstract class FragmentPayAtPumpBinding extends ViewDataBinding {
  /**
   * Each view reference below is assigned exactly once, from the constructor argument of the same
   * name, and can never be reassigned.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ConstraintLayout carwash;

  @NonNull
  public final LinearLayout carwashContainer;

  @NonNull
  public final AppCompatImageView carwashImage;

  @NonNull
  public final MaterialCardView cvPpeRewards;

  @NonNull
  public final MaterialCardView cvWallet;

  @NonNull
  public final LinearLayout enterPumpContainer;

  @NonNull
  public final TextInputEditText etPumpNumber;

  @NonNull
  public final FrameLayout flCarwashImage;

  @NonNull
  public final FrameLayout flFuelImage;

  @NonNull
  public final FrameLayout flPpeDivider;

  @NonNull
  public final FrameLayout flPumpImage;

  @NonNull
  public final FrameLayout flRewardSelect;

  @NonNull
  public final MaterialTextView fuelAmount;

  @NonNull
  public final LinearLayout fuelAmountContainer;

  @NonNull
  public final ConstraintLayout fuelContainer;

  @NonNull
  public final AppCompatImageView fuelImage;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final AppCompatImageView icPump;

  @NonNull
  public final AppCompatImageView ivPpeRewardsIcon;

  @NonNull
  public final AppCompatImageView ivRewardArrow;

  @NonNull
  public final AppCompatImageView ivRewardSelect;

  @NonNull
  public final LinearLayout llRewards;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ConstraintLayout pump;

  @NonNull
  public final MaterialTextView pumpNumber;

  @NonNull
  public final TextInputLayout pumpNumberInputLayout;

  @NonNull
  public final MaterialCardView rewardsContainer;

  @NonNull
  public final RecyclerView rvFiscalPrompts;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textviewStoreaddressLine1;

  @NonNull
  public final TextView textviewStoreaddressLine2;

  @NonNull
  public final TextView textviewStoretitle;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvCarWashPrice;

  @NonNull
  public final TextView tvPpeRewards;

  @NonNull
  public final TextView tvPpeRewardsApplied;

  @NonNull
  public final MaterialTextView tvRewardsSelected;

  @NonNull
  public final MaterialTextView tvRewardsSubtitle;

  @NonNull
  public final MaterialTextView tvRewardsTitle;

  @NonNull
  public final WalletView walletView;

  @Bindable
  protected PayAtPumpFragment mView;

  @Bindable
  protected PayAtPumpViewModel mViewModel;

  /**
   * Boxed, so it stays null until setBimWarning is called; getBimWarning returns that null
   * unchanged rather than a default.
   */
  @Bindable
  protected Boolean mBimWarning;

  /**
   * The view arguments are positional and several share a type, for example the five FrameLayout
   * and three MaterialCardView arguments. If a subclass passes two of them in swapped order, the
   * code still compiles, but the fields end up pointing at the wrong views.
   */
  protected FragmentPayAtPumpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, ImageView arrowRight, MaterialButton buttonContinue,
      ConstraintLayout carwash, LinearLayout carwashContainer, AppCompatImageView carwashImage,
      MaterialCardView cvPpeRewards, MaterialCardView cvWallet, LinearLayout enterPumpContainer,
      TextInputEditText etPumpNumber, FrameLayout flCarwashImage, FrameLayout flFuelImage,
      FrameLayout flPpeDivider, FrameLayout flPumpImage, FrameLayout flRewardSelect,
      MaterialTextView fuelAmount, LinearLayout fuelAmountContainer,
      ConstraintLayout fuelContainer, AppCompatImageView fuelImage, ImageView iVLogo,
      AppCompatImageView icPump, AppCompatImageView ivPpeRewardsIcon,
      AppCompatImageView ivRewardArrow, AppCompatImageView ivRewardSelect, LinearLayout llRewards,
      MaterialToolbar materialtoolbar, NestedScrollView nestedScrollView,
      LinearProgressIndicator progressBar, ConstraintLayout pump, MaterialTextView pumpNumber,
      TextInputLayout pumpNumberInputLayout, MaterialCardView rewardsContainer,
      RecyclerView rvFiscalPrompts, TextView textView, TextView textviewStoreaddressLine1,
      TextView textviewStoreaddressLine2, TextView textviewStoretitle, MaterialTextView tvAmount,
      MaterialTextView tvCarWashPrice, TextView tvPpeRewards, TextView tvPpeRewardsApplied,
      MaterialTextView tvRewardsSelected, MaterialTextView tvRewardsSubtitle,
      MaterialTextView tvRewardsTitle, WalletView walletView) {
    // Java requires the superclass call first; _localFieldCount tells ViewDataBinding how many
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.arrowRight = arrowRight;
    this.buttonContinue = buttonContinue;
    this.carwash = carwash;
    this.carwashContainer = carwashContainer;
    this.carwashImage = carwashImage;
    this.cvPpeRewards = cvPpeRewards;
    this.cvWallet = cvWallet;
    this.enterPumpContainer = enterPumpContainer;
    this.etPumpNumber = etPumpNumber;
    this.flCarwashImage = flCarwashImage;
    this.flFuelImage = flFuelImage;
    this.flPpeDivider = flPpeDivider;
    this.flPumpImage = flPumpImage;
    this.flRewardSelect = flRewardSelect;
    this.fuelAmount = fuelAmount;
    this.fuelAmountContainer = fuelAmountContainer;
    this.fuelContainer = fuelContainer;
    this.fuelImage = fuelImage;
    this.iVLogo = iVLogo;
    this.icPump = icPump;
    this.ivPpeRewardsIcon = ivPpeRewardsIcon;
    this.ivRewardArrow = ivRewardArrow;
    this.ivRewardSelect = ivRewardSelect;
    this.llRewards = llRewards;
    this.materialtoolbar = materialtoolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.pump = pump;
    this.pumpNumber = pumpNumber;
    this.pumpNumberInputLayout = pumpNumberInputLayout;
    this.rewardsContainer = rewardsContainer;
    this.rvFiscalPrompts = rvFiscalPrompts;
    this.textView = textView;
    this.textviewStoreaddressLine1 = textviewStoreaddressLine1;
    this.textviewStoreaddressLine2 = textviewStoreaddressLine2;
    this.textviewStoretitle = textviewStoretitle;
    this.tvAmount = tvAmount;
    this.tvCarWashPrice = tvCarWashPrice;
    this.tvPpeRewards = tvPpeRewards;
    this.tvPpeRewardsApplied = tvPpeRewardsApplied;
    this.tvRewardsSelected = tvRewardsSelected;
    this.tvRewardsSubtitle = tvRewardsSubtitle;
    this.tvRewardsTitle = tvRewardsTitle;
    this.walletView = walletView;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the value in mView; getView
   * only reports what that setter stored.
   */
  public abstract void setView(@Nullable PayAtPumpFragment view);

  @Nullable
  public PayAtPumpFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable PayAtPumpViewModel viewModel);

  @Nullable
  public PayAtPumpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBimWarning(@Nullable Boolean bimWarning);

  @Nullable
  public Boolean getBimWarning() {
    return mBimWarning;
  }

  /**
   * Fills in DataBindingUtil's default component. With attachToRoot true the inflated view is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPayAtPumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, so callers are steered to the overloads without a component. The layout id
   * passed here fixes which binding type inflateInternal returns.
   */
  @NonNull
  @Deprecated
  public static FragmentPayAtPumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayAtPumpBinding>inflateInternal(inflater, R.layout.fragment_pay_at_pump, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static FragmentPayAtPumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayAtPumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<FragmentPayAtPumpBinding>inflateInternal(inflater, R.layout.fragment_pay_at_pump, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, rather than inflating a new one, using the default
   * component.
   */
  public static FragmentPayAtPumpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayAtPumpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_pay_at_pump, because the cast assumes the binding
    // registered for that layout id.
    return (FragmentPayAtPumpBinding)bind(component, view, R.layout.fragment_pay_at_pump);
  }
}

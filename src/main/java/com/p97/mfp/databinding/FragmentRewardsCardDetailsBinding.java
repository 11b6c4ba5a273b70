/*
 * Gives typed access to the rewards card detail screen and holds one bindable variable, the card
 * details view model. The views are the app bar, the scroll container, the card background and
 * card image, the progress bar and the card number with its title. They are final fields that the
 * constructor assigns from views the concrete binding located. getViewModel returns the value that
 * setViewModel last stored. The static inflate and bind overloads resolve to ViewDataBinding calls
 * with layout fragment_rewards_card_details.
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
 * Abstract binding for layout fragment_rewards_card_details: a rewards card's image, program name and number.
 */
public abstract class FragmentRewardsCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  /**
   * Same type as ivCardImage, so take care which of the two is changed.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardBackground;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardImage;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * ContentLoadingProgressBar applies its minimum delay and minimum display time only when driven
   * through show() and hide(), not through setVisibility.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressbar;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  /**
   * The number text; tvCardNumberTitle below holds its label. Both are MaterialTextView.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvCardNumber;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvCardNumberTitle;

  /**
   * Last value passed to setViewModel. It is protected so the concrete binding can read it while
   * evaluating expressions.
   */
  @Bindable
  protected com.p97.mfp.ui.loyaltylist.rewardcarddetails.RewardsCardDetailsViewModel mViewModel;

  /**
   * Parameters follow field-name order. ivCardBackground and ivCardImage, and also tvCardNumber
   * and tvCardNumberTitle, share types, so a swapped argument compiles but binds the wrong view.
   */
  protected FragmentRewardsCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      androidx.core.widget.NestedScrollView container,
      androidx.constraintlayout.widget.Guideline guideline,
      androidx.appcompat.widget.AppCompatImageView ivCardBackground,
      androidx.appcompat.widget.AppCompatImageView ivCardImage,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      androidx.core.widget.ContentLoadingProgressBar progressbar,
      android.widget.FrameLayout snackbarContainer,
      com.google.android.material.textview.MaterialTextView tvCardNumber,
      com.google.android.material.textview.MaterialTextView tvCardNumberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.guideline = guideline;
    this.ivCardBackground = ivCardBackground;
    this.ivCardImage = ivCardImage;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberTitle = tvCardNumberTitle;
  }

  @Nullable
  public com.p97.mfp.ui.loyaltylist.rewardcarddetails.RewardsCardDetailsViewModel getViewModel() {
    // Returns null until setViewModel has been called with a value.
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding. Null is accepted.
   */
  public abstract void setViewModel(@Nullable com.p97.mfp.ui.loyaltylist.rewardcarddetails.RewardsCardDetailsViewModel viewModel);

  @NonNull
  public static FragmentRewardsCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root provides layout params, and the view is attached only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the overload without a component is the one to call.
    return ViewDataBinding.<FragmentRewardsCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_rewards_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_* attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_rewards_card_details, null, false, component);
  }

  public static FragmentRewardsCardDetailsBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from fragment_rewards_card_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (FragmentRewardsCardDetailsBinding)bind(component, view, R.layout.fragment_rewards_card_details);
  }
}

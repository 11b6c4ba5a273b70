/*
 * Gives typed access to the five views of fragment_add_rewards_card and holds the
 * AddRewardsCardViewModel layout variable, whose setter the concrete subclass supplies. The static
 * inflate and bind overloads all reach ViewDataBinding with R.layout.fragment_add_rewards_card.
 * They take DataBindingUtil's default component when none is given, while the deprecated overloads
 * take the component explicitly.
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
 * Abstract binding for layout fragment_add_rewards_card: the card number field and the add button.
 */
public abstract class FragmentAddRewardsCardBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton addPaymentButton;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout cardNumberInputLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etCardNumber;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @Bindable
  protected com.p97.mfp.ui.loyaltylist.addloyaltycardtype.AddRewardsCardViewModel mViewModel;

  /**
   * Assigns the views in the order the subclass passes them; the view model stays null until
   * setViewModel runs.
   */
  protected FragmentAddRewardsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton addPaymentButton,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.textfield.TextInputLayout cardNumberInputLayout,
      com.google.android.material.textfield.TextInputEditText etCardNumber,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaymentButton = addPaymentButton;
    this.appbarlayout = appbarlayout;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.etCardNumber = etCardNumber;
    this.materialtoolbar = materialtoolbar;
  }

  /**
   * Returns null until setViewModel or setVariable has supplied a view model.
   */
  @Nullable
  public com.p97.mfp.ui.loyaltylist.addloyaltycardtype.AddRewardsCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented in FragmentAddRewardsCardBindingImpl, which stores the model, marks it dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.p97.mfp.ui.loyaltylist.addloyaltycardtype.AddRewardsCardViewModel viewModel);

  @NonNull
  public static FragmentAddRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root view to its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRewardsCardBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRewardsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root is created without parent layout parameters.
    return ViewDataBinding.<FragmentAddRewardsCardBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card, null, false, component);
  }

  public static FragmentAddRewardsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRewardsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view of this layout and casts it to this type.
    return (FragmentAddRewardsCardBinding)bind(component, view, R.layout.fragment_add_rewards_card);
  }
}

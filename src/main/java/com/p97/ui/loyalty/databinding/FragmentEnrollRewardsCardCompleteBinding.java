/*
 * Declares the public view fields and a bindable loyalty card id for the enrol-rewards-card
 * completion layout, and leaves the id setter to a subclass. The static factories all use the same
 * layout resource. inflate builds it through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent().
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentEnrollRewardsCardCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView textviewMessage;

  /**
   * getLoyaltyCardId returns this value, and
   * FragmentEnrollRewardsCardCompleteBindingImpl.setLoyaltyCardId stores into it; it stays null
   * until a value is set.
   */
  @Bindable
  protected String mLoyaltyCardId;

  /**
   * The subclass passes in views taken from its mapped bindings array. Because the fields are
   * final, each field keeps the same view for the life of the binding.
   */
  protected FragmentEnrollRewardsCardCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, MaterialToolbar materialtoolbar, FrameLayout snackbarContainer,
      MaterialTextView textviewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.textviewMessage = textviewMessage;
  }

  /**
   * Each implementation decides whether a new id causes a rebind; the Impl in this package only
   * stores it.
   */
  public abstract void setLoyaltyCardId(@Nullable String loyaltyCardId);

  @Nullable
  public String getLoyaltyCardId() {
    return mLoyaltyCardId;
  }

  @NonNull
  public static FragmentEnrollRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which layout every binding from this factory is built from.
    return ViewDataBinding.<FragmentEnrollRewardsCardCompleteBinding>inflateInternal(inflater, com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root view is detached.
    return ViewDataBinding.<FragmentEnrollRewardsCardCompleteBinding>inflateInternal(inflater, com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_complete, null, false, component);
  }

  public static FragmentEnrollRewardsCardCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view comes from fragment_enroll_rewards_card_complete, which is passed as
    // the expected layout id.
    return (FragmentEnrollRewardsCardCompleteBinding)bind(component, view, com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_complete);
  }
}

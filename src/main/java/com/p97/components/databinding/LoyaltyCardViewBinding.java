/*
 * Exposes the eleven id-bearing views of the loyalty card layout as final fields, among them
 * progress indicators and the min, current and max value texts. It offers static factories that
 * inflate the layout or wrap a view inflated from it. The non-deprecated factories supply
 * DataBindingUtil's default component and delegate to the deprecated ones taking a component. bind
 * goes through DataBinderMapperImpl, whose tag check rejects a view from any other layout, and
 * LoyaltyCardViewBindingImpl fills the fields.
 */
package com.p97.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.components.R;
import com.p97.components.SegmentedProgressBarView;

public abstract class LoyaltyCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivLoyaltyIcon;

  @NonNull
  public final LinearProgressIndicator linearProgressBar;

  @NonNull
  public final LinearLayout llStationContent;

  /**
   * SegmentedProgressBarView is a class in this module's package, so a layout change that swaps it
   * for another view type breaks the cast in LoyaltyCardViewBindingImpl.
   */
  @NonNull
  public final SegmentedProgressBarView tiersProgressBar;

  @NonNull
  public final TextView tvLoyaltyCurrentValue;

  @NonNull
  public final TextView tvLoyaltyMaxValue;

  @NonNull
  public final TextView tvLoyaltyMinValue;

  @NonNull
  public final TextView tvLoyaltySubtitle;

  @NonNull
  public final TextView tvLoyaltyTitle;

  @NonNull
  public final TextView tvTotalRewardsValue;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and
   * LoyaltyCardViewBindingImpl passes 0; the view parameters follow this order, not the bindings
   * array order, so both must change together.
   */
  protected LoyaltyCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivLoyaltyIcon,
      LinearProgressIndicator linearProgressBar, LinearLayout llStationContent,
      SegmentedProgressBarView tiersProgressBar, TextView tvLoyaltyCurrentValue,
      TextView tvLoyaltyMaxValue, TextView tvLoyaltyMinValue, TextView tvLoyaltySubtitle,
      TextView tvLoyaltyTitle, TextView tvTotalRewardsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivLoyaltyIcon = ivLoyaltyIcon;
    this.linearProgressBar = linearProgressBar;
    this.llStationContent = llStationContent;
    this.tiersProgressBar = tiersProgressBar;
    this.tvLoyaltyCurrentValue = tvLoyaltyCurrentValue;
    this.tvLoyaltyMaxValue = tvLoyaltyMaxValue;
    this.tvLoyaltyMinValue = tvLoyaltyMinValue;
    this.tvLoyaltySubtitle = tvLoyaltySubtitle;
    this.tvLoyaltyTitle = tvLoyaltyTitle;
    this.tvTotalRewardsValue = tvTotalRewardsValue;
  }

  @NonNull
  public static LoyaltyCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoyaltyCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is also added to root; with a null root it is
    // inflated detached.
    return ViewDataBinding.<LoyaltyCardViewBinding>inflateInternal(inflater, R.layout.loyalty_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoyaltyCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoyaltyCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoyaltyCardViewBinding>inflateInternal(inflater, R.layout.loyalty_card_view, null, false, component);
  }

  @NonNull
  public static LoyaltyCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoyaltyCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the mapper must return LoyaltyCardViewBindingImpl for
    // R.layout.loyalty_card_view, as its LAYOUT_LOYALTYCARDVIEW case does.
    return (LoyaltyCardViewBinding)bind(component, view, R.layout.loyalty_card_view);
  }
}

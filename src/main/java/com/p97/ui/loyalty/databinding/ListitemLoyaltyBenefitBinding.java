/*
 * Inflates or attaches the loyalty benefit row layout and returns it typed as this binding. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.listitem_loyalty_benefit. The
 * class declares no view fields or variables.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.loyalty.R;

/**
 * Binding for R.layout.listitem_loyalty_benefit: its views with ids and the variables its layout reads.
 */
public abstract class ListitemLoyaltyBenefitBinding extends ViewDataBinding {
  protected ListitemLoyaltyBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListitemLoyaltyBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLoyaltyBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params for the row's root without
    // adding it, which a RecyclerView item needs.
    return ViewDataBinding.<ListitemLoyaltyBenefitBinding>inflateInternal(inflater, R.layout.listitem_loyalty_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemLoyaltyBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLoyaltyBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the XML layout params on the root are not applied.
    return ViewDataBinding.<ListitemLoyaltyBenefitBinding>inflateInternal(inflater, R.layout.listitem_loyalty_benefit, null, false, component);
  }

  public static ListitemLoyaltyBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLoyaltyBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the layout id decides which binding is built
    // for it.
    return (ListitemLoyaltyBenefitBinding)bind(component, view, R.layout.listitem_loyalty_benefit);
  }
}

/*
 * Exposes the id-bearing views of the add-payment-method layout as final fields and offers static
 * ways to get a binding, either by inflating the layout or by wrapping a view already inflated
 * from it. Each non-deprecated factory fills in DataBindingUtil's default component and delegates
 * to its deprecated twin, which hands the layout id to ViewDataBinding. bind goes through
 * DataBinderMapperImpl, which builds AddPaymentMethodViewLayoutBindingImpl, the concrete subclass
 * that fills these fields.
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

import com.google.android.material.divider.MaterialDivider;
import com.p97.components.R;

public abstract class AddPaymentMethodViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final LinearLayout llRewardContainer;

  @NonNull
  public final MaterialDivider mdActionDivider;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvRewardBalance;

  @NonNull
  public final TextView tvRewardDescription;

  /**
   * The view arguments arrive in this parameter order, which is not the order of their slots in
   * the subclass's bindings array, so a new view must be added at the same position in both
   * places.
   */
  protected AddPaymentMethodViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivRewardIcon, LinearLayout llRewardContainer,
      MaterialDivider mdActionDivider, TextView tvAction, TextView tvRewardBalance,
      TextView tvRewardDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivRewardIcon = ivRewardIcon;
    this.llRewardContainer = llRewardContainer;
    this.mdActionDivider = mdActionDivider;
    this.tvAction = tvAction;
    this.tvRewardBalance = tvRewardBalance;
    this.tvRewardDescription = tvRewardDescription;
  }

  @NonNull
  public static AddPaymentMethodViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPaymentMethodViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flags pass straight through, so with attachToRoot true the layout
    // is added to root as well as returned in the binding.
    return ViewDataBinding.<AddPaymentMethodViewLayoutBinding>inflateInternal(inflater, R.layout.add_payment_method_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddPaymentMethodViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPaymentMethodViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<AddPaymentMethodViewLayoutBinding>inflateInternal(inflater, R.layout.add_payment_method_view_layout, null, false, component);
  }

  @NonNull
  public static AddPaymentMethodViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPaymentMethodViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AddPaymentMethodViewLayoutBinding)bind(component, view, R.layout.add_payment_method_view_layout);
  }
}

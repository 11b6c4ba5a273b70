package com.p97.uitransactiondetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uitransactiondetails.R;

/**
 * Holds the three named views of listitem_offer_discount. This binding has no variables, so there
 * is no setter.
 */
public abstract class ListitemOfferDiscountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider mdTopDivider;

  @NonNull
  public final MaterialTextView tvOfferDiscountAmount;

  @NonNull
  public final MaterialTextView tvOfferDiscountName;

  /**
   * The amount view comes before the name view here. The implementation passes slot 3, then slot
   * 2, to match, so keep both in step.
   */
  protected ListitemOfferDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider mdTopDivider, MaterialTextView tvOfferDiscountAmount,
      MaterialTextView tvOfferDiscountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mdTopDivider = mdTopDivider;
    this.tvOfferDiscountAmount = tvOfferDiscountAmount;
    this.tvOfferDiscountName = tvOfferDiscountName;
  }

  @NonNull
  public static ListitemOfferDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_offer_discount, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListitemOfferDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemOfferDiscountBinding>inflateInternal(inflater, R.layout.listitem_offer_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemOfferDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached. The caller must add the root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_offer_discount, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListitemOfferDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemOfferDiscountBinding>inflateInternal(inflater, R.layout.listitem_offer_discount, null, false, component);
  }

  /**
   * The view must be the root of an inflated listitem_offer_discount layout.
   */
  public static ListitemOfferDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListitemOfferDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemOfferDiscountBinding)bind(component, view, R.layout.listitem_offer_discount);
  }
}

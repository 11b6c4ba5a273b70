/*
 * Gives typed access to the views of the checkout row layout and to the two values that row shows:
 * a product and one of its options. A binding comes from one of the inflate overloads or from
 * bind, and each passes the layout id and the default binding component to the data-binding
 * runtime. setProduct and setOption are abstract here; the subclass stores the value in mProduct
 * or mOption and schedules a rebind. The getters only read those fields back. The view fields are
 * final and are set once by the constructor.
 */
package com.p97.ui.qsr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.qsr.R;

public abstract class ListitemCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView textviewMinus;

  @NonNull
  public final android.widget.ImageView textviewPlus;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewQty;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPrice;

  /**
   * Null until setProduct runs. After that it holds whatever was last passed in, and null is
   * allowed.
   */
  @Bindable
  protected com.p97.qsr.network.response.Product mProduct;

  /**
   * Holds the option whose quantity and line total the row shows. It is null until setOption runs,
   * and getOption returns it unchanged.
   */
  @Bindable
  protected com.p97.qsr.network.response.Option mOption;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass passes
   * 0, so no field changes are ever tracked.
   */
  protected ListitemCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView textviewMinus,
      android.widget.ImageView textviewPlus,
      com.google.android.material.textview.MaterialTextView textviewQty,
      com.google.android.material.textview.MaterialTextView textviewTitle,
      com.google.android.material.textview.MaterialTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewMinus = textviewMinus;
    this.textviewPlus = textviewPlus;
    this.textviewQty = textviewQty;
    this.textviewTitle = textviewTitle;
    this.tvPrice = tvPrice;
  }

  public abstract void setProduct(@Nullable com.p97.qsr.network.response.Product product);

  @Nullable
  public com.p97.qsr.network.response.Product getProduct() {
    return mProduct;
  }

  public abstract void setOption(@Nullable com.p97.qsr.network.response.Option option);

  @Nullable
  public com.p97.qsr.network.response.Option getOption() {
    return mOption;
  }

  @NonNull
  public static ListitemCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params. The inflated row joins it only when attachToRoot is
    // true.
    return ViewDataBinding.<ListitemCheckoutBinding>inflateInternal(inflater, R.layout.listitem_checkout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached, and its root layout params are not resolved
    // against a container.
    return ViewDataBinding.<ListitemCheckoutBinding>inflateInternal(inflater, R.layout.listitem_checkout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemCheckoutBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated checkout row layout, or the cast cannot
    // hold.
    return (ListitemCheckoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_checkout);
  }
}

/*
 * Gives typed access to the order line row layout: a quantity view, a title view and a price view,
 * plus the SaleItem being shown. A binding comes from one of the inflate overloads or from bind,
 * and each passes the row's layout id and the default component to the data-binding runtime.
 * setItem is abstract here; the subclass stores the item in mItem and schedules a rebind, and
 * getItem only reads that field. The three view fields are final and are set once in the
 * constructor.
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

public abstract class ListitemOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewQty;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPrice;

  /**
   * Null until setItem runs, and getItem returns null in that case.
   */
  @Bindable
  protected com.p97.qsr.network.response.SaleItem mItem;

  /**
   * Parameters are in name order (quantity, title, price), which is not the order of the layout
   * slots.
   */
  protected ListitemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView textviewQty,
      com.google.android.material.textview.MaterialTextView textviewTitle,
      com.google.android.material.textview.MaterialTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewQty = textviewQty;
    this.textviewTitle = textviewTitle;
    this.tvPrice = tvPrice;
  }

  public abstract void setItem(@Nullable com.p97.qsr.network.response.SaleItem item);

  @Nullable
  public com.p97.qsr.network.response.SaleItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListitemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params. The row is added to it only when attachToRoot is true.
    return ViewDataBinding.<ListitemOrderBinding>inflateInternal(inflater, R.layout.listitem_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ListitemOrderBinding>inflateInternal(inflater, R.layout.listitem_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemOrderBinding bind(@NonNull View view) {
    // The view must be the root of an inflated order line row, or the cast cannot hold.
    return (ListitemOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_order);
  }
}

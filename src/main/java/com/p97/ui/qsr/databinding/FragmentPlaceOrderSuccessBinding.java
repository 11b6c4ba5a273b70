/*
 * Binding type for the order-success layout, R.layout.fragment_place_order_success. It holds a
 * single view reference, textviewTitle, and declares no bindable variables. Instances come from
 * the inflate overloads or from bind, and the data binding library supplies the concrete subclass
 * that passes the title view to the protected constructor.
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

public abstract class FragmentPlaceOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewTitle;

  /**
   * The title view is stored as-is; _localFieldCount goes to ViewDataBinding as the count of
   * observable fields watched.
   */
  protected FragmentPlaceOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewTitle = textviewTitle;
  }

  @NonNull
  public static FragmentPlaceOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false uses root only for layout parameters; with true, the inflated
    // view is added to root.
    return ViewDataBinding.<FragmentPlaceOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_place_order_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlaceOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<FragmentPlaceOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_place_order_success, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPlaceOrderSuccessBinding bind(@NonNull View view) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (FragmentPlaceOrderSuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_place_order_success);
  }
}

/*
 * Abstract data binding for the item_lifetime_savings layout, with static factories that make one
 * either by inflating the layout or by binding a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated twin.
 * Those twins do the work through ViewDataBinding with the layout id
 * R.layout.item_lifetime_savings.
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
 * Abstract binding for layout item_lifetime_savings, which binds no view.
 */
public abstract class ItemLifetimeSavingsBinding extends ViewDataBinding {
  /**
   * Passes the binding component, the root view and the count of observed local fields up to
   * ViewDataBinding; subclasses call it.
   */
  protected ItemLifetimeSavingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLifetimeSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLifetimeSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLifetimeSavingsBinding>inflateInternal(inflater, R.layout.item_lifetime_savings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLifetimeSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLifetimeSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // view group itself.
    return ViewDataBinding.<ItemLifetimeSavingsBinding>inflateInternal(inflater, R.layout.item_lifetime_savings, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_lifetime_savings instead of inflating a new one.
   */
  public static ItemLifetimeSavingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLifetimeSavingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLifetimeSavingsBinding)bind(component, view, R.layout.item_lifetime_savings);
  }
}

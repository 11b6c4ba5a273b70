/*
 * Declares the binding for the listitem_carwash layout: four view references and three bindable
 * inputs, namely a selection flag, a CarWashItem and an OnCarWashClickListener. The setters are
 * abstract; ListitemCarwashBindingImpl implements them by setting a dirty bit and requesting a
 * rebind, and it applies the values to the views later in executeBindings. Instances come from
 * inflate or bind, which use the default component unless one is given.
 */
package com.p97.ui.payatpump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem;
import com.p97.ui.payatpump.OnCarWashClickListener;
import com.p97.ui.payatpump.R;

public abstract class ListitemCarwashBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView carwashPrice;

  @NonNull
  public final MaterialTextView carwashTitle;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final MaterialDivider divider;

  /**
   * Boxed, so it can be null. The implementation unboxes it with safeUnbox, which turns null into
   * false, so an unset flag hides the checkbox.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * In the implementation this item is handed to the click listener, read at the moment of the
   * click.
   */
  @Bindable
  protected CarWashItem mValue;

  /**
   * May be null; the implementation then ignores clicks on the row.
   */
  @Bindable
  protected OnCarWashClickListener mClickListener;

  /**
   * The view arguments must arrive in price, title, checkbox, divider order, which is the order
   * the implementation uses.
   */
  protected ListitemCarwashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView carwashPrice, MaterialTextView carwashTitle, AppCompatImageView checkbox,
      MaterialDivider divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carwashPrice = carwashPrice;
    this.carwashTitle = carwashTitle;
    this.checkbox = checkbox;
    this.divider = divider;
  }

  /**
   * Each abstract setter is expected to store its value in the matching protected field, which the
   * getter below returns.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setValue(@Nullable CarWashItem value);

  @Nullable
  public CarWashItem getValue() {
    return mValue;
  }

  public abstract void setClickListener(@Nullable OnCarWashClickListener clickListener);

  @Nullable
  public OnCarWashClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListitemCarwashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCarwashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCarwashBinding>inflateInternal(inflater, R.layout.listitem_carwash, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCarwashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCarwashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemCarwashBinding>inflateInternal(inflater, R.layout.listitem_carwash, null, false, component);
  }

  public static ListitemCarwashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCarwashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemCarwashBinding)bind(component, view, R.layout.listitem_carwash);
  }
}

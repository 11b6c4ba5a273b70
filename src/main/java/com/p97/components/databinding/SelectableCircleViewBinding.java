/*
 * Holds the circle view and number label of selectable_circle_view and creates them through the
 * data binding library. Inflate overloads call ViewDataBinding.inflateInternal with that layout
 * id, and bind overloads map a view that already exists. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.p97.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.components.R;

public abstract class SelectableCircleViewBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final TextView number;

  /**
   * circle is passed before number, matching the field order.
   */
  protected SelectableCircleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circle, TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.number = number;
  }

  @NonNull
  public static SelectableCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectableCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view becomes a child of root.
    return ViewDataBinding.<SelectableCircleViewBinding>inflateInternal(inflater, R.layout.selectable_circle_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectableCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectableCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view that the caller must attach.
    return ViewDataBinding.<SelectableCircleViewBinding>inflateInternal(inflater, R.layout.selectable_circle_view, null, false, component);
  }

  public static SelectableCircleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectableCircleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding type.
    return (SelectableCircleViewBinding)bind(component, view, R.layout.selectable_circle_view);
  }
}

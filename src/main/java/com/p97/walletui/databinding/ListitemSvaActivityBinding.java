/*
 * Declares the typed binding for an activity list item. The item has a group header with a date, a
 * transaction row with main text, date and value, and a divider. The binding only holds references
 * to these seven views and offers inflate and bind entry points for listitem_sva_activity. No
 * variables are bound, so callers fill the views directly. Every overload that takes no component
 * uses DataBindingUtil's default one.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.walletui.R;

public abstract class ListitemSvaActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.LinearLayout llGroupHeader;

  @NonNull
  public final android.widget.LinearLayout llTranContainer;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDate;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvGroupDate;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMainText;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvValue;

  /**
   * The views arrive in this parameter order, not in their position in the tree; the
   * implementation reorders its mapped array to fit.
   */
  protected ListitemSvaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      android.widget.LinearLayout llGroupHeader,
      android.widget.LinearLayout llTranContainer,
      com.google.android.material.textview.MaterialTextView tvDate,
      com.google.android.material.textview.MaterialTextView tvGroupDate,
      com.google.android.material.textview.MaterialTextView tvMainText,
      com.google.android.material.textview.MaterialTextView tvValue) {
    // _localFieldCount tells the base class how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.llGroupHeader = llGroupHeader;
    this.llTranContainer = llTranContainer;
    this.tvDate = tvDate;
    this.tvGroupDate = tvGroupDate;
    this.tvMainText = tvMainText;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ListitemSvaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root and is also returned inside the
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSvaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemSvaActivityBinding>inflateInternal(inflater, R.layout.listitem_sva_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSvaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSvaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Used when no parent exists yet, because the root is inflated detached.
    return ViewDataBinding.<ListitemSvaActivityBinding>inflateInternal(inflater, R.layout.listitem_sva_activity, null, false, component);
  }

  public static ListitemSvaActivityBinding bind(@NonNull View view) {
    // Finds the binding for a view of this layout that is already inflated, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSvaActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemSvaActivityBinding)bind(component, view, R.layout.listitem_sva_activity);
  }
}

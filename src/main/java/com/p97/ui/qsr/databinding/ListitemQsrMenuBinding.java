/*
 * Gives typed access to the menu row layout: a card that is the layout's root, and a title text
 * view. The binding declares no bindable variables, so it exposes only these two views. The
 * inflate overloads and bind go through the data-binding runtime with this row's layout id and the
 * default component.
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

public abstract class ListitemQsrMenuBinding extends ViewDataBinding {
  /**
   * Holds the same view as the binding's root, which sits in slot 0 of the mapped bindings.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView container;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewTitle;

  /**
   * The binding has no variables. The subclass passes 0 for the local field count.
   */
  protected ListitemQsrMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView container,
      com.google.android.material.textview.MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textviewTitle = textviewTitle;
  }

  @NonNull
  public static ListitemQsrMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The row is attached to the parent only when attachToRoot is true.
    return ViewDataBinding.<ListitemQsrMenuBinding>inflateInternal(inflater, R.layout.listitem_qsr_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemQsrMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<ListitemQsrMenuBinding>inflateInternal(inflater, R.layout.listitem_qsr_menu, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemQsrMenuBinding bind(@NonNull View view) {
    // The view must be the root of an inflated menu row layout.
    return (ListitemQsrMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_qsr_menu);
  }
}

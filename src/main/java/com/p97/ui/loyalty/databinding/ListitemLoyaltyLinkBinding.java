/*
 * Declares the binding for the loyalty link row, which exposes its title text and separator view,
 * with static factories that inflate the listitem_loyalty_link layout or bind a view that already
 * exists. The shorter overloads pass the default binding component on to the longer ones, and
 * those end in the base class helpers.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.R;

public abstract class ListitemLoyaltyLinkBinding extends ViewDataBinding {
  /**
   * The constructor sets these final view references once, from the mapped views, and they are
   * never reassigned.
   */
  public final TextView tvLoyaltyLinkTitle;

  public final View viewLinkSeparator;

  protected ListitemLoyaltyLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLoyaltyLinkTitle, View viewLinkSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoyaltyLinkTitle = tvLoyaltyLinkTitle;
    this.viewLinkSeparator = viewLinkSeparator;
  }

  public static ListitemLoyaltyLinkBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the new row is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemLoyaltyLinkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLoyaltyLinkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListitemLoyaltyLinkBinding>inflateInternal(inflater, R.layout.listitem_loyalty_link, root, attachToRoot, component);
  }

  @Deprecated
  public static ListitemLoyaltyLinkBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ListitemLoyaltyLinkBinding>inflateInternal(inflater, R.layout.listitem_loyalty_link, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from listitem_loyalty_link instead of inflating a new
   * one.
   */
  public static ListitemLoyaltyLinkBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLoyaltyLinkBinding bind(View view, Object component) {
    return (ListitemLoyaltyLinkBinding)bind(component, view, R.layout.listitem_loyalty_link);
  }
}

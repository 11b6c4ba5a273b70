/*
 * Declares the binding for one line-item row: public final references to its containers, card and
 * text views, plus one bindable Boolean that decides whether the group header is shown. The static
 * inflate and bind methods all resolve the listitem_line_item layout. The forms without a
 * component pass the default binding component on to the deprecated forms that take one. A
 * concrete subclass supplies setIsShowGroupHeader and the binding logic.
 */
package com.p97.uitransactiondetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uitransactiondetails.R;

public abstract class ListitemLineItemBinding extends ViewDataBinding {
  public final LinearLayout container2;

  public final LinearLayout container3;

  public final LinearLayout container3Bold;

  public final LinearLayout container4;

  public final MaterialCardView cvPremiumCardGroup;

  public final LinearLayout fuelContainer;

  public final MaterialTextView title;

  public final MaterialTextView tvTitle1;

  public final MaterialTextView tvTitle1Value;

  public final MaterialTextView tvTitle2;

  public final MaterialTextView tvTitle2Value;

  public final MaterialTextView tvTitle3;

  public final MaterialTextView tvTitle3Bold;

  public final MaterialTextView tvTitle3Value;

  public final MaterialTextView tvTitle3ValueBold;

  public final MaterialTextView tvTitle4;

  public final MaterialTextView tvTitle4Value;

  /**
   * A boxed Boolean, so it stays null until setIsShowGroupHeader is called, and
   * getIsShowGroupHeader returns it as is.
   */
  @Bindable
  protected Boolean mIsShowGroupHeader;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. Each view
   * argument is stored unchanged and must already be of the declared type.
   */
  protected ListitemLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container2, LinearLayout container3, LinearLayout container3Bold,
      LinearLayout container4, MaterialCardView cvPremiumCardGroup, LinearLayout fuelContainer,
      MaterialTextView title, MaterialTextView tvTitle1, MaterialTextView tvTitle1Value,
      MaterialTextView tvTitle2, MaterialTextView tvTitle2Value, MaterialTextView tvTitle3,
      MaterialTextView tvTitle3Bold, MaterialTextView tvTitle3Value,
      MaterialTextView tvTitle3ValueBold, MaterialTextView tvTitle4,
      MaterialTextView tvTitle4Value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container2 = container2;
    this.container3 = container3;
    this.container3Bold = container3Bold;
    this.container4 = container4;
    this.cvPremiumCardGroup = cvPremiumCardGroup;
    this.fuelContainer = fuelContainer;
    this.title = title;
    this.tvTitle1 = tvTitle1;
    this.tvTitle1Value = tvTitle1Value;
    this.tvTitle2 = tvTitle2;
    this.tvTitle2Value = tvTitle2Value;
    this.tvTitle3 = tvTitle3;
    this.tvTitle3Bold = tvTitle3Bold;
    this.tvTitle3Value = tvTitle3Value;
    this.tvTitle3ValueBold = tvTitle3ValueBold;
    this.tvTitle4 = tvTitle4;
    this.tvTitle4Value = tvTitle4Value;
  }

  /**
   * Abstract so that the subclass can store the value and schedule its own rebind.
   */
  public abstract void setIsShowGroupHeader(Boolean isShowGroupHeader);

  public Boolean getIsShowGroupHeader() {
    return mIsShowGroupHeader;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the row
   * itself.
   */
  public static ListitemLineItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLineItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListitemLineItemBinding>inflateInternal(inflater, R.layout.listitem_line_item, root, attachToRoot, component);
  }

  public static ListitemLineItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLineItemBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is passed, so the row is inflated without parent layout parameters and stays
    // detached.
    return ViewDataBinding.<ListitemLineItemBinding>inflateInternal(inflater, R.layout.listitem_line_item, null, false, component);
  }

  public static ListitemLineItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLineItemBinding bind(View view, Object component) {
    // Attaches a binding to a view that is already inflated from listitem_line_item, rather than
    // inflating a new one.
    return (ListitemLineItemBinding)bind(component, view, R.layout.listitem_line_item);
  }
}

package com.p97.uitransactiondetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.p97.uitransactiondetails.R;

/**
 * Holds the views of listitem_loyalty_item. The subclass decides how isShowGroupHeader affects
 * them.
 */
public abstract class ListitemLoyaltyItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final LinearLayout container3;

  @NonNull
  public final CardView cvPremiumCardGroup;

  @NonNull
  public final LinearLayout rewardsContainer;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView tvTitle1;

  @NonNull
  public final MaterialTextView tvTitle1Value;

  @NonNull
  public final MaterialTextView tvTitle2;

  @NonNull
  public final MaterialTextView tvTitle2Value;

  @NonNull
  public final MaterialTextView tvTitle3;

  @NonNull
  public final MaterialTextView tvTitle3Value;

  /**
   * Marked Bindable so the setter's notifyPropertyChanged(BR.isShowGroupHeader) reaches observers.
   * It may be null, and the implementation then treats it as false.
   */
  @Bindable
  protected Boolean mIsShowGroupHeader;

  /**
   * Argument order must match the casts in the implementation's constructor. Swapping two views of
   * the same type, such as container2 and container3, still compiles but wires the wrong views.
   */
  protected ListitemLoyaltyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container1, LinearLayout container2, LinearLayout container3,
      CardView cvPremiumCardGroup, LinearLayout rewardsContainer, MaterialTextView title,
      MaterialTextView tvTitle1, MaterialTextView tvTitle1Value, MaterialTextView tvTitle2,
      MaterialTextView tvTitle2Value, MaterialTextView tvTitle3, MaterialTextView tvTitle3Value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.cvPremiumCardGroup = cvPremiumCardGroup;
    this.rewardsContainer = rewardsContainer;
    this.title = title;
    this.tvTitle1 = tvTitle1;
    this.tvTitle1Value = tvTitle1Value;
    this.tvTitle2 = tvTitle2;
    this.tvTitle2Value = tvTitle2Value;
    this.tvTitle3 = tvTitle3;
    this.tvTitle3Value = tvTitle3Value;
  }

  /**
   * The shown implementation stores the value, marks it dirty and requests a rebind. The view
   * changes on the next binding pass, not inside this call.
   */
  public abstract void setIsShowGroupHeader(@Nullable Boolean isShowGroupHeader);

  @Nullable
  public Boolean getIsShowGroupHeader() {
    return mIsShowGroupHeader;
  }

  @NonNull
  public static ListitemLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_loyalty_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListitemLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemLoyaltyItemBinding>inflateInternal(inflater, R.layout.listitem_loyalty_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_loyalty_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListitemLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemLoyaltyItemBinding>inflateInternal(inflater, R.layout.listitem_loyalty_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated listitem_loyalty_item layout.
   */
  public static ListitemLoyaltyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListitemLoyaltyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemLoyaltyItemBinding)bind(component, view, R.layout.listitem_loyalty_item);
  }
}

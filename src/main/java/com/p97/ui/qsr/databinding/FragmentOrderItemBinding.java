/*
 * Abstract binding for the fragment_order_item layout, which holds its nine views as final fields
 * (app bar, toolbar, product image, title, description, price, the minus and plus images, and the
 * quantity text) together with the bindable fragment and view model references. The static inflate
 * and bind methods always pass the default component and R.layout.fragment_order_item to
 * ViewDataBinding, which leads to FragmentOrderItemBindingImpl. The getters return the stored
 * references, and the abstract setters leave change tracking to the subclass.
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

public abstract class FragmentOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imageviewProductImage;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewDescription;

  /**
   * Typed as ImageView, not as a text view, so code that uses it must treat it as an image.
   */
  @NonNull
  public final android.widget.ImageView textviewMinus;

  @NonNull
  public final android.widget.ImageView textviewPlus;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewQty;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewTitle;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPrice;

  /**
   * Null until the subclass's setView stores a fragment.
   */
  @Bindable
  protected com.p97.ui.qsr.placeorder.itemdetails.OrderItemFragment mView;

  /**
   * Null until the subclass's setViewModel stores a view model.
   */
  @Bindable
  protected com.p97.ui.qsr.placeorder.itemdetails.OrderItemViewModel mViewModel;

  /**
   * The nine view parameters are in alphabetical field order, which differs from their order in
   * the layout; the Impl remaps its bindings array to match.
   */
  protected FragmentOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.imageview.ShapeableImageView imageviewProductImage,
      com.google.android.material.textview.MaterialTextView textviewDescription,
      android.widget.ImageView textviewMinus,
      android.widget.ImageView textviewPlus,
      com.google.android.material.textview.MaterialTextView textviewQty,
      com.google.android.material.textview.MaterialTextView textviewTitle,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      com.google.android.material.textview.MaterialTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.imageviewProductImage = imageviewProductImage;
    this.textviewDescription = textviewDescription;
    this.textviewMinus = textviewMinus;
    this.textviewPlus = textviewPlus;
    this.textviewQty = textviewQty;
    this.textviewTitle = textviewTitle;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
  }

  public abstract void setView(@Nullable com.p97.ui.qsr.placeorder.itemdetails.OrderItemFragment view);

  @Nullable
  public com.p97.ui.qsr.placeorder.itemdetails.OrderItemFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.ui.qsr.placeorder.itemdetails.OrderItemViewModel viewModel);

  @Nullable
  public com.p97.ui.qsr.placeorder.itemdetails.OrderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses DataBindingUtil.getDefaultComponent(), since no overload takes a component.
    return ViewDataBinding.<FragmentOrderItemBinding>inflateInternal(inflater, R.layout.fragment_order_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, and the caller places the returned root view in a parent.
    return ViewDataBinding.<FragmentOrderItemBinding>inflateInternal(inflater, R.layout.fragment_order_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderItemBinding bind(@NonNull View view) {
    // Valid only for a view inflated from fragment_order_item; the base bind result is cast to
    // this type.
    return (FragmentOrderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_item);
  }
}

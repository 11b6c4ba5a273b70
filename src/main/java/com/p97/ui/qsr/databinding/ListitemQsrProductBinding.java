/*
 * Gives typed access to the product tile layout. The views are a card, a product image, title,
 * description and price texts, an add container, a LinearLayout, the textviewMinus and
 * textviewPlus ImageViews, and a quantity text. A product is the only bindable variable.
 * setProduct is abstract here; an implementation stores the value in mProduct, and getProduct only
 * reads that field back. The inflate overloads and bind hand this tile's layout id and the default
 * component to the data-binding runtime, and the constructor sets all ten final view fields
 * exactly once.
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

public abstract class ListitemQsrProductBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView container;

  @NonNull
  public final android.widget.FrameLayout framelayoutAddContainer;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imageviewProductImage;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewDescription;

  @NonNull
  public final android.widget.ImageView textviewMinus;

  @NonNull
  public final android.widget.ImageView textviewPlus;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewQty;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPrice;

  /**
   * Null until setProduct runs, and getProduct returns null in that case.
   */
  @Bindable
  protected com.p97.qsr.network.response.Product mProduct;

  /**
   * The ten view arguments are assigned in order to the matching final fields. Callers must pass
   * them in this exact order, because several share a type and a swap would still compile.
   */
  protected ListitemQsrProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView container,
      android.widget.FrameLayout framelayoutAddContainer,
      com.google.android.material.imageview.ShapeableImageView imageviewProductImage,
      android.widget.LinearLayout linearLayout,
      com.google.android.material.textview.MaterialTextView textviewDescription,
      android.widget.ImageView textviewMinus,
      android.widget.ImageView textviewPlus,
      com.google.android.material.textview.MaterialTextView textviewQty,
      com.google.android.material.textview.MaterialTextView textviewTitle,
      com.google.android.material.textview.MaterialTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.framelayoutAddContainer = framelayoutAddContainer;
    this.imageviewProductImage = imageviewProductImage;
    this.linearLayout = linearLayout;
    this.textviewDescription = textviewDescription;
    this.textviewMinus = textviewMinus;
    this.textviewPlus = textviewPlus;
    this.textviewQty = textviewQty;
    this.textviewTitle = textviewTitle;
    this.tvPrice = tvPrice;
  }

  /**
   * Declared here but not implemented; an implementation decides how the product reaches the
   * views.
   */
  public abstract void setProduct(@Nullable com.p97.qsr.network.response.Product product);

  @Nullable
  public com.p97.qsr.network.response.Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ListitemQsrProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The tile is attached to the given parent only when attachToRoot is true.
    return ViewDataBinding.<ListitemQsrProductBinding>inflateInternal(inflater, R.layout.listitem_qsr_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemQsrProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the tile is not attached to any container.
    return ViewDataBinding.<ListitemQsrProductBinding>inflateInternal(inflater, R.layout.listitem_qsr_product, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemQsrProductBinding bind(@NonNull View view) {
    // The view must be the root of an inflated product tile layout, or the cast cannot hold.
    return (ListitemQsrProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_qsr_product);
  }
}

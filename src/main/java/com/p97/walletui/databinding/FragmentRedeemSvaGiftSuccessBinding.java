/*
 * Exposes the views of a layout with a next button, a card container with a background image, a
 * title and a subtitle as public fields, and offers static ways to inflate that layout or bind a
 * view already inflated from it. Overloads without a component use the default binding component
 * and forward to deprecated versions that pass the layout resource to ViewDataBinding. The
 * constructor only stores the views it receives.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;

public abstract class FragmentRedeemSvaGiftSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ShapeableImageView ivCardBackground;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * The concrete binding must pass the views in exactly this parameter order.
   */
  protected FragmentRedeemSvaGiftSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNext, ConstraintLayout cardContainer,
      ShapeableImageView ivCardBackground, MaterialTextView subtitle, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.cardContainer = cardContainer;
    this.ivCardBackground = ivCardBackground;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FragmentRedeemSvaGiftSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemSvaGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentRedeemSvaGiftSuccessBinding>inflateInternal(inflater, R.layout.fragment_redeem_sva_gift_success, null, false, component);
  }

  @NonNull
  public static FragmentRedeemSvaGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemSvaGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params and becomes the parent when attachToRoot is true.
    return ViewDataBinding.<FragmentRedeemSvaGiftSuccessBinding>inflateInternal(inflater, R.layout.fragment_redeem_sva_gift_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemSvaGiftSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemSvaGiftSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_redeem_sva_gift_success.
    return (FragmentRedeemSvaGiftSuccessBinding)bind(component, view, R.layout.fragment_redeem_sva_gift_success);
  }
}

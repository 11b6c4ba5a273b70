/*
 * Holds direct references to the views of the fragment_card_benefits layout and provides static
 * factories to inflate or bind it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. Each bind overload ends in the base bind method. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). No @Bindable variables are declared, so
 * the class has no setters, and all view work happens in a subclass.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;

public abstract class FragmentCardBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addPaymentButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView cashbackImageview;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppCompatImageView fillupImageview;

  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final AppCompatImageView imageviewWalletIcon;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView note;

  @NonNull
  public final ConstraintLayout promotion;

  @NonNull
  public final LinearLayout promotionContainer;

  @NonNull
  public final MaterialTextView promotionSubtitle;

  @NonNull
  public final MaterialTextView promotionTitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * The arguments must follow the order of the fields, because the subclass fills them by casting
   * fixed slots of its bindings array, so both lists have to change together. _localFieldCount is
   * the number of observed sources, and the shown subclass passes 0.
   */
  protected FragmentCardBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addPaymentButton, AppBarLayout appBarLayout,
      AppCompatImageView cashbackImageview, CoordinatorLayout container,
      AppCompatImageView fillupImageview, AppCompatImageView imageview,
      AppCompatImageView imageviewWalletIcon, MaterialToolbar materialtoolbar,
      NestedScrollView nestedScrollView, MaterialTextView note, ConstraintLayout promotion,
      LinearLayout promotionContainer, MaterialTextView promotionSubtitle,
      MaterialTextView promotionTitle, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaymentButton = addPaymentButton;
    this.appBarLayout = appBarLayout;
    this.cashbackImageview = cashbackImageview;
    this.container = container;
    this.fillupImageview = fillupImageview;
    this.imageview = imageview;
    this.imageviewWalletIcon = imageviewWalletIcon;
    this.materialtoolbar = materialtoolbar;
    this.nestedScrollView = nestedScrollView;
    this.note = note;
    this.promotion = promotion;
    this.promotionContainer = promotionContainer;
    this.promotionSubtitle = promotionSubtitle;
    this.promotionTitle = promotionTitle;
    this.title = title;
  }

  @NonNull
  public static FragmentCardBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root (which
    // may be null) only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an untyped component object and pass it straight to
    // inflateInternal or bind.
    return ViewDataBinding.<FragmentCardBenefitsBinding>inflateInternal(inflater, R.layout.fragment_card_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardBenefitsBinding>inflateInternal(inflater, R.layout.fragment_card_benefits, null, false, component);
  }

  @NonNull
  public static FragmentCardBenefitsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_card_benefits for the
    // cast to hold.
    return (FragmentCardBenefitsBinding)bind(component, view, R.layout.fragment_card_benefits);
  }
}

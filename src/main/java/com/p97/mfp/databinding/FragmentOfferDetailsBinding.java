/*
 * Gives typed access to the views of the fragment_offer_details layout and holds two bindable
 * variables, an OfferDetailsFragment and an OfferDetailsViewModel. The static inflate overloads
 * inflate that layout, and the bind overloads attach to a view that is already inflated. Each of
 * them ends in a ViewDataBinding call that builds the concrete binding and returns it as this
 * type. The protected constructor fills the view fields once, and they are final. The abstract
 * setters write the two variables and the getters read them back.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.mfp.R;
import com.p97.mfp.ui.offers.offerdetails.OfferDetailsFragment;
import com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel;

/**
 * A DataBinding class for FragmentOfferDetailsBinding
 */
public abstract class FragmentOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonCta1;

  @NonNull
  public final Button buttonCta2;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ConstraintLayout couponContainer;

  @NonNull
  public final LinearLayout ctaContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCouponTitleAdd;

  @NonNull
  public final TextView tvCouponTitleRedeemed;

  /**
   * Written by the subclass's setView. getView returns whatever was last set, and that is null
   * until a fragment is supplied.
   */
  @Bindable
  protected OfferDetailsFragment mView;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it unchanged, and it stays null
   * until a view model is set.
   */
  @Bindable
  protected OfferDetailsViewModel mViewModel;

  /**
   * Takes the binding component, the root and the number of observed fields the subclass tracks,
   * then the views in a fixed order. Each view is stored in its same-named field, so a subclass
   * must pass them in exactly this parameter order.
   */
  protected FragmentOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addButton, AppBarLayout appbarlayout, Button buttonCta1, Button buttonCta2,
      CoordinatorLayout container, ConstraintLayout couponContainer, LinearLayout ctaContainer,
      TextView description, AppCompatImageView image, LinearProgressIndicator progressbar,
      FrameLayout snackbarContainer, TextView subtitle, TextView title, MaterialToolbar toolbar,
      TextView tvCouponTitleAdd, TextView tvCouponTitleRedeemed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.appbarlayout = appbarlayout;
    this.buttonCta1 = buttonCta1;
    this.buttonCta2 = buttonCta2;
    this.container = container;
    this.couponContainer = couponContainer;
    this.ctaContainer = ctaContainer;
    this.description = description;
    this.image = image;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCouponTitleAdd = tvCouponTitleAdd;
    this.tvCouponTitleRedeemed = tvCouponTitleRedeemed;
  }

  /**
   * FragmentOfferDetailsBindingImpl only stores the value in mView. Setting a fragment marks
   * nothing dirty and requests no rebind.
   */
  public abstract void setView(@Nullable OfferDetailsFragment View);

  @Nullable
  public OfferDetailsFragment getView() {
    return mView;
  }

  /**
   * FragmentOfferDetailsBindingImpl stores the value, marks the view model as changed, notifies
   * listeners and requests a rebind.
   */
  public abstract void setViewModel(@Nullable OfferDetailsViewModel ViewModel);

  @Nullable
  public OfferDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_offer_details under the given parent and returns
    // the binding created for its root view.
    return ViewDataBinding.<FragmentOfferDetailsBinding>inflateInternal(inflater, R.layout.fragment_offer_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated views come back with no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentOfferDetailsBinding>inflateInternal(inflater, R.layout.fragment_offer_details, null, false, component);
  }

  @NonNull
  public static FragmentOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means the view must be the root of an inflated fragment_offer_details layout.
    return (FragmentOfferDetailsBinding)bind(component, view, R.layout.fragment_offer_details);
  }
}

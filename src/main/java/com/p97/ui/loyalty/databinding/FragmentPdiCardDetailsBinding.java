/*
 * Declares the views of the PDI card details layout and its two bindable variables, a fragment and
 * a view model. It also offers static ways to inflate the layout or bind an existing view tree.
 * The constructor receives each view already found in the tree and stores it in a final field, so
 * the fields stay fixed for the binding's life. Setting the variables is left to a subclass, while
 * the getters here only return the stored values. Every inflate and bind helper resolves to the
 * same layout resource, R.layout.fragment_pdi_card_details.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.loyalty.R;

/**
 * Binding for R.layout.fragment_pdi_card_details: its views with ids and the variables its layout reads.
 */
public abstract class FragmentPdiCardDetailsBinding extends ViewDataBinding {
  /**
   * Each view field below holds a view from the layout that has an id. It is assigned once in the
   * constructor and marked non-null.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonAddCard;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRefreshCard;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardDetailsContainer;

  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout emptyStateContainer;

  @NonNull
  public final android.widget.TextView emptySubtitle;

  @NonNull
  public final android.widget.TextView emptyTitle;

  @NonNull
  public final android.widget.ImageView ivCardBackground;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardImage;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.ImageView menuRefresh;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvCardNumber;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvCardNumberTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvLoadingTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPoints;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPointsTitle;

  @Bindable
  protected com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsFragment mView;

  /**
   * Written by the subclass's setViewModel; announced under BR.viewModel.
   */
  @Bindable
  protected com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of their field names, and a subclass must pass them in
   * exactly that order. Several share a type, such as the two MaterialButtons, two ImageViews and
   * five MaterialTextViews, so a swapped pair would still compile but bind the wrong view.
   */
  protected FragmentPdiCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton buttonAddCard, com.google.android.material.button.MaterialButton buttonRefreshCard, com.google.android.material.card.MaterialCardView cardDetailsContainer, androidx.core.widget.NestedScrollView container, androidx.constraintlayout.widget.ConstraintLayout emptyStateContainer, android.widget.TextView emptySubtitle, android.widget.TextView emptyTitle, android.widget.ImageView ivCardBackground, androidx.appcompat.widget.AppCompatImageView ivCardImage, com.google.android.material.appbar.MaterialToolbar materialtoolbar, android.widget.ImageView menuRefresh, android.widget.FrameLayout snackbarContainer, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, com.google.android.material.textview.MaterialTextView tvCardNumber, com.google.android.material.textview.MaterialTextView tvCardNumberTitle, com.google.android.material.textview.MaterialTextView tvLoadingTitle, com.google.android.material.textview.MaterialTextView tvPoints, com.google.android.material.textview.MaterialTextView tvPointsTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonAddCard = buttonAddCard;
    this.buttonRefreshCard = buttonRefreshCard;
    this.cardDetailsContainer = cardDetailsContainer;
    this.container = container;
    this.emptyStateContainer = emptyStateContainer;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.ivCardBackground = ivCardBackground;
    this.ivCardImage = ivCardImage;
    this.materialtoolbar = materialtoolbar;
    this.menuRefresh = menuRefresh;
    this.snackbarContainer = snackbarContainer;
    this.swipeRefresh = swipeRefresh;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberTitle = tvCardNumberTitle;
    this.tvLoadingTitle = tvLoadingTitle;
    this.tvPoints = tvPoints;
    this.tvPointsTitle = tvPointsTitle;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind as well as store the value.
   */
  public abstract void setView(@Nullable com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsFragment view);

  /**
   * Returns the last value set, or null before any setView call.
   */
  @Nullable
  public com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsFragment getView() {
    return mView;
  }

  /**
   * Abstract for the same reason as setView; the subclass decides which views depend on the view
   * model.
   */
  public abstract void setViewModel(@Nullable com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel viewModel);

  @Nullable
  public com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPdiCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdiCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdiCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_pdi_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdiCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdiCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout params apply to the root
    // view.
    return ViewDataBinding.<FragmentPdiCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_pdi_card_details, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static FragmentPdiCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdiCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding of this layout's type for this layout id.
    return (FragmentPdiCardDetailsBinding)bind(component, view, R.layout.fragment_pdi_card_details);
  }
}

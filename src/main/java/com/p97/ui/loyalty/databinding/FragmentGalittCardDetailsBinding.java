/*
 * Holds typed references to the twenty-six id views of the card-details layout, plus two nullable
 * variables the layout can read: a fragment-typed one named view and a view model. The factories
 * follow one pattern. The inflate overloads build the tree from the layout id through
 * inflateInternal, the bind overloads wrap a root that already exists, and the overloads without a
 * component pass DataBindingUtil's default. Code using the binding reaches widgets through the
 * final fields and hands data in through setView and setViewModel.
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
 * Binding for R.layout.fragment_galitt_card_details: its views with ids and the variables its layout reads.
 */
public abstract class FragmentGalittCardDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once from its constructor argument, so a reference never
   * switches to another widget while the binding lives.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonAddCard;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonEnroll;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardDetailsContainer;

  /**
   * clContainer is an id view of its own, reached through this field. The layout's root is reached
   * through getRoot instead.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout clContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHistory;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView emptyIcon;

  @NonNull
  public final android.widget.TextView emptyTitle;

  @NonNull
  public final android.widget.ImageView imgCardLogo;

  @NonNull
  public final android.widget.ImageView ivBarCode;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivCardBackground;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardImage;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistory;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  /**
   * Two distinct SwipeRefreshLayout instances. Code that starts or stops a refresh must use the
   * field that matches the list it reloads.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshCard;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshHistory;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * TabItem references are kept like every other id view, alongside the TabLayout field.
   */
  @NonNull
  public final com.google.android.material.tabs.TabItem tabitemCard;

  @NonNull
  public final com.google.android.material.tabs.TabItem tabitemHistory;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvCardNumber;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvCardNumberTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPoints;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPointsTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSubtitle;

  @Bindable
  protected com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsFragment mView;

  /**
   * Default null until setViewModel stores a value.
   */
  @Bindable
  protected com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsViewModel mViewModel;

  /**
   * Parameters follow the order of the field declarations, and each one is stored unchanged into
   * the field of the same name.
   */
  protected FragmentGalittCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton buttonAddCard, com.google.android.material.button.MaterialButton buttonEnroll, com.google.android.material.card.MaterialCardView cardDetailsContainer, androidx.coordinatorlayout.widget.CoordinatorLayout clContainer, androidx.constraintlayout.widget.ConstraintLayout clHistory, androidx.appcompat.widget.AppCompatImageView emptyIcon, android.widget.TextView emptyTitle, android.widget.ImageView imgCardLogo, android.widget.ImageView ivBarCode, com.google.android.material.imageview.ShapeableImageView ivCardBackground, androidx.appcompat.widget.AppCompatImageView ivCardImage, com.google.android.material.appbar.MaterialToolbar materialtoolbar, androidx.recyclerview.widget.RecyclerView rvHistory, android.widget.FrameLayout snackbarContainer, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshCard, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshHistory, com.google.android.material.tabs.TabLayout tabLayout, com.google.android.material.tabs.TabItem tabitemCard, com.google.android.material.tabs.TabItem tabitemHistory, com.google.android.material.textview.MaterialTextView tvCardNumber, com.google.android.material.textview.MaterialTextView tvCardNumberTitle, com.google.android.material.textview.MaterialTextView tvDescription, com.google.android.material.textview.MaterialTextView tvPoints, com.google.android.material.textview.MaterialTextView tvPointsTitle, com.google.android.material.textview.MaterialTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonAddCard = buttonAddCard;
    this.buttonEnroll = buttonEnroll;
    this.cardDetailsContainer = cardDetailsContainer;
    this.clContainer = clContainer;
    this.clHistory = clHistory;
    this.emptyIcon = emptyIcon;
    this.emptyTitle = emptyTitle;
    this.imgCardLogo = imgCardLogo;
    this.ivBarCode = ivBarCode;
    this.ivCardBackground = ivCardBackground;
    this.ivCardImage = ivCardImage;
    this.materialtoolbar = materialtoolbar;
    this.rvHistory = rvHistory;
    this.snackbarContainer = snackbarContainer;
    this.swipeRefreshCard = swipeRefreshCard;
    this.swipeRefreshHistory = swipeRefreshHistory;
    this.tabLayout = tabLayout;
    this.tabitemCard = tabitemCard;
    this.tabitemHistory = tabitemHistory;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberTitle = tvCardNumberTitle;
    this.tvDescription = tvDescription;
    this.tvPoints = tvPoints;
    this.tvPointsTitle = tvPointsTitle;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Stores the fragment variable. It is separate from the root view, which comes from getRoot.
   */
  public abstract void setView(@Nullable com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsFragment view);

  @Nullable
  public com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsFragment getView() {
    // Returns the fragment stored as the view variable, not an android View, or null before
    // setView is called.
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsViewModel viewModel);

  @Nullable
  public com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsViewModel getViewModel() {
    // Returns the view model last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentGalittCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the tree is added to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalittCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal creates, and the component is passed
    // along unchanged.
    return ViewDataBinding.<FragmentGalittCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_galitt_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalittCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalittCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false for parent and attach, matching the one-argument overload above.
    return ViewDataBinding.<FragmentGalittCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_galitt_card_details, null, false, component);
  }

  public static FragmentGalittCardDetailsBinding bind(@NonNull View view) {
    // The view is expected to be the root of this layout. bind creates the binding for this layout
    // id, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalittCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGalittCardDetailsBinding)bind(component, view, R.layout.fragment_galitt_card_details);
  }
}

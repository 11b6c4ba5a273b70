/*
 * Declares the binding type for the fragment_more layout: a final reference to each view that has
 * an id, plus two bindable variables, a MoreFragment and a MoreViewModel, whose setters a concrete
 * subclass supplies. Callers get an instance from the static inflate or bind factories, which pass
 * the layout id and a binding component to ViewDataBinding. The constructor only stores views that
 * the subclass has already located.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.p97.mfp.R;
import com.p97.mfp.ui.more.MoreFragment;
import com.p97.mfp.ui.more.MoreViewModel;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialCardView cvAddSettings;

  @NonNull
  public final MaterialCardView cvPreferencesContainer;

  @NonNull
  public final MaterialCardView cvSupportContainer;

  @NonNull
  public final MaterialCardView cvWalletContainer;

  @NonNull
  public final FrameLayout flInboxImageContainer;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final AppCompatImageView ivInboxImageAnchor;

  @NonNull
  public final ImageView ivMessageCenter;

  @NonNull
  public final ImageView ivPreferences;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivPromoCode;

  @NonNull
  public final ImageView ivReferAFriend;

  @NonNull
  public final ImageView ivSubscriptions;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final ImageView ivTransactionHistory;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View refContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvProfileName;

  /**
   * Read through getView; changed only through the abstract setView.
   */
  @Bindable
  protected MoreFragment mView;

  /**
   * Read through getViewModel; changed only through the abstract setViewModel.
   */
  @Bindable
  protected MoreViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; each
   * view argument is stored as given in a final field.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, Button buttonSignUp, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout container, MaterialCardView cvAddSettings,
      MaterialCardView cvPreferencesContainer, MaterialCardView cvSupportContainer,
      MaterialCardView cvWalletContainer, FrameLayout flInboxImageContainer, ImageView ivAbout,
      AppCompatImageView ivInboxImageAnchor, ImageView ivMessageCenter, ImageView ivPreferences,
      ImageView ivProfile, ImageView ivPromoCode, ImageView ivReferAFriend, ImageView ivSubscriptions,
      ImageView ivSupport, ImageView ivTransactionHistory, ImageView ivWallet,
      NestedScrollView nestedScrollView, View refContainer, TextView textView,
      MaterialToolbar toolbar, TextView tvProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonSignUp = buttonSignUp;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.cvAddSettings = cvAddSettings;
    this.cvPreferencesContainer = cvPreferencesContainer;
    this.cvSupportContainer = cvSupportContainer;
    this.cvWalletContainer = cvWalletContainer;
    this.flInboxImageContainer = flInboxImageContainer;
    this.ivAbout = ivAbout;
    this.ivInboxImageAnchor = ivInboxImageAnchor;
    this.ivMessageCenter = ivMessageCenter;
    this.ivPreferences = ivPreferences;
    this.ivProfile = ivProfile;
    this.ivPromoCode = ivPromoCode;
    this.ivReferAFriend = ivReferAFriend;
    this.ivSubscriptions = ivSubscriptions;
    this.ivSupport = ivSupport;
    this.ivTransactionHistory = ivTransactionHistory;
    this.ivWallet = ivWallet;
    this.nestedScrollView = nestedScrollView;
    this.refContainer = refContainer;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvProfileName = tvProfileName;
  }

  /**
   * The setters are abstract, so the concrete binding decides how a new value reaches the views.
   */
  public abstract void setView(@Nullable MoreFragment view);

  @Nullable
  public MoreFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  @Nullable
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil; root and attachToRoot keep their
   * LayoutInflater meaning: root supplies layout parameters and, when attachToRoot is true, also
   * becomes the parent.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_more ties this binding to one layout; inflateInternal inflates that layout
    // and returns the matching binding.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  /**
   * For a view already inflated from fragment_more, such as a fragment's root; uses the default
   * component.
   */
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from fragment_more, since the layout id passed selects
    // which binding is built.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}

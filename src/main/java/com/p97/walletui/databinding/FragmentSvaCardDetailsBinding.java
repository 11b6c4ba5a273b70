/*
 * Gives typed access to the views of the fragment_sva_card_details layout; the layout has no
 * bindable variables. The static inflate and bind factories resolve through ViewDataBinding using
 * this layout id. The concrete subclass locates the views and passes each one to the constructor,
 * which keeps it in a final field. The class holds no variables and no rebinding logic of its own,
 * only references to the views.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;

public abstract class FragmentSvaCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView accountNumber;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView balanceSubtitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout containerNickname;

  @NonNull
  public final MaterialCardView cvAccountNumberContainer;

  @NonNull
  public final MaterialCardView cvBalanceContainer;

  @NonNull
  public final MaterialCardView cvNicknameContainer;

  @NonNull
  public final ShapeableImageView ivCardBackground;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView nicknameValue;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialTextView redeemSvaGiftCard;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView textviewAccountDetails;

  @NonNull
  public final MaterialTextView textviewAccountSubtitle;

  /**
   * Stores each view in the order received. Many parameters share a type, including six
   * MaterialTextViews and three MaterialCardViews, so the subclass must keep exactly this order; a
   * swap compiles but binds the wrong view.
   */
  protected FragmentSvaCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView accountNumber, AppBarLayout appBarLayout,
      MaterialTextView balanceSubtitle, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout container, LinearLayout containerNickname,
      MaterialCardView cvAccountNumberContainer, MaterialCardView cvBalanceContainer,
      MaterialCardView cvNicknameContainer, ShapeableImageView ivCardBackground,
      MaterialToolbar materialtoolbar, NestedScrollView nestedScrollView,
      MaterialTextView nicknameValue, LinearProgressIndicator progressBar,
      MaterialTextView redeemSvaGiftCard, RecyclerView rvActivity, TabLayout tabLayout,
      MaterialTextView textviewAccountDetails, MaterialTextView textviewAccountSubtitle) {
    // The observable-field count is passed unchanged, and ViewDataBinding uses it to size its
    // listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.appBarLayout = appBarLayout;
    this.balanceSubtitle = balanceSubtitle;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.containerNickname = containerNickname;
    this.cvAccountNumberContainer = cvAccountNumberContainer;
    this.cvBalanceContainer = cvBalanceContainer;
    this.cvNicknameContainer = cvNicknameContainer;
    this.ivCardBackground = ivCardBackground;
    this.materialtoolbar = materialtoolbar;
    this.nestedScrollView = nestedScrollView;
    this.nicknameValue = nicknameValue;
    this.progressBar = progressBar;
    this.redeemSvaGiftCard = redeemSvaGiftCard;
    this.rvActivity = rvActivity;
    this.tabLayout = tabLayout;
    this.textviewAccountDetails = textviewAccountDetails;
    this.textviewAccountSubtitle = textviewAccountSubtitle;
  }

  @NonNull
  public static FragmentSvaCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component; with attachToRoot true the inflated
    // layout is added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSvaCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sva_card_details and returns the binding tied to its root view.
    return ViewDataBinding.<FragmentSvaCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_sva_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSvaCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent at hand; it continues through the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSvaCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, so the caller adds the returned root view to its hierarchy.
    return ViewDataBinding.<FragmentSvaCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_sva_card_details, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component; the view must be the root of this
   * layout.
   */
  public static FragmentSvaCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSvaCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding result to this type.
    return (FragmentSvaCardDetailsBinding)bind(component, view, R.layout.fragment_sva_card_details);
  }
}

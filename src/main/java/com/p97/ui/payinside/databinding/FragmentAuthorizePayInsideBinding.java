/*
 * Base binding for the fragment_authorize_pay_inside layout. It holds final references to the
 * layout's views (toolbar, wallet section, QR code image, store labels, progress bar and snackbar
 * container) and two bindable variables: an AuthorizePayInsideViewModel and the
 * AuthorizePayInsideFragment. The static inflate overloads inflate the layout and create the
 * binding in one step, and the bind overloads wrap a view that is already inflated. A subclass
 * supplies the setters, while the getters here return the protected fields.
 */
package com.p97.ui.payinside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.payinside.authorize.AuthorizePayInsideFragment;
import com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel;

public abstract class FragmentAuthorizePayInsideBinding extends ViewDataBinding {
  @Bindable
  protected AuthorizePayInsideViewModel mViewModel;

  /**
   * Holds the fragment given to setView. Like mViewModel, it is null until set.
   */
  @Bindable
  protected AuthorizePayInsideFragment mView;

  /**
   * Each view field is final and assigned once in the constructor, so it points to the same view
   * for the life of the binding.
   */
  public final AppBarLayout appbarlayout;

  public final ImageButton buttonRefresh;

  public final ConstraintLayout constraintlayoutWallet;

  public final ImageView iVLogo;

  public final ImageView imageviewAuthorizePayFail;

  public final ImageView imageviewAuthorizePaySuccess;

  public final MaterialToolbar materialtoolbar;

  public final LinearProgressIndicator progressBar;

  public final ImageView qrCodeView;

  public final FrameLayout snackbarContainer;

  public final MaterialTextView textviewWalletSubtitle;

  public final TextView textviewWalletTitle;

  public final MaterialTextView textviewWalletTitle1;

  public final TextView tvNearestStoreTitle;

  public final MaterialTextView tvQrDescription;

  public final TextView tvStoreAddress1;

  public final TextView tvStoreAddress2;

  public final TextView tvStoreLabel;

  public final TextView tvStoreTitle;

  /**
   * Protected, so only a subclass can create a binding. The view arguments are stored in the same
   * order they are declared.
   */
  protected FragmentAuthorizePayInsideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, ImageButton buttonRefresh,
      ConstraintLayout constraintlayoutWallet, ImageView iVLogo, ImageView imageviewAuthorizePayFail,
      ImageView imageviewAuthorizePaySuccess, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressBar, ImageView qrCodeView, FrameLayout snackbarContainer,
      MaterialTextView textviewWalletSubtitle, TextView textviewWalletTitle,
      MaterialTextView textviewWalletTitle1, TextView tvNearestStoreTitle,
      MaterialTextView tvQrDescription, TextView tvStoreAddress1, TextView tvStoreAddress2,
      TextView tvStoreLabel, TextView tvStoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonRefresh = buttonRefresh;
    this.constraintlayoutWallet = constraintlayoutWallet;
    this.iVLogo = iVLogo;
    this.imageviewAuthorizePayFail = imageviewAuthorizePayFail;
    this.imageviewAuthorizePaySuccess = imageviewAuthorizePaySuccess;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.qrCodeView = qrCodeView;
    this.snackbarContainer = snackbarContainer;
    this.textviewWalletSubtitle = textviewWalletSubtitle;
    this.textviewWalletTitle = textviewWalletTitle;
    this.textviewWalletTitle1 = textviewWalletTitle1;
    this.tvNearestStoreTitle = tvNearestStoreTitle;
    this.tvQrDescription = tvQrDescription;
    this.tvStoreAddress1 = tvStoreAddress1;
    this.tvStoreAddress2 = tvStoreAddress2;
    this.tvStoreLabel = tvStoreLabel;
    this.tvStoreTitle = tvStoreTitle;
  }

  /**
   * getViewModel returns mViewModel as stored. Nothing here assigns it, so it stays null until a
   * subclass's setter does.
   */
  public abstract void setViewModel(AuthorizePayInsideViewModel viewModel);

  public AuthorizePayInsideViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(AuthorizePayInsideFragment view);

  public AuthorizePayInsideFragment getView() {
    return mView;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated view is added to
   * root; with false, root is used only for layout parameters.
   */
  public static FragmentAuthorizePayInsideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes inflateInternal returns a binding for this layout id. Any other type would
   * throw ClassCastException.
   */
  @Deprecated
  public static FragmentAuthorizePayInsideBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentAuthorizePayInsideBinding)ViewDataBinding.inflateInternal(inflater, com.p97.ui.payinside.R.layout.fragment_authorize_pay_inside, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the layout parameters declared on the
   * XML root are not applied.
   */
  public static FragmentAuthorizePayInsideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorizePayInsideBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentAuthorizePayInsideBinding)ViewDataBinding.inflateInternal(inflater, com.p97.ui.payinside.R.layout.fragment_authorize_pay_inside, null, false, component);
  }

  /**
   * The view must be the tagged root of this layout. DataBinderMapperImpl throws if the tag is
   * missing or does not match.
   */
  public static FragmentAuthorizePayInsideBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorizePayInsideBinding bind(View view, Object component) {
    // Passes this layout's id so the mapper can check the view's tag against it before creating
    // the binding.
    return (FragmentAuthorizePayInsideBinding)bind(component, view, com.p97.ui.payinside.R.layout.fragment_authorize_pay_inside);
  }
}

/*
 * Declares the typed binding of the apply-and-buy add-card layout. It holds the card number,
 * expiry date and zip code inputs with their TextInputLayouts, plus the add button, toolbar,
 * progress bar and title. It also holds the fragment and view model the layout's expressions
 * reach. Every view field is final and set once by the protected constructor, so a screen can read
 * them as soon as it holds the binding. The inflate and bind factories all resolve
 * fragment_apply_and_buy_add_card. Those without a component pass the default
 * DataBindingComponent.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.walletui.R;

public abstract class FragmentApplyAndBuyAddCardBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonAdd;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextCardnumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextEpxdate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextZip;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutCardnumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutExpdate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutZip;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewTitle;

  /**
   * Null until setView is called. getView returns it.
   */
  @Bindable
  protected com.p97.walletui.valeropropcard.ApplyAndBuyAddCardFragment mView;

  @Bindable
  protected com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names and are stored as given. Several
   * share a type, such as the three TextInputEditText and three TextInputLayout views. A subclass
   * that swaps two of them would still compile but wire the wrong view.
   */
  protected FragmentApplyAndBuyAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonAdd,
      com.google.android.material.textfield.TextInputEditText edittextCardnumber,
      com.google.android.material.textfield.TextInputEditText edittextEpxdate,
      com.google.android.material.textfield.TextInputEditText edittextZip,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar,
      com.google.android.material.textfield.TextInputLayout textinputlayoutCardnumber,
      com.google.android.material.textfield.TextInputLayout textinputlayoutExpdate,
      com.google.android.material.textfield.TextInputLayout textinputlayoutZip,
      com.google.android.material.textview.MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonAdd = buttonAdd;
    this.edittextCardnumber = edittextCardnumber;
    this.edittextEpxdate = edittextEpxdate;
    this.edittextZip = edittextZip;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.textinputlayoutCardnumber = textinputlayoutCardnumber;
    this.textinputlayoutExpdate = textinputlayoutExpdate;
    this.textinputlayoutZip = textinputlayoutZip;
    this.textviewTitle = textviewTitle;
  }

  /**
   * Abstract, so the subclass decides how a new fragment is stored and rebound. The getter below
   * only returns mView.
   */
  public abstract void setView(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyAddCardFragment view);

  @Nullable
  public com.p97.walletui.valeropropcard.ApplyAndBuyAddCardFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel viewModel);

  @Nullable
  public com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApplyAndBuyAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyAndBuyAddCardBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyAndBuyAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentApplyAndBuyAddCardBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_add_card, null, false, component);
  }

  public static FragmentApplyAndBuyAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyAndBuyAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must have been inflated from
    // fragment_apply_and_buy_add_card.
    return (FragmentApplyAndBuyAddCardBinding)bind(component, view, R.layout.fragment_apply_and_buy_add_card);
  }
}

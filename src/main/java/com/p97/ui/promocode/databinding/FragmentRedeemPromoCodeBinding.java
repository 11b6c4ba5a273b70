/*
 * Gives typed access to the redeem screen's toolbar, code input field, its TextInputLayout and
 * next button. It also holds the RedeemPromoCodeFragment and RedeemPromoCodeViewModel that the
 * binding reads. FragmentRedeemPromoCodeBindingImpl implements the setters: each stores the value,
 * marks it dirty and requests a rebind. After the rebind, the view model's codeInputError is
 * passed to inputLayoutCode. Callers inflate or bind, then set the view model; until then,
 * setInputError receives null.
 */
package com.p97.ui.promocode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.promocode.R;

public abstract class FragmentRedeemPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * Written by setView; setVariable matches it by BR.view (46).
   */
  @Bindable
  protected com.p97.ui.promocode.RedeemPromoCodeFragment mView;

  /**
   * Written by setViewModel and matched by BR.viewModel (47); executeBindings reads codeInputError
   * from it.
   */
  @Bindable
  protected com.p97.ui.promocode.RedeemPromoCodeViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount: one observer slot, used for the codeInputError
   * LiveData.
   */
  protected FragmentRedeemPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnNext,
      com.google.android.material.textfield.TextInputEditText inputCode,
      com.google.android.material.textfield.TextInputLayout inputLayoutCode,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.inputCode = inputCode;
    this.inputLayoutCode = inputLayoutCode;
    this.materialtoolbar = materialtoolbar;
  }

  /**
   * The subclass stores the fragment, marks flag 0x1 and requests a rebind; null is accepted.
   */
  public abstract void setView(@Nullable com.p97.ui.promocode.RedeemPromoCodeFragment view);

  /**
   * Returns the fragment, not the layout's root view; getRoot() gives that.
   */
  @Nullable
  public com.p97.ui.promocode.RedeemPromoCodeFragment getView() {
    return mView;
  }

  /**
   * The subclass stores the view model, marks flag 0x2 and requests a rebind, so its error
   * LiveData is picked up on the next pass.
   */
  public abstract void setViewModel(@Nullable com.p97.ui.promocode.RedeemPromoCodeViewModel viewModel);

  @Nullable
  public com.p97.ui.promocode.RedeemPromoCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRedeemPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Lets the caller pass its own component instead of the default one.
    return ViewDataBinding.<FragmentRedeemPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_redeem_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate; the caller must attach getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentRedeemPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_redeem_promo_code, null, false, component);
  }

  public static FragmentRedeemPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.fragment_redeem_promo_code; the mapper rejects a root
    // whose tag is not layout/fragment_redeem_promo_code_0.
    return (FragmentRedeemPromoCodeBinding)bind(component, view, R.layout.fragment_redeem_promo_code);
  }
}

/*
 * Declares the typed view fields and the two bindable variables, a fragment and a view model, for
 * the referral code screen. The constructor receives views that a subclass has already found.
 * Getters read the variables, while the setters are abstract so the implementation decides how a
 * change is recorded. The static inflate and bind overloads supply the layout id and the default
 * component, then hand off to ViewDataBinding.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.p97.authui.R;
import com.p97.authui.p97identity.addreferralcode.AddReferralCodeFragment;
import com.p97.authui.p97identity.addreferralcode.AddReferralCodeViewModel;

/**
 * Abstract binding for layout fragment_add_referral_code: the code field and the add button.
 */
public abstract class FragmentAddReferralCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonAdd;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextInputEditText referralCodeEditText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds whatever setView last stored, and is null until then.
   */
  @Bindable
  protected AddReferralCodeFragment mView;

  @Bindable
  protected AddReferralCodeViewModel mViewModel;

  /**
   * Each view argument arrives already cast by the subclass from its bindings array, so the
   * subclass must pass the views in this parameter order.
   */
  protected FragmentAddReferralCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout,
      MaterialButton buttonAdd,
      LinearProgressIndicator progress,
      TextInputEditText referralCodeEditText,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonAdd = buttonAdd;
    this.progress = progress;
    this.referralCodeEditText = referralCodeEditText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the fragment variable, not the layout root; getRoot gives the root view.
   */
  @Nullable
  public AddReferralCodeFragment getView() {
    return mView;
  }

  /**
   * The subclass implements this by storing the value in mView.
   */
  public abstract void setView(@Nullable AddReferralCodeFragment view);

  @Nullable
  public AddReferralCodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AddReferralCodeViewModel viewModel);

  @NonNull
  public static FragmentAddReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddReferralCodeBinding>inflateInternal(inflater, R.layout.fragment_add_referral_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the returned root has no parent yet.
    return ViewDataBinding.<FragmentAddReferralCodeBinding>inflateInternal(inflater, R.layout.fragment_add_referral_code, null, false, component);
  }

  public static FragmentAddReferralCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddReferralCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view tree that was inflated from fragment_add_referral_code into a new binding of
    // this type.
    return (FragmentAddReferralCodeBinding)bind(component, view, R.layout.fragment_add_referral_code);
  }
}

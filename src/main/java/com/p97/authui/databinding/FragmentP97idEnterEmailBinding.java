/*
 * Declares the typed binding for the enter-email screen layout. Public final fields expose each
 * view that the layout gives an id, and two bindable slots hold an EnterEmailFragment and an
 * EnterEmailViewModel. Every static inflate and bind overload passes
 * R.layout.fragment_p97id_enter_email to ViewDataBinding and casts the result to this type.
 * Callers supply the fragment and view model through the abstract setters. In the subclass, those
 * setters record what changed and schedule a rebind that pushes view-model values onto these
 * views.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.authui.R;
import com.p97.authui.p97identity.enteremail.EnterEmailFragment;
import com.p97.authui.p97identity.enteremail.EnterEmailViewModel;

public abstract class FragmentP97idEnterEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonNext;

  /**
   * Receives its click listener on the first full binding pass and is disabled while loading is
   * true.
   */
  @NonNull
  public final Button buttonSignInByPhone;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextEmail;

  @NonNull
  public final TextInputEditText edittextEmailConfirm;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  /**
   * Shown while loading is true and set to INVISIBLE otherwise, so it keeps its space in the
   * layout.
   */
  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final LinearLayout regContentContainer;

  /**
   * This layout and the confirm layout below both receive the same emailInputError value.
   */
  @NonNull
  public final TextInputLayout textinputlayoutEmail;

  @NonNull
  public final TextInputLayout textinputlayoutEmailConfirm;

  /**
   * Read through getView() and written only through setView. This lets the subclass mark the
   * change and notify observers of BR.view.
   */
  @Bindable
  protected EnterEmailFragment mView;

  @Bindable
  protected EnterEmailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData fields; the subclass passes 3, for ids 0
   * to 2.
   */
  protected FragmentP97idEnterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, Button buttonNext, Button buttonSignInByPhone,
      NestedScrollView container, TextInputEditText edittextEmail,
      TextInputEditText edittextEmailConfirm, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressbar, LinearLayout regContentContainer,
      TextInputLayout textinputlayoutEmail, TextInputLayout textinputlayoutEmailConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.buttonSignInByPhone = buttonSignInByPhone;
    this.container = container;
    this.edittextEmail = edittextEmail;
    this.edittextEmailConfirm = edittextEmailConfirm;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.regContentContainer = regContentContainer;
    this.textinputlayoutEmail = textinputlayoutEmail;
    this.textinputlayoutEmailConfirm = textinputlayoutEmailConfirm;
  }

  public EnterEmailFragment getView() {
    return mView;
  }

  public EnterEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A null fragment is accepted; the sign-in-by-phone click then does nothing, because the click
   * callback checks mView for null.
   */
  public abstract void setView(@Nullable EnterEmailFragment view);

  /**
   * Setting a new view model, or null, makes the next pass read all three LiveData values from it
   * again.
   */
  public abstract void setViewModel(@Nullable EnterEmailViewModel viewModel);

  @NonNull
  public static FragmentP97idEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_p97id_enter_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_p97id_enter_email, null, false, component);
  }

  public static FragmentP97idEnterEmailBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentP97idEnterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentP97idEnterEmailBinding)bind(component, view, R.layout.fragment_p97id_enter_email);
  }
}

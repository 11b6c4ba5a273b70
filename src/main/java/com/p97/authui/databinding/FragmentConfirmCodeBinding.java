/*
 * Declares the typed binding for the fragment_confirm_code layout. It exposes final references to
 * the screen's views and keeps the current ConfirmCodeViewModel in a bindable field. Static
 * inflate and bind overloads create an instance through ViewDataBinding, or attach one to an
 * existing view, and fill in the default binding component when none is given.
 * FragmentConfirmCodeBindingImpl supplies setViewModel and the code that copies view model state
 * into these views.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.authui.R;
import com.p97.authui.resetpassword.confirmcode.ConfirmCodeViewModel;

public abstract class FragmentConfirmCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonResend;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputLayout inputLayoutVerificationCode;

  @NonNull
  public final TextInputEditText inputVerificationCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressbar;

  /**
   * Read by getViewModel and written by the subclass's setViewModel, which also marks the view
   * model dirty and requests a rebind; assigning this field alone would leave the views unchanged.
   */
  @Bindable
  protected ConfirmCodeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observer slots to reserve, and the Impl passes
   * 2, one per LiveData it watches. The view arguments arrive already resolved from the inflated
   * hierarchy and are stored as given.
   */
  protected FragmentConfirmCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonNext, MaterialButton buttonResend,
      NestedScrollView container, TextInputLayout inputLayoutVerificationCode,
      TextInputEditText inputVerificationCode, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.container = container;
    this.inputLayoutVerificationCode = inputLayoutVerificationCode;
    this.inputVerificationCode = inputVerificationCode;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * Null is accepted; the shown implementation then stops observing the old LiveData values and
   * binds defaults, so the progress bar is hidden and the buttons are enabled.
   */
  public abstract void setViewModel(@Nullable ConfirmCodeViewModel viewModel);

  @Nullable
  public ConfirmCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot true the inflated view is added
   * to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_code, root, attachToRoot, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_confirm_code and returns the binding the runtime
    // created for it; the result has this type only because that layout is declared with this
    // binding class.
    return ViewDataBinding.<FragmentConfirmCodeBinding>inflateInternal(inflater, R.layout.fragment_confirm_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_code, null, false, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmCodeBinding>inflateInternal(inflater, R.layout.fragment_confirm_code, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentConfirmCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static FragmentConfirmCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up or creates the binding for view under this layout id, and the cast
    // relies on that layout mapping to this class.
    return (FragmentConfirmCodeBinding)bind(component, view, R.layout.fragment_confirm_code);
  }
}

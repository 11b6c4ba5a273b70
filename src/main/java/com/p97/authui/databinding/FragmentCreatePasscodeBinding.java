/*
 * Declares the typed binding for the fragment_create_passcode layout. It holds final references to
 * the app bar, next button, passcode input, progress indicator, toolbar and title text, plus the
 * current CreatePasscodeViewModel. Static inflate and bind overloads create or attach instances
 * through ViewDataBinding, and they supply the default component when none is given.
 * FragmentCreatePasscodeBindingImpl implements setViewModel and the code that copies view model
 * state into these views.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel;

public abstract class FragmentCreatePasscodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Kept current by the subclass's setViewModel, which also flags a rebind; writing this field
   * directly would not refresh the views.
   */
  @Bindable
  protected CreatePasscodeViewModel mViewModel;

  /**
   * The Impl passes 5 as _localFieldCount, one observer slot for each LiveData it reads from the
   * view model.
   */
  protected FragmentCreatePasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, Button buttonNext, TextInputEditText etInput,
      LinearProgressIndicator progressBar, MaterialToolbar toolbar, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.etInput = etInput;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted; the implementation then unregisters its LiveData observers and binds default
   * values.
   */
  public abstract void setViewModel(@Nullable CreatePasscodeViewModel viewModel);

  @Nullable
  public CreatePasscodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_passcode, root, attachToRoot, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_create_passcode; the returned binding has this type only because
    // that layout is declared with this class.
    return ViewDataBinding.<FragmentCreatePasscodeBinding>inflateInternal(inflater, R.layout.fragment_create_passcode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_passcode, null, false, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePasscodeBinding>inflateInternal(inflater, R.layout.fragment_create_passcode, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_create_passcode, using the default
   * component.
   */
  public static FragmentCreatePasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static FragmentCreatePasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up or creates the binding for view under this layout id, and the cast
    // relies on that mapping.
    return (FragmentCreatePasscodeBinding)bind(component, view, R.layout.fragment_create_passcode);
  }
}

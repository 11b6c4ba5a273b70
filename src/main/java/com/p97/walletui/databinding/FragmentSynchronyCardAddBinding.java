/*
 * Holds typed references to the views of a form layout (an app bar and toolbar, a progress
 * indicator, a scroll container, four text-entry fields, four text-input layouts and an add
 * button), along with a nullable view-model variable. The static inflate and bind methods give
 * this layout resource to ViewDataBinding, which creates the concrete subclass and passes the
 * located views to the protected constructor. The view fields are final for the binding's life;
 * only the view model changes, through the abstract setter.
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

public abstract class FragmentSynchronyCardAddBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnAdd;

  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  /**
   * The four edit fields are exposed as plain references; this class neither reads nor checks what
   * is typed into them.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputCardNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputCvv;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputExpDate;

  /**
   * Kept apart from the edit fields, so each TextInputLayout and each edit text is a separate
   * reference to address.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutCardNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutCvv;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutExpDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutZipCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputZipCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;

  /**
   * Null until the subclass stores a value through setViewModel.
   */
  @Bindable
  protected com.p97.walletui.synchrony.add.SynchronyCardAddViewModel mViewModel;

  /**
   * Parameters follow alphabetical field-name order. Eight share one of two types, so swapping two
   * TextInputEditText or two TextInputLayout arguments would compile yet bind the wrong fields.
   */
  protected FragmentSynchronyCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnAdd,
      androidx.core.widget.NestedScrollView container,
      com.google.android.material.textfield.TextInputEditText inputCardNumber,
      com.google.android.material.textfield.TextInputEditText inputCvv,
      com.google.android.material.textfield.TextInputEditText inputExpDate,
      com.google.android.material.textfield.TextInputLayout inputLayoutCardNumber,
      com.google.android.material.textfield.TextInputLayout inputLayoutCvv,
      com.google.android.material.textfield.TextInputLayout inputLayoutExpDate,
      com.google.android.material.textfield.TextInputLayout inputLayoutZipCode,
      com.google.android.material.textfield.TextInputEditText inputZipCode,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnAdd = btnAdd;
    this.container = container;
    this.inputCardNumber = inputCardNumber;
    this.inputCvv = inputCvv;
    this.inputExpDate = inputExpDate;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.inputLayoutCvv = inputLayoutCvv;
    this.inputLayoutExpDate = inputLayoutExpDate;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.inputZipCode = inputZipCode;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * Only declared here; this class keeps mViewModel solely for getViewModel to return.
   */
  public abstract void setViewModel(@Nullable com.p97.walletui.synchrony.add.SynchronyCardAddViewModel viewModel);

  @Nullable
  public com.p97.walletui.synchrony.add.SynchronyCardAddViewModel getViewModel() {
    // Reads the field directly, so it reflects the last value stored, or null if none.
    return mViewModel;
  }

  @NonNull
  public static FragmentSynchronyCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the top view; with attachToRoot it also receives
    // the tree.
    return ViewDataBinding.<FragmentSynchronyCardAddBinding>inflateInternal(inflater, R.layout.fragment_synchrony_card_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSynchronyCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, no attach: the top view's XML layout params are dropped.
    return ViewDataBinding.<FragmentSynchronyCardAddBinding>inflateInternal(inflater, R.layout.fragment_synchrony_card_add, null, false, component);
  }

  public static FragmentSynchronyCardAddBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronyCardAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the top of this same layout resource.
    return (FragmentSynchronyCardAddBinding)bind(component, view, R.layout.fragment_synchrony_card_add);
  }
}

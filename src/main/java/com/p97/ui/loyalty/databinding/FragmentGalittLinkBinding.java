/*
 * Exposes the views of the fragment_galitt_link layout as final fields and ties the layout to a
 * GalittLinkViewModel. A static inflate or bind call goes through ViewDataBinding, which returns
 * the concrete binding for the layout. That subclass fills the fields through the protected
 * constructor and implements setViewModel, while getViewModel reads back the mViewModel it stores.
 * The form has four inputs (card number, first name, last name and mobile phone), each a
 * TextInputEditText paired by name with a TextInputLayout.
 */
package com.p97.ui.loyalty.databinding;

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
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.galitt.link.GalittLinkViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentGalittLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputCardNumber;

  @NonNull
  public final TextInputEditText inputFirstName;

  @NonNull
  public final TextInputEditText inputLastName;

  @NonNull
  public final TextInputLayout inputLayoutCardNumber;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final TextInputLayout inputLayoutMobilePhoneNumber;

  @NonNull
  public final TextInputEditText inputMobilePhoneNumber;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressbar;

  /**
   * Stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected GalittLinkViewModel mViewModel;

  /**
   * Arguments map to fields by position. Seven of them are TextInputEditText or TextInputLayout,
   * so a reordered call still compiles but binds the wrong views.
   */
  protected FragmentGalittLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout appbarlayout, MaterialButton btnNext, NestedScrollView container,
                                      TextInputEditText inputCardNumber, TextInputEditText inputFirstName,
                                      TextInputEditText inputLastName, TextInputLayout inputLayoutCardNumber,
                                      TextInputLayout inputLayoutFirstName, TextInputLayout inputLayoutLastName,
                                      TextInputLayout inputLayoutMobilePhoneNumber,
                                      TextInputEditText inputMobilePhoneNumber, MaterialToolbar materialtoolbar,
                                      LinearProgressIndicator progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputCardNumber = inputCardNumber;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutMobilePhoneNumber = inputLayoutMobilePhoneNumber;
    this.inputMobilePhoneNumber = inputMobilePhoneNumber;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * The concrete binding implements this and accepts null, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable GalittLinkViewModel viewModel);

  @Nullable
  public GalittLinkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentGalittLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalittLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id makes inflateInternal return this binding type for any component.
    return ViewDataBinding.<FragmentGalittLinkBinding>inflateInternal(inflater, R.layout.fragment_galitt_link, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the XML root are ignored until the view is added to
   * a parent.
   */
  @NonNull
  public static FragmentGalittLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalittLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
    return ViewDataBinding.<FragmentGalittLinkBinding>inflateInternal(inflater, R.layout.fragment_galitt_link, null, false, component);
  }

  /**
   * For a view already inflated from fragment_galitt_link, using the default binding component.
   */
  public static FragmentGalittLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalittLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view; the cast narrows
    // that result to this type.
    return (FragmentGalittLinkBinding)bind(component, view, R.layout.fragment_galitt_link);
  }
}

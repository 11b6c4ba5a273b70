/*
 * Gives typed access to the help screen and holds one bindable variable, the help view model. The
 * screen has four support rows (email, phone, customer support and FAQ) and two buttons for the
 * log. Each row is a ConstraintLayout with an icon and a title, and four divider Views sit between
 * the rows. All views are final fields assigned once in the constructor. getViewModel returns what
 * the concrete binding's setter last stored. The static inflate and bind overloads resolve to
 * ViewDataBinding calls with layout fragment_settings_help, using the default component unless one
 * is given.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.mfp.R;

/**
 * Abstract binding for layout fragment_settings_help: e-mail, phone, contact and FAQ of the support, and the log export buttons.
 */
public abstract class FragmentSettingsHelpBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  /**
   * buttonClear and buttonLog are both MaterialButton, so a listener set on the wrong field
   * compiles without complaint.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonClear;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonLog;

  /**
   * The divider names use shorter prefixes (call, email, faq, customerSupport) than the row
   * layouts, so look fields up by their exact name rather than by pattern.
   */
  @NonNull
  public final android.view.View callDivider;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final android.view.View customerSupportDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView customerSupportImageview;

  /**
   * A row container. Like faqLayout, supportEmailLayout and supportPhoneLayout, it is a
   * ConstraintLayout, so it is the view that takes the row's click or visibility.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout customerSupportLayout;

  @NonNull
  public final android.widget.TextView customerSupportTitle;

  @NonNull
  public final android.view.View emailDivider;

  @NonNull
  public final android.view.View faqDivider;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout faqLayout;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout supportEmailLayout;

  /**
   * The image fields of the email and phone rows keep the word Layout in their names; the FAQ and
   * customer-support image fields do not.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView supportEmailLayoutImageview;

  @NonNull
  public final android.widget.TextView supportEmailTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView supportFaqImageview;

  @NonNull
  public final android.widget.TextView supportFaqTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout supportPhoneLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView supportPhoneLayoutImageview;

  @NonNull
  public final android.widget.TextView supportPhoneTitle;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Last value passed to setViewModel. It is protected so the concrete binding can read it while
   * evaluating expressions.
   */
  @Bindable
  protected com.p97.mfp.ui.more.help.SettingsHelpViewModel mViewModel;

  /**
   * Takes 22 views in alphabetical order of field name. Same-typed neighbours such as the two
   * buttons, the four dividers and the four row layouts would accept a swapped argument silently.
   */
  protected FragmentSettingsHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonClear,
      com.google.android.material.button.MaterialButton buttonLog,
      android.view.View callDivider,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.view.View customerSupportDivider,
      androidx.appcompat.widget.AppCompatImageView customerSupportImageview,
      androidx.constraintlayout.widget.ConstraintLayout customerSupportLayout,
      android.widget.TextView customerSupportTitle,
      android.view.View emailDivider,
      android.view.View faqDivider,
      androidx.constraintlayout.widget.ConstraintLayout faqLayout,
      android.widget.FrameLayout snackbarContainer,
      androidx.constraintlayout.widget.ConstraintLayout supportEmailLayout,
      androidx.appcompat.widget.AppCompatImageView supportEmailLayoutImageview,
      android.widget.TextView supportEmailTitle,
      androidx.appcompat.widget.AppCompatImageView supportFaqImageview,
      android.widget.TextView supportFaqTitle,
      androidx.constraintlayout.widget.ConstraintLayout supportPhoneLayout,
      androidx.appcompat.widget.AppCompatImageView supportPhoneLayoutImageview,
      android.widget.TextView supportPhoneTitle,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    // _localFieldCount is passed through unchanged from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonClear = buttonClear;
    this.buttonLog = buttonLog;
    this.callDivider = callDivider;
    this.container = container;
    this.customerSupportDivider = customerSupportDivider;
    this.customerSupportImageview = customerSupportImageview;
    this.customerSupportLayout = customerSupportLayout;
    this.customerSupportTitle = customerSupportTitle;
    this.emailDivider = emailDivider;
    this.faqDivider = faqDivider;
    this.faqLayout = faqLayout;
    this.snackbarContainer = snackbarContainer;
    this.supportEmailLayout = supportEmailLayout;
    this.supportEmailLayoutImageview = supportEmailLayoutImageview;
    this.supportEmailTitle = supportEmailTitle;
    this.supportFaqImageview = supportFaqImageview;
    this.supportFaqTitle = supportFaqTitle;
    this.supportPhoneLayout = supportPhoneLayout;
    this.supportPhoneLayoutImageview = supportPhoneLayoutImageview;
    this.supportPhoneTitle = supportPhoneTitle;
    this.toolbar = toolbar;
  }

  @Nullable
  public com.p97.mfp.ui.more.help.SettingsHelpViewModel getViewModel() {
    // Returns null until setViewModel has been called with a value.
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding. Null is accepted.
   */
  public abstract void setViewModel(@Nullable com.p97.mfp.ui.more.help.SettingsHelpViewModel viewModel);

  @NonNull
  public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. The view is attached only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; prefer the overload without a component.
    return ViewDataBinding.<FragmentSettingsHelpBinding>inflateInternal(inflater, R.layout.fragment_settings_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so only the inflated tree is returned.
    return ViewDataBinding.<FragmentSettingsHelpBinding>inflateInternal(inflater, R.layout.fragment_settings_help, null, false, component);
  }

  public static FragmentSettingsHelpBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_settings_help.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed to ViewDataBinding, so the result is cast to this layout's type.
    return (FragmentSettingsHelpBinding)bind(component, view, R.layout.fragment_settings_help);
  }
}

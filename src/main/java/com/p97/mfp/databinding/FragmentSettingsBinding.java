/*
 * Gives typed access to the settings screen. It also holds two bindable variables: the settings
 * fragment and the settings view model. The screen is six rows under a toolbar and a scroll view:
 * developer, language, night mode, notifications, security and sign out. Each row is exposed as a
 * RelativeLayout container, a divider View, an icon and a title TextView; only the language and
 * night-mode rows add a subtitle. The constructor assigns every view once to a final field. The
 * getters return the last values that the concrete binding's setters stored. The static inflate
 * and bind overloads map to ViewDataBinding calls with layout fragment_settings.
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
 * Abstract binding for layout fragment_settings: notifications, security, appearance, language, developer mode and sign out.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  /**
   * The container of the developer row. Like the other five containers, it is a RelativeLayout, so
   * showing or hiding a row means acting on this field, not on its title.
   */
  @NonNull
  public final android.widget.RelativeLayout developerContainer;

  /**
   * A plain View used as a separator. Each of the six rows has one, named after the row prefix.
   */
  @NonNull
  public final android.view.View developerDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView developerImageview;

  @NonNull
  public final android.widget.TextView developerTitle;

  @NonNull
  public final android.widget.RelativeLayout langContainer;

  @NonNull
  public final android.view.View langDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView langImageview;

  /**
   * The language row is one of only two rows with a subtitle; the other is the night-mode row.
   */
  @NonNull
  public final android.widget.TextView langSubtitle;

  @NonNull
  public final android.widget.TextView langTitle;

  /**
   * The scroll view inside the coordinator container.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final android.widget.RelativeLayout nightmodeContainer;

  @NonNull
  public final android.view.View nightmodeDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView nightmodeImageview;

  /**
   * Spelled nightmodeSubTitle, unlike langSubtitle, so search for the exact casing when looking it
   * up.
   */
  @NonNull
  public final android.widget.TextView nightmodeSubTitle;

  @NonNull
  public final android.widget.TextView nightmodeTitle;

  @NonNull
  public final android.widget.RelativeLayout notificationsContainer;

  @NonNull
  public final android.view.View notificationsDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView notificationsImageview;

  @NonNull
  public final android.widget.TextView notificationsTitle;

  @NonNull
  public final android.widget.RelativeLayout securityContainer;

  @NonNull
  public final android.view.View securityDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView securityImageview;

  @NonNull
  public final android.widget.TextView securityTitle;

  /**
   * The sign-out row, with the same four parts as the other rows.
   */
  @NonNull
  public final android.widget.RelativeLayout signOutContainer;

  @NonNull
  public final android.view.View signOutDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView signOutImageview;

  @NonNull
  public final android.widget.TextView signOutTitle;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  /**
   * The toolbar. It sits apart from appbarlayout, which is passed first in the constructor.
   */
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Holds the hosting fragment, so layout expressions can call its methods.
   */
  @Bindable
  protected com.p97.mfp.ui.more.settings.SettingsFragment mView;

  /**
   * Last value passed to setViewModel. The concrete binding reads it when it recomputes
   * expressions.
   */
  @Bindable
  protected com.p97.mfp.ui.more.settings.SettingsViewModel mViewModel;

  /**
   * Takes 31 views in alphabetical order of field name. Many share a type: six RelativeLayouts,
   * six divider Views, six image views and eight TextViews. A shifted argument still compiles and
   * binds the wrong view, so keep this order in step with the concrete binding's call.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.widget.RelativeLayout developerContainer,
      android.view.View developerDivider,
      androidx.appcompat.widget.AppCompatImageView developerImageview,
      android.widget.TextView developerTitle,
      android.widget.RelativeLayout langContainer,
      android.view.View langDivider,
      androidx.appcompat.widget.AppCompatImageView langImageview,
      android.widget.TextView langSubtitle,
      android.widget.TextView langTitle,
      androidx.core.widget.NestedScrollView nestedScrollView,
      android.widget.RelativeLayout nightmodeContainer,
      android.view.View nightmodeDivider,
      androidx.appcompat.widget.AppCompatImageView nightmodeImageview,
      android.widget.TextView nightmodeSubTitle,
      android.widget.TextView nightmodeTitle,
      android.widget.RelativeLayout notificationsContainer,
      android.view.View notificationsDivider,
      androidx.appcompat.widget.AppCompatImageView notificationsImageview,
      android.widget.TextView notificationsTitle,
      android.widget.RelativeLayout securityContainer,
      android.view.View securityDivider,
      androidx.appcompat.widget.AppCompatImageView securityImageview,
      android.widget.TextView securityTitle,
      android.widget.RelativeLayout signOutContainer,
      android.view.View signOutDivider,
      androidx.appcompat.widget.AppCompatImageView signOutImageview,
      android.widget.TextView signOutTitle,
      android.widget.FrameLayout snackbarContainer,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    // The base class must be set up before the fields are assigned. _localFieldCount comes
    // straight from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.developerContainer = developerContainer;
    this.developerDivider = developerDivider;
    this.developerImageview = developerImageview;
    this.developerTitle = developerTitle;
    this.langContainer = langContainer;
    this.langDivider = langDivider;
    this.langImageview = langImageview;
    this.langSubtitle = langSubtitle;
    this.langTitle = langTitle;
    this.nestedScrollView = nestedScrollView;
    this.nightmodeContainer = nightmodeContainer;
    this.nightmodeDivider = nightmodeDivider;
    this.nightmodeImageview = nightmodeImageview;
    this.nightmodeSubTitle = nightmodeSubTitle;
    this.nightmodeTitle = nightmodeTitle;
    this.notificationsContainer = notificationsContainer;
    this.notificationsDivider = notificationsDivider;
    this.notificationsImageview = notificationsImageview;
    this.notificationsTitle = notificationsTitle;
    this.securityContainer = securityContainer;
    this.securityDivider = securityDivider;
    this.securityImageview = securityImageview;
    this.securityTitle = securityTitle;
    this.signOutContainer = signOutContainer;
    this.signOutDivider = signOutDivider;
    this.signOutImageview = signOutImageview;
    this.signOutTitle = signOutTitle;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
  }

  @Nullable
  public com.p97.mfp.ui.more.settings.SettingsFragment getView() {
    // Returns the fragment last passed to setView, not an Android View. The inflated root comes
    // from getRoot.
    return mView;
  }

  /**
   * Implemented by the concrete binding. Null is accepted.
   */
  public abstract void setView(@Nullable com.p97.mfp.ui.more.settings.SettingsFragment view);

  @Nullable
  public com.p97.mfp.ui.more.settings.SettingsViewModel getViewModel() {
    // Returns null until setViewModel has been called with a value.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.p97.mfp.ui.more.settings.SettingsViewModel viewModel);

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the overload without a component is the one to call.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_* attributes are not applied until the
    // view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_settings.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the base bind to this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}

/*
 * Gives typed access to the fragment_privacy_and_terms layout through twenty-six final view fields
 * and two bindable variables, a BuildConfig instance and the screen's view model. The constructor
 * takes the views in alphabetical order of their ids and copies each into its field. The archive,
 * delete-account and withdraw rows each come as a container, divider, image view and title, so
 * many parameters share a type and only their order pairs arguments with fields. The static
 * factories inflate or bind R.layout.fragment_privacy_and_terms. Each getter returns what the
 * matching abstract setter last stored, or null before that.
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
 * Abstract binding for layout fragment_privacy_and_terms: terms, privacy policy and the data requests (archive, withdraw consent, delete account).
 */
public abstract class FragmentPrivacyAndTermsBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, like the five other divider fields, so only generic View calls apply.
   */
  @NonNull
  public final android.view.View aboutDivider;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  /**
   * archiveContainer, deleteAccountContainer, privacyPolicyContainer, termsContainer and
   * withdrawContainer are all RelativeLayouts; the constructor matches them by position only.
   */
  @NonNull
  public final android.widget.RelativeLayout archiveContainer;

  @NonNull
  public final android.view.View archiveDivider;

  /**
   * One of five AppCompatImageView fields; like the rest, it is set once and never reassigned.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView archiveImageview;

  @NonNull
  public final android.widget.TextView archiveTitle;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final android.widget.RelativeLayout deleteAccountContainer;

  @NonNull
  public final android.view.View deleteAccountDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView deleteAccountImageview;

  @NonNull
  public final android.widget.TextView deleteAccountTitle;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageviewPrivacy;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageviewTerms;

  /**
   * NestedScrollView holds a single direct child.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final android.widget.RelativeLayout privacyPolicyContainer;

  /**
   * A FrameLayout with its own field, so code can hand it to anything that needs a parent view.
   */
  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @NonNull
  public final android.widget.RelativeLayout termsContainer;

  @NonNull
  public final android.view.View termsDivider;

  @NonNull
  public final android.widget.TextView textviewPrivacyTitle;

  @NonNull
  public final android.widget.TextView textviewTermsTitle;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.widget.RelativeLayout withdrawContainer;

  @NonNull
  public final android.view.View withdrawDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView withdrawImageview;

  @NonNull
  public final android.widget.TextView withdrawTitle;

  /**
   * Backing value for getBuildConfig, holding the BuildConfig instance passed to setBuildConfig;
   * it is null until then.
   */
  @Bindable
  protected com.p97.mfp.BuildConfig mBuildConfig;

  /**
   * Backing value for getViewModel; only the subclass setter writes it.
   */
  @Bindable
  protected com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel mViewModel;

  /**
   * Receives the twenty-six views by position. Example: aboutDivider, archiveDivider,
   * deleteAccountDivider, divider, termsDivider and withdrawDivider are all View, so swapping any
   * two of their arguments compiles but wires the wrong divider.
   */
  protected FragmentPrivacyAndTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View aboutDivider,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      android.widget.RelativeLayout archiveContainer,
      android.view.View archiveDivider,
      androidx.appcompat.widget.AppCompatImageView archiveImageview,
      android.widget.TextView archiveTitle,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.widget.RelativeLayout deleteAccountContainer,
      android.view.View deleteAccountDivider,
      androidx.appcompat.widget.AppCompatImageView deleteAccountImageview,
      android.widget.TextView deleteAccountTitle,
      android.view.View divider,
      androidx.appcompat.widget.AppCompatImageView imageviewPrivacy,
      androidx.appcompat.widget.AppCompatImageView imageviewTerms,
      androidx.core.widget.NestedScrollView nestedScrollView,
      android.widget.RelativeLayout privacyPolicyContainer,
      android.widget.FrameLayout snackbarContainer,
      android.widget.RelativeLayout termsContainer,
      android.view.View termsDivider,
      android.widget.TextView textviewPrivacyTitle,
      android.widget.TextView textviewTermsTitle,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      android.widget.RelativeLayout withdrawContainer,
      android.view.View withdrawDivider,
      androidx.appcompat.widget.AppCompatImageView withdrawImageview,
      android.widget.TextView withdrawTitle) {
    // The base class must be set up first, as Java requires; the assignments that follow copy each
    // argument into its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDivider = aboutDivider;
    this.appbarlayout = appbarlayout;
    this.archiveContainer = archiveContainer;
    this.archiveDivider = archiveDivider;
    this.archiveImageview = archiveImageview;
    this.archiveTitle = archiveTitle;
    this.container = container;
    this.deleteAccountContainer = deleteAccountContainer;
    this.deleteAccountDivider = deleteAccountDivider;
    this.deleteAccountImageview = deleteAccountImageview;
    this.deleteAccountTitle = deleteAccountTitle;
    this.divider = divider;
    this.imageviewPrivacy = imageviewPrivacy;
    this.imageviewTerms = imageviewTerms;
    this.nestedScrollView = nestedScrollView;
    this.privacyPolicyContainer = privacyPolicyContainer;
    this.snackbarContainer = snackbarContainer;
    this.termsContainer = termsContainer;
    this.termsDivider = termsDivider;
    this.textviewPrivacyTitle = textviewPrivacyTitle;
    this.textviewTermsTitle = textviewTermsTitle;
    this.toolbar = toolbar;
    this.withdrawContainer = withdrawContainer;
    this.withdrawDivider = withdrawDivider;
    this.withdrawImageview = withdrawImageview;
    this.withdrawTitle = withdrawTitle;
  }

  /**
   * Returns whatever setBuildConfig last stored, so callers should not assume it is non-null.
   */
  @Nullable
  public com.p97.mfp.BuildConfig getBuildConfig() {
    return mBuildConfig;
  }

  public abstract void setBuildConfig(@Nullable com.p97.mfp.BuildConfig buildConfig);

  /**
   * Returns the stored view model, or null before setViewModel has been called.
   */
  @Nullable
  public com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel viewModel);

  /**
   * Short form that passes DataBindingUtil's default component, which is null if none was
   * installed.
   */
  @NonNull
  public static FragmentPrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false only takes layout parameters from root.
    return ViewDataBinding.<FragmentPrivacyAndTermsBinding>inflateInternal(inflater, R.layout.fragment_privacy_and_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyAndTermsBinding>inflateInternal(inflater, R.layout.fragment_privacy_and_terms, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from fragment_privacy_and_terms.
   */
  public static FragmentPrivacyAndTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyAndTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library resolves R.layout.fragment_privacy_and_terms to this
    // binding type.
    return (FragmentPrivacyAndTermsBinding)bind(component, view, R.layout.fragment_privacy_and_terms);
  }
}

/*
 * Gives typed access to the fragment_developermode layout through eleven final view fields, one
 * bindable view model and the usual static inflate and bind factories. The constructor takes the
 * views in alphabetical order of their ids and stores each one unchanged. Because the views are
 * matched by position, a subclass must pass them in exactly that order. The view model is only
 * stored here; getViewModel returns null until setViewModel has run, and the subclass decides what
 * a new value rebinds.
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
 * Abstract binding for layout fragment_developermode: the switch that shows string keys instead of texts.
 */
public abstract class FragmentDevelopermodeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it stays tied to this inflated
   * layout for the binding's lifetime.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final android.widget.RelativeLayout developerContainer;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  /**
   * ContentLoadingProgressBar's show() and hide() apply a minimum delay and a minimum display time
   * instead of switching visibility at once.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progress;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  /**
   * AppCompatCheckBox, so checked-state changes arrive through setOnCheckedChangeListener like on
   * any CompoundButton.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox stringsDevModeCheckbox;

  /**
   * Typed as a plain View, so only generic View calls apply to it.
   */
  @NonNull
  public final android.view.View stringsDevModeDivider;

  @NonNull
  public final android.widget.TextView stringsDevModeSubtitle;

  /**
   * Same type as stringsDevModeSubtitle; the constructor tells the two apart only by position, so
   * swapping their arguments would still compile but wire the wrong views.
   */
  @NonNull
  public final android.widget.TextView stringsDevModeTitle;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Backing value for getViewModel; only the subclass setter writes it.
   */
  @Bindable
  protected com.p97.mfp.ui.more.developermode.DevelopermodeViewModel mViewModel;

  protected FragmentDevelopermodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.widget.RelativeLayout developerContainer,
      androidx.core.widget.NestedScrollView nestedScrollView,
      androidx.core.widget.ContentLoadingProgressBar progress,
      android.widget.FrameLayout snackbarContainer,
      androidx.appcompat.widget.AppCompatCheckBox stringsDevModeCheckbox,
      android.view.View stringsDevModeDivider,
      android.widget.TextView stringsDevModeSubtitle,
      android.widget.TextView stringsDevModeTitle,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    // The base class must be set up first, as Java requires; the assignments that follow copy each
    // argument into its matching field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.developerContainer = developerContainer;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.snackbarContainer = snackbarContainer;
    this.stringsDevModeCheckbox = stringsDevModeCheckbox;
    this.stringsDevModeDivider = stringsDevModeDivider;
    this.stringsDevModeSubtitle = stringsDevModeSubtitle;
    this.stringsDevModeTitle = stringsDevModeTitle;
    this.toolbar = toolbar;
  }

  @Nullable
  public com.p97.mfp.ui.more.developermode.DevelopermodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.p97.mfp.ui.more.developermode.DevelopermodeViewModel viewModel);

  /**
   * Short form that passes the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentDevelopermodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevelopermodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root with attachToRoot true adds the view to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentDevelopermodeBinding>inflateInternal(inflater, R.layout.fragment_developermode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevelopermodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevelopermodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDevelopermodeBinding>inflateInternal(inflater, R.layout.fragment_developermode, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from fragment_developermode.
   */
  public static FragmentDevelopermodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevelopermodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library resolves R.layout.fragment_developermode to this binding
    // type.
    return (FragmentDevelopermodeBinding)bind(component, view, R.layout.fragment_developermode);
  }
}

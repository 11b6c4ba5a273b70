/*
 * Holds typed references to the profile screen's views and two bindable variables, the
 * ProfileFragment and its ProfileViewModel. A subclass supplies the views after mapping the
 * inflated tree and implements both setters, and the getters return what those setters stored. The
 * static inflate and bind methods create or attach that subclass for R.layout.fragment_profile,
 * with the short overloads passing the default binding component.
 */
package com.p97.uiuserprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uiuserprofile.R;
import com.p97.uiuserprofile.profile.ProfileFragment;
import com.p97.uiuserprofile.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView accountTitle;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView passwordTitle;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected ProfileFragment mView;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The ten views come from the subclass in parameter order; swapping two of the same type, such
   * as accountTitle and passwordTitle, would still compile yet put the wrong view in each field.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView accountTitle, AppBarLayout appbarlayout, CoordinatorLayout container, RecyclerView itemsList, NestedScrollView nestedScrollView, MaterialTextView passwordTitle, LinearProgressIndicator progress, FrameLayout snackbarContainer, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTitle = accountTitle;
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.itemsList = itemsList;
    this.nestedScrollView = nestedScrollView;
    this.passwordTitle = passwordTitle;
    this.progress = progress;
    this.snackbarContainer = snackbarContainer;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable ProfileFragment view);

  /**
   * Returns the fragment last passed to setView, or null; it has nothing to do with the root view,
   * which getRoot returns.
   */
  @Nullable
  public ProfileFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; root supplies layout
    // parameters and is only attached to when attachToRoot is true.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_profile for the cast to hold, since bind picks the binding
    // class by that layout id.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}

/*
 * Gives typed access to the bottom navigation view, the nested nav host container and the snackbar
 * frame of fragment_bottom_nav_container. It also holds two layout variables: the owning
 * BottomNavContainerFragment and its BottomNavContainerViewModel, whose setters are left to the
 * concrete subclass. All inflate and bind overloads end in ViewDataBinding with
 * R.layout.fragment_bottom_nav_container, using DataBindingUtil's default component when none is
 * passed.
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
 * Abstract binding for layout fragment_bottom_nav_container: the tabs' nav host, the bottom navigation and the snackbar anchor.
 */
public abstract class FragmentBottomNavContainerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavView;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostBottomNav;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  /**
   * Layout variable view: the hosting fragment, null until setView or setVariable assigns it.
   */
  @Bindable
  protected com.p97.mfp.ui.bottomnav.BottomNavContainerFragment mView;

  @Bindable
  protected com.p97.mfp.ui.bottomnav.BottomNavContainerViewModel mViewModel;

  /**
   * Only the three views with ids are passed in; both variables start null.
   */
  protected FragmentBottomNavContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavView,
      androidx.fragment.app.FragmentContainerView navHostBottomNav,
      android.widget.FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.navHostBottomNav = navHostBottomNav;
    this.snackbarContainer = snackbarContainer;
  }

  /**
   * Returns the fragment stored as the layout variable, not any Android View.
   */
  @Nullable
  public com.p97.mfp.ui.bottomnav.BottomNavContainerFragment getView() {
    return mView;
  }

  /**
   * The subclass stores the fragment, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setView(@Nullable com.p97.mfp.ui.bottomnav.BottomNavContainerFragment view);

  @Nullable
  public com.p97.mfp.ui.bottomnav.BottomNavContainerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the model under dirty bit 0x2 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.p97.mfp.ui.bottomnav.BottomNavContainerViewModel viewModel);

  @NonNull
  public static FragmentBottomNavContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot false, the caller attaches the returned root
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomNavContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomNavContainerBinding>inflateInternal(inflater, R.layout.fragment_bottom_nav_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomNavContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomNavContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentBottomNavContainerBinding>inflateInternal(inflater, R.layout.fragment_bottom_nav_container, null, false, component);
  }

  public static FragmentBottomNavContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomNavContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this type.
    return (FragmentBottomNavContainerBinding)bind(component, view, R.layout.fragment_bottom_nav_container);
  }
}

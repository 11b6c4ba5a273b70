/*
 * Gives typed access to the views of the fragment_sva_activate layout; the layout has no bindable
 * variables. The static inflate and bind factories pass this layout id to ViewDataBinding. The
 * concrete subclass locates each view and hands it to the constructor, which keeps it in a final
 * field.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;

public abstract class FragmentSvaActivateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionNegativeButton;

  @NonNull
  public final MaterialButton actionPositiveButton;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialTextView descriptionView;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialTextView titleView;

  /**
   * Assigns the views in the order received. Several share a type, such as the two MaterialButtons
   * and the two MaterialTextViews, so the subclass must keep exactly this parameter order; a swap
   * would compile but bind the wrong view.
   */
  protected FragmentSvaActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionNegativeButton, MaterialButton actionPositiveButton,
      AppBarLayout appbarlayout, CoordinatorLayout container, MaterialTextView descriptionView,
      MaterialToolbar materialtoolbar, NestedScrollView nestedscrollview,
      LinearProgressIndicator progressBar, MaterialTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNegativeButton = actionNegativeButton;
    this.actionPositiveButton = actionPositiveButton;
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.descriptionView = descriptionView;
    this.materialtoolbar = materialtoolbar;
    this.nestedscrollview = nestedscrollview;
    this.progressBar = progressBar;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentSvaActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's app-wide default component; attachToRoot decides whether
    // the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSvaActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here or in the parentless overload, and both pass
    // R.layout.fragment_sva_activate.
    return ViewDataBinding.<FragmentSvaActivateBinding>inflateInternal(inflater, R.layout.fragment_sva_activate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSvaActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSvaActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentSvaActivateBinding>inflateInternal(inflater, R.layout.fragment_sva_activate, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_sva_activate layout.
   */
  public static FragmentSvaActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSvaActivateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding result to this type.
    return (FragmentSvaActivateBinding)bind(component, view, R.layout.fragment_sva_activate);
  }
}

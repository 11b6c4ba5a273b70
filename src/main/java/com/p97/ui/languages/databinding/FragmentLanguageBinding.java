/*
 * Abstract binding for the fragment_language layout. It exposes five views as final fields and two
 * bindable variables: the LanguageFragment and the LanguageViewModel. The setters are abstract,
 * and the getters return whatever was stored last, or null. inflate and bind go through the data
 * binding library; for this layout, DataBinderMapperImpl returns FragmentLanguageBindingImpl when
 * the root's tag is "layout/fragment_language_0".
 */
package com.p97.ui.languages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.ui.languages.LanguageFragment;
import com.p97.ui.languages.LanguageViewModel;
import com.p97.ui.languages.R;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected LanguageFragment mView;

  @Bindable
  protected LanguageViewModel mViewModel;

  /**
   * The subclass calls this with the views it found in the inflated layout; _localFieldCount is
   * the number of observables the base class tracks.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, CoordinatorLayout container, RecyclerView itemsList,
      FrameLayout snackbarContainer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.itemsList = itemsList;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable LanguageFragment view);

  /**
   * Despite its name, this returns the bound LanguageFragment variable, not a View; the root view
   * comes from getRoot().
   */
  @Nullable
  public LanguageFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

  @Nullable
  public LanguageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, the caller must add the returned root
   * view itself.
   */
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from fragment_language. DataBinderMapperImpl throws if
   * the root's tag is missing or does not match.
   */
  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches what DataBinderMapperImpl returns for this layout id.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}

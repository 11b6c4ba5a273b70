/*
 * Declares a typed handle to the collect-user-data layout. It exposes six non-null views,
 * including the next button, the scroll container and the field list, which a subclass passes in
 * through the protected constructor. Two bindable variables, the fragment and its view model, are
 * stored by the abstract setters and read back by the getters. Every static inflate or bind
 * factory ends by resolving the concrete binding for R.layout.fragment_p97id_collect_user_data.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.authui.R;
import com.p97.authui.p97identity.collectuserdata.CollectUserDataFragment;
import com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentP97idCollectUserDataBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it can be read without a null
   * check for the binding's whole life.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final NestedScrollView container;

  /**
   * linearlayoutFields is a plain LinearLayout with no binding expression of its own, so whatever
   * fills it works on the view directly.
   */
  @NonNull
  public final LinearLayout linearlayoutFields;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressbar;

  /**
   * Null until the subclass's setView stores a fragment; getView returns that stored value.
   */
  @Bindable
  protected CollectUserDataFragment mView;

  @Bindable
  protected CollectUserDataViewModel mViewModel;

  /**
   * The view arguments arrive in the order the subclass pulls them from its mapped array, and each
   * one is copied straight into its field.
   */
  protected FragmentP97idCollectUserDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, Button buttonNext,
      NestedScrollView container, LinearLayout linearlayoutFields, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.container = container;
    this.linearlayoutFields = linearlayoutFields;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  public abstract void setView(@Nullable CollectUserDataFragment view);

  @Nullable
  public CollectUserDataFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable CollectUserDataViewModel viewModel);

  @Nullable
  public CollectUserDataViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates, so it behaves like the
   * four-argument form called with that component.
   */
  @NonNull
  public static FragmentP97idCollectUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idCollectUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idCollectUserDataBinding>inflateInternal(inflater, R.layout.fragment_p97id_collect_user_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idCollectUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller decides where the returned root
   * goes.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idCollectUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idCollectUserDataBinding>inflateInternal(inflater, R.layout.fragment_p97id_collect_user_data, null, false, component);
  }

  @NonNull
  public static FragmentP97idCollectUserDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an already inflated view against the collect-user-data layout id and
   * casts it to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idCollectUserDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentP97idCollectUserDataBinding)bind(component, view, R.layout.fragment_p97id_collect_user_data);
  }
}

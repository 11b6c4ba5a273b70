/*
 * Holds typed references to the app bar, toolbar, list and snackbar container of the
 * fragment_enroll_rewards_card_select_question layout, and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. The inflate and bind overloads
 * without a component argument delegate to the deprecated ones, passing the default binding
 * component.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.ui.loyalty.R;

public abstract class FragmentEnrollRewardsCardSelectQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout snackbarContainer;

  /**
   * _localFieldCount sizes the base class's table of observed values; the concrete binding for
   * this layout passes 0.
   */
  protected FragmentEnrollRewardsCardSelectQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialToolbar materialtoolbar,
      RecyclerView recyclerView, FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
    this.recyclerView = recyclerView;
    this.snackbarContainer = snackbarContainer;
  }

  @NonNull
  public static FragmentEnrollRewardsCardSelectQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardSelectQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentEnrollRewardsCardSelectQuestionBinding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_select_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardSelectQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardSelectQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout parameters are not applied during inflation and the view
    // is left unattached.
    return ViewDataBinding.<FragmentEnrollRewardsCardSelectQuestionBinding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_select_question, null, false, component);
  }

  public static FragmentEnrollRewardsCardSelectQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardSelectQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of this same layout; the result is cast to this type.
    return (FragmentEnrollRewardsCardSelectQuestionBinding)bind(component, view, R.layout.fragment_enroll_rewards_card_select_question);
  }
}

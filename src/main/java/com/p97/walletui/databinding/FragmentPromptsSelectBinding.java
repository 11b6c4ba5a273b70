/*
 * Declares handles for the prompt selection screen and two variables: view, a
 * PromptsSelectFragment, and viewModel, a PromptsSelectViewModel. The subclass implements both
 * setters and uses the fragment for button clicks and the view model for the apply button's
 * enabled state. Every inflate and bind overload uses R.layout.fragment_rewards_prompts_select.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.walletui.R;

public abstract class FragmentPromptsSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonApply;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonSkip;

  @NonNull
  public final android.widget.LinearLayout emptyStateLayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  /**
   * Holds the bound fragment, which the subclass calls for the apply and skip actions.
   */
  @Bindable
  protected com.p97.walletui.rewards.promts.selection.PromptsSelectFragment mView;

  /**
   * Holds the view model whose LiveData controls whether the apply button is enabled.
   */
  @Bindable
  protected com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel mViewModel;

  protected FragmentPromptsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonApply,
      com.google.android.material.button.MaterialButton buttonSkip,
      android.widget.LinearLayout emptyStateLayout,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      androidx.recyclerview.widget.RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonApply = buttonApply;
    this.buttonSkip = buttonSkip;
    this.emptyStateLayout = emptyStateLayout;
    this.materialtoolbar = materialtoolbar;
    this.rvContent = rvContent;
  }

  public abstract void setView(@Nullable com.p97.walletui.rewards.promts.selection.PromptsSelectFragment view);

  /**
   * Returns the fragment variable, not an Android View; it is null until setView is called.
   */
  @Nullable
  public com.p97.walletui.rewards.promts.selection.PromptsSelectFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel viewModel);

  @Nullable
  public com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPromptsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPromptsSelectBinding>inflateInternal(inflater, R.layout.fragment_rewards_prompts_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromptsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentPromptsSelectBinding>inflateInternal(inflater, R.layout.fragment_rewards_prompts_select, null, false, component);
  }

  public static FragmentPromptsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromptsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_rewards_prompts_select for the cast to succeed.
    return (FragmentPromptsSelectBinding)bind(component, view, R.layout.fragment_rewards_prompts_select);
  }
}

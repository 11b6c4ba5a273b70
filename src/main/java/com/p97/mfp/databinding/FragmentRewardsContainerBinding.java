/*
 * Gives typed access to the rewards container layout, whose only view is a fragment container. It
 * holds two bindable variables: the fragment that hosts the layout and its view model. Each getter
 * returns what the matching setter last stored, and null before the first set. The inflate and
 * bind overloads resolve to ViewDataBinding calls with layout fragment_rewards_container, using
 * the default component unless one is passed.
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
 * Abstract binding for layout fragment_rewards_container: the nav host of the rewards screens.
 */
public abstract class FragmentRewardsContainerBinding extends ViewDataBinding {
  /**
   * A FragmentContainerView that child fragments are placed into, here the nav host of the rewards
   * screens.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostRewards;

  /**
   * Holds the hosting fragment itself, so layout expressions can call its methods.
   */
  @Bindable
  protected com.p97.mfp.ui.rewardscontainer.RewardsContainerFragment mView;

  @Bindable
  protected com.p97.mfp.ui.rewardscontainer.RewardsContainerViewModel mViewModel;

  /**
   * Only one view is found by id, so the constructor takes a single view argument.
   */
  protected FragmentRewardsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView navHostRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostRewards = navHostRewards;
  }

  @Nullable
  public com.p97.mfp.ui.rewardscontainer.RewardsContainerFragment getView() {
    // Returns the fragment last passed to setView, not an Android View. The inflated root comes
    // from getRoot.
    return mView;
  }

  /**
   * Implemented by the concrete binding. Null is accepted.
   */
  public abstract void setView(@Nullable com.p97.mfp.ui.rewardscontainer.RewardsContainerFragment view);

  @Nullable
  public com.p97.mfp.ui.rewardscontainer.RewardsContainerViewModel getViewModel() {
    // Returns null until setViewModel has been called with a value.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.p97.mfp.ui.rewardscontainer.RewardsContainerViewModel viewModel);

  @NonNull
  public static FragmentRewardsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; prefer the overload without a component.
    return ViewDataBinding.<FragmentRewardsContainerBinding>inflateInternal(inflater, R.layout.fragment_rewards_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsContainerBinding>inflateInternal(inflater, R.layout.fragment_rewards_container, null, false, component);
  }

  public static FragmentRewardsContainerBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_rewards_container.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the base bind to this type.
    return (FragmentRewardsContainerBinding)bind(component, view, R.layout.fragment_rewards_container);
  }
}

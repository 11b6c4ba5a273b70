/*
 * Holds typed references to the app bar, toolbar and snackbar container of the add-rewards-card
 * switch-type layout, together with a bindable fragment and view model. Its static inflate and
 * bind factories all end in a ViewDataBinding call with
 * R.layout.fragment_add_rewards_card_switch_type. The variable setters are abstract, so whatever
 * binding is built for that layout decides how a new variable is applied.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.addrewardscard.addrewardscardswitchtype.AddRewardsCardSwitchTypeFragment;
import com.p97.ui.loyalty.addrewardscard.addrewardscardswitchtype.AddRewardsCardSwitchTypeViewModel;

public abstract class FragmentAddRewardsCardSwitchTypeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarlayout;

    @NonNull
    public final MaterialToolbar materialtoolbar;

    @NonNull
    public final FrameLayout snackbarContainer;

    /**
     * Read through getView; written by a subclass's setView.
     */
    @Bindable
    protected AddRewardsCardSwitchTypeFragment mView;

    @Bindable
    protected AddRewardsCardSwitchTypeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots a subclass may register. The three views
     * are already located in the inflated tree and are stored unchanged.
     */
    protected FragmentAddRewardsCardSwitchTypeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appbarlayout, MaterialToolbar materialtoolbar,
            FrameLayout snackbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.materialtoolbar = materialtoolbar;
        this.snackbarContainer = snackbarContainer;
    }

    public abstract void setView(@Nullable AddRewardsCardSwitchTypeFragment view);

    @Nullable
    public AddRewardsCardSwitchTypeFragment getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable AddRewardsCardSwitchTypeViewModel viewModel);

    @Nullable
    public AddRewardsCardSwitchTypeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters, and the caller adds the returned root view to a parent itself.
     */
    @NonNull
    public static FragmentAddRewardsCardSwitchTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddRewardsCardSwitchTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddRewardsCardSwitchTypeBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_switch_type, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddRewardsCardSwitchTypeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddRewardsCardSwitchTypeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return ViewDataBinding.<FragmentAddRewardsCardSwitchTypeBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_switch_type, null, false, component);
    }

    @NonNull
    public static FragmentAddRewardsCardSwitchTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddRewardsCardSwitchTypeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one, and casts
        // the result to this type.
        return (FragmentAddRewardsCardSwitchTypeBinding)bind(component, view, R.layout.fragment_add_rewards_card_switch_type);
    }
}

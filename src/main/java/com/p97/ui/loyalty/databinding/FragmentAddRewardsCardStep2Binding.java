/*
 * Holds typed references to the views of the step-two add-rewards-card layout and two bindable
 * variables, a fragment and its view model. It also offers static factories that build a binding
 * from a LayoutInflater or from a view that already exists. Every factory ends in a
 * ViewDataBinding call with R.layout.fragment_add_rewards_card_step2, which returns the binding
 * registered for that layout. The variable setters are abstract, so the subclass decides whether
 * setting a variable marks anything for rebinding.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2Fragment;
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2ViewModel;

public abstract class FragmentAddRewardsCardStep2Binding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarlayout;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final NestedScrollView container;

    @NonNull
    public final TextInputEditText inputLastName;

    @NonNull
    public final TextInputLayout inputLayoutLastName;

    @NonNull
    public final TextInputLayout inputLayoutPin;

    @NonNull
    public final TextInputEditText inputPin;

    @NonNull
    public final MaterialToolbar materialtoolbar;

    @NonNull
    public final LinearProgressIndicator progressbar;

    @NonNull
    public final FrameLayout snackbarContainer;

    /**
     * Backing field for the view variable. getView reads it and the subclass's setView writes it.
     */
    @Bindable
    protected AddRewardsCardStep2Fragment mView;

    @Bindable
    protected AddRewardsCardStep2ViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register.
     * The view arguments are already located in the inflated tree and are stored unchanged.
     */
    protected FragmentAddRewardsCardStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbarlayout, Button btnNext, NestedScrollView container,
            TextInputEditText inputLastName, TextInputLayout inputLayoutLastName,
            TextInputLayout inputLayoutPin, TextInputEditText inputPin,
            MaterialToolbar materialtoolbar, LinearProgressIndicator progressbar,
            FrameLayout snackbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.btnNext = btnNext;
        this.container = container;
        this.inputLastName = inputLastName;
        this.inputLayoutLastName = inputLayoutLastName;
        this.inputLayoutPin = inputLayoutPin;
        this.inputPin = inputPin;
        this.materialtoolbar = materialtoolbar;
        this.progressbar = progressbar;
        this.snackbarContainer = snackbarContainer;
    }

    public abstract void setView(@Nullable AddRewardsCardStep2Fragment view);

    @Nullable
    public AddRewardsCardStep2Fragment getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable AddRewardsCardStep2ViewModel viewModel);

    @Nullable
    public AddRewardsCardStep2ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters, and the caller must add the returned root view to a parent itself.
     */
    @NonNull
    public static FragmentAddRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding created for it, typed as
        // this class.
        return ViewDataBinding.<FragmentAddRewardsCardStep2Binding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_step2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAddRewardsCardStep2Binding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_step2, null, false, component);
    }

    @NonNull
    public static FragmentAddRewardsCardStep2Binding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddRewardsCardStep2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the base class which binding to build for the given view, and the
        // result is cast to this type.
        return (FragmentAddRewardsCardStep2Binding)bind(component, view, R.layout.fragment_add_rewards_card_step2);
    }
}

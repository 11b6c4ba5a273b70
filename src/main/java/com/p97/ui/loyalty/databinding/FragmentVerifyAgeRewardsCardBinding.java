/*
 * Typed handle for the age verification rewards card layout: the public final fields hold the last
 * name and PIN inputs with their layouts, the next button, the subtitle, the progress bar and the
 * containers. Two bindable fields hold the fragment and the view model. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_verify_age_rewards_card and casts the result to this type. Callers inflate or
 * bind first, then supply both variables through the abstract setView and setViewModel; the
 * getters only return what was stored.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.verifyagerewardscard.VerifyAgeRewardsCardFragment;
import com.p97.ui.loyalty.verifyagerewardscard.VerifyAgeRewardsCardViewModel;

public abstract class FragmentVerifyAgeRewardsCardBinding extends ViewDataBinding {
    public final AppBarLayout appbarlayout;
    public final Button btnNext;
    public final NestedScrollView container;
    public final TextInputEditText inputLastName;
    public final TextInputLayout inputLayoutLastName;
    public final TextInputLayout inputLayoutPin;
    public final TextInputEditText inputPin;
    public final MaterialToolbar materialtoolbar;
    /**
     * Read by getView; null until a subclass stores a fragment here.
     */
    @Bindable
    protected VerifyAgeRewardsCardFragment mView;
    /**
     * Read by getViewModel; null until a subclass stores a view model here.
     */
    @Bindable
    protected VerifyAgeRewardsCardViewModel mViewModel;
    public final LinearProgressIndicator progressbar;
    public final FrameLayout snackbarContainer;
    public final MaterialTextView textviewSubtitle;

    public abstract void setView(VerifyAgeRewardsCardFragment verifyAgeRewardsCardFragment);

    public abstract void setViewModel(VerifyAgeRewardsCardViewModel verifyAgeRewardsCardViewModel);

    /**
     * Only keeps the views passed in; _localFieldCount sets how many observable fields the base
     * class may track for this binding.
     */
    protected FragmentVerifyAgeRewardsCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarlayout, Button btnNext, NestedScrollView container, TextInputEditText inputLastName, TextInputLayout inputLayoutLastName, TextInputLayout inputLayoutPin, TextInputEditText inputPin, MaterialToolbar materialtoolbar, LinearProgressIndicator progressbar, FrameLayout snackbarContainer, MaterialTextView textviewSubtitle) {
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
        this.textviewSubtitle = textviewSubtitle;
    }

    public VerifyAgeRewardsCardFragment getView() {
        return this.mView;
    }

    public VerifyAgeRewardsCardViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false the root only supplies layout
     * parameters and the view is not added to it.
     */
    public static FragmentVerifyAgeRewardsCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component instead of the default one.
     */
    @Deprecated
    public static FragmentVerifyAgeRewardsCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentVerifyAgeRewardsCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_age_rewards_card, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is unattached and has no parent layout parameters.
     */
    public static FragmentVerifyAgeRewardsCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVerifyAgeRewardsCardBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentVerifyAgeRewardsCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_age_rewards_card, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentVerifyAgeRewardsCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component instead of the default one.
     */
    @Deprecated
    public static FragmentVerifyAgeRewardsCardBinding bind(View view, Object component) {
        return (FragmentVerifyAgeRewardsCardBinding) ViewDataBinding.bind(component, view, R.layout.fragment_verify_age_rewards_card);
    }
}

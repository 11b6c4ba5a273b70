/*
 * Declares the view references for the second enrollment step's layout (a birth-date field with
 * its input layout, a next button, a progress bar, a toolbar, an app bar, a scroll container and a
 * snackbar container) and the static helpers that inflate or bind that layout. A subclass supplies
 * setViewModel and the binding logic, while this base holds the EnrollRewardsCardStep2ViewModel in
 * mViewModel for getViewModel to return. inflate creates a new view tree from
 * R.layout.fragment_enroll_rewards_card_step2, and bind attaches to a tree already inflated from
 * that layout.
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
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep2ViewModel;

public abstract class FragmentEnrollRewardsCardStep2Binding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarlayout;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final NestedScrollView container;
    @NonNull
    public final TextInputEditText inputBirthDate;
    @NonNull
    public final TextInputLayout inputLayoutBirthDate;
    @NonNull
    public final MaterialToolbar materialtoolbar;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final FrameLayout snackbarContainer;
    @Bindable
    protected EnrollRewardsCardStep2ViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views arrive already cast to their types and are stored as they are.
     */
    protected FragmentEnrollRewardsCardStep2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarlayout
        , Button btnNext
        , NestedScrollView container
        , TextInputEditText inputBirthDate
        , TextInputLayout inputLayoutBirthDate
        , MaterialToolbar materialtoolbar
        , LinearProgressIndicator progressBar
        , FrameLayout snackbarContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.btnNext = btnNext;
        this.container = container;
        this.inputBirthDate = inputBirthDate;
        this.inputLayoutBirthDate = inputLayoutBirthDate;
        this.materialtoolbar = materialtoolbar;
        this.progressBar = progressBar;
        this.snackbarContainer = snackbarContainer;
    }
    public abstract void setViewModel(@Nullable EnrollRewardsCardStep2ViewModel ViewModel);
    @Nullable
    public EnrollRewardsCardStep2ViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default DataBindingComponent; attachToRoot has the usual LayoutInflater meaning, so
     * when it is false, root only supplies layout params.
     */
    @NonNull
    public static FragmentEnrollRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that lets the caller pass its own component; the non-deprecated overloads with a
     * parent delegate here.
     */
    @NonNull
    @Deprecated
    public static FragmentEnrollRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentEnrollRewardsCardStep2Binding)ViewDataBinding.<FragmentEnrollRewardsCardStep2Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step2, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params apply to the root
     * view.
     */
    @NonNull
    public static FragmentEnrollRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnrollRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentEnrollRewardsCardStep2Binding)ViewDataBinding.<FragmentEnrollRewardsCardStep2Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step2, null, false, component));
    }
    /**
     * Binds an existing view tree inflated from this layout rather than inflating a new one, using
     * the default component.
     */
    public static FragmentEnrollRewardsCardStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEnrollRewardsCardStep2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEnrollRewardsCardStep2Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step2);
    }
}

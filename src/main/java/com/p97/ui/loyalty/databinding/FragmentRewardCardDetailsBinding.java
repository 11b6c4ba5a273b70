/*
 * Typed handle for the reward card details layout: the public final fields hold the app bar,
 * toolbar, card images, card number texts, progress bar and containers, and mViewModel holds the
 * bound view model. Every static inflate and bind method ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_reward_card_details, and the result is cast to
 * this type. A caller inflates or binds first, then hands over the view model through
 * setViewModel, which the subclass implements by storing it and scheduling a rebind. getViewModel
 * only reads what was stored.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.rewardcarddetails.RewardCardDetailsViewModel;

public abstract class FragmentRewardCardDetailsBinding extends ViewDataBinding {
    public final AppBarLayout appbarlayout;
    public final NestedScrollView container;
    public final Guideline guideline;
    public final AppCompatImageView ivCardBackground;
    public final AppCompatImageView ivCardImage;
    public final MaterialToolbar materialtoolbar;
    /**
     * Written by the subclass in setViewModel and read by getViewModel; it stays null until a view
     * model is set.
     */
    @Bindable
    protected RewardCardDetailsViewModel mViewModel;
    public final LinearProgressIndicator progressbar;
    public final FrameLayout snackbarContainer;
    public final MaterialTextView tvCardNumber;
    public final MaterialTextView tvCardNumberTitle;

    public abstract void setViewModel(RewardCardDetailsViewModel rewardCardDetailsViewModel);

    /**
     * Only stores views the caller has already found; _localFieldCount tells the base class how
     * many observable fields it may track, and FragmentRewardCardDetailsBindingImpl passes 1 here
     * for its loading LiveData.
     */
    protected FragmentRewardCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarlayout, NestedScrollView container, Guideline guideline, AppCompatImageView ivCardBackground, AppCompatImageView ivCardImage, MaterialToolbar materialtoolbar, LinearProgressIndicator progressbar, FrameLayout snackbarContainer, MaterialTextView tvCardNumber, MaterialTextView tvCardNumberTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.container = container;
        this.guideline = guideline;
        this.ivCardBackground = ivCardBackground;
        this.ivCardImage = ivCardImage;
        this.materialtoolbar = materialtoolbar;
        this.progressbar = progressbar;
        this.snackbarContainer = snackbarContainer;
        this.tvCardNumber = tvCardNumber;
        this.tvCardNumberTitle = tvCardNumberTitle;
    }

    public RewardCardDetailsViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false the root only supplies layout
     * parameters and the view is not added to it.
     */
    public static FragmentRewardCardDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component instead of the default one.
     */
    @Deprecated
    public static FragmentRewardCardDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentRewardCardDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reward_card_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is not attached and gets no parent layout parameters.
     */
    public static FragmentRewardCardDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRewardCardDetailsBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentRewardCardDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reward_card_details, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentRewardCardDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRewardCardDetailsBinding bind(View view, Object component) {
        return (FragmentRewardCardDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_reward_card_details);
    }
}

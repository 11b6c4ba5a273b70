/*
 * Declares the binding type for the Synchrony check-existence layout. It exposes public references
 * to the app bar, scroll container, enroll, learn-more and prequalify buttons, toolbar, progress
 * bar and three text views, plus a bindable view model that subclasses set. The static inflate and
 * bind factories all resolve R.layout.fragment_synchrony_check_existence through ViewDataBinding.
 * They use the default binding component unless one is passed in.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.walletui.R;
import com.p97.walletui.synchrony.SynchronyCheckExistenceViewModel;

public abstract class FragmentSynchronyCheckExistenceBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarlayout;
    @NonNull
    public final MaterialButton enrollBtn;
    @NonNull
    public final NestedScrollView container;
    @NonNull
    public final MaterialButton learnMoreBtn;
    @NonNull
    public final MaterialToolbar materialtoolbar;
    @NonNull
    public final MaterialButton prequalifyBtn;
    @NonNull
    public final LinearProgressIndicator progressbar;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Protected so the concrete binding can store it. getViewModel returns null until a view model
     * is set.
     */
    @Bindable
    protected SynchronyCheckExistenceViewModel mViewModel;

    /**
     * Subclasses must pass views in this parameter order, which puts container before enrollBtn,
     * unlike the field order. _localFieldCount goes to ViewDataBinding as the number of observed
     * fields.
     */
    protected FragmentSynchronyCheckExistenceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appbarlayout, NestedScrollView container, MaterialButton enrollBtn,
                                                     MaterialButton learnMoreBtn, MaterialToolbar materialtoolbar, MaterialButton prequalifyBtn, LinearProgressIndicator progressbar, TextView tvDescription, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.container = container;
        this.enrollBtn = enrollBtn;
        this.learnMoreBtn = learnMoreBtn;
        this.materialtoolbar = materialtoolbar;
        this.prequalifyBtn = prequalifyBtn;
        this.progressbar = progressbar;
        this.tvDescription = tvDescription;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Left to the concrete binding, which decides how a new view model triggers rebinding.
     */
    public abstract void setViewModel(@Nullable SynchronyCheckExistenceViewModel viewModel);

    @Nullable
    public SynchronyCheckExistenceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSynchronyCheckExistenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fall back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSynchronyCheckExistenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
        return ViewDataBinding.<FragmentSynchronyCheckExistenceBinding>inflateInternal(inflater, R.layout.fragment_synchrony_check_existence, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSynchronyCheckExistenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSynchronyCheckExistenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attach is false, so the layout is inflated without a parent.
        return ViewDataBinding.<FragmentSynchronyCheckExistenceBinding>inflateInternal(inflater, R.layout.fragment_synchrony_check_existence, null, false, component);
    }

    @NonNull
    public static FragmentSynchronyCheckExistenceBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSynchronyCheckExistenceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the given view was inflated from this layout.
        return (FragmentSynchronyCheckExistenceBinding) bind(component, view, R.layout.fragment_synchrony_check_existence);
    }
}

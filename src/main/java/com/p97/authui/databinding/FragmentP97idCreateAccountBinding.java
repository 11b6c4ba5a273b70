/*
 * Declares the typed binding for the create-account layout. Public final fields hold the layout's
 * views, and the fragment and view model are kept in protected @Bindable fields whose setters a
 * subclass implements. The static inflate and bind methods either inflate
 * R.layout.fragment_p97id_create_account or bind a view already inflated from it, then cast the
 * library's result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.R;

/**
 * Each view field is assigned once in the constructor from the instance the subclass picks out of
 * its binding array.
 */
public abstract class FragmentP97idCreateAccountBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;

    @NonNull
    public final android.widget.Button buttonNext;

    @NonNull
    public final androidx.core.widget.NestedScrollView container;

    @NonNull
    public final android.widget.LinearLayout linearlayoutFields;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout resetPasswordContainer;

    /**
     * Set through setView and read back by getView; the subclass decides whether changing it
     * requests a rebind.
     */
    @Bindable
    protected com.p97.authui.p97identity.laststep.CreateAccountFragment mView;
    @Bindable
    protected com.p97.authui.p97identity.laststep.CreateAccountViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, and it is passed
     * unchanged to ViewDataBinding.
     */
    protected FragmentP97idCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , android.widget.Button buttonNext
        , androidx.core.widget.NestedScrollView container
        , android.widget.LinearLayout linearlayoutFields
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , com.google.android.material.progressindicator.LinearProgressIndicator progressbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout resetPasswordContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonNext = buttonNext;
        this.container = container;
        this.linearlayoutFields = linearlayoutFields;
        this.materialtoolbar = materialtoolbar;
        this.progressbar = progressbar;
        this.resetPasswordContainer = resetPasswordContainer;
    }

    /**
     * Implemented by the subclass, which decides which dirty bits a change sets.
     */
    public abstract void setView(@Nullable com.p97.authui.p97identity.laststep.CreateAccountFragment View);

    @Nullable
    public com.p97.authui.p97identity.laststep.CreateAccountFragment getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable com.p97.authui.p97identity.laststep.CreateAccountViewModel ViewModel);

    @Nullable
    public com.p97.authui.p97identity.laststep.CreateAccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentP97idCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentP97idCreateAccountBinding)ViewDataBinding.<FragmentP97idCreateAccountBinding>inflateInternal(
                    inflater, R.layout.fragment_p97id_create_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentP97idCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentP97idCreateAccountBinding)ViewDataBinding.<FragmentP97idCreateAccountBinding>inflateInternal(
                    inflater, R.layout.fragment_p97id_create_account, null, false, component);
    }
    @NonNull
    public static FragmentP97idCreateAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentP97idCreateAccountBinding)bind(component, view, R.layout.fragment_p97id_create_account);
    }
}

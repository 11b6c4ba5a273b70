/*
 * Declares the binding for the pay-inside result screen: four named views plus the toolbar, with
 * slots for a PayInsideResultViewModel and a PayInsideResultFragment. The static inflate and bind
 * methods both go through the data-binding library for layout fragment_pay_inside_result. The
 * library then returns the matching concrete binding, whose constructor fills these view fields.
 */
package com.p97.ui.payinside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payinside.R;

public abstract class FragmentPayInsideResultBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final android.widget.ImageView icPayInsideResultLoading;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewSubtitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewTitle;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @Bindable
    protected com.p97.ui.payinside.result.PayInsideResultViewModel mViewModel;
    @Bindable
    protected com.p97.ui.payinside.result.PayInsideResultFragment mView;

    /**
     * _localFieldCount is the number of observable fields the concrete binding watches. It is
     * passed straight to the base class, which sizes its observer slots from it.
     */
    protected FragmentPayInsideResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , android.widget.ImageView icPayInsideResultLoading
        , com.google.android.material.textview.MaterialTextView textviewSubtitle
        , com.google.android.material.textview.MaterialTextView textviewTitle
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.icPayInsideResultLoading = icPayInsideResultLoading;
        this.textviewSubtitle = textviewSubtitle;
        this.textviewTitle = textviewTitle;
        this.toolbar = toolbar;
    }
    /**
     * The concrete class decides whether storing a view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.p97.ui.payinside.result.PayInsideResultViewModel viewModel);
    @Nullable
    public com.p97.ui.payinside.result.PayInsideResultViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setView(@Nullable com.p97.ui.payinside.result.PayInsideResultFragment view);
    @Nullable
    public com.p97.ui.payinside.result.PayInsideResultFragment getView() {
        return mView;
    }
    /**
     * Uses the library's default component when the caller gives none.
     */
    @NonNull
    public static FragmentPayInsideResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayInsideResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows the usual LayoutInflater rule: when true, the inflated layout is
        // added to root.
        return ViewDataBinding.<FragmentPayInsideResultBinding>inflateInternal(inflater, R.layout.fragment_pay_inside_result, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPayInsideResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayInsideResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout parameters of the layout's root are not resolved against any
        // container.
        return ViewDataBinding.<FragmentPayInsideResultBinding>inflateInternal(inflater, R.layout.fragment_pay_inside_result, null, false, component);
    }
    @NonNull
    public static FragmentPayInsideResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayInsideResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_pay_inside_result; the
        // library checks the layout id.
        return (FragmentPayInsideResultBinding)bind(component, view, R.layout.fragment_pay_inside_result);
    }
}

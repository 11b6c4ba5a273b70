/*
 * Declares the typed view fields and the two bindable variables for the preferences layout, plus
 * static inflate and bind factories for R.layout.fragment_preferences. A subclass supplies setView
 * and setViewModel, which store into the protected mView and mViewModel fields that the getters
 * here return. The factories without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads, which do the work through ViewDataBinding.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;
import com.p97.mfp.ui.more.preferences.PreferencesViewModel;

/**
 * Each view field is final and assigned once in the constructor from the subclass's bindings
 * array.
 */
public abstract class FragmentPreferencesBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView languageSelected;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView languageView;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView notification;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView offersSubtitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView offersTitle;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progress;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Protected so the implementing subclass's setters can assign them; callers read them back
     * through getView and getViewModel.
     */
    @Bindable
    protected com.p97.mfp.ui.more.preferences.PreferencesFragment mView;
    @Bindable
    protected PreferencesViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and the view
     * arguments must arrive in exactly this declared order.
     */
    protected FragmentPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appbarlayout,
        androidx.coordinatorlayout.widget.CoordinatorLayout container,
        com.google.android.material.textview.MaterialTextView languageSelected,
        com.google.android.material.textview.MaterialTextView languageView,
        androidx.core.widget.NestedScrollView nestedScrollView,
        com.google.android.material.textview.MaterialTextView notification,
        com.google.android.material.textview.MaterialTextView offersSubtitle,
        com.google.android.material.textview.MaterialTextView offersTitle,
        com.google.android.material.progressindicator.LinearProgressIndicator progress,
        com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.container = container;
        this.languageSelected = languageSelected;
        this.languageView = languageView;
        this.nestedScrollView = nestedScrollView;
        this.notification = notification;
        this.offersSubtitle = offersSubtitle;
        this.offersTitle = offersTitle;
        this.progress = progress;
        this.toolbar = toolbar;
    }
    public abstract void setView(@Nullable com.p97.mfp.ui.more.preferences.PreferencesFragment View);
    @Nullable
    public com.p97.mfp.ui.more.preferences.PreferencesFragment getView() {
        return mView;
    }
    public abstract void setViewModel(@Nullable PreferencesViewModel ViewModel);
    @Nullable
    public PreferencesViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPreferencesBinding>inflateInternal(inflater, R.layout.fragment_preferences, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, equivalent to passing null and false, as the overload below
        // shows.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPreferencesBinding>inflateInternal(inflater, R.layout.fragment_preferences, null, false, component);
    }
    @NonNull
    public static FragmentPreferencesBinding bind(@NonNull View view) {
        // Binds a view already inflated from the preferences layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets ViewDataBinding choose the binding for that layout, and the
        // result is cast to this abstract type.
        return (FragmentPreferencesBinding)bind(component, view, R.layout.fragment_preferences);
    }
}

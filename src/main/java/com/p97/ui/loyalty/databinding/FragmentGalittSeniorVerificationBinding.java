/*
 * Declares the view fields and the view-model slot for the Galitt senior verification layout's
 * binding, together with static factories that inflate or bind that layout. The constructor
 * receives views that a concrete subclass has already located and stores them, while setViewModel
 * is left to that subclass. The inflate and bind overloads without a component fall back to
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Those overloads call the ViewDataBinding helpers with
 * R.layout.fragment_galitt_senior_verification.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.R;

/**
 * The fields are final and assigned once in the constructor, so each binding instance stays tied
 * to one view tree.
 */
public abstract class FragmentGalittSeniorVerificationBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnNext;
    @NonNull
    public final androidx.core.widget.NestedScrollView container;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputCardNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputFirstName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputLastName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutCardNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFirstName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutLastName;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressbar;
    @Bindable
    protected com.p97.ui.loyalty.galitt.verification.GalittSeniorVerificationViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields, so it must
     * match the number of observable sources the subclass registers.
     */
    protected FragmentGalittSeniorVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appbarlayout,
        com.google.android.material.button.MaterialButton btnNext,
        androidx.core.widget.NestedScrollView container,
        com.google.android.material.textfield.TextInputEditText inputCardNumber,
        com.google.android.material.textfield.TextInputEditText inputFirstName,
        com.google.android.material.textfield.TextInputEditText inputLastName,
        com.google.android.material.textfield.TextInputLayout inputLayoutCardNumber,
        com.google.android.material.textfield.TextInputLayout inputLayoutFirstName,
        com.google.android.material.textfield.TextInputLayout inputLayoutLastName,
        com.google.android.material.appbar.MaterialToolbar materialtoolbar,
        androidx.core.widget.ContentLoadingProgressBar progressbar) {
        // The superclass constructor must run before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.btnNext = btnNext;
        this.container = container;
        this.inputCardNumber = inputCardNumber;
        this.inputFirstName = inputFirstName;
        this.inputLastName = inputLastName;
        this.inputLayoutCardNumber = inputLayoutCardNumber;
        this.inputLayoutFirstName = inputLayoutFirstName;
        this.inputLayoutLastName = inputLayoutLastName;
        this.materialtoolbar = materialtoolbar;
        this.progressbar = progressbar;
    }

    /**
     * Each concrete binding supplies its own setViewModel and decides how a new view model
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.p97.ui.loyalty.galitt.verification.GalittSeniorVerificationViewModel viewModel);

    /**
     * Returns the stored field as it stands; it is null until something assigns a view model.
     */
    @Nullable
    public com.p97.ui.loyalty.galitt.verification.GalittSeniorVerificationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout parameters, and when attachToRoot is true the inflated tree is also
     * added to root.
     */
    @NonNull
    public static FragmentGalittSeniorVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGalittSeniorVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentGalittSeniorVerificationBinding>inflateInternal(inflater, R.layout.fragment_galitt_senior_verification, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view.
     */
    @NonNull
    public static FragmentGalittSeniorVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGalittSeniorVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentGalittSeniorVerificationBinding>inflateInternal(inflater, R.layout.fragment_galitt_senior_verification, null, false, component);
    }
    /**
     * view must be the root of a tree inflated from this layout, since the result is cast to this
     * binding type.
     */
    @NonNull
    public static FragmentGalittSeniorVerificationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGalittSeniorVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGalittSeniorVerificationBinding)bind(component, view, R.layout.fragment_galitt_senior_verification);
    }
}

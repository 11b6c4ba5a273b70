/*
 * Declares the typed binding for the create-passcode layout. Public final fields expose the app
 * bar, the passcode input layout and field, the progress bar, the title text and the toolbar. The
 * fragment and view model are held in protected @Bindable fields whose setters a subclass must
 * implement. Instances come from the static inflate methods, which inflate
 * R.layout.fragment_p97id_create_passcode, or from bind, which wraps a view already inflated from
 * that layout, and each casts the library's result to this type.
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
 * The view fields are fixed at construction; only mView and mViewModel can change later, through
 * the subclass setters.
 */
public abstract class FragmentP97idCreatePasscodeBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutPasscode;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputPasscode;

    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewTitle;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Null until setView is called, and getView returns it as stored.
     */
    @Bindable
    protected com.p97.authui.p97identity.passcode.CreatePasscodeFragment mView;
    @Bindable
    protected com.p97.authui.p97identity.passcode.CreatePasscodeViewModel mViewModel;

    /**
     * The subclass supplies the view instances and its count of observable slots; this constructor
     * forwards the count and stores the views.
     */
    protected FragmentP97idCreatePasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.textfield.TextInputLayout inputLayoutPasscode
        , com.google.android.material.textfield.TextInputEditText inputPasscode
        , com.google.android.material.progressindicator.LinearProgressIndicator progressBar
        , com.google.android.material.textview.MaterialTextView textviewTitle
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.inputLayoutPasscode = inputLayoutPasscode;
        this.inputPasscode = inputPasscode;
        this.progressBar = progressBar;
        this.textviewTitle = textviewTitle;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so the subclass decides which dirty bits a change sets and whether it requests a
     * rebind.
     */
    public abstract void setView(@Nullable com.p97.authui.p97identity.passcode.CreatePasscodeFragment View);

    @Nullable
    public com.p97.authui.p97identity.passcode.CreatePasscodeFragment getView() {
        return mView;
    }

    /**
     * Implemented by the subclass; getViewModel returns whatever that implementation stores in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable com.p97.authui.p97identity.passcode.CreatePasscodeViewModel ViewModel);

    @Nullable
    public com.p97.authui.p97identity.passcode.CreatePasscodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentP97idCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentP97idCreatePasscodeBinding)ViewDataBinding.<FragmentP97idCreatePasscodeBinding>inflateInternal(
                    inflater, R.layout.fragment_p97id_create_passcode, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentP97idCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentP97idCreatePasscodeBinding)ViewDataBinding.<FragmentP97idCreatePasscodeBinding>inflateInternal(
                    inflater, R.layout.fragment_p97id_create_passcode, null, false, component);
    }
    @NonNull
    public static FragmentP97idCreatePasscodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idCreatePasscodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentP97idCreatePasscodeBinding)bind(component, view, R.layout.fragment_p97id_create_passcode);
    }
}

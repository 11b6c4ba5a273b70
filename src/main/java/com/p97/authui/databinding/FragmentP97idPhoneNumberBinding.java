/*
 * Declares a binding type for the phone-number entry layout: public references to eleven of its
 * views, plus three bindable variables (insets, fragment and view model) whose setters a subclass
 * must supply. The static inflate and bind factories all resolve to
 * R.layout.fragment_p97id_phone_number, either by inflating it or by wrapping an existing view.
 * The overloads that take no component use DataBindingUtil's default component.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.authui.R;
import com.p97.authui.p97identity.phone.PhoneNumberFragment;
import com.p97.authui.p97identity.phone.PhoneNumberViewModel;
import com.p97.uiutils.WindowInsetLiveDataManager.InsetData;

/**
 * Each getter returns the protected field that a concrete setter last assigned, and returns null
 * until a setter has run.
 */
public abstract class FragmentP97idPhoneNumberBinding extends ViewDataBinding {

    public final AppBarLayout appbarlayout;

    public final Button btnNext;

    public final Button btnRef;

    public final Button buttonSignInByEmail;

    public final NestedScrollView container;

    public final MaterialAutoCompleteTextView inputCountryCode;

    public final TextInputLayout inputLayoutPhoneNumber;

    public final TextInputEditText inputPhoneNumber;

    public final MaterialToolbar materialtoolbar;

    public final LinearLayout phoneContentContainer;

    public final LinearProgressIndicator progressbar;

    @Bindable
    protected InsetData mInsets;

    @Bindable
    protected PhoneNumberFragment mView;

    @Bindable
    protected PhoneNumberViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will use. The view arguments
     * come from the subclass's mapped bindings array and are stored as they are.
     */
    protected FragmentP97idPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbarlayout, Button btnNext, Button btnRef, Button buttonSignInByEmail,
            NestedScrollView container, MaterialAutoCompleteTextView inputCountryCode,
            TextInputLayout inputLayoutPhoneNumber, TextInputEditText inputPhoneNumber,
            MaterialToolbar materialtoolbar, LinearLayout phoneContentContainer,
            LinearProgressIndicator progressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.btnNext = btnNext;
        this.btnRef = btnRef;
        this.buttonSignInByEmail = buttonSignInByEmail;
        this.container = container;
        this.inputCountryCode = inputCountryCode;
        this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
        this.inputPhoneNumber = inputPhoneNumber;
        this.materialtoolbar = materialtoolbar;
        this.phoneContentContainer = phoneContentContainer;
        this.progressbar = progressbar;
    }

    public abstract void setInsets(@Nullable InsetData insets);
    public InsetData getInsets() {
        return mInsets;
    }

    public abstract void setView(@Nullable PhoneNumberFragment view);
    public PhoneNumberFragment getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable PhoneNumberViewModel viewModel);
    public PhoneNumberViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentP97idPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding, typed here as this class.
        return ViewDataBinding.<FragmentP97idPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_p97id_phone_number, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentP97idPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no layout parameters are resolved from a container and
        // nothing is attached.
        return ViewDataBinding.<FragmentP97idPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_p97id_phone_number, null, false, component);
    }
    @NonNull
    public static FragmentP97idPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated; the cast assumes that view came from
        // fragment_p97id_phone_number.
        return (FragmentP97idPhoneNumberBinding)bind(component, view, R.layout.fragment_p97id_phone_number);
    }
}

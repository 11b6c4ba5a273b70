/*
 * Defines the binding type for the passcode layout, R.layout.fragment_passcode. It exposes that
 * layout's views as public final fields, holds the bindable PasscodeViewModel, and offers static
 * inflate and bind factories that create a binding from a LayoutInflater or attach one to an
 * existing view. Implementations supply setViewModel; getViewModel only returns the stored field.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel;

public abstract class FragmentPasscodeBinding extends ViewDataBinding {

    /**
     * Set through setViewModel by implementations and read back by getViewModel.
     */
    @Bindable
    protected PasscodeViewModel mViewModel;
    public final AppBarLayout appbarlayout;
    public final Button buttonNext;
    public final TextInputEditText etInput;
    public final LinearProgressIndicator progressBar;
    public final MaterialToolbar toolbar;
    public final Button tvReset;
    public final MaterialTextView tvTitle;

    /**
     * View references are fixed at construction and never reassigned; _localFieldCount is the
     * number of observable slots the implementation tracks.
     */
    protected FragmentPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarlayout, Button buttonNext, TextInputEditText etInput, LinearProgressIndicator progressBar, MaterialToolbar toolbar, Button tvReset, MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonNext = buttonNext;
        this.etInput = etInput;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvReset = tvReset;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable PasscodeViewModel viewModel);

    public @Nullable PasscodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload below takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_passcode under root, attaching it only when attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<FragmentPasscodeBinding>inflateInternal(inflater, R.layout.fragment_passcode, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view is inflated unattached.
        return ViewDataBinding.<FragmentPasscodeBinding>inflateInternal(inflater, R.layout.fragment_passcode, null, false, component);
    }

    public static FragmentPasscodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this view and layout; the view must come from
        // fragment_passcode.
        return (FragmentPasscodeBinding)bind(component, view, R.layout.fragment_passcode);
    }
}

/*
 * Abstract binding for the fragment_pay_passcode layout. It holds eight views as public final
 * fields and the PasscodeViewModel as a bindable field, and leaves setViewModel and the binding
 * logic to a subclass. The static inflate and bind methods get instances from ViewDataBinding by
 * layout id, and use DataBindingUtil's default component when none is given.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.R;

public abstract class FragmentPayPasscodeBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final android.widget.Button buttonNext;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etInput;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final android.widget.Button tvReset;
    /**
     * tvSubtitle is a field in this binding but has no counterpart among the views passed by
     * FragmentPasscodeBindingImpl.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvSubtitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvTitle;
    /**
     * Returned by getViewModel and written by the subclass's setViewModel. It is null until a view
     * model is set.
     */
    @Bindable
    protected com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
     * already located in the inflated layout and are stored unchanged.
     */
    protected FragmentPayPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , android.widget.Button buttonNext
        , com.google.android.material.textfield.TextInputEditText etInput
        , com.google.android.material.progressindicator.LinearProgressIndicator progressBar
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.widget.Button tvReset
        , com.google.android.material.textview.MaterialTextView tvSubtitle
        , com.google.android.material.textview.MaterialTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonNext = buttonNext;
        this.etInput = etInput;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvReset = tvReset;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel viewModel);

    @Nullable
    public com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPayPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot is passed through, so the inflated view is
        // added to root only when it is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding is created, and the result is typed as this class.
        return ViewDataBinding.<FragmentPayPasscodeBinding>inflateInternal(inflater, R.layout.fragment_pay_passcode, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPayPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied to the root view.
        return ViewDataBinding.<FragmentPayPasscodeBinding>inflateInternal(inflater, R.layout.fragment_pay_passcode, null, false, component);
    }
    @NonNull
    public static FragmentPayPasscodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout, using the component given instead of the
        // default.
        return (FragmentPayPasscodeBinding)bind(component, view, R.layout.fragment_pay_passcode);
    }
}

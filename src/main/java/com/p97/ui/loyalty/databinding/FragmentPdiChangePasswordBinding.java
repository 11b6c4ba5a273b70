/*
 * Declares the typed binding for the fragment_pdi_change_password layout: it holds references to
 * the toolbar, the two password fields with their layouts, the hint and caption texts, the
 * progress bar and the next button. It also holds the two bindable variables, the
 * ChangePasswordFragment and its ChangePasswordViewModel. The static inflate and bind methods
 * create an instance by handing this layout's resource id to the ViewDataBinding helpers, and the
 * subclass returned there implements the abstract setters.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because setView and setViewModel must also mark bindings dirty, which only the concrete
 * subclass for this layout knows how to do.
 */
public abstract class FragmentPdiChangePasswordBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor from the views the concrete
     * subclass finds in the inflated layout.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonNext;

    @NonNull
    public final androidx.core.widget.NestedScrollView container;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edittextPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edittextPasswordConfirm;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textinputlayoutPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textinputlayoutPasswordConfirm;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewHint;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewPasswordCaption;

    /**
     * _localFieldCount is passed through to ViewDataBinding, which uses it to size its table of
     * observed fields.
     */
    protected FragmentPdiChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton buttonNext
        , androidx.core.widget.NestedScrollView container
        , com.google.android.material.textfield.TextInputEditText edittextPassword
        , com.google.android.material.textfield.TextInputEditText edittextPasswordConfirm
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , com.google.android.material.progressindicator.LinearProgressIndicator progressbar
        , com.google.android.material.textfield.TextInputLayout textinputlayoutPassword
        , com.google.android.material.textfield.TextInputLayout textinputlayoutPasswordConfirm
        , com.google.android.material.textview.MaterialTextView textviewHint
        , com.google.android.material.textview.MaterialTextView textviewPasswordCaption
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonNext = buttonNext;
        this.container = container;
        this.edittextPassword = edittextPassword;
        this.edittextPasswordConfirm = edittextPasswordConfirm;
        this.materialtoolbar = materialtoolbar;
        this.progressbar = progressbar;
        this.textinputlayoutPassword = textinputlayoutPassword;
        this.textinputlayoutPasswordConfirm = textinputlayoutPasswordConfirm;
        this.textviewHint = textviewHint;
        this.textviewPasswordCaption = textviewPasswordCaption;
    }

    /**
     * Declared here so callers can set the fragment through this type without knowing the concrete
     * subclass.
     */
    public abstract void setView(@Nullable com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordFragment View);
    @Nullable
    public com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordFragment getView() {
        // Returns the last value stored by the subclass's setView, or null if none has been set.
        return mView;
    }

    public abstract void setViewModel(@Nullable com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordViewModel ViewModel);
    @Nullable
    public com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    @Nullable
    protected com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordFragment mView;
    @Bindable
    @Nullable
    protected com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordViewModel mViewModel;
    @NonNull
    public static FragmentPdiChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPdiChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, matching
        // LayoutInflater's own inflate contract.
        return ViewDataBinding.<FragmentPdiChangePasswordBinding>inflateInternal(inflater, com.p97.ui.loyalty.R.layout.fragment_pdi_change_password, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPdiChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPdiChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPdiChangePasswordBinding>inflateInternal(inflater, com.p97.ui.loyalty.R.layout.fragment_pdi_change_password, null, false, component);
    }
    @NonNull
    public static FragmentPdiChangePasswordBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated instead of inflating a new one; the view is
        // expected to be the root of fragment_pdi_change_password.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPdiChangePasswordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the binding looked up for this layout id being this type's subclass.
        return (FragmentPdiChangePasswordBinding)bind(component, view, com.p97.ui.loyalty.R.layout.fragment_pdi_change_password);
    }
}

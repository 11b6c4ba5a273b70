/*
 * Holds the add-gift-card layout's nine views and its bindable AddGiftCardViewModel for a subclass
 * that implements setViewModel and the bindings. The static inflate overloads create
 * fragment_add_gift_card through inflateInternal, and bind attaches to a view already inflated
 * from it. The shorter overloads delegate with DataBindingUtil's default component, so every entry
 * point ends in inflateInternal or the base bind.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.p97.walletui.R;

public abstract class FragmentAddGiftCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button addButton;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout cardNumberInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etCardNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etSecurityCode;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout securityCodeInputLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvTitle;
    /**
     * Protected so the implementing subclass can assign it; getViewModel returns it as is,
     * possibly null.
     */
    @Bindable
    protected com.p97.walletui.prepaidcard.add.AddGiftCardViewModel mViewModel;

    /**
     * This constructor is used by the generated implementations in the databinding module.
     * For custom inflation of this binding from a binding component, @see bind methods.
     */
    protected FragmentAddGiftCardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull android.widget.Button addButton
            , @NonNull com.google.android.material.appbar.AppBarLayout appbarlayout
            , @NonNull com.google.android.material.textfield.TextInputLayout cardNumberInputLayout
            , @NonNull com.google.android.material.textfield.TextInputEditText etCardNumber
            , @NonNull com.google.android.material.textfield.TextInputEditText etSecurityCode
            , @NonNull com.google.android.material.appbar.MaterialToolbar materialtoolbar
            , @NonNull com.google.android.material.progressindicator.LinearProgressIndicator progressBar
            , @NonNull com.google.android.material.textfield.TextInputLayout securityCodeInputLayout
            , @NonNull com.google.android.material.textview.MaterialTextView tvTitle
            ) {
        // The nine views are stored after the base class is set up; the fields are final, so they
        // cannot be replaced after construction.
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.appbarlayout = appbarlayout;
        this.cardNumberInputLayout = cardNumberInputLayout;
        this.etCardNumber = etCardNumber;
        this.etSecurityCode = etSecurityCode;
        this.materialtoolbar = materialtoolbar;
        this.progressBar = progressBar;
        this.securityCodeInputLayout = securityCodeInputLayout;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract because only the implementing binding knows which views depend on the model and how
     * to mark them dirty.
     */
    public abstract void setViewModel(@Nullable com.p97.walletui.prepaidcard.add.AddGiftCardViewModel ViewModel);
    @Nullable
    public com.p97.walletui.prepaidcard.add.AddGiftCardViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentAddGiftCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as for LayoutInflater.inflate; the component is
        // DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddGiftCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is taken as Object; inflateInternal inflates fragment_add_gift_card and
        // returns its binding.
        return androidx.databinding.ViewDataBinding.<FragmentAddGiftCardBinding>inflateInternal(inflater, R.layout.fragment_add_gift_card, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddGiftCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Short form with no parent: the view is inflated detached and gets no layout parameters
        // from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddGiftCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAddGiftCardBinding>inflateInternal(inflater, R.layout.fragment_add_gift_card, null, false, component);
    }
    @NonNull
    public static FragmentAddGiftCardBinding bind(@NonNull android.view.View view) {
        // view must be the root of a fragment_add_gift_card inflation; the base bind finds the
        // binding for that layout id and the result is cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddGiftCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentAddGiftCardBinding)bind(component, view, R.layout.fragment_add_gift_card);
    }
}

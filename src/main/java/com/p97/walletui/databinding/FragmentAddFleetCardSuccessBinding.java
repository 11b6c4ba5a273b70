/*
 * Declares the view fields and the bindable view model for the fleet-card success layout, leaving
 * setViewModel and the binding work to a subclass. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view already
 * inflated from it. The shorter overloads pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.p97.walletui.R;

public abstract class FragmentAddFleetCardSuccessBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button buttonNext;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardContainer;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivCardBackground;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    @Bindable
    protected com.p97.walletui.addfleetcard.success.AddFleetCardSuccessViewModel mViewModel;

    /**
     * This constructor is used by the generated implementations in the databinding module.
     * For custom inflation of this binding from a binding component, @see bind methods.
     */
    protected FragmentAddFleetCardSuccessBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull android.widget.Button buttonNext
            , @NonNull androidx.constraintlayout.widget.ConstraintLayout cardContainer
            , @NonNull com.google.android.material.imageview.ShapeableImageView ivCardBackground
            , @NonNull androidx.core.widget.ContentLoadingProgressBar progressBar
            , @NonNull com.google.android.material.textview.MaterialTextView subtitle
            , @NonNull com.google.android.material.textview.MaterialTextView title
            ) {
        // localFieldCount sizes the base class's table of observed fields; the subclass passes the
        // number of model fields it watches.
        super(bindingComponent, root, localFieldCount);
        this.buttonNext = buttonNext;
        this.cardContainer = cardContainer;
        this.ivCardBackground = ivCardBackground;
        this.progressBar = progressBar;
        this.subtitle = subtitle;
        this.title = title;
    }
    /**
     * getViewModel returns whatever the implementation stored in mViewModel, possibly null.
     */
    public abstract void setViewModel(@Nullable com.p97.walletui.addfleetcard.success.AddFleetCardSuccessViewModel ViewModel);
    @Nullable
    public com.p97.walletui.addfleetcard.success.AddFleetCardSuccessViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentAddFleetCardSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as for LayoutInflater.inflate: root supplies layout
        // parameters and, when attachToRoot is true, becomes the parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddFleetCardSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAddFleetCardSuccessBinding>inflateInternal(inflater, R.layout.fragment_add_fleet_card_success, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddFleetCardSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddFleetCardSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and false: the root view is inflated detached until the caller adds it.
        return androidx.databinding.ViewDataBinding.<FragmentAddFleetCardSuccessBinding>inflateInternal(inflater, R.layout.fragment_add_fleet_card_success, null, false, component);
    }
    @NonNull
    public static FragmentAddFleetCardSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddFleetCardSuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a fragment_add_fleet_card_success inflation; the base bind
        // finds the binding for that layout id and the result is cast to this type.
        return (FragmentAddFleetCardSuccessBinding)bind(component, view, R.layout.fragment_add_fleet_card_success);
    }
}

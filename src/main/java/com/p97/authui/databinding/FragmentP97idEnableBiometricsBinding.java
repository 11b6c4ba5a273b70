/*
 * Declares the view fields and the two bindable variables for the fragment_p97id_enable_biometrics
 * layout. It also offers static inflate and bind factories that obtain the binding for that layout
 * from the data binding library. Subclasses implement setView and setViewModel, which decide how a
 * new variable reaches the views; the getters only return the stored fields.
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

import com.p97.authui.p97identity.bio.BiometricsFragment;
import com.p97.authui.p97identity.bio.BiometricsViewModel;

public abstract class FragmentP97idEnableBiometricsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final android.widget.Button buttonNext;
    @NonNull
    public final android.widget.RelativeLayout enableBiometrics;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;
    @NonNull
    public final com.google.android.material.materialswitch.MaterialSwitch switchEnableBiometrics;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewBiometricsSubtitle;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @Bindable
    protected BiometricsFragment mView;
    @Bindable
    protected BiometricsViewModel mViewModel;
    /**
     * _localFieldCount sizes the base class's table of observed fields. The views arrive already
     * cast from the mapped array by the subclass.
     */
    protected FragmentP97idEnableBiometricsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , android.widget.Button buttonNext
        , android.widget.RelativeLayout enableBiometrics
        , com.google.android.material.progressindicator.LinearProgressIndicator progressbar
        , com.google.android.material.materialswitch.MaterialSwitch switchEnableBiometrics
        , com.google.android.material.textview.MaterialTextView textviewBiometricsSubtitle
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonNext = buttonNext;
        this.enableBiometrics = enableBiometrics;
        this.progressbar = progressbar;
        this.switchEnableBiometrics = switchEnableBiometrics;
        this.textviewBiometricsSubtitle = textviewBiometricsSubtitle;
        this.toolbar = toolbar;
    }
    public abstract void setView(@Nullable BiometricsFragment view);
    @Nullable
    public BiometricsFragment getView() {
        return mView;
    }
    public abstract void setViewModel(@Nullable BiometricsViewModel viewModel);
    @Nullable
    public BiometricsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentP97idEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout resource and returns the binding created for
        // it. attachToRoot follows LayoutInflater rules, so with true the inflated view is added
        // to root.
        return ViewDataBinding.<FragmentP97idEnableBiometricsBinding>inflateInternal(inflater, com.p97.authui.R.layout.fragment_p97id_enable_biometrics, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentP97idEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout params are applied to the
        // root.
        return ViewDataBinding.<FragmentP97idEnableBiometricsBinding>inflateInternal(inflater, com.p97.authui.R.layout.fragment_p97id_enable_biometrics, null, false, component);
    }
    @NonNull
    public static FragmentP97idEnableBiometricsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentP97idEnableBiometricsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view; that view is expected to
        // be the root of fragment_p97id_enable_biometrics.
        return (FragmentP97idEnableBiometricsBinding)bind(component, view, com.p97.authui.R.layout.fragment_p97id_enable_biometrics);
    }
}

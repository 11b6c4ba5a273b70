/*
 * Abstract binding for the tutorial layout. It exposes three buttons, the tab strip, the toolbar
 * and the pager, plus a bindable TutorialViewModel. The static inflate and bind factories all
 * create the binding from R.layout.fragment_tutorial. The overloads without a component pass the
 * default DataBindingUtil component on to the deprecated overloads that take one. A generated
 * subclass supplies the views from the inflated hierarchy and implements setViewModel.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.p97.mfp.R;
import com.p97.mfp.ui.tutorial.TutorialViewModel;

public abstract class FragmentTutorialBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonLogin;
    @NonNull
    public final Button buttonSignUp;
    @NonNull
    public final Button buttonSkipLogin;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ViewPager2 viewpager;
    @Bindable
    protected TutorialViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observer slots. The subclass passes 1
     * here.
     */
    protected FragmentTutorialBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button buttonLogin,
            Button buttonSignUp,
            Button buttonSkipLogin,
            TabLayout tablayout,
            MaterialToolbar toolbar,
            ViewPager2 viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLogin = buttonLogin;
        this.buttonSignUp = buttonSignUp;
        this.buttonSkipLogin = buttonSkipLogin;
        this.tablayout = tablayout;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTutorialBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // With attachToRoot true the inflated layout is added to root, and root still provides the
        // layout params when false.
        return (FragmentTutorialBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_tutorial,
                root,
                attachToRoot,
                component
        );
    }

    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means no parent layout params are applied to the inflated root.
        return (FragmentTutorialBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_tutorial,
                null,
                false,
                component
        );
    }

    public static FragmentTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from fragment_tutorial. The cast holds
        // because that layout maps to this binding type.
        return (FragmentTutorialBinding) bind(component, view, R.layout.fragment_tutorial);
    }

    @Nullable
    public TutorialViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which also marks the viewModel dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable TutorialViewModel viewModel);
}

/*
 * Abstract binding for the twenty-one preferences layout. It exposes ten views, among them two
 * switches inside their rows, a progress indicator, the toolbar and the scroll container, plus
 * bindable fragment and viewmodel variables. The static inflate and bind factories all build the
 * binding from R.layout.fragment_twenty_one_preferences. The overloads without a component forward
 * the default DataBindingUtil component to the deprecated ones. A generated subclass supplies the
 * views and implements both setters.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.mfp.R;
import com.p97.mfp.ui.more.preferences.twentyone.TwentyOnePreferencesFragment;
import com.p97.mfp.ui.more.preferences.twentyone.TwentyOnePreferencesViewModel;

public abstract class FragmentTwentyOnePreferencesBinding extends ViewDataBinding {

    @NonNull
    public final MaterialSwitch alcoholOffersSwitch;
    @NonNull
    public final AppBarLayout appbarlayout;
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final LinearLayout llAlcoholOffers;
    @NonNull
    public final LinearLayout llTobaccoOffers;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final LinearProgressIndicator progress;
    @NonNull
    public final MaterialSwitch tobaccoOffersSwitch;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialTextView transactionsHeadline;
    /**
     * Both variables are written only through the abstract setters, so whether a change refreshes
     * any view depends on the subclass.
     */
    @Bindable
    protected TwentyOnePreferencesFragment mView;
    @Bindable
    protected TwentyOnePreferencesViewModel mViewModel;

    /**
     * Each view argument is stored unchanged. _localFieldCount tells ViewDataBinding how many
     * observed fields the subclass registers.
     */
    protected FragmentTwentyOnePreferencesBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialSwitch alcoholOffersSwitch,
            AppBarLayout appbarlayout,
            CoordinatorLayout container,
            LinearLayout llAlcoholOffers,
            LinearLayout llTobaccoOffers,
            NestedScrollView nestedScrollView,
            LinearProgressIndicator progress,
            MaterialSwitch tobaccoOffersSwitch,
            MaterialToolbar toolbar,
            MaterialTextView transactionsHeadline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alcoholOffersSwitch = alcoholOffersSwitch;
        this.appbarlayout = appbarlayout;
        this.container = container;
        this.llAlcoholOffers = llAlcoholOffers;
        this.llTobaccoOffers = llTobaccoOffers;
        this.nestedScrollView = nestedScrollView;
        this.progress = progress;
        this.tobaccoOffersSwitch = tobaccoOffersSwitch;
        this.toolbar = toolbar;
        this.transactionsHeadline = transactionsHeadline;
    }

    /**
     * Delegates with the default component and keeps the caller's root and attach choice.
     */
    public static FragmentTwentyOnePreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTwentyOnePreferencesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // attachToRoot true adds the inflated layout to root; with false, root only provides
        // layout params.
        return (FragmentTwentyOnePreferencesBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_twenty_one_preferences,
                root,
                attachToRoot,
                component
        );
    }

    public static FragmentTwentyOnePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTwentyOnePreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return (FragmentTwentyOnePreferencesBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_twenty_one_preferences,
                null,
                false,
                component
        );
    }

    public static FragmentTwentyOnePreferencesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTwentyOnePreferencesBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from this layout. The cast holds because
        // the layout maps to this binding type.
        return (FragmentTwentyOnePreferencesBinding) bind(component, view, R.layout.fragment_twenty_one_preferences);
    }

    @Nullable
    public TwentyOnePreferencesFragment getView() {
        return mView;
    }

    /**
     * Implemented by the subclass, which decides whether storing the fragment triggers a rebind.
     */
    public abstract void setView(@Nullable TwentyOnePreferencesFragment view);

    @Nullable
    public TwentyOnePreferencesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which decides whether a new viewmodel marks views dirty.
     */
    public abstract void setViewModel(@Nullable TwentyOnePreferencesViewModel viewModel);
}

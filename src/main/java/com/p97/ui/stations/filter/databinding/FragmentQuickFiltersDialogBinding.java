/*
 * Holds typed, non-null references to the views of the quick-filters dialog layout, plus the
 * FilterViewModel variable that drives them. An instance comes either from inflating
 * R.layout.fragment_quick_filters_dialog through an inflate overload or from wrapping an already
 * inflated view with bind, and both routes go through ViewDataBinding with that layout id. The
 * subclass supplies setViewModel, which must store into mViewModel so that getViewModel and the
 * binding logic see the same object.
 */
package com.p97.ui.stations.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.stations.filter.FilterViewModel;
import com.p97.ui.stations.filter.R;

public abstract class FragmentQuickFiltersDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDone;

    @NonNull
    public final Button btnReset;

    @NonNull
    public final ChipGroup cgFuels;

    @NonNull
    public final ChipGroup cgServices;

    @NonNull
    public final ChipGroup cgStationBrands;

    @NonNull
    public final ConstraintLayout clButtons;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final MaterialTextView tvFuels;

    @NonNull
    public final MaterialTextView tvServices;

    @NonNull
    public final MaterialTextView tvStationBrands;

    @NonNull
    public final View viewMargin;

    /**
     * Read by the subclass when it rebinds; stays null until setViewModel is called, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected FilterViewModel mViewModel;

    /**
     * The subclass hands in each view once and it is kept in a final field; _localFieldCount tells
     * the base class how many observable fields this binding tracks.
     */
    protected FragmentQuickFiltersDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnDone, Button btnReset, ChipGroup cgFuels,
        ChipGroup cgServices, ChipGroup cgStationBrands, ConstraintLayout clButtons,
        NestedScrollView nestedScrollView, MaterialTextView tvFuels, MaterialTextView tvServices,
        MaterialTextView tvStationBrands, View viewMargin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.btnReset = btnReset;
        this.cgFuels = cgFuels;
        this.cgServices = cgServices;
        this.cgStationBrands = cgStationBrands;
        this.clButtons = clButtons;
        this.nestedScrollView = nestedScrollView;
        this.tvFuels = tvFuels;
        this.tvServices = tvServices;
        this.tvStationBrands = tvStationBrands;
        this.viewMargin = viewMargin;
    }

    public abstract void setViewModel(@Nullable FilterViewModel viewModel);

    @Nullable
    public FilterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentQuickFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers without a custom component need only the
        // inflater, parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuickFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type parameter assumes the layout id always yields this binding type; root supplies
        // layout parameters, and attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.<FragmentQuickFiltersDialogBinding>inflateInternal(inflater, R.layout.fragment_quick_filters_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuickFiltersDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuickFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false for attaching, so the inflated view stays detached and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<FragmentQuickFiltersDialogBinding>inflateInternal(inflater, R.layout.fragment_quick_filters_dialog, null, false, component);
    }

    public static FragmentQuickFiltersDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuickFiltersDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind looks the binding up by layout id; the cast assumes the view was inflated
        // from this layout.
        return (FragmentQuickFiltersDialogBinding)bind(component, view, R.layout.fragment_quick_filters_dialog);
    }
}

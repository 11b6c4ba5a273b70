/*
 * Completes the quick-filters dialog binding by collecting its views, tracking changes in a bit
 * set and pushing FilterViewModel data into the chip groups on rebind. setViewModel and updates to
 * the view model's filters LiveData each set a dirty bit and request a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the views those bits cover. The
 * filters LiveData is registered as observed field 0, so its updates return through onFieldChange.
 */
package com.p97.ui.stations.filter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.stations.filter.BR;
import com.p97.ui.stations.filter.R;

public class FragmentQuickFiltersDialogBindingImpl extends FragmentQuickFiltersDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id: view_margin lands in slot 10 and
        // nested_scroll_view in slot 11 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_margin, 10);
        sViewsWithIds.put(R.id.nested_scroll_view, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentQuickFiltersDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, indices 0 to 11, with the root and every bound or
        // id-mapped view before the private constructor sorts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentQuickFiltersDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Views found by tag have their tags cleared once placed; slots 10 and 11 were found by id
        // and are skipped.
        this.btnDone.setTag(null);
        this.btnReset.setTag(null);
        this.cgFuels.setTag(null);
        this.cgServices.setTag(null);
        this.cgStationBrands.setTag(null);
        this.clButtons.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFuels.setTag(null);
        this.tvServices.setTag(null);
        this.tvStationBrands.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, and because every mask in executeBindings includes it, the
        // first pass also reads the view model and registers the filters LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone still enters
                // every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false, so the caller knows the variable does not belong here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.stations.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.stations.filter.FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a view model swap and selects both the selection-mode branch (mask
            // 0x6) and the chip-group branch (mask 0x7).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilters((androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilters(androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters> ViewModelFilters, int fieldId) {
        // Only a whole-value change, reported as BR._all, sets bit 0x1; returning true tells the
        // base class to schedule a rebind, which refreshes the three chip groups.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and cleared under the lock, a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.stations.filter.FilterViewModel viewModel = mViewModel;
        com.p97.stations.data.repository.Filters viewModelFiltersGetValue = null;
        boolean viewModelGetFuelBrandsMultiSelection = false;
        androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters> viewModelFilters = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the value stays false, so the negation gives true and
                // cgFuels becomes single-selection; a view model returning true gives false, which
                // allows several fuel chips.
                if (viewModel != null) {
                    // read viewModel.getFuelBrandsMultiSelection()
                    viewModelGetFuelBrandsMultiSelection = viewModel.getFuelBrandsMultiSelection();
                }

                // read !viewModel.getFuelBrandsMultiSelection()
                viewModelGetFuelBrandsMultiSelection = !viewModelGetFuelBrandsMultiSelection;
            }

                // Read whenever any bit is set, so the slot-0 LiveData registration follows a new
                // view model and is cleared when viewModel is null.
                if (viewModel != null) {
                    // read viewModel.getFilters()
                    viewModelFilters = viewModel.getFilters();
                }
            updateLiveDataRegistration(0, viewModelFilters);


            if (viewModelFilters != null) {
                // read viewModel.filters.getValue()
                viewModelFiltersGetValue = viewModelFilters.getValue();
            }
        }
        // Runs only on full invalidation: labels go through the translate adapter, and the
        // services group and button bar get system-window inset handling.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.btnDone, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnReset, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.cgServices, false, false, false, true, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.clButtons, false, false, false, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvFuels, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvServices, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvStationBrands, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cgFuels.setSingleSelection(viewModelGetFuelBrandsMultiSelection);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each chip group is rebuilt from the current Filters value, which is null when the
            // view model is null or the LiveData holds no value yet.
            com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.fuelsChipGroup(this.cgFuels, viewModelFiltersGetValue, viewModel);
            com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.servicesChipGroup(this.cgServices, viewModelFiltersGetValue, viewModel);
            com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.sortByChipGroup(this.cgStationBrands, viewModelFiltersGetValue, viewModel, false, false, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the filter bottom sheet to a FilterViewModel: it keeps the fuels, services and sort-by
 * chip groups and the favourite chip in step with the view model's filters LiveData, and on the
 * first pass applies window insets and translation to the static views. Changes are recorded as
 * bits in mDirtyFlags under a lock, requestRebind schedules a pass, and executeBindings snapshots
 * the bits, clears them and runs only the blocks those bits select. The filters LiveData is
 * watched through observable slot 0, so a new filters value sets bit 0x1 and leads to another
 * pass.
 */
package com.p97.ui.stations.filter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.p97.stations.data.repository.Filters;
import com.p97.ui.stations.filter.BR;
import com.p97.ui.stations.filter.BottomSheetDialogFragmentFilter;
import com.p97.ui.stations.filter.FilterViewModel;
import com.p97.ui.stations.filter.R;

public class BottomsheetdialogfragmentFilterBindingImpl extends BottomsheetdialogfragmentFilterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by id rather than by binding tag go to slots 15 to 18 of the bindings array; the
   * other slots up to 14 are filled from tags.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearlayout_content, 15);
    sViewsWithIds.put(R.id.nestedscrollview, 16);
    sViewsWithIds.put(R.id.chipgroup_sort_by_favorite, 17);
    sViewsWithIds.put(R.id.snackbar_container, 18);
  }

  @NonNull
  private final View mboundView11;

  public BottomsheetdialogfragmentFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the size of the bindings array, one slot per view index 0 to 18 read by the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private BottomsheetdialogfragmentFilterBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast takes a view from its fixed slot, so a view of another type at a slot fails here
    // with ClassCastException; the 1 is the number of observable slots.
    super(bindingComponent, root, 1, ((com.google.android.material.appbar.AppBarLayout) bindings[1]), ((android.widget.Button) bindings[14]), ((android.widget.Button) bindings[13]), ((com.google.android.material.chip.Chip) bindings[4]), ((com.google.android.material.chip.ChipGroup) bindings[8]), ((com.google.android.material.chip.ChipGroup) bindings[10]), ((com.google.android.material.chip.ChipGroup) bindings[6]), ((com.google.android.material.chip.ChipGroup) bindings[17]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[12]), ((android.widget.LinearLayout) bindings[15]), ((com.google.android.material.appbar.MaterialToolbar) bindings[2]), ((androidx.core.widget.NestedScrollView) bindings[16]), ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]), ((android.widget.FrameLayout) bindings[18]), ((com.google.android.material.textview.MaterialTextView) bindings[7]), ((com.google.android.material.textview.MaterialTextView) bindings[9]), ((com.google.android.material.textview.MaterialTextView) bindings[5]), ((com.google.android.material.textview.MaterialTextView) bindings[3]));
    // Binding tags are cleared once the views are mapped; setRootTag then tags the root so the
    // binding can be found from it.
    this.appBarLayout.setTag(null);
    this.buttonDone.setTag(null);
    this.buttonReset.setTag(null);
    this.chipSortByFavorite.setTag(null);
    this.chipgroupFuels.setTag(null);
    this.chipgroupServices.setTag(null);
    this.chipgroupSortBy.setTag(null);
    this.layoutSetAsHome.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView11 = (android.view.View) bindings[11];
    this.mboundView11.setTag(null);
    this.rootView.setTag(null);
    this.textviewCategoryFuels.setTag(null);
    this.textviewServices.setTag(null);
    this.textviewSortBy.setTag(null);
    this.textviewSortByFavorite.setTag(null);
    setRootTag(root);
    // Schedules the first pass with flag 0x8, which runs both the one-time setup and the filters
    // block.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x8 alone is enough because both masks tested in executeBindings,
      // 0xd and 0x8, include it.
      mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // Ids are compared with this module's BR; any other id returns false and the value is ignored.
    if (BR.view == variableId) {
      setView((com.p97.ui.stations.filter.BottomSheetDialogFragmentFilter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.p97.ui.stations.filter.FilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable BottomSheetDialogFragmentFilter View) {
    // Only stored: no dirty bit is set and no rebind is requested, and no binding in
    // executeBindings reads mView.
    this.mView = View;
  }

  @Override
  public void setViewModel(@Nullable FilterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 falls inside the 0xd mask, so the next pass rereads the filters from the new view
      // model and moves the LiveData registration to it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only slot, registered in executeBindings for viewModel.getFilters(); any other
    // slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFilters((androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFilters(LiveData<Filters> ViewModelFilters, int fieldId) {
    // LiveData changes arrive with BR._all, so only that id marks bit 0x1; returning true asks the
    // base class for a rebind.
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
      // Taking and clearing the bits inside the lock means a change arriving during this pass sets
      // fresh bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field com.p97.ui.stations.filter.FilterViewModel.filters
    androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters> viewModelFilters = null;
    // variable for boolean sortByFavorite
    boolean sortByFavorite = false;
    // field com.p97.stations.data.repository.Filters.sortByFavoriteFilter
    com.p97.stations.data.repository.Filters.Filter<java.lang.String> viewModelFiltersSortByFavoriteFilter = null;
    // variable for com.p97.stations.data.repository.Filters viewModelFiltersValue
    com.p97.stations.data.repository.Filters viewModelFiltersValue = null;
    // variable for com.p97.ui.stations.filter.FilterViewModel viewModel
    com.p97.ui.stations.filter.FilterViewModel viewModel = mViewModel;

    // 0xd is 0x1 | 0x4 | 0x8, so a new filters value, a new view model or a full invalidate all
    // reread the filters. For example after setViewModel the bits are 0x4, 0x4 & 0xd is 4, so this
    // block runs and the 0x8 block is skipped.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read com.p97.ui.stations.filter.FilterViewModel.filters
          viewModelFilters = viewModel.getFilters();
        }
        // Runs even when viewModel is null, so setting null drops the observer from the previous
        // LiveData instead of leaving it attached.
        updateLiveDataRegistration(0, viewModelFilters);


        // Each step from viewModel to filters to value to sortByFavoriteFilter may be null; a null
        // anywhere leaves sortByFavorite false and viewModelFiltersValue null for the adapters.
        if (viewModelFilters != null) {
          // read com.p97.ui.stations.filter.FilterViewModel.filters.getValue()
          viewModelFiltersValue = viewModelFilters.getValue();
        }


        if (viewModelFiltersValue != null) {
          // read com.p97.ui.stations.filter.FilterViewModel.filters.getValue().getSortByFavoriteFilter()
          viewModelFiltersSortByFavoriteFilter = viewModelFiltersValue.getSortByFavoriteFilter();
        }


        if (viewModelFiltersSortByFavoriteFilter != null) {
          // read com.p97.ui.stations.filter.FilterViewModel.filters.getValue().getSortByFavoriteFilter().getValue()
          sortByFavorite = viewModelFiltersSortByFavoriteFilter.getValue();
        }
    }
    // Only a full invalidate sets 0x8, so insets and translation are applied once per
    // invalidateAll, not on each filters change.
    if ((dirtyFlags & 0x8L) != 0) {

      com.google.android.material.appbar.AppBarLayout appBarLayout1 = this.appBarLayout;
      // Each applySystemWindows call here passes its own fixed combination of the eight boolean
      // flags; the root's differs from the others'.
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(appBarLayout1, false, true, false, false, false, false, false, false);
      android.widget.Button buttonDone1 = this.buttonDone;
      com.p97.i18n.BindingAdaptersKt.translate(buttonDone1, true);
      android.widget.Button buttonReset1 = this.buttonReset;
      com.p97.i18n.BindingAdaptersKt.translate(buttonReset1, true);
      com.google.android.material.chip.Chip chipSortByFavorite1 = this.chipSortByFavorite;
      com.p97.i18n.BindingAdaptersKt.translate(chipSortByFavorite1, true);
      com.google.android.material.chip.ChipGroup chipgroupServices1 = this.chipgroupServices;
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(chipgroupServices1, false, false, false, true, false, false, false, false);
      androidx.constraintlayout.widget.ConstraintLayout layoutSetAsHome1 = this.layoutSetAsHome;
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(layoutSetAsHome1, false, false, false, true, false, false, false, false);
      com.google.android.material.appbar.MaterialToolbar materialtoolbar1 = this.materialtoolbar;
      com.p97.i18n.BindingAdaptersKt.translate(materialtoolbar1, true);
      android.view.View mboundView111 = this.mboundView11;
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(mboundView111, false, false, false, true, false, false, false, false);
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorlayout1 = this.rootView;
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(coordinatorlayout1, true, false, true, false, false, false, false, false);
      com.google.android.material.textview.MaterialTextView textviewCategoryFuels1 = this.textviewCategoryFuels;
      com.p97.i18n.BindingAdaptersKt.translate(textviewCategoryFuels1, true);
      com.google.android.material.textview.MaterialTextView textviewServices1 = this.textviewServices;
      com.p97.i18n.BindingAdaptersKt.translate(textviewServices1, true);
      com.google.android.material.textview.MaterialTextView textviewSortBy1 = this.textviewSortBy;
      com.p97.i18n.BindingAdaptersKt.translate(textviewSortBy1, true);
      com.google.android.material.textview.MaterialTextView textviewSortByFavorite1 = this.textviewSortByFavorite;
      com.p97.i18n.BindingAdaptersKt.translate(textviewSortByFavorite1, true);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Set on every filters pass, so a null anywhere in the chain above unchecks the favourite
      // chip.
      CompoundButtonBindingAdapter.setChecked(this.chipSortByFavorite, sortByFavorite);
      com.google.android.material.chip.ChipGroup chipgroupFuels1 = this.chipgroupFuels;
      com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.hideIfEmptyFuelsFilter(chipgroupFuels1, viewModelFiltersValue);
      com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.fuelsChipGroup(chipgroupFuels1, viewModelFiltersValue, viewModel);
      com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.servicesChipGroup(this.chipgroupServices, viewModelFiltersValue, viewModel);
      com.google.android.material.chip.ChipGroup chipgroupSortBy1 = this.chipgroupSortBy;
      // The same view model instance goes to each chip-group adapter with the snapshot of its
      // filters; both may be null.
      com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.sortByChipGroup(chipgroupSortBy1, viewModelFiltersValue, viewModel, false, false, true);
      com.google.android.material.textview.MaterialTextView textviewCategoryFuels1 = this.textviewCategoryFuels;
      // The fuels heading uses the same hide call and value as chipgroupFuels, so the two are
      // shown or hidden together.
      com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.hideIfEmptyFuelsFilter(textviewCategoryFuels1, viewModelFiltersValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.filters
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}

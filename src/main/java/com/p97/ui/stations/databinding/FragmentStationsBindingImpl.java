/*
 * Keeps the stations screen's views in step with a StationsViewModel and a StationsFragment. The
 * constructor looks each view up once. Nine LiveData sources under local ids 0 to 8, the two
 * variables and a full-refresh request each own one bit in mDirtyFlags; setters and onFieldChange
 * only set bits and ask for a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads and re-registers only the LiveData whose bits are set, and pushes visibility and
 * adapter calls to the matching views. Five click listeners carry ids 1 to 5 into
 * _internalCallbackOnClick, which calls whatever view model or fragment is set at click time.
 */
package com.p97.ui.stations.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.p97.i18n.utils.LocalizationUtilsKt;
import com.p97.location.PermissionStatus;
import com.p97.location.data.GPSStatus;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.stations.BR;
import com.p97.ui.stations.R;
import com.p97.ui.stations.StationsViewModel;
import com.p97.ui.stations.bindingadapters.MapBindingAdapters;
import com.p97.uiutils.InsetsBindingAdapter;

import java.util.List;

public class FragmentStationsBindingImpl extends FragmentStationsBinding implements com.p97.ui.stations.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have no binding expression to array slots 23 to 34, so
     * mapBindings places them after the 23 views in slots 0 to 22; sIncludes stays null because no
     * included layouts are mapped.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.snackbar_container, 23);
        sViewsWithIds.put(R.id.container, 24);
        sViewsWithIds.put(R.id.coordinator, 25);
        sViewsWithIds.put(R.id.constraintlayout_empty, 26);
        sViewsWithIds.put(R.id.control_bar_empty, 27);
        sViewsWithIds.put(R.id.constraintlayout_location, 28);
        sViewsWithIds.put(R.id.control_bar_location, 29);
        sViewsWithIds.put(R.id.control_bar, 30);
        sViewsWithIds.put(R.id.tv_location_count, 31);
        sViewsWithIds.put(R.id.stores_list, 32);
        sViewsWithIds.put(R.id.btn_show_filters, 33);
        sViewsWithIds.put(R.id.rv_search_results, 34);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that take binding expressions but have no field in the parent binding are held here,
     * each named after its slot in the bindings array.
     */
    private final android.widget.LinearLayout mboundView1;
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView14;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.Button mboundView8;
    /**
     * Each listener wraps this binding with a fixed id from 1 to 5, and that id alone selects the
     * branch taken in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentStationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills a 35-slot array, one slot for each view
        // this binding touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentStationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed LiveData slots, and it must match the ids 0 to 8 used by
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.ImageButton) bindings[33]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[17]
            , (com.google.android.material.chip.Chip) bindings[19]
            , (com.google.android.material.chip.Chip) bindings[18]
            , (com.google.android.material.chip.Chip) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.search.SearchBar) bindings[16]
            , (com.google.android.material.search.SearchView) bindings[21]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.p97.ui.stations.widgets.RoundCornerLayout) bindings[9]
            , (android.widget.TextView) bindings[31]
            );
        // Slots 0 to 22 were found through view tags, so every one of them has its tag cleared
        // here once it has been looked up.
        this.appBarLayout.setTag(null);
        this.btnShowList.setTag(null);
        this.btnShowMap.setTag(null);
        this.chipFavorites.setTag(null);
        this.chipFuels.setTag(null);
        this.chipServices.setTag(null);
        this.chipStationBrands.setTag(null);
        this.emptyText.setTag(null);
        this.emptyTitle.setTag(null);
        this.locationBtn.setTag(null);
        this.locationBtn2.setTag(null);
        this.locationText.setTag(null);
        this.locationTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.progressbar.setTag(null);
        this.rvStationsHorizontal.setTag(null);
        this.searchBar.setTag(null);
        this.searchView.setTag(null);
        this.storesListLayout.setTag(null);
        // Attaches this binding to the root view, so code that holds only the root can find the
        // binding again.
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.ui.stations.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.p97.ui.stations.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.p97.ui.stations.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.p97.ui.stations.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.p97.ui.stations.generated.callback.OnClickListener(this, 3);
        // Runs last, after every view and listener field is assigned, so the first binding pass
        // finds nothing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x800 bit is part of every mask in executeBindings,
                // so it alone selects every block, and any bits already pending add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any set bit, including 0x200 from setView alone, even though
            // executeBindings then does no view work for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id that is neither BR.view nor BR.viewModel, which tells the caller
        // that this layout has no such variable.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.stations.StationsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.stations.StationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(com.p97.ui.stations.StationsFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x200 is outside the 0xdff mask, so a new fragment causes no view updates; the
            // fragment is only read when a click arrives.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.p97.ui.stations.StationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every data mask, so a new view model makes each LiveData be fetched
            // again and moves every observer from the old sources to the new ones.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local id of the LiveData that changed to its handler, and the handler sets that
        // source's bit; a true result makes the base class schedule a rebind, while unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChipStationBrandsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLocationPermissionGrantedLiveData((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelListMode((androidx.lifecycle.MutableLiveData<com.p97.ui.stations.StationsViewModel.ViewListMode>) object, fieldId);
            case 3 :
                return onChangeViewModelSuggestionsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLocationPermissionGrantedLiveData1((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelStations((androidx.lifecycle.LiveData<java.util.List<com.p97.stations.data.network.response.gasstation.Station>>) object, fieldId);
            case 6 :
                return onChangeViewModelLocationPermissionStatus((androidx.lifecycle.LiveData<com.p97.location.PermissionStatus>) object, fieldId);
            case 7 :
                return onChangeViewModelGpsStatus((androidx.lifecycle.LiveData<com.p97.location.data.GPSStatus>) object, fieldId);
            case 8 :
                return onChangeViewModelInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChipStationBrandsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChipStationBrandsVisible, int fieldId) {
        // LiveData reports every change as BR._all, so only that id marks the source dirty; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLocationPermissionGrantedLiveData(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsLocationPermissionGrantedLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListMode(androidx.lifecycle.MutableLiveData<com.p97.ui.stations.StationsViewModel.ViewListMode> ViewModelListMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSuggestionsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the same isLocationPermissionGrantedLiveData source as id 1, but under its own bit
     * 0x10. That bit drives only the permission prompt's visibility, while 0x2 drives the list
     * adapters.
     */
    private boolean onChangeViewModelIsLocationPermissionGrantedLiveData1(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsLocationPermissionGrantedLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStations(androidx.lifecycle.LiveData<java.util.List<com.p97.stations.data.network.response.gasstation.Station>> ViewModelStations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationPermissionStatus(androidx.lifecycle.LiveData<com.p97.location.PermissionStatus> ViewModelLocationPermissionStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGpsStatus(androidx.lifecycle.LiveData<com.p97.location.data.GPSStatus> ViewModelGpsStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them inside the lock. A change that arrives
            // while this pass runs sets fresh bits and triggers another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.stations.StationsFragment view = mView;
        StationsViewModel viewModel = mViewModel;
        MediatorLiveData<Boolean> locationPermissionGranted = null;
        MutableLiveData<StationsViewModel.ViewListMode> listMode = null;
        LiveData<List<Station>> stations = null;
        LiveData<Boolean> inProgress = null;
        LiveData<GPSStatus> gpsStatus = null;
        LiveData<PermissionStatus> locationPermissionStatus = null;
        // These defaults stand when viewModel is null. Every LiveData then stays null, the
        // adapters get nulls, and the values derived below become brand chip GONE, horizontal list
        // GONE, progress INVISIBLE, suggestion bar GONE and permission prompt VISIBLE.
        int chipStationBrandsVisibility = 0;
        int stationsHorizontalVisibility = 0;
        int inProgressVisibility = 0;
        int suggestionsLoadingVisibility = 0;
        int permissionDeniedVisibility = 0;
        // 0xdff covers every bit except 0x200. For example, if a stations change sets only 0x20,
        // this test passes: the 0xd26, 0xde6 and 0xde4 fetch blocks run, and the 0xc01, 0xc08 and
        // 0xc10 blocks are skipped, so the brand chip, suggestion bar and permission prompt keep
        // their last visibility.
        if ((dirtyFlags & 0xdffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<Boolean> chipStationBrandsVisible = null;
                if (viewModel != null) {
                    chipStationBrandsVisible = viewModel.getChipStationBrandsVisible();
                }
                // Re-registering on each pass moves the observer for slot 0 onto whichever
                // LiveData the current view model returns; passing null drops the observation for
                // that slot.
                updateLiveDataRegistration(0, chipStationBrandsVisible);
                // safeUnbox turns a null Boolean into false, so a missing view model or a LiveData
                // with no value yet hides the chip.
                boolean brandsVisible = ViewDataBinding.safeUnbox(chipStationBrandsVisible != null ? chipStationBrandsVisible.getValue() : null);
                // The higher bits, from 0x1000 upward, record which side of each visibility choice
                // was taken on this pass, and they only change the local copy.
                dirtyFlags |= brandsVisible ? 0x200000L : 0x100000L;
                chipStationBrandsVisibility = brandsVisible ? View.VISIBLE : View.GONE;
            }
            // The permission LiveData is also fetched when stations, list mode or progress change
            // (0x20, 0x4, 0x100). The 0xd26 adapter calls below take it as an argument and would
            // otherwise receive null.
            if ((dirtyFlags & 0xd26L) != 0) {
                if (viewModel != null) {
                    locationPermissionGranted = viewModel.isLocationPermissionGrantedLiveData();
                }
                updateLiveDataRegistration(1, locationPermissionGranted);
                if ((dirtyFlags & 0xc02L) != 0 && locationPermissionGranted != null) {
                    locationPermissionGranted.getValue();
                }
            }
            // Stations, progress and list mode are fetched together because most of the adapters
            // below take all three. The mask also includes the GPS and permission-status bits, so
            // the location buttons get fresh sources when only those change.
            if ((dirtyFlags & 0xde6L) != 0) {
                if (viewModel != null) {
                    listMode = viewModel.getListMode();
                    stations = viewModel.getStations();
                    inProgress = viewModel.getInProgress();
                }
                updateLiveDataRegistration(2, listMode);
                updateLiveDataRegistration(5, stations);
                updateLiveDataRegistration(8, inProgress);
                if ((dirtyFlags & 0xc04L) != 0) {
                    // Compares enum references, so a null list mode or any mode other than
                    // HORIZONTAL hides the horizontal list.
                    boolean horizontal = (listMode != null ? listMode.getValue() : null) == StationsViewModel.ViewListMode.HORIZONTAL;
                    dirtyFlags |= horizontal ? 0x8000L : 0x4000L;
                    stationsHorizontalVisibility = horizontal ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xc20L) != 0 && stations != null) {
                    stations.getValue();
                }
                if ((dirtyFlags & 0xd00L) != 0) {
                    boolean loading = ViewDataBinding.safeUnbox(inProgress != null ? inProgress.getValue() : null);
                    dirtyFlags |= loading ? 0x80000L : 0x40000L;
                    // INVISIBLE rather than GONE keeps the progress bar's layout space, so the
                    // views around it do not shift while loading toggles.
                    inProgressVisibility = loading ? View.VISIBLE : View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                MutableLiveData<Boolean> suggestionsLoading = null;
                if (viewModel != null) {
                    suggestionsLoading = viewModel.getSuggestionsLoading();
                }
                updateLiveDataRegistration(3, suggestionsLoading);
                boolean suggestionsShown = ViewDataBinding.safeUnbox(suggestionsLoading != null ? suggestionsLoading.getValue() : null);
                dirtyFlags |= suggestionsShown ? 0x20000L : 0x10000L;
                suggestionsLoadingVisibility = suggestionsShown ? View.VISIBLE : View.GONE;
            }
            // Fetched again under slot 4, so that a change reported through bit 0x10 recomputes
            // only the prompt's visibility.
            if ((dirtyFlags & 0xc10L) != 0) {
                MediatorLiveData<Boolean> locationPermissionGrantedForPrompt = null;
                if (viewModel != null) {
                    locationPermissionGrantedForPrompt = viewModel.isLocationPermissionGrantedLiveData();
                }
                updateLiveDataRegistration(4, locationPermissionGrantedForPrompt);
                // the permission prompt is shown only while location access is not granted
                boolean permissionDenied = !ViewDataBinding.safeUnbox(locationPermissionGrantedForPrompt != null ? locationPermissionGrantedForPrompt.getValue() : null);
                dirtyFlags |= permissionDenied ? 0x2000L : 0x1000L;
                permissionDeniedVisibility = permissionDenied ? View.VISIBLE : View.GONE;
            }
            // Permission status and GPS status feed only the two location-button adapters, whose
            // masks 0xde4 and 0xde0 include bits 0x40 and 0x80.
            if ((dirtyFlags & 0xde4L) != 0) {
                if (viewModel != null) {
                    locationPermissionStatus = viewModel.getLocationPermissionStatus();
                    gpsStatus = viewModel.getGpsStatus();
                }
                updateLiveDataRegistration(6, locationPermissionStatus);
                updateLiveDataRegistration(7, gpsStatus);
                if ((dirtyFlags & 0xc40L) != 0 && locationPermissionStatus != null) {
                    locationPermissionStatus.getValue();
                }
                if ((dirtyFlags & 0xc80L) != 0 && gpsStatus != null) {
                    gpsStatus.getValue();
                }
            }
        }
        // One-time setup that runs only on a full refresh (bit 0x800), because insets, text
        // translation, click listeners and hints depend on no observed data.
        if ((dirtyFlags & 0x800L) != 0) {
            InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnShowList, true);
            this.btnShowList.setOnClickListener(mCallback4);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnShowMap, true);
            this.btnShowMap.setOnClickListener(mCallback5);
            com.p97.i18n.BindingAdaptersKt.translate(this.chipFavorites, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.chipFuels, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.chipServices, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.chipStationBrands, true);
            this.locationBtn.setOnClickListener(mCallback3);
            this.locationBtn2.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.locationText, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.locationTitle, true);
            this.mboundView8.setOnClickListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView8, true);
            // The hint text is read from resources and then passed through getLocalizedString
            // before it is set, for both the search bar and the search view.
            this.searchBar.setHint(LocalizationUtilsKt.getLocalizedString(this.searchBar.getResources().getString(R.string.pzv5_search_placeholder)));
            this.searchView.setHint(LocalizationUtilsKt.getLocalizedString(this.searchView.getResources().getString(R.string.pzv5_map_search_label)));
        }
        // The adapters receive the LiveData objects, not their values, and each adapter reads what
        // it needs; the mask matches the set of sources they take.
        if ((dirtyFlags & 0xd26L) != 0) {
            MapBindingAdapters.horizontalStationsList(this.btnShowList, stations, inProgress, listMode, locationPermissionGranted);
            MapBindingAdapters.horizontalStationsList(this.rvStationsHorizontal, stations, inProgress, listMode, locationPermissionGranted);
            MapBindingAdapters.verticalStationsBottomSheet(this.storesListLayout, stations, inProgress, listMode, locationPermissionGranted);
        }
        if ((dirtyFlags & 0xd24L) != 0) {
            // btnShowMap takes no permission source, so its mask 0xd24 leaves out the permission
            // bit 0x2.
            MapBindingAdapters.verticalStationsBottomList(this.btnShowMap, stations, inProgress, listMode);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.chipStationBrands.setVisibility(chipStationBrandsVisibility);
        }
        // Both empty-state texts depend only on the stations list, so they are refreshed only for
        // bit 0x20, a new view model or a full refresh.
        if ((dirtyFlags & 0xc20L) != 0) {
            MapBindingAdapters.listEmptyStateSubtitle(this.emptyText, stations);
            MapBindingAdapters.listEmptyStateTitle(this.emptyTitle, stations);
        }
        if ((dirtyFlags & 0xde4L) != 0) {
            // The location button also depends on GPS and permission status, so this runs for any
            // of stations, progress, list mode, GPS, permission status, view model or full
            // refresh.
            MapBindingAdapters.horizontalModeLocationButton(this.locationBtn, stations, inProgress, listMode, gpsStatus, locationPermissionStatus);
        }
        if ((dirtyFlags & 0xde0L) != 0) {
            // The empty-state location button ignores list mode, so its mask 0xde0 leaves out bit
            // 0x4.
            MapBindingAdapters.buttonEmptyState(this.locationBtn2, stations, inProgress, gpsStatus, locationPermissionStatus);
        }
        if ((dirtyFlags & 0xd20L) != 0) {
            // The empty-state container depends on stations and progress only.
            MapBindingAdapters.listEmptyState(this.mboundView1, stations, inProgress);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.mboundView14.setVisibility(inProgressVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Uses permissionDeniedVisibility, computed from slot 4, so this prompt follows the
            // inverse of the granted flag.
            this.mboundView5.setVisibility(permissionDeniedVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.progressbar.setVisibility(suggestionsLoadingVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.rvStationsHorizontal.setVisibility(stationsHorizontalVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.p97.ui.stations.StationsViewModel vm = mViewModel;
                if (vm != null) {
                    vm.showMyPosition();
                }
                break;
            }
            case 2: {
                com.p97.ui.stations.StationsFragment view = mView;
                if (view != null) {
                    view.tryAccessLocation();
                }
                break;
            }
            case 3: {
                com.p97.ui.stations.StationsViewModel vm = mViewModel;
                if (vm != null) {
                    vm.showMyPosition();
                }
                break;
            }
            case 4: {
                com.p97.ui.stations.StationsViewModel vm = mViewModel;
                if (vm != null) {
                    vm.setVerticalListMode();
                }
                break;
            }
            case 5: {
                com.p97.ui.stations.StationsViewModel vm = mViewModel;
                if (vm != null) {
                    vm.setHorizontalListMode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

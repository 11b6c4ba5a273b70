/*
 * Binds the station-details screen to five variables (station, fragment, showStationName flag,
 * location, view model) and to three LiveData values read from the view model. Each setter and
 * each LiveData change sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes those bits and updates only the views whose mask intersects them. A full invalidation (bit
 * 0x100) also installs insets handling, translation and click listeners. The four click listeners
 * send their clicks back through _internalCallbackOnClick, which forwards each one to the view
 * model or the fragment current at click time.
 */
package com.p97.ui.stations.details.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.ui.stations.details.BR;
import com.p97.ui.stations.details.R;
import com.p97.ui.stations.details.generated.callback.OnClickListener;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentStationDetailsBindingImpl extends FragmentStationDetailsBinding implements OnClickListener.Listener {

    /**
     * Null tells mapBindings the layout has no included layouts with their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views that carry an id but no binding
     * expression, so mapBindings can still find them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Held here rather than in the parent because only this class changes it, showing or hiding it
     * by the station's store-status flag.
     */
    private final ConstraintLayout clStationStatus;
    /**
     * Each of the four listeners carries a distinct source id, and _internalCallbackOnClick
     * switches on that id to route the click.
     */
    private final View.OnClickListener mPayInsideListener;
    private final View.OnClickListener mPayAtPumpListener;
    private final View.OnClickListener mWorkingHoursListener;
    private final View.OnClickListener mServicesListener;


    static {
        // Slots 29 to 44 follow the 29 tagged views in slots 0 to 28, which together give the 45
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.container, 30);
        sViewsWithIds.put(R.id.cl_station_details, 31);
        sViewsWithIds.put(R.id.cl_buttons_horizontal, 32);
        sViewsWithIds.put(R.id.ll_states_info, 33);
        sViewsWithIds.put(R.id.iv_distance, 34);
        sViewsWithIds.put(R.id.ll_fuel_grades, 35);
        sViewsWithIds.put(R.id.ll_services, 36);
        sViewsWithIds.put(R.id.iv_working_hours, 37);
        sViewsWithIds.put(R.id.ll_working_hours, 38);
        sViewsWithIds.put(R.id.dv_working_hours, 39);
        sViewsWithIds.put(R.id.ll_phone, 40);
        sViewsWithIds.put(R.id.iv_phone_icon, 41);
        sViewsWithIds.put(R.id.tv_phone, 42);
        sViewsWithIds.put(R.id.iv_store_name_icon, 43);
        sViewsWithIds.put(R.id.iv_store_address_icon, 44);
    }

    /**
     * Dirty bits: 0x1 loading, 0x2 site survey, 0x4 favorite-enabled (LiveData changes); 0x8
     * station, 0x10 view, 0x20 showStationName, 0x40 location, 0x80 viewModel; 0x100 rebind
     * everything. Higher bits are set locally during executeBindings. The field starts at -1 and
     * the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentStationDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the 45 views of the inflated root into one array, then delegates to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private FragmentStationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, matching the localFieldId values 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (android.widget.Button) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (android.widget.HorizontalScrollView) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (com.google.android.material.divider.MaterialDivider) bindings[39]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[38]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[27]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[28]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[29]
                , (com.google.android.material.textview.MaterialTextView) bindings[21]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[20]
                , (com.google.android.material.textview.MaterialTextView) bindings[42]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[26]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[24]
        );
        // Clears the tags mapBindings used to locate each bound view, so those views carry no
        // leftover tag once binding starts.
        this.appBarLayout.setTag(null);
        this.btnCall.setTag(null);
        this.btnDirection.setTag(null);
        this.btnGiveFeedback.setTag(null);
        this.btnPayAtPump.setTag(null);
        this.btnPayInside.setTag(null);
        this.btnSetFavorite.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        this.ivExpandWorkingHours.setTag(null);
        this.ivMobilePay.setTag(null);
        this.llStoreAddress.setTag(null);
        this.llStoreName.setTag(null);
        // Slot 13 is cast here because the parent constructor takes no parameter for this view.
        this.clStationStatus = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.clStationStatus.setTag(null);
        this.progress.setTag(null);
        this.rootView.setTag(null);
        this.snackbarContainer.setTag(null);
        this.svMainScroll.setTag(null);
        this.tvDetails.setTag(null);
        this.tvDistance.setTag(null);
        this.tvDistanceCaption.setTag(null);
        this.tvFuelGrades.setTag(null);
        this.tvFuelGradesDisclaimer.setTag(null);
        this.tvMobilePay.setTag(null);
        this.tvMobilePayCaption.setTag(null);
        this.tvMoreServices.setTag(null);
        this.tvServices.setTag(null);
        this.tvStoreAddress.setTag(null);
        this.tvStoreAddressTitle.setTag(null);
        this.tvStoreName.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Ids 1 to 4 must match the cases in _internalCallbackOnClick: 1 pay at pump, 2 pay
        // inside, 3 services, 4 working hours.
        this.mPayInsideListener = new OnClickListener(this, 2);
        this.mPayAtPumpListener = new OnClickListener(this, 1);
        this.mWorkingHoursListener = new OnClickListener(this, 4);
        this.mServicesListener = new OnClickListener(this, 3);
        // Called last, after every view and listener field is assigned, so the first
        // executeBindings sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 is inside every mask executeBindings tests,
            // so any other bit set at the same time is redundant.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a setter, a LiveData change or invalidateAll has marked something that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not accepted. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.station == variableId) {
            setStation((com.p97.stations.data.network.response.gasstation.Station) variable);
        } else if (BR.view == variableId) {
            setView((com.p97.ui.stations.details.StationDetailsFragment) variable);
        } else if (BR.showStationName == variableId) {
            setShowStationName((java.lang.Boolean) variable);
        } else if (BR.location == variableId) {
            setLocation((android.location.Location) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.stations.details.StationDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStation(com.p97.stations.data.network.response.gasstation.Station Station) {
        // Every setter follows the same order: store the field, OR its bit under the lock, notify
        // observers of this binding, then schedule a rebind. The bit must be set before
        // requestRebind so the pending pass sees it.
        this.mStation = Station;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }

    @Override
    public void setView(com.p97.ui.stations.details.StationDetailsFragment View) {
        this.mView = View;
        synchronized (this) {
            // No mask in executeBindings contains 0x10, because the fragment is read only inside
            // the click callbacks at click time. Changing it therefore updates no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setShowStationName(java.lang.Boolean ShowStationName) {
        // Bit 0x20 reaches the store-name title (mask 0x128) and the store-info visibility (mask
        // 0x120).
        this.mShowStationName = ShowStationName;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showStationName);
        super.requestRebind();
    }

    @Override
    public void setLocation(android.location.Location Location) {
        // Bit 0x40 appears only in mask 0x148, so a new location refreshes just the distance text.
        this.mLocation = Location;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.p97.ui.stations.details.StationDetailsViewModel ViewModel) {
        // Bit 0x80 is in every view-model mask, so a new view model re-reads all three LiveData
        // values and moves their observer registrations to the new instances.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1 site survey,
        // 2 favorite enabled. Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsSiteSurveyShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelFavoriteEnabledLiveEvent((com.p97.common.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData reports its changes with BR._all, and the true result tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSiteSurveyShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSiteSurveyShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFavoriteEnabledLiveEvent(com.p97.common.SingleLiveEvent<java.lang.Boolean> ViewModelFavoriteEnabledLiveEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits inside one lock, so a change that arrives while views are
            // updating sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean favoriteEnabledLiveEventGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelIsSiteSurveyShowGetValue = null;
        com.p97.stations.data.network.response.gasstation.MobilePaymentStatus stationMobilePaymentStatus = null;
        java.lang.String stationAddressStreetAddress = null;
        com.p97.stations.data.network.response.gasstation.Station station = mStation;
        boolean stationFavorite = false;
        com.p97.ui.stations.details.StationDetailsFragment view = mView;
        com.p97.stations.StationsConfig viewModelStationsConfig = null;
        java.lang.Boolean showStationName = mShowStationName;
        android.location.Location location = mLocation;
        com.p97.ui.stations.details.StationDetailsViewModel viewModel = mViewModel;
        boolean booleanValueOfViewModelLoading = false;
        java.lang.String stationStoreName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelIsSiteSurveyShowViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean booleanValueOfViewModelIsSiteSurveyShow = false;
        com.p97.stations.data.network.response.gasstation.Address stationAddress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSiteSurveyShow = null;
        boolean viewModelIsPayInsideEnabled = false;
        com.p97.common.SingleLiveEvent<java.lang.Boolean> viewModelFavoriteEnabledLiveEvent = null;
        boolean stationMobilePaymentStatusShowStoreStatusIcon = false;
        boolean showStationNameBoolean = false;
        boolean booleanValueOfViewModelLoadingTrueFalse = false;
        int stationMobilePaymentStatusShowStoreStatusIconClStationStatusVisibleClStationStatusGone = 0;
        boolean booleanValueOfViewModelFavoriteEnabledLiveEvent = false;
        int storeInfoVisibility = 0;

        // Mask 0x108 means the station changed or everything is being rebound. A null station, or
        // a station without mobilePaymentStatus, leaves showStoreStatusIcon false, so
        // clStationStatus becomes GONE.
        if ((dirtyFlags & 0x108L) != 0) {


                if (station != null) {
                    // read station.mobilePaymentStatus
                    stationMobilePaymentStatus = station.getMobilePaymentStatus();
                    stationFavorite = station.isFavorite();
                }


                if (stationMobilePaymentStatus != null) {
                    // read station.mobilePaymentStatus.showStoreStatusIcon
                    stationMobilePaymentStatusShowStoreStatusIcon = stationMobilePaymentStatus.getShowStoreStatusIcon();
                }
            if((dirtyFlags & 0x108L) != 0) {
                if(stationMobilePaymentStatusShowStoreStatusIcon) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read stationMobilePaymentStatus.showStoreStatusIcon ? View.VISIBLE : View.GONE
                stationMobilePaymentStatusShowStoreStatusIconClStationStatusVisibleClStationStatusGone = ((stationMobilePaymentStatusShowStoreStatusIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: an address-only station with storeName null gives a null stationStoreName,
        // while stationAddress is still passed on to the address and title adapters.
        if ((dirtyFlags & 0x128L) != 0) {


                if (station != null) {
                    // read station.storeName
                    stationStoreName = station.getStoreName();
                    // read station.address
                    stationAddress = station.getAddress();
                }


                if (stationAddress != null) {
                    // read station.address.streetAddress
                    stationAddressStreetAddress = stationAddress.getStreetAddress();
                }
        }
        // safeUnbox turns a null showStationName into false, so an unset flag hides the store info
        // views (GONE) rather than throwing.
        if ((dirtyFlags & 0x128L) != 0) {

                // read showStationName
                showStationNameBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showStationName);
            if((dirtyFlags & 0x120L) != 0) {
                if(showStationNameBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read showStationName ? View.VISIBLE : View.GONE
                storeInfoVisibility = ((showStationNameBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Outer gate for the view-model reads. Bit 0x8 is included because the pay-inside result
        // (mask 0x188) also depends on the station.
        if ((dirtyFlags & 0x18fL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves the slot-0 observer to the current loading LiveData. With a null view
                    // model the LiveData is null and the observer is removed.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read ViewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
                    booleanValueOfViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x181L) != 0) {
                    if(booleanValueOfViewModelLoading) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((booleanValueOfViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
                    booleanValueOfViewModelLoadingTrueFalse = androidx.databinding.ViewDataBinding.safeUnbox(!booleanValueOfViewModelLoading);
            }
            // Re-read when either the station or the view model changes. Without a view model or a
            // config, viewModelIsPayInsideEnabled stays false.
            if ((dirtyFlags & 0x188L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.stationsConfig
                        viewModelStationsConfig = viewModel.getStationsConfig();
                    }


                    if (viewModelStationsConfig != null) {
                        // read ViewModel.stationsConfig.payInsideEnabled
                        viewModelIsPayInsideEnabled = viewModelStationsConfig.isPayInsideEnabled();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isSiteSurveyShow
                        viewModelIsSiteSurveyShow = viewModel.isSiteSurveyShow();
                    }
                    // Slot 1 now observes isSiteSurveyShow, so later emissions reach
                    // onChangeViewModelIsSiteSurveyShow and set bit 0x2.
                    updateLiveDataRegistration(1, viewModelIsSiteSurveyShow);


                    if (viewModelIsSiteSurveyShow != null) {
                        // read ViewModel.isSiteSurveyShow.getValue()
                        viewModelIsSiteSurveyShowGetValue = viewModelIsSiteSurveyShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSiteSurveyShow.getValue())
                    booleanValueOfViewModelIsSiteSurveyShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSiteSurveyShowGetValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(booleanValueOfViewModelIsSiteSurveyShow) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSiteSurveyShow.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsSiteSurveyShowViewVISIBLEViewGONE = ((booleanValueOfViewModelIsSiteSurveyShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.favoriteEnabledLiveEvent
                        viewModelFavoriteEnabledLiveEvent = viewModel.getFavoriteEnabledLiveEvent();
                    }
                    // Slot 2 observes the favorite-enabled event. A null value unboxes to false
                    // and disables btnSetFavorite.
                    updateLiveDataRegistration(2, viewModelFavoriteEnabledLiveEvent);


                    if (viewModelFavoriteEnabledLiveEvent != null) {
                        // read ViewModel.favoriteEnabledLiveEvent.getValue()
                        favoriteEnabledLiveEventGetValue = viewModelFavoriteEnabledLiveEvent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.favoriteEnabledLiveEvent.getValue())
                    booleanValueOfViewModelFavoriteEnabledLiveEvent = androidx.databinding.ViewDataBinding.safeUnbox(favoriteEnabledLiveEventGetValue);
            }
        }
        // Runs only on a full invalidation, such as the constructor's first pass: one-time view
        // setup that does not depend on any variable.
        if ((dirtyFlags & 0x100L) != 0) {

            // Each view receives a fixed set of boolean flags for the insets adapter, and the set
            // differs per view.
            InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            // Each listed view gets the translate adapter with true; the adapter does not depend
            // on any bound value.
            BindingAdaptersKt.translate(this.btnCall, true);
            BindingAdaptersKt.translate(this.btnDirection, true);
            BindingAdaptersKt.translate(this.btnGiveFeedback, true);
            // Listeners are attached only here, so they stay in place across later partial
            // rebinds.
            this.btnPayAtPump.setOnClickListener(mPayAtPumpListener);
            BindingAdaptersKt.translate(this.btnPayAtPump, true);
            this.btnPayInside.setOnClickListener(mPayInsideListener);
            BindingAdaptersKt.translate(this.btnPayInside, true);
            BindingAdaptersKt.translate(this.btnSetFavorite, true);
            BindingAdaptersKt.translate(this.collapsingToolbarLayout, true);
            this.ivExpandWorkingHours.setOnClickListener(mWorkingHoursListener);
            InsetsBindingAdapter.applySystemWindows(this.rootView, true, false, true, false, false, false, false, false);
            InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
            InsetsBindingAdapter.applySystemWindows(this.svMainScroll, false, false, false, true, false, false, false, false);
            BindingAdaptersKt.translate(this.tvDetails, true);
            BindingAdaptersKt.translate(this.tvDistanceCaption, true);
            BindingAdaptersKt.translate(this.tvFuelGrades, true);
            BindingAdaptersKt.translate(this.tvFuelGradesDisclaimer, true);
            BindingAdaptersKt.translate(this.tvMobilePayCaption, true);
            this.tvMoreServices.setOnClickListener(mServicesListener);
            BindingAdaptersKt.translate(this.tvMoreServices, true);
            BindingAdaptersKt.translate(this.tvServices, true);
        }

        // Example: loading true sets the feedback button disabled and the progress bar VISIBLE;
        // loading false sets it enabled and INVISIBLE.
        if ((dirtyFlags & 0x181L) != 0) {

            this.btnGiveFeedback.setEnabled(booleanValueOfViewModelLoadingTrueFalse);
            this.progress.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        // The feedback button is VISIBLE only when isSiteSurveyShow is true. False or null makes
        // it GONE, which is independent of its enabled state above.
        if ((dirtyFlags & 0x182L) != 0) {

            this.btnGiveFeedback.setVisibility(viewModelIsSiteSurveyShowViewVISIBLEViewGONE);
        }
        // These adapters receive the station, or values read from it, which may be null when no
        // station is set.
        if ((dirtyFlags & 0x108L) != 0) {

            com.p97.ui.stations.bindingadapters.StationBindingAdapters.payAtPumpButton(this.btnPayAtPump, station);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.mobilePaymentStatusIcon(this.ivMobilePay, station);
            this.clStationStatus.setVisibility(stationMobilePaymentStatusShowStoreStatusIconClStationStatusVisibleClStationStatusGone);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.mobilePaymentStatus(this.tvMobilePay, station);
            // The full address goes to tvStoreAddress, and the street part alone goes to the title
            // text below.
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.addressFullHome(this.tvStoreAddress, stationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddressTitle, stationAddressStreetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, stationStoreName);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Needs both the station and the config flag, which is why its mask joins 0x8 and
            // 0x80.
            com.p97.ui.stations.bindingadapters.StationBindingAdapters.payInsideButton(this.btnPayInside, station, viewModelIsPayInsideEnabled);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Driven only by the view model's event, while the checked state below comes from the
            // station, so the two update independently.
            this.btnSetFavorite.setEnabled(booleanValueOfViewModelFavoriteEnabledLiveEvent);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Mask 0x148: recomputed when the station or the location changes, and the adapter
            // receives whichever values are currently set, null or not.
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setCommonStationDistance(this.tvDistance, station, location);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // The checked state comes from station.isFavorite and is false when no station is set.
            this.btnSetFavorite.setChecked(stationFavorite);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            // Gets storeName, address and the unboxed showStationName together, so a change to
            // either the station or the flag (mask 0x128) refreshes the toolbar title.
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.storeNameOrAddressTitle(this.collapsingToolbarLayout, stationStoreName, stationAddress, showStationNameBoolean);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The same visibility is applied to all three views, so they always show or hide
            // together.
            this.llStoreAddress.setVisibility(storeInfoVisibility);
            this.llStoreName.setVisibility(storeInfoVisibility);
            this.tvStoreAddressTitle.setVisibility(storeInfoVisibility);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given when each listener was built in the constructor. An id outside
        // 1 to 4 matches no case and the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.p97.ui.stations.details.StationDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // When the view model is not yet set, the click is dropped and nothing is
                // dispatched.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Pay inside (source 2) and pay at pump (source 1) go to the view model,
                    // whereas the services and working-hours clicks go to the fragment.
                    viewModel.payInsidePress();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // ViewModel
                com.p97.ui.stations.details.StationDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.payAtPumpPress();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.p97.ui.stations.details.StationDetailsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Source 3 comes from the "more services" text view, and it reaches the
                    // fragment only while mView is set.
                    view.showFullServicesList();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.p97.ui.stations.details.StationDetailsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Source 4 comes from the working-hours expand icon, and it does nothing while
                    // no fragment is bound.
                    view.changeWorkingHours();
                }
                break;
            }
        }
    }
}

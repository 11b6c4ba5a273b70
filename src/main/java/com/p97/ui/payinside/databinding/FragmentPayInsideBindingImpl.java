/*
 * Binds the pay-inside screen's views to a PayInsideViewModel and routes three clicks back to it.
 * The view model's six LiveData fields are each observed under a local id 0–5, and a change sets
 * the matching bit in mDirtyFlags. executeBindings then re-reads only the values whose bits are
 * set and pushes them into the views. Setting a new view model sets bit 0x80, which re-reads all
 * six. invalidateAll sets bit 0x100, which also runs the one-time setup of insets, translation and
 * click listeners. Clicks reach _internalCallbackOnClick tagged with source ids 1–3.
 */
package com.p97.ui.payinside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.payinside.BR;
import com.p97.ui.payinside.R;

public class FragmentPayInsideBindingImpl extends FragmentPayInsideBinding implements com.p97.ui.payinside.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and put in slots 17–21 of
        // the bindings array. These slot numbers must stay in step with the casts in the private
        // constructor: slot 19, for example, becomes the FrameLayout passed third.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.station_detail_info_container, 17);
        sViewsWithIds.put(R.id.rewards_container, 18);
        sViewsWithIds.put(R.id.fl_reward_select, 19);
        sViewsWithIds.put(R.id.iv_reward_select, 20);
        sViewsWithIds.put(R.id.iv_reward_arrow, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Clickable container; its click (source id 2) opens the reward prompts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener forwards its click to _internalCallbackOnClick with its own source id: 1 for
     * the wallet view, 2 for the reward container and 3 for the continue button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // number of changes
    private long mDirtyFlags = -1L;

    /**
     * Finds all 22 views in one pass over the layout, then hands the array to the private
     * constructor.
     */
    public FragmentPayInsideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPayInsideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData fields, and it must match the ids 0–5 used in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.p97.components.WalletView) bindings[9]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other use.
        this.appbarlayout.setTag(null);
        this.buttonContinue.setTag(null);
        this.iVLogo.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.nestedscrollview.setTag(null);
        this.progressBar.setTag(null);
        this.snackbarContainer.setTag(null);
        this.textviewStoretitleLabel.setTag(null);
        this.tvBimWarning.setTag(null);
        this.tvRewardsSelected.setTag(null);
        this.tvRewardsTitle.setTag(null);
        this.tvStoreAddress1.setTag(null);
        this.tvStoreAddress2.setTag(null);
        this.tvStoreTitle.setTag(null);
        this.walletView.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.ui.payinside.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.p97.ui.payinside.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.p97.ui.payinside.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than OR-ing into them, and that loses nothing because
        // every mask in executeBindings contains 0x100. With flags at 0x100, the test 0x182 &
        // 0x100 is nonzero, so the station views rebind, and so does each other group.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still due, whether it came from a LiveData change, the
        // view model or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout doesn't declare, so a caller
     * can tell the variable was ignored. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.payinside.PayInsideFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.payinside.PayInsideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment. No expression here reads mView, so no dirty bit is set and no
     * rebind is requested.
     */
    public void setView(@Nullable com.p97.ui.payinside.PayInsideFragment View) {
        this.mView = View;
    }
    /**
     * Bit 0x80 is part of all six LiveData masks in executeBindings. The next pass therefore
     * re-reads each getter on the new model and moves every observer to the new model's LiveData,
     * while the one-time setup under 0x100 is not repeated.
     */
    public void setViewModel(@Nullable com.p97.ui.payinside.PayInsideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateLiveDataRegistration, and each handler
        // sets bit 1 << id: id 4, for example, sets 0x10. Unknown ids return false, so no rebind
        // is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingWallets((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedWallet((androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet>) object, fieldId);
            case 3 :
                return onChangeViewModelWalletsLiveData((androidx.lifecycle.MutableLiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>>) object, fieldId);
            case 4 :
                return onChangeViewModelShowBIMWarning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingStation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all. Returning true after setting bit 0x1 makes
     * the base class schedule a rebind, and any other fieldId is ignored.
     */
    private boolean onChangeViewModelLoadingWallets(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingWallets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the store name, both address lines and the brand logo.
     */
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the wallet shown in the wallet view.
     */
    private boolean onChangeViewModelSelectedWallet(androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> ViewModelSelectedWallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only whether the continue button is enabled.
     */
    private boolean onChangeViewModelWalletsLiveData(androidx.lifecycle.MutableLiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>> ViewModelWalletsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the visibility of the warning text.
     */
    private boolean onChangeViewModelShowBIMWarning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowBIMWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both the scroll view and the progress bar together.
     */
    private boolean onChangeViewModelLoadingStation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change that arrives while binding is
        // under way then sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStationStoreName = null;
        androidx.lifecycle.MutableLiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>> viewModelWalletsLiveData = null;
        int viewModelLoadingStationGetValueViewVisibilityViewGONEViewVISIBLE = 0;
        com.p97.ui.payinside.PayInsideViewModel viewModel = mViewModel;
        com.p97.wallets.data.response.Wallet viewModelSelectedWalletValue = null;
        java.lang.Boolean viewModelLoadingWalletsValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowBIMWarning = null;
        com.p97.stations.data.network.response.gasstation.Station viewModelStationValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingWallets = null;
        com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> viewModelWalletsLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> viewModelStation = null;
        boolean viewModelLoadingStationGetValueViewVisibilityViewGONEViewVISIBLEViewModelLoadingStationGetValueViewVisibilityViewGONEViewVISIBLE = false;
        int viewModelLoadingStationGetValueViewVisibilityViewVISIBLEViewGONEViewModelLoadingStationGetValueViewVisibilityViewGONEViewVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> viewModelSelectedWallet = null;
        java.lang.Boolean viewModelLoadingStationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingStation = null;
        int viewModelShowBIMWarningGetValueViewVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelShowBIMWarningGetValueViewVisibilityViewVISIBLEViewGONEViewModelShowBIMWarningGetValueViewVisibilityViewVISIBLEViewGONE = false;
        boolean viewModelLoadingWalletsValueBoolean = false;
        com.p97.stations.data.network.response.gasstation.Address viewModelStationAddress = null;
        java.lang.Boolean viewModelShowBIMWarningGetValue = null;

        // 0x1bf is the union of bits 0x1–0x20, 0x80 and 0x100, so the reads below are skipped only
        // when nothing relevant is dirty.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // With no view model, the LiveData stays null. Registering null drops any
                    // earlier observer for that id, and the values bind as null or false.
                    if (viewModel != null) {
                        // read viewModel.loadingWallets
                        viewModelLoadingWallets = viewModel.getLoadingWallets();
                    }
                    updateLiveDataRegistration(0, viewModelLoadingWallets);


                    if (viewModelLoadingWallets != null) {
                        // read viewModel.loadingWallets.getValue()
                        viewModelLoadingWalletsValue = viewModelLoadingWallets.getValue();
                    }


                    // read safeUnbox(viewModel.loadingWallets.getValue())
                    viewModelLoadingWalletsValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingWalletsValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.getStation();
                    }
                    updateLiveDataRegistration(1, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationValue = viewModelStation.getValue();
                    }


                    // With no station yet, the name and address stay null, and the adapters below
                    // receive null.
                    if (viewModelStationValue != null) {
                        // read viewModel.station.getValue().getStoreName()
                        viewModelStationStoreName = viewModelStationValue.getStoreName();
                        // read viewModel.station.getValue().getAddress()
                        viewModelStationAddress = viewModelStationValue.getAddress();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedWallet
                        viewModelSelectedWallet = viewModel.getSelectedWallet();
                    }
                    // Re-registering every pass keeps id 2 observing whichever LiveData the
                    // current view model returns.
                    updateLiveDataRegistration(2, viewModelSelectedWallet);


                    if (viewModelSelectedWallet != null) {
                        // read viewModel.selectedWallet.getValue()
                        viewModelSelectedWalletValue = viewModelSelectedWallet.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.walletsLiveData
                        viewModelWalletsLiveData = viewModel.getWalletsLiveData();
                    }
                    // Only the Resource value is read here; enableAuthorizeButton decides from it,
                    // and it may be null.
                    updateLiveDataRegistration(3, viewModelWalletsLiveData);


                    if (viewModelWalletsLiveData != null) {
                        // read viewModel.walletsLiveData.getValue()
                        viewModelWalletsLiveDataGetValue = viewModelWalletsLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showBIMWarning
                        viewModelShowBIMWarning = viewModel.getShowBIMWarning();
                    }
                    updateLiveDataRegistration(4, viewModelShowBIMWarning);


                    if (viewModelShowBIMWarning != null) {
                        // read viewModel.showBIMWarning.getValue()
                        viewModelShowBIMWarningGetValue = viewModelShowBIMWarning.getValue();
                    }


                    // read safeUnbox(viewModel.showBIMWarning.getValue())
                    viewModelShowBIMWarningGetValueViewVisibilityViewVISIBLEViewGONEViewModelShowBIMWarningGetValueViewVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBIMWarningGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelShowBIMWarningGetValueViewVisibilityViewVISIBLEViewGONEViewModelShowBIMWarningGetValueViewVisibilityViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showBIMWarning.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowBIMWarningGetValueViewVisibilityViewVISIBLEViewGONE = ((viewModelShowBIMWarningGetValueViewVisibilityViewVISIBLEViewGONEViewModelShowBIMWarningGetValueViewVisibilityViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingStation
                        viewModelLoadingStation = viewModel.getLoadingStation();
                    }
                    updateLiveDataRegistration(5, viewModelLoadingStation);


                    if (viewModelLoadingStation != null) {
                        // read viewModel.loadingStation.getValue()
                        viewModelLoadingStationGetValue = viewModelLoadingStation.getValue();
                    }


                    // read safeUnbox(viewModel.loadingStation.getValue())
                    viewModelLoadingStationGetValueViewVisibilityViewGONEViewVISIBLEViewModelLoadingStationGetValueViewVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStationGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelLoadingStationGetValueViewVisibilityViewGONEViewVISIBLEViewModelLoadingStationGetValueViewVisibilityViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelLoadingStationGetValueViewVisibilityViewGONEViewVISIBLEViewModelLoadingStationGetValueViewVisibilityViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.loadingStation.getValue() ? View.INVISIBLE : View.VISIBLE
                    viewModelLoadingStationGetValueViewVisibilityViewGONEViewVISIBLE = ((viewModelLoadingStationGetValueViewVisibilityViewGONEViewVISIBLEViewModelLoadingStationGetValueViewVisibilityViewGONEViewVISIBLE) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.loadingStation.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingStationGetValueViewVisibilityViewVISIBLEViewGONEViewModelLoadingStationGetValueViewVisibilityViewGONEViewVISIBLEViewVISIBLE = ((viewModelLoadingStationGetValueViewVisibilityViewGONEViewVISIBLEViewModelLoadingStationGetValueViewVisibilityViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // This runs only after invalidateAll: it sets insets, attaches the three click listeners
        // and turns on translation of the fixed texts.
        if ((dirtyFlags & 0x100L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.buttonContinue.setOnClickListener(mCallback3);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            this.mboundView10.setOnClickListener(mCallback2);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewStoretitleLabel, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvBimWarning, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvRewardsSelected, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvRewardsTitle, true);
            this.walletView.setOnClickListener(mCallback1);
        }
        // The button is refreshed when the wallets result changes or the view model is replaced.
        if ((dirtyFlags & 0x188L) != 0) {

            com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.enableAuthorizeButton(this.buttonContinue, viewModelWalletsLiveDataGetValue);
        }
        // All four station views share bit 0x2, so they always show the same station.
        if ((dirtyFlags & 0x182L) != 0) {

            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setBrandImage(this.iVLogo, viewModelStationValue);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.addressLine1(this.tvStoreAddress1, viewModelStationAddress);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.addressLine2(this.tvStoreAddress2, viewModelStationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreTitle, viewModelStationStoreName);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.nestedscrollview.setVisibility(viewModelLoadingStationGetValueViewVisibilityViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelLoadingStationGetValueViewVisibilityViewVISIBLEViewGONEViewModelLoadingStationGetValueViewVisibilityViewGONEViewVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.tvBimWarning.setVisibility(viewModelShowBIMWarningGetValueViewVisibilityViewVISIBLEViewGONE);
        }
        // Loading state and selected wallet use separate bits, so a wallet change doesn't re-apply
        // the loading state, and the reverse also holds.
        if ((dirtyFlags & 0x181L) != 0) {

            com.p97.components.WalletViewBinderKt.showLoadingState(this.walletView, viewModelLoadingWalletsValueBoolean);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.walletView.setWallet(viewModelSelectedWalletValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. A click that comes
        // before any view model is set does nothing.
        switch(sourceId) {
            // Wallet view click: asks the view model to reload the wallets.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.p97.ui.payinside.PayInsideViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.reloadWallets();
                }
                break;
            }
            // Reward container click: asks the view model to open the reward prompts.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.p97.ui.payinside.PayInsideViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openRewardPrompts();
                }
                break;
            }
            // Continue button click: reads the station at the moment of the click instead of using
            // a bound value.
            case 3: {
                // localize variables for thread safety
                // viewModelStation
                androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> viewModelStation = null;
                // viewModelStationJavaLangObjectNull
                boolean viewModelStationJavaLangObjectNull = false;
                // viewModel
                com.p97.ui.payinside.PayInsideViewModel viewModel = mViewModel;
                // viewModelStationValue
                com.p97.stations.data.network.response.gasstation.Station viewModelStationValue = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.station
                    viewModelStation = viewModel.getStation();

                    // authorize is skipped only when the station LiveData itself is null. If it
                    // exists but holds no station yet, authorize is called with null.
                    viewModelStationJavaLangObjectNull = (viewModelStation) != (null);
                    if (viewModelStationJavaLangObjectNull) {

                        // read viewModel.station.getValue()
                        viewModelStationValue = viewModelStation.getValue();

                        viewModel.authorize(viewModelStationValue);
                    }
                }
                break;
            }
        }
    }
}

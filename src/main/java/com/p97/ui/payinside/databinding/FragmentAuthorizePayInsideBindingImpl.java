/*
 * Keeps the authorize-pay-inside screen's views in step with an AuthorizePayInsideViewModel. Eight
 * LiveData properties of the view model are each observed under a local field id from 0 to 7, and
 * a change in one sets the matching low bit in mDirtyFlags. setViewModel sets bit 0x200 and
 * invalidateAll sets 0x400, and both queue a rebind. executeBindings then reads the dirty bits,
 * re-registers and reads only the LiveData whose bits are set, and pushes visibility, text, QR and
 * address values into the views. Bit 0x400 also runs one-time inset and translation setup, and the
 * fragment given to setView is stored but never read here.
 */
package com.p97.ui.payinside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.payinside.BR;
import com.p97.ui.payinside.R;

/**
 * The view fields such as appbarlayout belong to FragmentAuthorizePayInsideBinding, whose
 * constructor receives the views in the order this class passes them.
 */
public class FragmentAuthorizePayInsideBindingImpl extends FragmentAuthorizePayInsideBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each mapped to a fixed slot of the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 17 to 19 follow the tagged views in slots 0 to 16, so mapBindings can place these
        // three by id in the same 20-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iVLogo, 17);
        sViewsWithIds.put(R.id.constraintlayout_wallet, 18);
        sViewsWithIds.put(R.id.tvQrDescription, 19);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 20 views, each at the slot
     * its tag or its entry in sViewsWithIds names.
     */
    public FragmentAuthorizePayInsideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array and casts each slot to its widget type before handing the views to
     * the base constructor.
     */
    private FragmentAuthorizePayInsideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData fields and matches the localFieldId cases 0 to 7 in
        // onFieldChange. The casts follow the base constructor's parameter order: a slot that
        // holds a different widget type fails with ClassCastException, while two swapped slots of
        // the same type would bind the wrong views.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tagged views have their binding tags cleared once they are mapped. The three views in
        // slots 17 to 19 were found by id, carry no such tag, and so are left out of this list.
        this.appbarlayout.setTag(null);
        this.buttonRefresh.setTag(null);
        this.imageviewAuthorizePayFail.setTag(null);
        this.imageviewAuthorizePaySuccess.setTag(null);
        this.materialtoolbar.setTag(null);
        // The root CoordinatorLayout has no public field, so it is kept here for the inset setup
        // in the 0x400 pass.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.qrCodeView.setTag(null);
        this.snackbarContainer.setTag(null);
        this.textviewWalletSubtitle.setTag(null);
        this.textviewWalletTitle.setTag(null);
        this.textviewWalletTitle1.setTag(null);
        this.tvNearestStoreTitle.setTag(null);
        this.tvStoreAddress1.setTag(null);
        this.tvStoreAddress2.setTag(null);
        this.tvStoreLabel.setTag(null);
        this.tvStoreTitle.setTag(null);
        // Links the root view to this binding so that later bind lookups on the same view find
        // this instance.
        setRootTag(root);
        // Schedules the first full pass and replaces the all-ones starting value of mDirtyFlags
        // with 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x400 alone is enough: every branch mask in
                // executeBindings includes it, so each LiveData is read, each view is set and the
                // one-time setup block runs.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending while any dirty bit is set; executeBindings clears them all when it
        // takes its snapshot.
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
        if (BR.view == variableId) {
            setView((com.p97.ui.payinside.authorize.AuthorizePayInsideFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment only, setting no dirty bit and requesting no rebind, because
     * executeBindings never reads mView.
     */
    public void setView(@Nullable com.p97.ui.payinside.authorize.AuthorizePayInsideFragment View) {
        this.mView = View;
    }
    /**
     * Marks bit 0x200, which every branch mask includes, so the next pass re-reads all eight
     * LiveData from the new model and moves their observers off the old one.
     */
    public void setViewModel(@Nullable com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that the viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAuthorizePayFail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWalletsLiveData((androidx.lifecycle.MutableLiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAuthorizePaySuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAppTitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelQrCodeStac((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelWallet((androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the eight handlers follows this pattern, setting bit 1 << localFieldId (here 0x1 for
     * id 0) only when fieldId is BR._all and ignoring other field ids.
     */
    private boolean onChangeViewModelShowAuthorizePayFail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAuthorizePayFail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletsLiveData(androidx.lifecycle.MutableLiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>> ViewModelWalletsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAuthorizePaySuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAuthorizePaySuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppTitleLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelAppTitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCodeStac(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQrCodeStac, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWallet(androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> ViewModelWallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // this pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStationStoreName = null;
        androidx.lifecycle.MutableLiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>> viewModelWalletsLiveData = null;
        // Read once for the whole pass; if it is null every LiveData local stays null, so each
        // registration is dropped and the views receive null, false or the matching default
        // visibility.
        com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowAuthorizePayFailGetValue = null;
        boolean safeUnboxViewModelShowAuthorizePayFailGetValue = false;
        int viewModelShowAuthorizePayFailViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowAuthorizePaySuccessGetValue = null;
        boolean safeUnboxViewModelShowAuthorizePaySuccessGetValue = false;
        int viewModelShowAuthorizePaySuccessViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAppTitleLiveData = null;
        java.lang.String viewModelQrCodeStac = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean safeUnboxViewModelLoadingGetValue = false;
        int viewModelLoadingViewINVISIBLEViewVISIBLE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        com.p97.stations.data.network.response.gasstation.Address viewModelStationAddress = null;
        java.lang.String viewModelWalletMainDisplayText = null;
        com.p97.stations.data.network.response.gasstation.Station viewModelStation = null;
        boolean viewModelWalletMainDisplayTextNull = false;
        boolean viewModelWalletMainDisplayTextEmpty = false;
        boolean viewModelWalletMainDisplayTextNullOrEmpty = false;
        com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> viewModelWallet2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAuthorizePayFail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAuthorizePaySuccess = null;
        int viewModelWalletMainDisplayTextEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQrCodeStac1 = null;
        java.lang.String viewModelStationStoreName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> viewModelStation1 = null;
        com.p97.wallets.data.response.Wallet viewModelWallet1 = null;
        androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> viewModelWallet3 = null;

        // 0x6ff covers bits 0 to 7, 0x200 and 0x400 but not 0x100, so a change of view alone reads
        // nothing.
        if ((dirtyFlags & 0x6ffL) != 0) {
            // Runs on a fail-flag change, a new view model or invalidateAll.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAuthorizePayFail
                        viewModelShowAuthorizePayFail = viewModel.getShowAuthorizePayFail();
                    }
                    // Points the observer for id 0 at the current LiveData; passing null
                    // unregisters it, so a null view model stops observation.
                    updateLiveDataRegistration(0, viewModelShowAuthorizePayFail);


                    if (viewModelShowAuthorizePayFail != null) {
                        // read viewModel.showAuthorizePayFail.getValue()
                        viewModelShowAuthorizePayFailGetValue = viewModelShowAuthorizePayFail.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAuthorizePayFail.getValue())
                    safeUnboxViewModelShowAuthorizePayFailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAuthorizePayFailGetValue);
                if((dirtyFlags & 0x601L) != 0) {
                    if(safeUnboxViewModelShowAuthorizePayFailGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModelShowAuthorizePayFail ? View.VISIBLE : View.GONE
                    viewModelShowAuthorizePayFailViewVISIBLEViewGONE = safeUnboxViewModelShowAuthorizePayFailGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A null station leaves store name and address null, and those nulls still go to the
            // address adapters and setText below.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation1 = viewModel.getStation();
                    }
                    updateLiveDataRegistration(1, viewModelStation1);


                    if (viewModelStation1 != null) {
                        // read viewModel.station.getValue()
                        viewModelStation = viewModelStation1.getValue();
                    }


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue().storeName
                        viewModelStationStoreName = viewModelStation.getStoreName();
                        // read viewModel.station.getValue().address
                        viewModelStationAddress = viewModelStation.getAddress();
                    }
            }
            // safeUnbox turns a null value into false. Example: loading true makes the progress
            // bar VISIBLE and the refresh button INVISIBLE, so it keeps its space; false makes the
            // progress bar GONE and the refresh button VISIBLE.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x604L) != 0) {
                    if(safeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x401000L;
                    }
                    else {
                            dirtyFlags |= 0x200800L;
                    }
                }
                    // read viewModelLoading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = safeUnboxViewModelLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModelLoading ? View.INVISIBLE : View.VISIBLE
                    viewModelLoadingViewINVISIBLEViewVISIBLE = safeUnboxViewModelLoadingGetValue ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            // Both wallet LiveData are read together because the two adapters at the end take both
            // values, so a change in either one re-runs both adapters.
            if ((dirtyFlags & 0x688L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.walletsLiveData
                        viewModelWalletsLiveData = viewModel.getWalletsLiveData();
                        // read viewModel.wallet
                        viewModelWallet3 = viewModel.getWallet();
                    }
                    // Ids 3 and 7 are registered here, so the wallets list and the selected wallet
                    // report their changes separately through onFieldChange.
                    updateLiveDataRegistration(3, viewModelWalletsLiveData);
                    updateLiveDataRegistration(7, viewModelWallet3);


                    if (viewModelWalletsLiveData != null) {
                        // read viewModel.walletsLiveData.getValue()
                        viewModelWallet2 = viewModelWalletsLiveData.getValue();
                    }


                    if (viewModelWallet3 != null) {
                        // read viewModel.wallet.getValue()
                        viewModelWallet1 = viewModelWallet3.getValue();
                    }
                // The null test on the display text runs only when the selected wallet, the view
                // model or invalidateAll changed; 0x680 leaves out the wallets-list bit 0x8.
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModelWallet1 != null) {
                            // read viewModel.wallet.getValue().mainDisplayText
                            viewModelWalletMainDisplayText = viewModelWallet1.getMainDisplayText();
                        }


                        // read viewModel.wallet.getValue().mainDisplayText == null
                        viewModelWalletMainDisplayTextNull = (viewModelWalletMainDisplayText) == (null);
                    if((dirtyFlags & 0x680L) != 0) {
                        // Bit 0x2000 records that the text is not null, and the isEmpty call below
                        // depends on it so that it never runs on null.
                        if(viewModelWalletMainDisplayTextNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
            }
            // Same mapping as the fail flag: true shows the success image and false or null hides
            // it with GONE.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAuthorizePaySuccess
                        viewModelShowAuthorizePaySuccess = viewModel.getShowAuthorizePaySuccess();
                    }
                    updateLiveDataRegistration(4, viewModelShowAuthorizePaySuccess);


                    if (viewModelShowAuthorizePaySuccess != null) {
                        // read viewModel.showAuthorizePaySuccess.getValue()
                        viewModelShowAuthorizePaySuccessGetValue = viewModelShowAuthorizePaySuccess.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAuthorizePaySuccess.getValue())
                    safeUnboxViewModelShowAuthorizePaySuccessGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAuthorizePaySuccessGetValue);
                if((dirtyFlags & 0x610L) != 0) {
                    if(safeUnboxViewModelShowAuthorizePaySuccessGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModelShowAuthorizePaySuccess ? View.VISIBLE : View.GONE
                    viewModelShowAuthorizePaySuccessViewVISIBLEViewGONE = safeUnboxViewModelShowAuthorizePaySuccessGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The app title value read here is what tvNearestStoreTitle shows at the end.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appTitleLiveData
                        viewModelAppTitleLiveData = viewModel.getAppTitleLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelAppTitleLiveData);


                    if (viewModelAppTitleLiveData != null) {
                        // read viewModel.appTitleLiveData.getValue()
                        viewModelStationStoreName1 = viewModelAppTitleLiveData.getValue();
                    }
            }
            // The QR string may be null, and it is passed to setQrCode unchanged.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCodeStac
                        viewModelQrCodeStac1 = viewModel.getQrCodeStac();
                    }
                    updateLiveDataRegistration(6, viewModelQrCodeStac1);


                    if (viewModelQrCodeStac1 != null) {
                        // read viewModel.qrCodeStac.getValue()
                        viewModelQrCodeStac = viewModelQrCodeStac1.getValue();
                    }
            }
        }

        // Only set in this pass when the display text was non-null. Example: for "" the isEmpty
        // check gives true, while for null this block is skipped and the emptiness flag stays
        // false.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModelWalletMainDisplayText != null) {
                    // read viewModel.wallet.getValue().mainDisplayText.isEmpty()
                    viewModelWalletMainDisplayTextEmpty = viewModelWalletMainDisplayText.isEmpty();
                }
        }

        if ((dirtyFlags & 0x680L) != 0) {

                // read viewModel.wallet.getValue().mainDisplayText == null ? true : viewModel.wallet.getValue().mainDisplayText.isEmpty()
                viewModelWalletMainDisplayTextNullOrEmpty = ((viewModelWalletMainDisplayTextNull) ? (true) : (viewModelWalletMainDisplayTextEmpty));
            if((dirtyFlags & 0x680L) != 0) {
                if(viewModelWalletMainDisplayTextNullOrEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // subtitle is hidden when the wallet has no main display text
                viewModelWalletMainDisplayTextEmptyViewGONEViewVISIBLE = viewModelWalletMainDisplayTextNullOrEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // One-time setup that runs only after invalidateAll, not after a view model change, since
        // nothing here depends on view model data.
        if ((dirtyFlags & 0x400L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.textviewWalletTitle, true);

                com.p97.i18n.BindingAdaptersKt.translate(this.tvStoreLabel, true);
        }
        // The refresh button and progress bar swap places according to the values derived from
        // loading.
        if ((dirtyFlags & 0x604L) != 0) {

            this.buttonRefresh.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.imageviewAuthorizePayFail.setVisibility(viewModelShowAuthorizePayFailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.imageviewAuthorizePaySuccess.setVisibility(viewModelShowAuthorizePaySuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Runs only when the QR string, the view model or 0x400 changed.
            com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.setQrCode(this.qrCodeView, viewModelQrCodeStac);
        }
        // Subtitle visibility follows only the selected wallet's display text, so a change in the
        // wallets list alone leaves the visibility as it is.
        if ((dirtyFlags & 0x680L) != 0) {

            this.textviewWalletSubtitle.setVisibility(viewModelWalletMainDisplayTextEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x688L) != 0) {

            // Runs after the visibility update above and on either wallet change, so the adapters
            // see both the funding resource and the selected wallet, either of which may be null.
            com.p97.ui.base.bindingadapter.PayInsideBindingAdapterKt.payInsideWalletSecondaryDisplayText(this.textviewWalletSubtitle, viewModelWallet2, viewModelWallet1);
            com.p97.ui.base.bindingadapter.PayInsideBindingAdapterKt.payInsideWalletMainDisplayText(this.textviewWalletTitle1, viewModelWallet2, viewModelWallet1);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Sets the app title value, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNearestStoreTitle, viewModelStationStoreName1);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The address lines and store title all come from the same station read, so they
            // update together.
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.addressLine1(this.tvStoreAddress1, viewModelStationAddress);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.addressLine2(this.tvStoreAddress2, viewModelStationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreTitle, viewModelStationStoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showAuthorizePayFail
        flag 1 (0x2L): viewModel.station
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.walletsLiveData
        flag 4 (0x10L): viewModel.showAuthorizePaySuccess
        flag 5 (0x20L): viewModel.appTitleLiveData
        flag 6 (0x40L): viewModel.qrCodeStac
        flag 7 (0x80L): viewModel.wallet
        flag 8 (0x100L): view
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}

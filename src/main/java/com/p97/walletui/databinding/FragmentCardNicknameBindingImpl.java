/*
 * Binds the card nickname screen's views to a CardNicknameViewModel. The constructor pulls seven
 * views out of the inflated root. executeBindings then reads the view model's loading and wallet
 * LiveData and pushes the nickname text, the progress bar visibility and the input's enabled state
 * into those views. All coordination runs through one dirty-flag bitmask guarded by the instance
 * lock: invalidateAll, setViewModel and the LiveData callbacks set bits, and executeBindings takes
 * and clears them before choosing which view groups to refresh. Bit 0x1 marks a loading change,
 * 0x2 a wallet change, 0x8 a new view model and 0x10 the one-time setup pass.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;

public class FragmentCardNicknameBindingImpl extends FragmentCardNicknameBinding {

    /**
     * Both tables are null because every bound view is found through its binding tag, with no
     * extra id lookups or included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    /**
     * The root CoordinatorLayout is not exposed by the base class, so it is kept here for its own
     * insets adapter call.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public FragmentCardNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, indices 0 to 6, one per tagged view; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private FragmentCardNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: loading LiveData as id 0 and wallet
        // LiveData as id 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Clears the tag each view carried so mapBindings could locate it.
        this.appBarLayout.setTag(null);
        this.buttonDone.setTag(null);
        this.edittextNickname.setTag(null);
        this.materialtoolbar.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.progressBar.setTag(null);
        this.textinputlayoutNickname.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; until this runs, no view holds bound data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, yet every mask tested in executeBindings (0x1b, 0x19, 0x1a,
                // 0x10) contains 0x10, so this one bit refreshes every view.
                mDirtyFlags = 0x10L;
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.p97.base.BaseRepository.State) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.nickname.CardNicknameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.p97.base.BaseRepository.State State) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so changing state
        // alone refreshes no view.
        this.mState = State;
    }
    @Override
    public void setViewModel(@Nullable com.p97.walletui.nickname.CardNicknameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in both the 0x19 and 0x1a masks, so a new view model re-reads loading
            // and wallet and re-registers both observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 for loading, 1 for
        // wallet; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWallet((androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true asks the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWallet(androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> ViewModelWallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingGetValueViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelWalletGetValueNickName = null;
        boolean viewModelLoadingGetValueNot = false;
        boolean viewModelLoadingGetValueNot1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> viewModelWallet = null;
        com.p97.walletui.nickname.CardNicknameViewModel viewModel = mViewModel;
        com.p97.wallets.data.response.Wallet viewModelWalletValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;

        if ((dirtyFlags & 0x1bL) != 0) {


            // Mask 0x19 covers a loading change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves observer id 0 onto the current loading LiveData, so later value
                    // changes reach onChangeViewModelLoading.
                    updateLiveDataRegistration(0, viewModelLoading);
    
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                    viewModelLoadingGetValueNot1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueNot);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelLoadingGetValueViewINVISIBLEViewVISIBLE = viewModelLoadingGetValueNot ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            // Mask 0x1a covers a wallet change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wallet
                        viewModelWallet = viewModel.getWallet();
                    }
                    updateLiveDataRegistration(1, viewModelWallet);
    
                    if (viewModelWallet != null) {
                        // read viewModel.wallet.getValue()
                        viewModelWalletValue = viewModelWallet.getValue();
                    }


                    // A null view model, LiveData or wallet value leaves the nickname null, and
                    // that null is what gets set as the edit text's text.
                    if (viewModelWalletValue != null) {
                        // read viewModel.wallet.getValue().nickName
                        viewModelWalletGetValueNickName = viewModelWalletValue.getNickName();
                    }
            }
        }
        // Only invalidateAll sets 0x10, so the insets and translation adapters run on the first
        // bind, not on view model or LiveData changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonDone, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorLayout, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutNickname, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextNickname, viewModelWalletGetValueNickName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingGetValueViewINVISIBLEViewVISIBLE);
            // The whole nickname TextInputLayout, not only the edit text, is disabled while
            // loading.
            this.textinputlayoutNickname.setEnabled(viewModelLoadingGetValueNot1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

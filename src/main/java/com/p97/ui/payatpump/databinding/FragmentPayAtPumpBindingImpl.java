/*
 * Binds the pay-at-pump screen's layout to a PayAtPumpViewModel and routes its button clicks back
 * to it. The constructor maps the layout's views and calls invalidateAll, which schedules a first
 * executeBindings pass for setup. After that, each observed LiveData change sets one bit in
 * mDirtyFlags through onFieldChange and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and re-runs only the view updates that depend on the changed data.
 * Clicks pass through numbered listener objects into _internalCallbackOnClick, which calls the
 * matching view-model action.
 */
package com.p97.ui.payatpump.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.payatpump.BR;
import com.p97.ui.payatpump.R;

/**
 * Also acts as the shared click target for the six numbered listeners, so a single switch on the
 * source id holds all click handling.
 */
public class FragmentPayAtPumpBindingImpl extends FragmentPayAtPumpBinding implements com.p97.ui.payatpump.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout maps no included layouts here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids without binding expressions to their slots, 29 to 52, in the bindings array;
     * slots 0 to 28 are views tagged for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigned once in the static block, before any instance exists, so every binding instance
        // shares the same slot maps.
        sIncludes = null;
        // Ids outside this map and outside the tagged views get no slot, so they are never cast
        // into a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 29);
        sViewsWithIds.put(R.id.pump, 30);
        sViewsWithIds.put(R.id.fl_pump_image, 31);
        sViewsWithIds.put(R.id.ic_pump, 32);
        sViewsWithIds.put(R.id.enter_pump_container, 33);
        sViewsWithIds.put(R.id.et_pump_number, 34);
        sViewsWithIds.put(R.id.fl_fuel_image, 35);
        sViewsWithIds.put(R.id.fuelImage, 36);
        sViewsWithIds.put(R.id.fuel_amount_container, 37);
        sViewsWithIds.put(R.id.cv_wallet, 38);
        sViewsWithIds.put(R.id.fl_ppe_divider, 39);
        sViewsWithIds.put(R.id.iv_ppe_rewards_icon, 40);
        sViewsWithIds.put(R.id.tv_ppe_rewards, 41);
        sViewsWithIds.put(R.id.rv_fiscal_prompts, 42);
        sViewsWithIds.put(R.id.fl_carwash_image, 43);
        sViewsWithIds.put(R.id.carwash_image, 44);
        sViewsWithIds.put(R.id.carwash_container, 45);
        sViewsWithIds.put(R.id.arrow_right, 46);
        sViewsWithIds.put(R.id.rewards_container, 47);
        sViewsWithIds.put(R.id.fl_reward_select, 48);
        sViewsWithIds.put(R.id.iv_reward_select, 49);
        sViewsWithIds.put(R.id.ll_rewards, 50);
        sViewsWithIds.put(R.id.textView, 51);
        sViewsWithIds.put(R.id.iv_reward_arrow, 52);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views kept as private fields have binding expressions or listeners but no public field in
     * the parent class; each is used by executeBindings.
     */
    private final com.google.android.material.card.MaterialCardView mboundView10;
    private final com.google.android.material.card.MaterialCardView mboundView17;
    private final com.google.android.material.textview.MaterialTextView mboundView19;
    private final com.google.android.material.textview.MaterialTextView mboundView20;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    private final android.widget.FrameLayout mboundView26;
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener carries a source id one less than its field suffix; for example mCallback7
     * carries 6, which _internalCallbackOnClick turns into authorize().
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point: mapBindings walks the root view tree and fills a 53-slot array, one slot
     * per tagged view or mapped id, before the private constructor casts the slots.
     */
    public FragmentPayAtPumpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 53 must cover the highest slot in use, 52, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slots array; every cast below assumes the layout put the expected view
     * type into that slot.
     */
    private FragmentPayAtPumpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 tells the base class how many observable slots to reserve; it matches
        // localFieldId values 0 to 12 used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 13
            , (com.google.android.material.appbar.AppBarLayout) bindings[29]
            , (android.widget.ImageView) bindings[46]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (android.widget.LinearLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.p97.components.WalletView) bindings[14]
            );
        // Clearing the tags that mapBindings relied on leaves the views free for other tag uses
        // once mapping is done.
        this.buttonContinue.setTag(null);
        this.carwash.setTag(null);
        this.cvPpeRewards.setTag(null);
        this.fuelAmount.setTag(null);
        this.fuelContainer.setTag(null);
        this.iVLogo.setTag(null);
        this.materialtoolbar.setTag(null);
        // Slot 0 is the root coordinator layout; window insets are applied to it in the first
        // binding pass.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.card.MaterialCardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView17 = (com.google.android.material.card.MaterialCardView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (com.google.android.material.textview.MaterialTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.google.android.material.textview.MaterialTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView26 = (android.widget.FrameLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nestedScrollView.setTag(null);
        this.progressBar.setTag(null);
        this.pumpNumber.setTag(null);
        this.pumpNumberInputLayout.setTag(null);
        this.textviewStoreaddressLine1.setTag(null);
        this.textviewStoreaddressLine2.setTag(null);
        this.textviewStoretitle.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCarWashPrice.setTag(null);
        this.tvPpeRewardsApplied.setTag(null);
        this.tvRewardsSelected.setTag(null);
        this.tvRewardsSubtitle.setTag(null);
        this.tvRewardsTitle.setTag(null);
        this.walletView.setTag(null);
        // Marks the root so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.ui.payatpump.generated.callback.OnClickListener(this, 1);
        // Listeners are created once here and attached only in the first binding pass; later
        // view-model swaps keep them, because the click handler reads mViewModel at click time.
        mCallback7 = new com.p97.ui.payatpump.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.p97.ui.payatpump.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.p97.ui.payatpump.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.p97.ui.payatpump.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.p97.ui.payatpump.generated.callback.OnClickListener(this, 2);
        // Must run after the fields and listeners above are set, since the rebind it schedules
        // uses all of them.
        invalidateAll();
    }

    /**
     * Replaces, rather than adds to, the dirty bits with 0x10000. That bit falls inside every
     * block mask in executeBindings, so the next pass recomputes everything and also runs the
     * one-time setup block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, which is harmless because 0x10000
                // already selects every block.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the 0x10000 bit left by
     * invalidateAll before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows BR ids; it returns false for ids this layout
     * does not declare, so callers can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts the object without checking it, so passing the wrong type for a known
        // id throws ClassCastException.
        if (BR.bimWarning == variableId) {
            setBimWarning((java.lang.Boolean) variable);
        }
        else if (BR.view == variableId) {
            setView((com.p97.ui.payatpump.PayAtPumpFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.payatpump.PayAtPumpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setBimWarning(@Nullable java.lang.Boolean BimWarning) {
        this.mBimWarning = BimWarning;
    }
    /**
     * Only stores the fragment reference; nothing in executeBindings or the click handler reads
     * mView.
     */
    @Override
    public void setView(@Nullable com.p97.ui.payatpump.PayAtPumpFragment View) {
        this.mView = View;
    }
    /**
     * Setting a new view model marks bit 0x8000, which every data block mask includes. The next
     * pass therefore re-reads every LiveData from the new model and moves each observer
     * registration over to it.
     */
    @Override
    public void setViewModel(@Nullable com.p97.ui.payatpump.PayAtPumpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field write happens before the lock, but the dirty bit is set under it, so
            // executeBindings on another thread sees the flag only with the new model already
            // assigned.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Needed because notifyPropertyChanged only tells outside observers of this binding; the
        // rebind request is what makes the views update.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes. The returned true or false
     * tells the base class whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the ids passed to updateLiveDataRegistration in executeBindings;
        // for example, slot 8 is the station LiveData registered with id 8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromptsLoadingEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAreFiscalPromptsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWalletsLiveData((androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentPumpNumber((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAmountLiveData((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeViewModelIsFillUp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLoadingWallets((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station>) object, fieldId);
            case 9 :
                return onChangeViewModelSelectedCarWashItem((androidx.lifecycle.MutableLiveData<com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem>) object, fieldId);
            case 10 :
                return onChangeViewModelSelectedWallet((androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet>) object, fieldId);
            case 11 :
                return onChangeViewModelPpePromptsLoadingEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsValidAmount((com.p97.common.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        // Slots with no case report no change, so no rebind is scheduled for them.
        return false;
    }
    /**
     * Each onChange handler sets one bit equal to 1 shifted by its slot, here 0x1 for slot 0, but
     * only for BR._all, which is the id LiveData changes arrive with.
     */
    private boolean onChangeViewModelPromptsLoadingEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPromptsLoadingEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule executeBindings.
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; this feeds only the authorize-button block through mask 0x1981b.
     */
    private boolean onChangeViewModelAreFiscalPromptsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAreFiscalPromptsValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; this selects the loading block, mask 0x18004, which switches the content
     * and the progress bar.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; the wallets resource is passed whole to enableAuthorizeButton.
     */
    private boolean onChangeViewModelWalletsLiveData(androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>> ViewModelWalletsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; a null pump number reaches enableAuthorizeButton as 0 after safeUnbox.
     */
    private boolean onChangeViewModelCurrentPumpNumber(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentPumpNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20; it shares block mask 0x18060 with slot 6, so either change recomputes the
     * amount text from both values.
     */
    private boolean onChangeViewModelAmountLiveData(androidx.lifecycle.LiveData<java.lang.Double> ViewModelAmountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, the fill-up flag paired with the amount.
     */
    private boolean onChangeViewModelIsFillUp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFillUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80; it decides whether the wallet view shows loading without looking at the
     * rewards-prompt flag.
     */
    private boolean onChangeViewModelLoadingWallets(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingWallets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100; a station change refreshes logo, title, both address lines, full-service
     * card and car-wash card together.
     */
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200; it drives the car-wash subtitle and price text.
     */
    private boolean onChangeViewModelSelectedCarWashItem(androidx.lifecycle.MutableLiveData<com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem> ViewModelSelectedCarWashItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400; it feeds only walletView.setWallet.
     */
    private boolean onChangeViewModelSelectedWallet(androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> ViewModelSelectedWallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800; it falls in two masks, 0x1981b for the authorize button and 0x18880 for
     * the wallet loading state.
     */
    private boolean onChangeViewModelPpePromptsLoadingEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPpePromptsLoadingEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000; it is a SingleLiveEvent, but only its current value is read here,
     * through safeUnbox.
     */
    private boolean onChangeViewModelIsValidAmount(com.p97.common.SingleLiveEvent<java.lang.Boolean> ViewModelIsValidAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout of dirtyFlags: 0x1 to 0x1000 are LiveData slots 0 to 12, 0x8000 is a new view
     * model, and 0x10000 is a full invalidate. Bits from 0x20000 upward are set only on the local
     * copy to record which branch a value took. Each block runs when its mask meets the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass uses the same model, even if
        // setViewModel runs concurrently.
        com.p97.ui.payatpump.PayAtPumpViewModel viewModel = mViewModel;
        com.p97.wallets.data.response.Wallet viewModelSelectedWalletGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPpePromptsLoadingEvent = null;
        java.lang.Boolean viewModelPpePromptsLoadingEventGetValue = null;
        com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> viewModelWalletsLiveDataGetValue = null;
        java.lang.Double viewModelAmountLiveDataGetValue = null;
        java.lang.Boolean viewModelIsFillUpGetValue = null;
        com.p97.stations.data.network.response.gasstation.Station viewModelStationGetValue = null;
        java.lang.String viewModelStationGetStoreName = null;
        com.p97.stations.data.network.response.gasstation.Address viewModelStationGetAddress = null;
        com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem viewModelSelectedCarWashItemGetValue = null;
        java.lang.String viewModelSelectedCarWashItemGetFormattedPrice = null;
        // Defaults stand when a block is skipped or its sources are null: false for flags, 0 for
        // the pump number and visibility ints, which equals View.VISIBLE.
        boolean viewModelPromptsLoadingEventUnboxed = false;
        boolean viewModelAreFiscalPromptsValidUnboxed = false;
        int viewModelCurrentPumpNumberUnboxed = 0;
        boolean viewModelPpePromptsLoadingEventUnboxed = false;
        boolean viewModelIsValidAmountUnboxed = false;
        boolean viewModelLoadingWalletsUnboxed = false;
        int viewModelLoadingViewINVISIBLEViewVISIBLE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelStationIsFullServiceViewVISIBLEViewGONE = 0;
        boolean walletLoadingState = false;

        // 0x19fff is the union of all LiveData bits, the view-model bit and the invalidate bit, so
        // this guard skips the whole read phase when nothing relevant changed.
        if ((dirtyFlags & 0x19fffL) != 0) {


            // 0x1981b covers slots 0, 1, 3, 4, 11 and 12 plus 0x18000, meaning every input of
            // enableAuthorizeButton; a change to any one re-reads all six so the adapter gets a
            // consistent set.
            if ((dirtyFlags & 0x1981bL) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPromptsLoadingEvent = null;
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAreFiscalPromptsValid = null;
                    androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>> viewModelWalletsLiveData = null;
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPumpNumber = null;
                    com.p97.common.SingleLiveEvent<java.lang.Boolean> viewModelIsValidAmount = null;

                    // With no view model, every LiveData reference stays null, which unregisters
                    // the old observers below and leaves the values at their null or false
                    // defaults.
                    if (viewModel != null) {
                        // read viewModel.promptsLoadingEvent
                        viewModelPromptsLoadingEvent = viewModel.getPromptsLoadingEvent();
                        // read viewModel.areFiscalPromptsValid
                        viewModelAreFiscalPromptsValid = viewModel.getAreFiscalPromptsValid();
                        // read viewModel.walletsLiveData
                        viewModelWalletsLiveData = viewModel.getWalletsLiveData();
                        // read viewModel.currentPumpNumber
                        viewModelCurrentPumpNumber = viewModel.getCurrentPumpNumber();
                        // read viewModel.ppePromptsLoadingEvent
                        viewModelPpePromptsLoadingEvent = viewModel.getPpePromptsLoadingEvent();
                        // read viewModel.isValidAmount
                        viewModelIsValidAmount = viewModel.isValidAmount();
                    }

                    // Each registration replaces whatever LiveData was observed in that slot
                    // before, so after a view-model swap the old model's LiveData stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelPromptsLoadingEvent);
                    updateLiveDataRegistration(1, viewModelAreFiscalPromptsValid);
                    updateLiveDataRegistration(3, viewModelWalletsLiveData);
                    updateLiveDataRegistration(4, viewModelCurrentPumpNumber);
                    updateLiveDataRegistration(11, viewModelPpePromptsLoadingEvent);
                    updateLiveDataRegistration(12, viewModelIsValidAmount);

                    // getValue reads the current value without waiting, so a LiveData not yet set
                    // yields null here.
                    java.lang.Boolean viewModelPromptsLoadingEventGetValue = viewModelPromptsLoadingEvent != null ? viewModelPromptsLoadingEvent.getValue() : null;
                    java.lang.Boolean viewModelAreFiscalPromptsValidGetValue = viewModelAreFiscalPromptsValid != null ? viewModelAreFiscalPromptsValid.getValue() : null;
                    viewModelWalletsLiveDataGetValue = viewModelWalletsLiveData != null ? viewModelWalletsLiveData.getValue() : null;
                    java.lang.Integer viewModelCurrentPumpNumberGetValue = viewModelCurrentPumpNumber != null ? viewModelCurrentPumpNumber.getValue() : null;
                    if (viewModelPpePromptsLoadingEvent != null) {
                        viewModelPpePromptsLoadingEventGetValue = viewModelPpePromptsLoadingEvent.getValue();
                    }
                    java.lang.Boolean viewModelIsValidAmountGetValue = viewModelIsValidAmount != null ? viewModelIsValidAmount.getValue() : null;

                    // safeUnbox turns null into false or 0. For example, an unset isValidAmount
                    // reaches enableAuthorizeButton as false.
                    viewModelPromptsLoadingEventUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPromptsLoadingEventGetValue);
                    viewModelAreFiscalPromptsValidUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreFiscalPromptsValidGetValue);
                    viewModelCurrentPumpNumberUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPumpNumberGetValue);
                    viewModelPpePromptsLoadingEventUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPpePromptsLoadingEventGetValue);
                    viewModelIsValidAmountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidAmountGetValue);
            }
            // Loading block: true gives content INVISIBLE and progress VISIBLE; false gives
            // content VISIBLE and progress GONE.
            if ((dirtyFlags & 0x18004L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }

                    // Registered here even when the view model is null, so the slot is cleared
                    // instead of keeping a stale observer.
                    updateLiveDataRegistration(2, viewModelLoading);

                    // read safeUnbox(viewModel.loading.getValue())
                    boolean viewModelLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                    // Records the branch taken in the local flags: 0x440000 for loading, 0x220000
                    // for not loading.
                    if((dirtyFlags & 0x18004L) != 0) {
                        if(viewModelLoadingUnboxed) {
                                dirtyFlags |= 0x440000L;
                        }
                        else {
                                dirtyFlags |= 0x220000L;
                        }
                    }
                    // read safeUnbox(viewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelLoadingViewINVISIBLEViewVISIBLE = ((viewModelLoadingUnboxed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The amount and the fill-up flag are read as boxed values, without safeUnbox, so
            // fuelAmountValue receives nulls as they are.
            if ((dirtyFlags & 0x18060L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Double> viewModelAmountLiveData = null;
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFillUp = null;

                    if (viewModel != null) {
                        // read viewModel.amountLiveData
                        viewModelAmountLiveData = viewModel.getAmountLiveData();
                        // read viewModel.isFillUp
                        viewModelIsFillUp = viewModel.isFillUp();
                    }

                    updateLiveDataRegistration(5, viewModelAmountLiveData);
                    updateLiveDataRegistration(6, viewModelIsFillUp);

                    viewModelAmountLiveDataGetValue = viewModelAmountLiveData != null ? viewModelAmountLiveData.getValue() : null;
                    viewModelIsFillUpGetValue = viewModelIsFillUp != null ? viewModelIsFillUp.getValue() : null;
            }
            // 0x18880 joins loadingWallets with the rewards-prompt flag because both decide
            // walletLoadingState.
            if ((dirtyFlags & 0x18880L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingWallets = null;

                    if (viewModel != null) {
                        // read viewModel.loadingWallets
                        viewModelLoadingWallets = viewModel.getLoadingWallets();
                    }

                    updateLiveDataRegistration(7, viewModelLoadingWallets);

                    // read safeUnbox(viewModel.loadingWallets.getValue())
                    viewModelLoadingWalletsUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingWallets != null ? viewModelLoadingWallets.getValue() : null);
                    // Bit 0x80000 means wallets are not loading; the block after the read phase
                    // tests it to fetch the rewards-prompt value.
                    if((dirtyFlags & 0x18880L) != 0) {
                        if(viewModelLoadingWalletsUnboxed) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
            }
            // A null station or null station value leaves store name and address null and full
            // service false, which hides the full-service card.
            if ((dirtyFlags & 0x18100L) != 0) {
                    androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> viewModelStation = null;
                    boolean viewModelStationIsFullService = false;

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.getStation();
                    }

                    updateLiveDataRegistration(8, viewModelStation);

                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }


                    if (viewModelStationGetValue != null) {
                        // read viewModel.station.getStoreName()
                        viewModelStationGetStoreName = viewModelStationGetValue.getStoreName();
                        // read viewModel.station.isFullService()
                        viewModelStationIsFullService = viewModelStationGetValue.isFullService();
                        // read viewModel.station.getAddress()
                        viewModelStationGetAddress = viewModelStationGetValue.getAddress();
                    }

                    // Local bits 0x1000000 and 0x800000 record the full-service branch for this
                    // pass only.
                    if((dirtyFlags & 0x18100L) != 0) {
                        if(viewModelStationIsFullService) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // read viewModel.station.isFullService() ? View.VISIBLE : View.GONE
                    viewModelStationIsFullServiceViewVISIBLEViewGONE = ((viewModelStationIsFullService) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The formatted price is taken only when a car-wash item is selected; otherwise the
            // price text is set to null.
            if ((dirtyFlags & 0x18200L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem> viewModelSelectedCarWashItem = null;

                    if (viewModel != null) {
                        // read viewModel.selectedCarWashItem
                        viewModelSelectedCarWashItem = viewModel.getSelectedCarWashItem();
                    }

                    updateLiveDataRegistration(9, viewModelSelectedCarWashItem);


                    if (viewModelSelectedCarWashItem != null) {
                        // read viewModel.selectedCarWashItem.getValue()
                        viewModelSelectedCarWashItemGetValue = viewModelSelectedCarWashItem.getValue();
                    }


                    // getFormattedPrice is called on the item from this pass's snapshot, so the
                    // subtitle and the price shown describe the same item.
                    if (viewModelSelectedCarWashItemGetValue != null) {
                        // read viewModel.selectedCarWashItem.getFormattedPrice()
                        viewModelSelectedCarWashItemGetFormattedPrice = viewModelSelectedCarWashItemGetValue.getFormattedPrice();
                    }
            }
            // Only the current Wallet value is read; walletView.setWallet receives null when no
            // wallet is selected or there is no view model.
            if ((dirtyFlags & 0x18400L) != 0) {
                    androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> viewModelSelectedWallet = null;

                    if (viewModel != null) {
                        // read viewModel.selectedWallet
                        viewModelSelectedWallet = viewModel.getSelectedWallet();
                    }

                    updateLiveDataRegistration(10, viewModelSelectedWallet);


                    if (viewModelSelectedWallet != null) {
                        // read viewModel.selectedWallet.getValue()
                        viewModelSelectedWalletGetValue = viewModelSelectedWallet.getValue();
                    }
            }
        }
        // while wallets are not loading, the wallet loading state follows the ppe prompts event
        if ((dirtyFlags & 0x80000L) != 0) {
                // Reads the prompt LiveData from the model again because this block can run when
                // 0x1981b did not, and then the earlier local is still null.
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPpePromptsLoadingEventForWallet = viewModel != null ? viewModel.getPpePromptsLoadingEvent() : viewModelPpePromptsLoadingEvent;

                // Registering slot 11 a second time with the same LiveData keeps the existing
                // observer; with a different LiveData it moves the observation.
                updateLiveDataRegistration(11, viewModelPpePromptsLoadingEventForWallet);

                // read safeUnbox(viewModel.ppePromptsLoadingEvent.getValue())
                viewModelPpePromptsLoadingEventUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPpePromptsLoadingEventForWallet != null ? viewModelPpePromptsLoadingEventForWallet.getValue() : viewModelPpePromptsLoadingEventGetValue);
        }

        // Example: loadingWallets true gives true whatever the rewards flag is; loadingWallets
        // false with the rewards flag true also gives true; both false gives false.
        if ((dirtyFlags & 0x18880L) != 0) {

                // read safeUnbox(viewModel.loadingWallets.getValue()) ? true : safeUnbox(viewModel.ppePromptsLoadingEvent.getValue())
                walletLoadingState = ((viewModelLoadingWalletsUnboxed) ? (true) : (viewModelPpePromptsLoadingEventUnboxed));
        }
        // Runs only on the 0x10000 bit from invalidateAll, so listeners, translations and insets
        // are set up once and not redone when the view model changes.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Listener to action mapping: mCallback7 on continue calls authorize, mCallback5 on
            // carwash opens the car-wash product, mCallback4 opens rewards prompts, and mCallback2
            // opens the fuel amount.
            this.buttonContinue.setOnClickListener(mCallback7);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            this.carwash.setOnClickListener(mCallback5);
            this.cvPpeRewards.setOnClickListener(mCallback4);
            com.p97.i18n.BindingAdaptersKt.translate(this.fuelAmount, true);
            this.fuelContainer.setOnClickListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            // Applies window-insets handling to the root coordinator with the fixed flag values
            // given here.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, true, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView19, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView20, true);
            // The rewards container mboundView22 opens reward prompts through source id 5.
            this.mboundView22.setOnClickListener(mCallback6);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView4, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.pumpNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.pumpNumberInputLayout, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvAmount, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvCarWashPrice, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvPpeRewardsApplied, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvRewardsSelected, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvRewardsSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvRewardsTitle, true);
            // Tapping the wallet view reloads wallets through source id 2.
            this.walletView.setOnClickListener(mCallback3);
        }
        // Same mask as the read block above, so the button state always uses values computed in
        // this pass.
        if ((dirtyFlags & 0x1981bL) != 0) {

            // All six inputs go to the adapter together, so a change in any one of them
            // re-evaluates whether the authorize button is enabled.
            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.enableAuthorizeButton(this.buttonContinue, viewModelWalletsLiveDataGetValue, viewModelCurrentPumpNumberUnboxed, viewModelIsValidAmountUnboxed, viewModelPromptsLoadingEventUnboxed, viewModelPpePromptsLoadingEventUnboxed, viewModelAreFiscalPromptsValidUnboxed);
        }
        // The address is passed as one object and split into two lines by separate adapters; a
        // null address reaches both.
        if ((dirtyFlags & 0x18100L) != 0) {

            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setBrandImage(this.iVLogo, viewModelStationGetValue);
            // GONE removes the full-service card from layout when the station is not full service
            // or there is no station.
            this.mboundView10.setVisibility(viewModelStationIsFullServiceViewVISIBLEViewGONE);
            // Car-wash card visibility is left to the adapter, which receives the whole station
            // value, possibly null.
            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.carwashButtonVisibility(this.mboundView17, viewModelStationGetValue);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.addressLine1(this.textviewStoreaddressLine1, viewModelStationGetAddress);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.addressLine2(this.textviewStoreaddressLine2, viewModelStationGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoretitle, viewModelStationGetStoreName);
        }
        // The subtitle adapter gets the whole item, while the price view gets only the
        // pre-formatted string.
        if ((dirtyFlags & 0x18200L) != 0) {

            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.carwashSubtitle2(this.mboundView20, viewModelSelectedCarWashItemGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarWashPrice, viewModelSelectedCarWashItemGetFormattedPrice);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // INVISIBLE, not GONE, keeps the content's layout space while loading, so the screen
            // does not shift when loading ends.
            this.mboundView26.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
            this.nestedScrollView.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
            // The progress bar uses the opposite mapping, GONE when not loading, so it takes no
            // space afterward.
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18060L) != 0) {

            // Passing both the amount and the fill-up flag lets the adapter choose between them;
            // either can be null.
            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.fuelAmountValue(this.tvAmount, viewModelAmountLiveDataGetValue, viewModelIsFillUpGetValue);
        }
        if ((dirtyFlags & 0x18880L) != 0) {

            // Takes the combined flag from the wallet-loading logic above, so the wallet view also
            // shows loading while rewards prompts load.
            com.p97.components.WalletViewBinderKt.showLoadingState(this.walletView, walletLoadingState);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // Runs only when slot 10 or the model changes, independent of the loading state set
            // just above.
            this.walletView.setWallet(viewModelSelectedWalletGetValue);
        }
    }

    /**
     * Receives every click from the numbered listeners; sourceId is the number each listener was
     * created with in the constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Unknown source ids match no case and do nothing.
        switch(sourceId) {
            case 1: {
                com.p97.ui.payatpump.PayAtPumpViewModel viewModel = mViewModel;
                // Each case reads mViewModel at click time; if no view model is set, the click is
                // silently ignored.
                if (viewModel != null) {
                    viewModel.openFuelAmount();
                }
                break;
            }
            // Source id 2 belongs to walletView's listener, so tapping the wallet retries wallet
            // loading.
            case 2: {
                com.p97.ui.payatpump.PayAtPumpViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.reloadWallets();
                }
                break;
            }
            // Source id 3 is cvPpeRewards, the rewards card.
            case 3: {
                com.p97.ui.payatpump.PayAtPumpViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openPpeRewardPrompts();
                }
                break;
            }
            // Source id 4 is the carwash container.
            case 4: {
                com.p97.ui.payatpump.PayAtPumpViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openCarWashProduct();
                }
                break;
            }
            // Source id 5 is the rewards container, mboundView22.
            case 5: {
                com.p97.ui.payatpump.PayAtPumpViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openRewardPrompts();
                }
                break;
            }
            // Source id 6 is the continue button; the button's enabled state comes from
            // enableAuthorizeButton, not from this handler.
            case 6: {
                com.p97.ui.payatpump.PayAtPumpViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.authorize();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a reward-transaction details screen to its view model, whose three LiveData values
 * (loading, transaction details, status) drive the progress bar, the text and visibility of each
 * detail row, and whether the error panel or the scrollable content is shown. Setters and LiveData
 * change handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * copy of those bits under the lock, clears them, and updates only the views whose bits were set.
 * A one-time setup pass for translation, insets and the reload click listener runs only when bit
 * 0x20 is set, which invalidateAll does. A reload click goes through the callback object to the
 * view model's loadTransactionDetails.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;

/**
 * Implements the listener interface so that mCallback19, created in the constructor with source id
 * 1, calls back into _internalCallbackOnClick when the reload button is clicked.
 */
public class FragmentLoyaltyRewardHistoryDetailsBindingImpl extends FragmentLoyaltyRewardHistoryDetailsBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    /**
     * mapBindings scans the root into an array of 35 slots, and the private constructor casts each
     * slot by index. For example, slot 5 is cast to Button and becomes buttonReload, and slot 3
     * becomes mboundView3.
     */
    public FragmentLoyaltyRewardHistoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyRewardHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots. It must match ids 0 to 2 used by
        // updateLiveDataRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.google.android.material.divider.MaterialDivider) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.google.android.material.divider.MaterialDivider) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.google.android.material.divider.MaterialDivider) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.google.android.material.divider.MaterialDivider) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.google.android.material.divider.MaterialDivider) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is cleared once the slot array has been built, so the tags used
        // for lookup are not left on the views.
        this.amountEarned.setTag(null);
        this.amountEarnedContainer.setTag(null);
        this.amountEarnedDivider.setTag(null);
        this.amountEarnedValue.setTag(null);
        this.amountSpent.setTag(null);
        this.amountSpentContainer.setTag(null);
        this.amountSpentDivider.setTag(null);
        this.amountSpentValue.setTag(null);
        this.appbarlayout.setTag(null);
        this.buttonReload.setTag(null);
        this.container.setTag(null);
        this.fuelSavings.setTag(null);
        this.fuelSavingsContainer.setTag(null);
        this.fuelSavingsDivider.setTag(null);
        this.fuelSavingsValue.setTag(null);
        this.materialtoolbar.setTag(null);
        // Held here rather than in the base class. Its visibility follows status == ERROR in
        // executeBindings, so it is the error panel that holds the reload controls.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        this.referenceId.setTag(null);
        this.referenceIdValue.setTag(null);
        this.rewardsEarned.setTag(null);
        this.rewardsEarnedContainer.setTag(null);
        this.rewardsEarnedDivider.setTag(null);
        this.rewardsEarnedValue.setTag(null);
        this.rewardsIssued.setTag(null);
        this.rewardsIssuedContainer.setTag(null);
        this.rewardsIssuedDivider.setTag(null);
        this.rewardsIssuedValue.setTag(null);
        this.scrollviewContent.setTag(null);
        this.snackbarContainer.setTag(null);
        this.textviewNearestStoreAddress.setTag(null);
        this.textviewNearestStoreName.setTag(null);
        this.textviewPaymentDate.setTag(null);
        this.textviewReload.setTag(null);
        this.tvTotal.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        // Called last so that mCallback19 already exists when the first setup pass attaches it to
        // buttonReload.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of ORing it in, and that bit alone is enough. It falls inside 0x37,
     * 0x31, 0x32 and 0x34, so the first pass re-reads all three LiveData values as well as doing
     * setup. For example, 0x20 & 0x31 = 0x20, which is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. The lock matches the one writers hold when
     * they set bits.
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
     * Returns false for any id other than view or viewModel so the caller can tell the variable is
     * not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.history.details.LoyaltyRewardHistoryDetailsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.history.details.LoyaltyRewardHistoryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.loyalty.history.details.LoyaltyRewardHistoryDetailsFragment View) {
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.history.details.LoyaltyRewardHistoryDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The local field id is the slot given to updateLiveDataRegistration: 0 is loading, 1 is
     * transactionDetails and 2 is status. Any other id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTransactionDetails((androidx.lifecycle.MutableLiveData<com.p97.ui.loyalty.model.RewardTransactionDetailsUIModel>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<com.p97.common.data.Status>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only the loading bit and returns true so the base class schedules a rebind. A fieldId
     * other than BR._all is ignored.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the transactionDetails bit, which the 0x32 branch and the row updates test.
     */
    private boolean onChangeViewModelTransactionDetails(androidx.lifecycle.MutableLiveData<com.p97.ui.loyalty.model.RewardTransactionDetailsUIModel> ViewModelTransactionDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the status bit, which the 0x34 branch and the panel visibility update test.
     */
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<com.p97.common.data.Status> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the view model or a LiveData value is null:
        // texts become null, every optional row becomes GONE, both panels become GONE and the
        // progress bar becomes GONE.
        java.lang.String viewModelTransactionDetailsAmountEarned = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<com.p97.ui.loyalty.model.RewardTransactionDetailsUIModel> viewModelTransactionDetails = null;
        java.lang.String viewModelTransactionDetailsStoreAddress = null;
        java.lang.String viewModelTransactionDetailsRewardsIssued = null;
        java.lang.String viewModelTransactionDetailsFuelSavings = null;
        boolean viewModelTransactionDetailsRewardsIssuedEmpty = false;
        boolean viewModelTransactionDetailsFuelSavingsEmpty = false;
        boolean viewModelTransactionDetailsAmountEarnedEmpty = false;
        boolean viewModelTransactionDetailsAmountSpentEmpty = false;
        java.lang.String viewModelTransactionDetailsRewardsEarned = null;
        boolean viewModelTransactionDetailsRewardsEarnedEmpty = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        com.p97.common.data.Status viewModelStatusJavaLangObjectNull = null;
        java.lang.String viewModelTransactionDetailsTopAmount = null;
        boolean viewModelStatusErrorJavaLangObjectNull = false;
        java.lang.String viewModelTransactionDetailsFormattedDate = null;
        com.p97.ui.loyalty.model.RewardTransactionDetailsUIModel viewModelTransactionDetailsJavaLangObjectNull = null;
        java.lang.String viewModelTransactionDetailsAmountSpent = null;
        androidx.lifecycle.MutableLiveData<com.p97.common.data.Status> viewModelStatus = null;
        boolean viewModelStatusSuccessJavaLangObjectNull = false;
        boolean viewModelLoadingViewGONEViewVISIBLE = false;
        int viewModelStatusSuccessViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTransactionDetailsReferenceId = null;
        int viewModelStatusErrorViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTransactionDetailsStoreName = null;
        int viewModelTransactionDetailsFuelSavingsViewVISIBLEViewGONE = 0;
        int viewModelTransactionDetailsAmountSpentViewGONE = 0;
        int viewModelTransactionDetailsRewardsIssuedViewGONE = 0;
        int viewModelTransactionDetailsAmountEarnedViewGONE = 0;
        int viewModelTransactionDetailsRewardsEarnedViewGONE = 0;
        // Read once into a local so the whole pass works on one view model, even if setViewModel
        // runs at the same time.
        com.p97.ui.loyalty.history.details.LoyaltyRewardHistoryDetailsViewModel viewModel = mViewModel;

        // 0x37 is the union of bits 0x1, 0x2, 0x4, 0x10 and 0x20. Any of them means at least one
        // of the three values must be recomputed.
        if ((dirtyFlags & 0x37L) != 0) {


            // Loading is recomputed when its own LiveData changed (0x1), the view model was
            // replaced (0x10), or everything was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registers slot 0 even when the value is null. This replaces whatever
                    // LiveData slot 0 watched before, so a previous model's loading value stops
                    // driving this binding.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // safeUnbox turns a null Boolean into false, so a loading LiveData with no
                    // value yet hides the progress bar.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoadingViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Transaction details are recomputed on their own change (0x2), a new view model
            // (0x10) or full invalidation (0x20).
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transactionDetails
                        viewModelTransactionDetails = viewModel.getTransactionDetails();
                    }
                    // Slot 1 is re-pointed at the current model's transactionDetails, or cleared
                    // when there is none.
                    updateLiveDataRegistration(1, viewModelTransactionDetails);


                    if (viewModelTransactionDetails != null) {
                        // read viewModel.transactionDetails.getValue()
                        viewModelTransactionDetailsJavaLangObjectNull = viewModelTransactionDetails.getValue();
                    }


                    // When the details value is null, all ten strings stay null. Every optional
                    // row then hides and the always-shown texts are set to null.
                    if (viewModelTransactionDetailsJavaLangObjectNull != null) {
                        // read viewModel.transactionDetails.getValue().amountEarned
                        viewModelTransactionDetailsAmountEarned = viewModelTransactionDetailsJavaLangObjectNull.getAmountEarned();
                        // read viewModel.transactionDetails.getValue().storeAddress
                        viewModelTransactionDetailsStoreAddress = viewModelTransactionDetailsJavaLangObjectNull.getStoreAddress();
                        // read viewModel.transactionDetails.getValue().rewardsIssued
                        viewModelTransactionDetailsRewardsIssued = viewModelTransactionDetailsJavaLangObjectNull.getRewardsIssued();
                        // read viewModel.transactionDetails.getValue().fuelSavings
                        viewModelTransactionDetailsFuelSavings = viewModelTransactionDetailsJavaLangObjectNull.getFuelSavings();
                        // read viewModel.transactionDetails.getValue().rewardsEarned
                        viewModelTransactionDetailsRewardsEarned = viewModelTransactionDetailsJavaLangObjectNull.getRewardsEarned();
                        // read viewModel.transactionDetails.getValue().amountSpent
                        viewModelTransactionDetailsAmountSpent = viewModelTransactionDetailsJavaLangObjectNull.getAmountSpent();
                        // read viewModel.transactionDetails.getValue().referenceId
                        viewModelTransactionDetailsReferenceId = viewModelTransactionDetailsJavaLangObjectNull.getReferenceId();
                        // read viewModel.transactionDetails.getValue().formattedDate
                        viewModelTransactionDetailsFormattedDate = viewModelTransactionDetailsJavaLangObjectNull.getFormattedDate();
                        // read viewModel.transactionDetails.getValue().topAmount
                        viewModelTransactionDetailsTopAmount = viewModelTransactionDetailsJavaLangObjectNull.getTopAmount();
                        // read viewModel.transactionDetails.getValue().storeName
                        viewModelTransactionDetailsStoreName = viewModelTransactionDetailsJavaLangObjectNull.getStoreName();
                    }


                    // read viewModel.transactionDetails.getValue().amountEarned == null
                    viewModelTransactionDetailsAmountEarnedEmpty = (viewModelTransactionDetailsAmountEarned) == (null);
                    // read viewModel.transactionDetails.getValue().rewardsIssued == null
                    viewModelTransactionDetailsRewardsIssuedEmpty = (viewModelTransactionDetailsRewardsIssued) == (null);
                    // read viewModel.transactionDetails.getValue().fuelSavings == null
                    viewModelTransactionDetailsFuelSavingsEmpty = (viewModelTransactionDetailsFuelSavings) == (null);
                    // read viewModel.transactionDetails.getValue().rewardsEarned == null
                    viewModelTransactionDetailsRewardsEarnedEmpty = (viewModelTransactionDetailsRewardsEarned) == (null);
                    // read viewModel.transactionDetails.getValue().amountSpent == null
                    viewModelTransactionDetailsAmountSpentEmpty = (viewModelTransactionDetailsAmountSpent) == (null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelTransactionDetailsAmountEarnedEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelTransactionDetailsRewardsIssuedEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelTransactionDetailsFuelSavingsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelTransactionDetailsRewardsEarnedEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelTransactionDetailsAmountSpentEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.transactionDetails.getValue().amountEarned == null ? View.GONE : View.VISIBLE
                    viewModelTransactionDetailsAmountEarnedViewGONE = ((viewModelTransactionDetailsAmountEarnedEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.transactionDetails.getValue().rewardsIssued == null ? View.GONE : View.VISIBLE
                    viewModelTransactionDetailsRewardsIssuedViewGONE = ((viewModelTransactionDetailsRewardsIssuedEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.transactionDetails.getValue().fuelSavings == null ? View.GONE : View.VISIBLE
                    viewModelTransactionDetailsFuelSavingsViewVISIBLEViewGONE = ((viewModelTransactionDetailsFuelSavingsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.transactionDetails.getValue().rewardsEarned == null ? View.GONE : View.VISIBLE
                    viewModelTransactionDetailsRewardsEarnedViewGONE = ((viewModelTransactionDetailsRewardsEarnedEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.transactionDetails.getValue().amountSpent == null ? View.GONE : View.VISIBLE
                    viewModelTransactionDetailsAmountSpentViewGONE = ((viewModelTransactionDetailsAmountSpentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Status is recomputed on its own change (0x4), a new view model (0x10) or full
            // invalidation (0x20).
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    // Slot 2 is re-pointed at the current model's status, or cleared when there is
                    // none.
                    updateLiveDataRegistration(2, viewModelStatus);


                    // A null status LiveData, or one without a value, leaves the status as null,
                    // so both comparisons below are false.
                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusJavaLangObjectNull = viewModelStatus.getValue();
                    }


                    // read viewModel.status.getValue() == Status.ERROR
                    viewModelStatusErrorJavaLangObjectNull = (viewModelStatusJavaLangObjectNull) == (com.p97.common.data.Status.ERROR);
                    // read viewModel.status.getValue() == Status.SUCCESS
                    viewModelStatusSuccessJavaLangObjectNull = (viewModelStatusJavaLangObjectNull) == (com.p97.common.data.Status.SUCCESS);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelStatusErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelStatusSuccessJavaLangObjectNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.status.getValue() == Status.ERROR ? View.VISIBLE : View.GONE
                    viewModelStatusErrorViewVISIBLEViewGONE = ((viewModelStatusErrorJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.status.getValue() == Status.SUCCESS ? View.VISIBLE : View.GONE
                    viewModelStatusSuccessViewVISIBLEViewGONE = ((viewModelStatusSuccessJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The setup pass, run only when bit 0x20 is set. In this class that bit is set only by
        // invalidateAll and by the all-ones starting value of mDirtyFlags. It applies translation
        // and window-inset handling and attaches the reload click listener, none of which depend
        // on view model data.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.amountEarned, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.amountSpent, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            // The reload listener is attached only here, so it is set once per full invalidation
            // and not on every data change.
            this.buttonReload.setOnClickListener(mCallback19);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonReload, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.fuelSavings, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.referenceId, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.rewardsEarned, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.rewardsIssued, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewReload, true);
        }
        // Each optional row's container and divider share one visibility, computed by comparing
        // the value with null only. For example, amountEarned "12.50" shows the row with that
        // text, "" still shows the row with empty text, and null hides the row and its divider.
        // Reference id, store name, store address, date and top amount have no visibility rule and
        // only receive text.
        if ((dirtyFlags & 0x32L) != 0) {

            this.amountEarnedContainer.setVisibility(viewModelTransactionDetailsAmountEarnedViewGONE);
            this.amountEarnedDivider.setVisibility(viewModelTransactionDetailsAmountEarnedViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEarnedValue, viewModelTransactionDetailsAmountEarned);
            this.amountSpentContainer.setVisibility(viewModelTransactionDetailsAmountSpentViewGONE);
            this.amountSpentDivider.setVisibility(viewModelTransactionDetailsAmountSpentViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountSpentValue, viewModelTransactionDetailsAmountSpent);
            this.fuelSavingsContainer.setVisibility(viewModelTransactionDetailsFuelSavingsViewVISIBLEViewGONE);
            this.fuelSavingsDivider.setVisibility(viewModelTransactionDetailsFuelSavingsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelSavingsValue, viewModelTransactionDetailsFuelSavings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceIdValue, viewModelTransactionDetailsReferenceId);
            this.rewardsEarnedContainer.setVisibility(viewModelTransactionDetailsRewardsEarnedViewGONE);
            this.rewardsEarnedDivider.setVisibility(viewModelTransactionDetailsRewardsEarnedViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardsEarnedValue, viewModelTransactionDetailsRewardsEarned);
            this.rewardsIssuedContainer.setVisibility(viewModelTransactionDetailsRewardsIssuedViewGONE);
            this.rewardsIssuedDivider.setVisibility(viewModelTransactionDetailsRewardsIssuedViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardsIssuedValue, viewModelTransactionDetailsRewardsIssued);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewNearestStoreAddress, viewModelTransactionDetailsStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewNearestStoreName, viewModelTransactionDetailsStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewPaymentDate, viewModelTransactionDetailsFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelTransactionDetailsTopAmount);
        }
        // Status ERROR shows only the error panel and SUCCESS shows only the scrolling content.
        // Any other status, or null, hides both, leaving at most the progress bar visible.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setVisibility(viewModelStatusErrorViewVISIBLEViewGONE);
            this.scrollviewContent.setVisibility(viewModelStatusSuccessViewVISIBLEViewGONE);
        }
        // The progress bar is VISIBLE only when loading holds true; false or null hides it.
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.p97.ui.loyalty.history.details.LoyaltyRewardHistoryDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The reload button is this binding's only callback source, so sourceId is not checked.
        // mViewModel is read once into a local, and a click is ignored while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Any updates this makes to the three observed LiveData values return through
            // onFieldChange and the next executeBindings pass.
            viewModel.loadTransactionDetails();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.transactionDetails
        flag 2 (0x4L): viewModel.status
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.transactionDetails.getValue().rewardsIssued == null
        flag 7 (0x80L): viewModel.transactionDetails.getValue().rewardsIssued != null
        flag 8 (0x100L): viewModel.transactionDetails.getValue().rewardsEarned == null
        flag 9 (0x200L): viewModel.transactionDetails.getValue().rewardsEarned != null
        flag 10 (0x400L): viewModel.transactionDetails.getValue().fuelSavings == null
        flag 11 (0x800L): viewModel.transactionDetails.getValue().fuelSavings != null
        flag 12 (0x1000L): viewModel.transactionDetails.getValue().amountEarned == null
        flag 13 (0x2000L): viewModel.transactionDetails.getValue().amountEarned != null
        flag 14 (0x4000L): viewModel.status.getValue() != Status.ERROR
        flag 15 (0x8000L): viewModel.status.getValue() == Status.ERROR
        flag 16 (0x10000L): !viewModel.loading.getValue()
        flag 17 (0x20000L): viewModel.loading.getValue()
        flag 18 (0x40000L): viewModel.transactionDetails.getValue().amountSpent == null
        flag 19 (0x80000L): viewModel.transactionDetails.getValue().amountSpent != null
        flag 20 (0x100000L): viewModel.status.getValue() != Status.SUCCESS
        flag 21 (0x200000L): viewModel.status.getValue() == Status.SUCCESS
    flag mapping end*/
}

/*
 * Binds a reward-details screen to a RewardDetailsViewModel and keeps it in step with that model's
 * viewState LiveData. The constructor maps the inflated view tree into a slot array, hands the
 * views to the superclass, wires the reload click callback and schedules a first full pass.
 * Setting the view model, or a change to the observed viewState, raises bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, reads the
 * current ViewState once, and pushes texts and VISIBLE/GONE states to the views. One-time setup
 * (translation, window-inset handling, the click listener) runs only on a full pass, and a reload
 * click asks the view model to load the transaction details again.
 */
package com.p97.ui.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentRewardDetailsBindingImpl extends FragmentRewardDetailsBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers four views that are found by id, giving each a fixed slot from 23 to 26 in the
        // bindings array, so that mapBindings puts them exactly where the private constructor
        // reads them back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_icon, 23);
        sViewsWithIds.put(R.id.divider_rewards_issued, 24);
        sViewsWithIds.put(R.id.divider_rewards_earned, 25);
        sViewsWithIds.put(R.id.divider_amount_spent, 26);
    }
    // views
    private final androidx.constraintlayout.widget.Group mboundView14;
    /**
     * The groups at slots 14, 17 and 20 and the layout at slot 3 have no public field in the
     * superclass; they are kept here because executeBindings sets their visibility.
     */
    private final androidx.constraintlayout.widget.Group mboundView17;
    private final androidx.constraintlayout.widget.Group mboundView20;
    private final android.widget.LinearLayout mboundView3;
    /**
     * The one listener instance given to buttonReload; its source id 1 routes clicks through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRewardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the slot array: slots 0 to 26 cover every index the private
        // constructor reads, including the four id-only slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRewardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the viewState LiveData, which
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view, which
        // leaves the view tags free for other use.
        this.amountSpent.setTag(null);
        this.amountSpentValue.setTag(null);
        this.appbarlayout.setTag(null);
        this.buttonReload.setTag(null);
        this.container.setTag(null);
        this.detailsVisibilityGroup.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.Group) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.Group) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        this.referenceId.setTag(null);
        this.referenceIdValue.setTag(null);
        this.rewardsEarned.setTag(null);
        this.rewardsEarnedValue.setTag(null);
        this.rewardsIssued.setTag(null);
        this.rewardsIssuedValue.setTag(null);
        this.siteName.setTag(null);
        this.snackbarContainer.setTag(null);
        this.textviewPaymentDate.setTag(null);
        this.textviewReload.setTag(null);
        this.topAmountValue.setTag(null);
        // Links the root view to this binding, so later lookups made from the root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first pass hands buttonReload a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-pass flag; it also falls inside the 0xd mask, so one
                // full pass runs both the one-time setup and the view-state block. Plain
                // assignment replaces any pending bits, because a full pass covers them all.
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
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.rewardsitemdetails.RewardDetailsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.rewardsitemdetails.RewardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.loyalty.rewardsitemdetails.RewardDetailsFragment View) {
        // Stores the fragment without setting a dirty bit or requesting a rebind; executeBindings
        // never reads mView, so nothing on screen depends on it.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.rewardsitemdetails.RewardDetailsViewModel ViewModel) {
        // Flag 0x4 lies inside the 0xd mask, so the next pass calls getViewState again and moves
        // the LiveData observer to the new model, including to none when the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the viewState LiveData registered in executeBindings; any other id is
        // not observed and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.MutableLiveData<com.p97.ui.loyalty.rewardsitemdetails.RewardDetailsViewModel.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.MutableLiveData<com.p97.ui.loyalty.rewardsitemdetails.RewardDetailsViewModel.ViewState> ViewModelViewState, int fieldId) {
        // Only a whole-object change (BR._all) counts. Returning true after setting 0x1 makes the
        // base class schedule a rebind, which re-reads the entire ViewState.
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
        // Taking and zeroing the flags inside the lock means a change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelViewStateStatusIsSuccess = false;
        boolean viewModelViewStateRewardsIssuedNotNull = false;
        java.lang.String viewModelViewStateRewardsIssued = null;
        java.lang.String viewModelViewStateTopAmount = null;
        com.p97.common.data.Status viewModelViewStateStatus = null;
        int viewModelViewStateRewardsIssuedNotNullViewVISIBLEViewGONE = 0;
        java.lang.String viewModelViewStateAmountSpent = null;
        java.lang.String viewModelViewStateSiteName = null;
        java.util.Date viewModelViewStateDate = null;
        int viewModelViewStateStatusIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelViewStateReferenceId = null;
        boolean viewModelViewStateStatusIsLoading = false;
        int viewModelViewStateAmountSpentNotNullViewVISIBLEViewGONE = 0;
        boolean viewModelViewStateAmountSpentNotNull = false;
        boolean viewModelViewStateStatusIsError = false;
        boolean viewModelViewStateRewardsEarnedNotNull = false;
        java.lang.String viewModelViewStateRewardsEarned = null;
        int viewModelViewStateStatusIsErrorViewVISIBLEViewGONE = 0;
        int viewModelViewStateStatusIsSuccessViewVISIBLEViewGONE = 0;
        // The model is read into a local once, so the whole pass works against a single instance
        // even if setViewModel runs at the same time.
        com.p97.ui.loyalty.rewardsitemdetails.RewardDetailsViewModel viewModel = mViewModel;
        int viewModelViewStateRewardsEarnedNotNullViewVISIBLEViewGONE = 0;

        // 0xd is 0x1 | 0x4 | 0x8, meaning a viewState change, a new view model or a full pass. For
        // example, after setViewModel the flags are 0x4, and 0x4 & 0xd = 4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.lifecycle.MutableLiveData<com.p97.ui.loyalty.rewardsitemdetails.RewardDetailsViewModel.ViewState> viewModelViewState = null;
            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            // Moves observation to the current LiveData, or drops it when there is none, so that
            // later value changes reach onFieldChange as field 0 for the correct object.
            updateLiveDataRegistration(0, viewModelViewState);


            com.p97.ui.loyalty.rewardsitemdetails.RewardDetailsViewModel.ViewState viewModelViewStateGetValue = null;
            if (viewModelViewState != null) {
                viewModelViewStateGetValue = viewModelViewState.getValue();
            }


            // When the LiveData holds no value, every string and the status stay null, so all the
            // checks below are false. The bound groups, the error layout and the progress bar then
            // go GONE, and the texts are cleared.
            if (viewModelViewStateGetValue != null) {
                // read viewModel.viewState.siteName
                viewModelViewStateSiteName = viewModelViewStateGetValue.getSiteName();
                // read viewModel.viewState.rewardsIssued
                viewModelViewStateRewardsIssued = viewModelViewStateGetValue.getRewardsIssued();
                // read viewModel.viewState.date
                viewModelViewStateDate = viewModelViewStateGetValue.getDate();
                // read viewModel.viewState.amountSpent
                viewModelViewStateAmountSpent = viewModelViewStateGetValue.getAmountSpent();
                // read viewModel.viewState.status
                viewModelViewStateStatus = viewModelViewStateGetValue.getStatus();
                // read viewModel.viewState.referenceId
                viewModelViewStateReferenceId = viewModelViewStateGetValue.getReferenceId();
                // read viewModel.viewState.rewardsEarned
                viewModelViewStateRewardsEarned = viewModelViewStateGetValue.getRewardsEarned();
                // read viewModel.viewState.topAmount
                viewModelViewStateTopAmount = viewModelViewStateGetValue.getTopAmount();
            }


            // Each optional section depends only on its own value being non-null; an empty string
            // still counts as present and leaves the section visible.
            viewModelViewStateRewardsIssuedNotNull = viewModelViewStateRewardsIssued != null;
            viewModelViewStateAmountSpentNotNull = viewModelViewStateAmountSpent != null;
            viewModelViewStateStatusIsSuccess = (viewModelViewStateStatus) == (com.p97.common.data.Status.SUCCESS);
            viewModelViewStateStatusIsError = (viewModelViewStateStatus) == (com.p97.common.data.Status.ERROR);
            viewModelViewStateStatusIsLoading = (viewModelViewStateStatus) == (com.p97.common.data.Status.LOADING);
            viewModelViewStateRewardsEarnedNotNull = viewModelViewStateRewardsEarned != null;
        // Each condition records the branch it took in a pair of bits in the local copy. For
        // example, a non-null rewardsIssued adds 0x2000 and a null one adds 0x1000.
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelViewStateRewardsIssuedNotNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelViewStateStatusIsSuccess) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelViewStateStatusIsError) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelViewStateStatusIsLoading) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelViewStateAmountSpentNotNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelViewStateRewardsEarnedNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            // Exactly one status group can be visible at a time. For example, status LOADING makes
            // the progress bar VISIBLE while detailsVisibilityGroup and the error layout are GONE.
            // A status outside the three values hides all three.
            viewModelViewStateRewardsIssuedNotNullViewVISIBLEViewGONE = viewModelViewStateRewardsIssuedNotNull ? View.VISIBLE : View.GONE;
            viewModelViewStateStatusIsSuccessViewVISIBLEViewGONE = viewModelViewStateStatusIsSuccess ? View.VISIBLE : View.GONE;
            viewModelViewStateStatusIsLoadingViewVISIBLEViewGONE = viewModelViewStateStatusIsLoading ? View.VISIBLE : View.GONE;
            viewModelViewStateStatusIsErrorViewVISIBLEViewGONE = viewModelViewStateStatusIsError ? View.VISIBLE : View.GONE;
            viewModelViewStateAmountSpentNotNullViewVISIBLEViewGONE = viewModelViewStateAmountSpentNotNull ? View.VISIBLE : View.GONE;
            viewModelViewStateRewardsEarnedNotNullViewVISIBLEViewGONE = viewModelViewStateRewardsEarnedNotNull ? View.VISIBLE : View.GONE;
        }
        // Flag 8 is set only by invalidateAll, which the constructor calls, so this setup runs on
        // full passes and not on ordinary view-state updates.
        if ((dirtyFlags & 8L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.amountSpent, true);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                // The reload click listener is attached here, so it is in place only after the
                // first pending binding has run.
                this.buttonReload.setOnClickListener(mCallback1);
                    com.p97.i18n.BindingAdaptersKt.translate(this.buttonReload, true);
                    com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
                    com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.referenceId, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.rewardsEarned, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.rewardsIssued, true);
                    com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
                    com.p97.i18n.BindingAdaptersKt.translate(this.textviewReload, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.topAmountValue, true);
        }
        // The values are written on every matching pass, whether or not they changed. A null
        // ViewState clears each text and passes a null date to the formatter.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountSpentValue, viewModelViewStateAmountSpent);
            this.detailsVisibilityGroup.setVisibility(viewModelViewStateStatusIsSuccessViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(viewModelViewStateRewardsIssuedNotNullViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(viewModelViewStateRewardsEarnedNotNullViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(viewModelViewStateAmountSpentNotNullViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelViewStateStatusIsErrorViewVISIBLEViewGONE);
            this.progressbar.setVisibility(viewModelViewStateStatusIsLoadingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceIdValue, viewModelViewStateReferenceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardsEarnedValue, viewModelViewStateRewardsEarned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardsIssuedValue, viewModelViewStateRewardsIssued);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteName, viewModelViewStateSiteName);
            // The raw Date is handed to the formatting adapter, which decides how the payment date
            // is displayed, including when the date is null.
            com.p97.ui.loyalty.FormatterBindingAdapters.transactionDetailsFormatDateTime(this.textviewPaymentDate, viewModelViewStateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topAmountValue, viewModelViewStateTopAmount);
        }
    }

    /**
     * sourceId is not checked; mCallback1 is the only callback, with id 1, so every click that
     * arrives here reloads.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.ui.loyalty.rewardsitemdetails.RewardDetailsViewModel viewModel = mViewModel;


        // With no view model set, a click does nothing.
        if (viewModel != null) {





            viewModel.loadTransactionDetails();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

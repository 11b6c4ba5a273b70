/*
 * Binds the transaction details screen to a TransactionDetailsViewModel by observing three
 * LiveData values: the loading flag, the transaction details and the status. Each change sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views tied to them: the progress bar for loading, texts and section
 * visibility for details, and the error panel or content scroll view for status. Setting a view
 * model marks all three groups, while invalidateAll also runs a one-time setup of insets,
 * translation and the reload click listener, whose click calls loadTransactionDetails(null) on the
 * current view model.
 */
package com.p97.uitransactiondetails.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactiondetails.BR;
import com.p97.uitransactiondetails.R;
import com.p97.uitransactiondetails.generated.callback.OnClickListener;
import com.p97.uiutils.InsetsBindingAdapter;

/**
 * Implements OnClickListener.Listener so that the one click callback built in the constructor
 * comes back into _internalCallbackOnClick with its source id.
 */
public class FragmentTransactionDetailsBindingImpl extends FragmentTransactionDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no binding expression fixed slots 30 to 39 of the
        // bindings array, so mapBindings can place them by id; the lower slots are filled from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.md_tax, 30);
        sViewsWithIds.put(R.id.rl_tax, 31);
        sViewsWithIds.put(R.id.ppe_rewards_card, 32);
        sViewsWithIds.put(R.id.ppe_rewards_burned_value, 33);
        sViewsWithIds.put(R.id.ppe_rewards_divider, 34);
        sViewsWithIds.put(R.id.ppe_rewards_discount_value, 35);
        sViewsWithIds.put(R.id.rewards_card, 36);
        sViewsWithIds.put(R.id.rewards_earned_value, 37);
        sViewsWithIds.put(R.id.rewards_divider, 38);
        sViewsWithIds.put(R.id.rewards_burned_value, 39);
    }
    // all bits set: everything needs binding on first pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Views that carry expressions but have no field in the parent binding class are held here.
     * Views 11 and 12 follow the card type, 17 and 18 follow the total-discount rule, and 3
     * follows the ERROR status.
     */
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Created once in the constructor and attached to the reload button during the one-time setup
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view tree and fills a 40-entry array, one slot per tagged or
     * listed view; the private constructor then reads views out of it by index.
     */
    public FragmentTransactionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 handled in
        // onFieldChange; each bindings index must match the slot the layout gives that view.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.divider.MaterialDivider) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.divider.MaterialDivider) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (com.google.android.material.divider.MaterialDivider) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.FrameLayout) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            );
        // Clears the tags used for mapping, so the views no longer carry binding markers once
        // their references are stored.
        this.appbarlayout.setTag(null);
        this.buttonReload.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView11 = (com.google.android.material.divider.MaterialDivider) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (com.google.android.material.divider.MaterialDivider) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.ppeRewardsBurned.setTag(null);
        this.ppeRewardsDiscount.setTag(null);
        this.ppeRewardsTitle.setTag(null);
        this.progressbar.setTag(null);
        this.recyclerviewLineitems.setTag(null);
        this.rewardsBurned.setTag(null);
        this.rewardsEarned.setTag(null);
        this.rewardsTitle.setTag(null);
        this.scrollviewContent.setTag(null);
        this.snackbarContainer.setTag(null);
        this.textviewReload.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvCardType.setTag(null);
        this.tvNearestStoreAddress.setTag(null);
        this.tvNearestStoreName.setTag(null);
        this.tvPaymentDate.setTag(null);
        this.tvTaxAmount.setTag(null);
        this.tvTaxTitle.setTag(null);
        this.tvTotal.setTag(null);
        this.tvTotalDiscountAmount.setTag(null);
        this.tvTotalDiscountTitle.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, after every view field and the callback are set, so the first pass has
        // everything it touches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 (32) by itself passes the 0x31, 0x32 and 0x34
                // masks and the one-time setup check, so the next pass refreshes every view.
                mDirtyFlags = 32L;
        }
        // Schedules executeBindings instead of running it at once, so several changes close
        // together share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a data group, a new view model or a full invalidation,
            // means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout doesn't declare, so a caller can tell that the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.view == variableId) {
            // The cast throws ClassCastException if the value is of the wrong type for the id.
            setView((com.p97.uitransactiondetails.details.TransactionDetailsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.uitransactiondetails.details.TransactionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.uitransactiondetails.details.TransactionDetailsFragment View) {
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.uitransactiondetails.details.TransactionDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 passes all three group masks, so the next pass re-reads loading, details
            // and status from the new model and moves the LiveData observers onto its values.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners registered for BR.viewModel that the property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for
        // details and 2 for status. Any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTransactionDetails((androidx.lifecycle.MutableLiveData<com.p97.transactions.data.response.TransactionDetails>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<com.p97.common.data.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true lets the base class request a rebind,
        // and bit 0x1 limits the next pass to the progress bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionDetails(androidx.lifecycle.MutableLiveData<com.p97.transactions.data.response.TransactionDetails> ViewModelTransactionDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the detail texts, the line items and the card-type and
                    // discount visibilities.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<com.p97.common.data.Status> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects only the error panel and the content scroll view.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the same lock the change handlers use. A change
        // that arrives while views are being updated then sets fresh bits for another pass instead
        // of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingGetValueViewProgressVISIBLEViewProgressGONE = 0;
        boolean viewModelTransactionDetailsGetValueGetTotalDiscountGTZero = false;
        java.lang.String viewModelTransactionDetailsGetValueGetCardType = null;
        java.lang.String viewModelTransactionDetailsGetValueFormattedTotalDiscount = null;
        com.p97.transactions.data.response.TransactionDetails viewModelTransactionDetailsGetValue = null;
        double viewModelTransactionDetailsGetValueGetTaxAmount = 0.0;
        java.util.Date viewModelTransactionDetailsGetValueGetDate = null;
        java.lang.String viewModelTransactionDetailsTransactionDetailsFormattedTotalAmount = null;
        java.lang.String viewModelTransactionDetailsGetValuePriceCurrencyCode = null;
        boolean viewModelTransactionDetailsViewModelShowTotalDiscountVar = false;
        com.p97.transactions.data.response.TransactionAddress viewModelTransactionDetailsGetValueGetAddress = null;
        int viewModelStatusViewStatusERRORViewVISIBLEViewGONE = 0;
        int viewModelStatusViewStatusSUCCESSViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTransactionDetailsGetValueFormatTaxPrice = null;
        int viewModelTransactionDetailsDataViewGONEViewModelTransactionDetailsDataViewVISIBLE1 = 0;
        boolean viewModelLoadingGetValueViewProgressVISIBLEViewProgressGONE1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<com.p97.common.data.Status> viewModelStatus1 = null;
        com.p97.common.data.Status viewModelStatus1GetValue = null;
        boolean viewModelStatus1GetValueViewStatusERROR = false;
        boolean viewModelStatusGetValueViewStatusSUCCESS = false;
        int transactionDetailsGetCardTypeLength = 0;
        boolean viewModelTransactionDetailsGetValueGetCardType_Int0Length0 = false;
        int viewModelTransactionDetailsGetValueGetCardType_Int0Length0ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTransactionDetailsGetValueGetStoreName = null;
        androidx.lifecycle.MutableLiveData<com.p97.transactions.data.response.TransactionDetails> viewModelTransactionDetails1 = null;
        double viewModelTransactionDetailsGetValueGetTotalAmount = 0.0;
        java.lang.String viewModelTransactionDetailsGetValueLastFour = null;
        double viewModelTransactionDetailsGetValueGetTotalDiscount = 0.0;
        // mViewModel is read once, so a setViewModel call mid-pass cannot mix two models. With a
        // null model every value keeps its default, and all visibility-bound views end up GONE.
        com.p97.uitransactiondetails.details.TransactionDetailsViewModel viewModel = mViewModel;

        // 0x37 is the union of the three group masks, so the reads are skipped when only the
        // one-time setup is pending.
        if ((dirtyFlags & 0x37L) != 0) {


            // Mask 0x31 is 0x20, 0x10 and 0x1, so loading is re-read on a full invalidation, a new
            // model or a loading change.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Observes the current loading LiveData in slot 0. Passing null drops the
                    // previous observer, so a swapped or cleared model leaves no old subscription
                    // behind.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // safeUnbox turns a null value into false, so loading that was never posted
                    // shows the progress bar as GONE.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValueViewProgressVISIBLEViewProgressGONE1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
                // 0x800 or 0x400 records which side of the test was taken, in the local copy only.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoadingGetValueViewProgressVISIBLEViewProgressGONE1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingGetValueViewProgressVISIBLEViewProgressGONE = ((viewModelLoadingGetValueViewProgressVISIBLEViewProgressGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x32 covers a details change, a new model or a full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    // showTotalDiscount is read as a plain value with no observer, so a change to
                    // it alone is picked up only when this block runs again.
                    if (viewModel != null) {
                        // read viewModel.transactionDetails
                        viewModelTransactionDetails1 = viewModel.getTransactionDetails();
                        // read viewModel.showTotalDiscount
                        viewModelTransactionDetailsViewModelShowTotalDiscountVar = viewModel.getShowTotalDiscount();
                    }
                    updateLiveDataRegistration(1, viewModelTransactionDetails1);
                if((dirtyFlags & 0x32L) != 0) {
                    // 0x80 marks showTotalDiscount as true; the discount check further down reads
                    // this bit in the same pass.
                    if(viewModelTransactionDetailsViewModelShowTotalDiscountVar) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    if (viewModelTransactionDetails1 != null) {
                        // read viewModel.transactionDetails.getValue()
                        viewModelTransactionDetailsGetValue = viewModelTransactionDetails1.getValue();
                    }


                    // With null details every field keeps its default: 0.0 for the amounts and
                    // null for the strings, the date and the address.
                    if (viewModelTransactionDetailsGetValue != null) {
                        // read viewModel.transactionDetails.getValue().getTaxAmount()
                        viewModelTransactionDetailsGetValueGetTaxAmount = viewModelTransactionDetailsGetValue.getTaxAmount();
                        // read viewModel.transactionDetails.getValue().getCardType()
                        viewModelTransactionDetailsGetValueGetCardType = viewModelTransactionDetailsGetValue.getCardType();
                        // read viewModel.transactionDetails.getValue().getTotalDiscount()
                        viewModelTransactionDetailsGetValueGetTotalDiscount = viewModelTransactionDetailsGetValue.getTotalDiscount();
                        // read viewModel.transactionDetails.getValue().getDate()
                        viewModelTransactionDetailsGetValueGetDate = viewModelTransactionDetailsGetValue.getDate();
                        // read viewModel.transactionDetails.getValue().getPriceCurrencyCode()
                        viewModelTransactionDetailsGetValuePriceCurrencyCode = viewModelTransactionDetailsGetValue.getPriceCurrencyCode();
                        // read viewModel.transactionDetails.getValue().getLastFour()
                        viewModelTransactionDetailsGetValueLastFour = viewModelTransactionDetailsGetValue.getLastFour();
                        // read viewModel.transactionDetails.getValue().getStoreName()
                        viewModelTransactionDetailsGetValueGetStoreName = viewModelTransactionDetailsGetValue.getStoreName();
                        // read viewModel.transactionDetails.getValue().getTotalAmount()
                        viewModelTransactionDetailsGetValueGetTotalAmount = viewModelTransactionDetailsGetValue.getTotalAmount();
                        // read viewModel.transactionDetails.getValue().getAddress()
                        viewModelTransactionDetailsGetValueGetAddress = viewModelTransactionDetailsGetValue.getAddress();
                    }


                    // A null card type leaves the length at 0. Tax, discount and total are then
                    // formatted even when details are null, in which case 0.0 and a null currency
                    // code are passed to the formatters.
                    if (viewModelTransactionDetailsGetValueGetCardType != null) {
                        // read viewModel.transactionDetails.getValue().getCardType().length()
                        transactionDetailsGetCardTypeLength = viewModelTransactionDetailsGetValueGetCardType.length();
                    }
                    // read com.p97.common.utils.FormatUtilsKt.formatPrice(viewModel.transactionDetails.getValue().getTaxAmount(), viewModel.transactionDetails.getValue().getPriceCurrencyCode())
                    viewModelTransactionDetailsGetValueFormatTaxPrice = com.p97.common.utils.FormatUtilsKt.formatPrice((double) viewModelTransactionDetailsGetValueGetTaxAmount, viewModelTransactionDetailsGetValuePriceCurrencyCode);
                    // read com.p97.common.utils.FormatUtilsKt.formatDiscountPrice(viewModel.transactionDetails.getValue().getTotalDiscount(), viewModel.transactionDetails.getValue().getPriceCurrencyCode())
                    viewModelTransactionDetailsGetValueFormattedTotalDiscount = com.p97.common.utils.FormatUtilsKt.formatDiscountPrice((double) viewModelTransactionDetailsGetValueGetTotalDiscount, viewModelTransactionDetailsGetValuePriceCurrencyCode);
                    // read com.p97.common.utils.FormatUtilsKt.formatPrice(viewModel.transactionDetails.getValue().getTotalAmount(), viewModel.transactionDetails.getValue().getPriceCurrencyCode())
                    viewModelTransactionDetailsTransactionDetailsFormattedTotalAmount = com.p97.common.utils.FormatUtilsKt.formatPrice((double) viewModelTransactionDetailsGetValueGetTotalAmount, viewModelTransactionDetailsGetValuePriceCurrencyCode);


                    // read viewModel.transactionDetails.getValue().getCardType().length() > 0
                    viewModelTransactionDetailsGetValueGetCardType_Int0Length0 = (transactionDetailsGetCardTypeLength) > (0);
                // Card type "VISA" has length 4, which is above 0, so it sets 0x20000 and makes
                // views 11 and 12 VISIBLE. A null or empty type gives 0x10000 and GONE.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelTransactionDetailsGetValueGetCardType_Int0Length0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.transactionDetails.getValue().getCardType().length() > 0 ? View.VISIBLE : View.GONE
                    viewModelTransactionDetailsGetValueGetCardType_Int0Length0ViewVISIBLEViewGONE = ((viewModelTransactionDetailsGetValueGetCardType_Int0Length0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x34 covers a status change, a new model or a full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus1 = viewModel.getStatus();
                    }
                    updateLiveDataRegistration(2, viewModelStatus1);

                // A null LiveData or a null value makes both comparisons below false.
                if (viewModelStatus1 != null) {
                    // read viewModel.status.getValue()
                    viewModelStatus1GetValue = viewModelStatus1.getValue();
                }
                // read viewModel.status.getValue() == Status.ERROR
                viewModelStatus1GetValueViewStatusERROR = (viewModelStatus1GetValue) == (com.p97.common.data.Status.ERROR);
                // read viewModel.status.getValue() == Status.SUCCESS
                viewModelStatusGetValueViewStatusSUCCESS = (viewModelStatus1GetValue) == (com.p97.common.data.Status.SUCCESS);
                // ERROR sets 0x200 and shows the error panel; SUCCESS sets 0x2000 and shows the
                // scroll view. Any other value, null included, hides both, and the two can never
                // be visible together.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelStatus1GetValueViewStatusERROR) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelStatusGetValueViewStatusSUCCESS) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.status.getValue() == Status.ERROR ? View.VISIBLE : View.GONE
                    viewModelStatusViewStatusERRORViewVISIBLEViewGONE = ((viewModelStatus1GetValueViewStatusERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.status.getValue() == Status.SUCCESS ? View.VISIBLE : View.GONE
                    viewModelStatusViewStatusSUCCESSViewVISIBLEViewGONE = ((viewModelStatusGetValueViewStatusSUCCESS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Runs only when 0x80 was set in the details block of this pass, so the discount is tested
        // only when showTotalDiscount is true. With null details the discount stays 0.0.
        if ((dirtyFlags & 0x80L) != 0) {
            if((viewModelTransactionDetailsGetValue) != (null)) {

                    // read viewModel.transactionDetails.getValue().getTotalDiscount()
                    viewModelTransactionDetailsGetValueGetTotalDiscount = viewModelTransactionDetailsGetValue.getTotalDiscount();
            }

                    // read viewModel.transactionDetails.getValue().getTotalDiscount() > 0.0
                    viewModelTransactionDetailsGetValueGetTotalDiscountGTZero = (viewModelTransactionDetailsGetValueGetTotalDiscount) > (0.0);
        }

        // Example: showTotalDiscount true and a discount of 1.25 give VISIBLE for views 17 and 18.
        // A discount of 0.0 or a false flag gives GONE, because the test uses a strict
        // greater-than.
        if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.showTotalDiscount ? viewModel.transactionDetails.getValue().getTotalDiscount() > 0.0 : false
                viewModelTransactionDetailsViewModelShowTotalDiscountVar = ((viewModelTransactionDetailsViewModelShowTotalDiscountVar) ? (viewModelTransactionDetailsGetValueGetTotalDiscountGTZero) : (false));
                // read viewModel.showTotalDiscount ? viewModel.transactionDetails.getValue().getTotalDiscount() > 0.0 : false ? View.VISIBLE : View.GONE
                viewModelTransactionDetailsDataViewGONEViewModelTransactionDetailsDataViewVISIBLE1 = ((viewModelTransactionDetailsViewModelShowTotalDiscountVar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // 0x8000 or 0x4000 records the combined result in the local copy.
            if ((dirtyFlags & 0x32L) != 0) {
                if(viewModelTransactionDetailsViewModelShowTotalDiscountVar) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Bit 0x20 is set by invalidateAll, so insets, translation and the reload listener are
        // applied on a full invalidation and not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            // mCallback1 routes clicks to _internalCallbackOnClick with source id 1.
            this.buttonReload.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonReload, true);
            InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.ppeRewardsBurned, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.ppeRewardsDiscount, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.ppeRewardsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.rewardsBurned, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.rewardsEarned, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.rewardsTitle, true);
            InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewReload, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTaxTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTotalDiscountTitle, true);
        }
        // All the detail views are refreshed together from the same snapshot of the details value,
        // so the texts and visibilities always describe one object.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView11.setVisibility(viewModelTransactionDetailsGetValueGetCardType_Int0Length0ViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelTransactionDetailsGetValueGetCardType_Int0Length0ViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(viewModelTransactionDetailsDataViewGONEViewModelTransactionDetailsDataViewVISIBLE1);
            this.mboundView18.setVisibility(viewModelTransactionDetailsDataViewGONEViewModelTransactionDetailsDataViewVISIBLE1);
            // Receives the whole details object, which is null when no details have been posted.
            com.p97.uitransactiondetails.bindingadapters.TransactionBindingAdapter.transactionDetailsApplyLineItems(this.recyclerviewLineitems, viewModelTransactionDetailsGetValue);
            com.p97.uitransactiondetails.bindingadapters.TransactionBindingAdapter.cardNumberLastFour(this.tvCardNumber, viewModelTransactionDetailsGetValueLastFour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardType, viewModelTransactionDetailsGetValueGetCardType);
            com.p97.uitransactiondetails.bindingadapters.TransactionBindingAdapter.transactionDetailsAddressFull(this.tvNearestStoreAddress, viewModelTransactionDetailsGetValueGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNearestStoreName, viewModelTransactionDetailsGetValueGetStoreName);
            com.p97.uitransactiondetails.bindingadapters.FormatterBindingAdapters.transactionDetailsFormatDateTime(this.tvPaymentDate, viewModelTransactionDetailsGetValueGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaxAmount, viewModelTransactionDetailsGetValueFormatTaxPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelTransactionDetailsTransactionDetailsFormattedTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDiscountAmount, viewModelTransactionDetailsGetValueFormattedTotalDiscount);
        }
        // Runs on a status change, a new model or a full invalidation; the two calls receive
        // opposite results except when both are hidden.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setVisibility(viewModelStatusViewStatusERRORViewVISIBLEViewGONE);
            this.scrollviewContent.setVisibility(viewModelStatusViewStatusSUCCESSViewVISIBLEViewGONE);
        }
        // Only the loading group drives the progress bar, independent of status.
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressbar.setVisibility(viewModelLoadingGetValueViewProgressVISIBLEViewProgressGONE);
        }
    }
    /**
     * Only mCallback1, with id 1, feeds this method, so each call comes from a reload-button
     * click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.uitransactiondetails.details.TransactionDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Taken from the local copy, so the check and the call below use the same model even if
        // setViewModel runs meanwhile.
        viewModelJavaLangObjectNull = (viewModel) != (null);


        // With no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.loadTransactionDetails(null);
        }
    }

}

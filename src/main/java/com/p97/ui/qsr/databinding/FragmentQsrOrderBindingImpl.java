/*
 * Binds the order screen's layout to a QSROrderViewModel and a QSROrderFragment. The constructor
 * locates the views once. Two LiveData values of the view model, the order and a loading flag, are
 * then observed. Each change ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock, recomputes only the expressions whose source bits
 * are set, and pushes texts, visibilities, enabled states and adapter calls onto the views. Clicks
 * and pull-to-refresh come back through small listener objects that call this class with a numeric
 * source id, which selects the view model or fragment method to run.
 */
package com.p97.ui.qsr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.qsr.BR;
import com.p97.ui.qsr.R;

/**
 * Implements both callback Listener interfaces so that the listener objects built in the
 * constructor can route click and refresh events back here, tagged with the id they were created
 * with.
 */
public class FragmentQsrOrderBindingImpl extends FragmentQsrOrderBinding implements com.p97.ui.qsr.generated.callback.OnClickListener.Listener, com.p97.ui.qsr.generated.callback.OnRefreshListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. The views listed here are found by id, not by
     * tag, which is why they are missing from the constructor's setTag(null) list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedscrollview, 29);
        sViewsWithIds.put(R.id.card_stepper, 30);
        sViewsWithIds.put(R.id.stepper, 31);
        sViewsWithIds.put(R.id.pickup_time_divider, 32);
        sViewsWithIds.put(R.id.recyclerview, 33);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each listener is built once in the constructor and attached only on a full rebind (bit
     * 0x10). Its id (3, 2 or 1) picks the branch in _internalCallbackOnClick or
     * _internalCallbackOnRefresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;

    /**
     * mapBindings walks the root view and fills a 34-slot array. Slot indexes 0 to 33 are the ones
     * the private constructor casts below.
     */
    public FragmentQsrOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array and hands each slot to the base class or to a local
     * mboundView field with its expected view type.
     */
    private FragmentQsrOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. It matches the ids 0 (order) and 1
        // (loading) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.FrameLayout) bindings[28]
            , (com.p97.ui.qsr.stepper.StepperView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            );
        // Clears each mapped view's tag once its slot has been read, leaving the tag free for
        // other use.
        this.appbarlayout.setTag(null);
        this.buttonCancelOrder.setTag(null);
        this.buttonPickup.setTag(null);
        this.constraintlayoutWallet.setTag(null);
        this.container.setTag(null);
        this.iVLogo.setTag(null);
        this.imageviewWalletIcon.setTag(null);
        this.inputLayoutPickUpTime.setTag(null);
        this.inputPickUpTime.setTag(null);
        // Views without a base-class field are kept only in these mboundView fields, and they are
        // used only for one-time translation and insets work.
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pickupTimeHeader.setTag(null);
        this.snackbarContainer.setTag(null);
        this.subtotal.setTag(null);
        this.subtotalTitle.setTag(null);
        this.swiperefreshlayout.setTag(null);
        this.tax.setTag(null);
        this.taxTitle.setTag(null);
        this.textviewPrice.setTag(null);
        this.textviewStoreaddress.setTag(null);
        this.textviewStoretitle.setTag(null);
        this.textviewTitle.setTag(null);
        this.toolbar.setTag(null);
        this.total.setTag(null);
        this.totalTitle.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback5 = new com.p97.ui.qsr.generated.callback.OnClickListener(this, 3);
        // Id 2 leads to pickupOrder, id 3 (mCallback5) leads to showCancelConfirmation, and id 1
        // on the refresh listener leads to updateOrder.
        mCallback4 = new com.p97.ui.qsr.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.p97.ui.qsr.generated.callback.OnRefreshListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit tested on its own in executeBindings, gating listeners,
                // insets and translation. It is also inside the 0x19, 0x1a and 0x1b masks, so a
                // full invalidation recomputes every value as well.
                mDirtyFlags = 0x10L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work that has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two variable ids this layout declares. Any other id leaves
        // every field untouched and returns false.
        if (BR.view == variableId) {
            setView((com.p97.ui.qsr.order.QSROrderFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.qsr.order.QSROrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.qsr.order.QSROrderFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 appears in none of the masks tested in executeBindings, so a new fragment
            // redraws nothing. The click callback reads mView at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.qsr.order.QSROrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in 0x19, 0x1a and 0x1b. A new view model therefore recomputes every
            // order and loading value and re-registers both LiveData observers against the new
            // instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Slot 0 is the order and
        // slot 1 is loading. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrder((androidx.lifecycle.MutableLiveData<com.p97.qsr.network.response.Order>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrder(androidx.lifecycle.MutableLiveData<com.p97.qsr.network.response.Order> ViewModelOrder, int fieldId) {
        // Only a whole-value change marks the order dirty. Any narrower field id returns false and
        // leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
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
        synchronized(this) {
            // The bits are read and reset in one locked step. A change arriving during the bind
            // sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.qsr.order.QSROrderFragment view = mView;
        com.p97.ui.qsr.order.QSROrderViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderStoreInfoName = null;
        java.lang.String viewModelOrderStoreInfoAddress = null;
        androidx.lifecycle.MutableLiveData<com.p97.qsr.network.response.Order> viewModelOrder = null;
        com.p97.qsr.network.response.Order viewModelOrderValue = null;
        long viewModelOrderGetPickUpDateTime = 0;
        double viewModelOrderGetTotalAmount = 0.0;
        java.lang.Boolean viewModelOrderUserArrived = null;
        com.p97.qsr.network.response.OrderStatus viewModelOrderOrderStatus = null;
        com.p97.qsr.network.response.StoreInfo viewModelOrderStoreInfo = null;
        java.lang.Double viewModelOrderEstimatedTax = null;
        java.lang.Double viewModelOrderSubTotal = null;
        com.p97.qsr.network.response.WalletInfo viewModelOrderWalletInfo = null;
        java.lang.String viewModelOrderWalletInfoCardType = null;
        java.lang.String viewModelOrderWalletInfoLastFour = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOrderUserArrived = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = false;
        boolean viewModelOrderOrderStatusSubmitted = false;
        boolean viewModelOrderWalletInfoLastFourNotNull = false;
        int viewModelOrderOrderStatusSubmittedViewGONEViewInt8 = 0;
        int viewModelOrderWalletInfoLastFourNullViewGONEViewVISIBLE = 0;
        java.lang.String stringPzv5QsrPickupInProgressStringPzv5QsrIAmHereButton = null;
        boolean viewModelLoadingBooleanFalse = false;
        boolean pickupButtonVisible = false;
        java.lang.String stringViewModelOrderWalletInfoLastFour = null;
        java.lang.String textviewPriceText = null;
        boolean viewModelLoadingBooleanFalseViewModelOrderUserArrivedViewBooleanTrueViewInt0 = false;
        int viewModelOrderOrderStatusReadyForPickUpViewVISIBLEViewGONE = 0;

        // 0x1b covers order, loading, view model and full invalidation. The view bit 0x4 alone
        // skips every computation here.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Order-derived values are recomputed only for the order, view-model or
            // full-invalidation bits. A loading-only change (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null ? viewModel.getOrder() : null
                    viewModelOrder = (viewModel != null) ? viewModel.getOrder() : null;

                    // Moves the slot-0 observer onto the current order LiveData, so later order
                    // changes reach onFieldChange. A null argument leaves the slot without a
                    // source.
                    updateLiveDataRegistration(0, viewModelOrder);

                if (viewModelOrder != null) {
                    // read viewModel.order.value
                    viewModelOrderValue = viewModelOrder.getValue();
                }

                // With no order value, every derived field keeps its default: null texts and
                // objects, 0 pickup time and 0.0 total.
                if (viewModelOrderValue != null) {
                    viewModelOrderGetPickUpDateTime = viewModelOrderValue.getPickUpDateTime();
                    viewModelOrderStoreInfo = viewModelOrderValue.getStoreInfo();
                    viewModelOrderGetTotalAmount = viewModelOrderValue.getTotalAmount();
                    viewModelOrderUserArrived = viewModelOrderValue.getUserArrived();
                    viewModelOrderEstimatedTax = viewModelOrderValue.getEstimatedTax();
                    viewModelOrderWalletInfo = viewModelOrderValue.getWalletInfo();
                    viewModelOrderSubTotal = viewModelOrderValue.getSubTotal();
                    viewModelOrderOrderStatus = viewModelOrderValue.getOrderStatus();
                }

                if (viewModelOrderStoreInfo != null) {
                    viewModelOrderStoreInfoName = viewModelOrderStoreInfo.getName();
                    viewModelOrderStoreInfoAddress = viewModelOrderStoreInfo.getAddress();
                }
                // safeUnbox turns a null userArrived into false, so a missing flag behaves as "not
                // arrived".
                androidxDatabindingViewDataBindingSafeUnboxViewModelOrderUserArrived = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderUserArrived);

                // read viewModel.order.value.getOrderStatus == OrderStatus.submitted
                viewModelOrderOrderStatusSubmitted = (viewModelOrderOrderStatus) == (com.p97.qsr.network.response.OrderStatus.submitted);

                // Bits 0x10000 and 0x8000 are set only in the local copy and record which
                // userArrived branch was taken. They are never written back to mDirtyFlags.
                if ((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelOrderUserArrived) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelOrderOrderStatusSubmitted) {
                            // 0x40400 is 0x40000 plus 0x400, and 0x20200 is 0x20000 plus 0x200.
                            // Bit 0x200, set only when the status is not submitted, gates the
                            // readyForPickUp test further down.
                            dirtyFlags |= 0x40400L;
                    }
                    else {
                            dirtyFlags |= 0x20200L;
                    }
                }

                if (viewModelOrderWalletInfo != null) {
                    viewModelOrderWalletInfoCardType = viewModelOrderWalletInfo.getCardType();
                    viewModelOrderWalletInfoLastFour = viewModelOrderWalletInfo.getLastFour();
                }

                java.lang.String pickupButtonText = buttonPickup.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxViewModelOrderUserArrived ? R.string.pzv5_qsr_pickup_in_progress : R.string.pzv5_qsr_i_am_here_button);

                // read viewModel.order.value.getOrderStatus == OrderStatus.submitted ? View.VISIBLE : View.GONE
                viewModelOrderOrderStatusSubmittedViewGONEViewInt8 = ((viewModelOrderOrderStatusSubmitted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Both the null and the non-null tests are kept, because they drive different
                // local bits: 0x1000 for the bullet string and 0x4000 for hiding the price view.
                viewModelOrderWalletInfoLastFourNotNull = (viewModelOrderWalletInfoLastFour) != (null);
                boolean viewModelOrderWalletInfoLastFourNull = (viewModelOrderWalletInfoLastFour) == (null);

                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelOrderWalletInfoLastFourNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelOrderWalletInfoLastFourNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Translates the chosen resource string into the text that will be set on the
                // pickup button.
                stringPzv5QsrPickupInProgressStringPzv5QsrIAmHereButton = com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(pickupButtonText);

                // read viewModel.order.value.getWalletInfo.getLastFour == null ? View.GONE : View.VISIBLE
                viewModelOrderWalletInfoLastFourNullViewGONEViewVISIBLE = ((viewModelOrderWalletInfoLastFourNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                    // read viewModel != null ? viewModel.getLoading() : null
                    viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;

                    // This sits inside the 0x1b block but outside the 0x19 block. An order-only
                    // change therefore also re-reads loading, and a loading-only change
                    // re-registers slot 1 without touching the order.
                    updateLiveDataRegistration(1, viewModelLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);

                // Bit 0x40 means loading and 0x20 means idle. Only 0x20 triggers the userArrived
                // re-read below.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value)
                viewModelLoadingBooleanFalse = ((dirtyFlags & 0x1aL) != 0) ? androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue) : false;
        }

        // read viewModel.order.value.getOrderStatus == OrderStatus.readyForPickUp
        pickupButtonVisible = ((dirtyFlags & 0x200L) != 0) && (viewModelOrderOrderStatus) == (com.p97.qsr.network.response.OrderStatus.readyForPickUp);

        // while not loading, userArrived is read again from the current order
        if ((dirtyFlags & 0x20L) != 0) {

                // On a loading-only change the order block was skipped, so userArrived is still
                // false at this point. Re-reading it here keeps the pickup button's enabled state
                // correct. When loading is true, the re-read is not needed because the enabled
                // state is false either way.
                if (viewModel != null) {
                    viewModelOrder = viewModel.getOrder();
                }

                updateLiveDataRegistration(0, viewModelOrder);

            if (viewModelOrder != null) {
                viewModelOrderValue = viewModelOrder.getValue();
            }
            // If the order value is null, this falls back to the boxed userArrived from the order
            // block. That value is itself null unless set there, so it unboxes to false.
            androidxDatabindingViewDataBindingSafeUnboxViewModelOrderUserArrived = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderValue != null ? viewModelOrderValue.getUserArrived() : viewModelOrderUserArrived);

            if ((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelOrderUserArrived) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Bit 0x1000 is set only when lastFour is non-null. For lastFour "1234", the text becomes
        // four bullet characters, each followed by a space, and then "1234".
        if ((dirtyFlags & 0x1000L) != 0) {
            // read "\u2022 \u2022 \u2022 \u2022 " + viewModel.order.value.getWalletInfo.getLastFour
            stringViewModelOrderWalletInfoLastFour = ("\u2022 \u2022 \u2022 \u2022 ") + (viewModelOrderWalletInfoLastFour);
        }
        // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value) || androidx.databinding.ViewDataBinding.safeUnbox(viewModel.order.value.userArrived))
        if ((dirtyFlags & 0x1bL) != 0) {
            // The pickup button is enabled only when neither loading nor userArrived is true. For
            // example, with loading false and userArrived false the result is true. If either is
            // true, the result is false.
            viewModelLoadingBooleanFalseViewModelOrderUserArrivedViewBooleanTrueViewInt0 = !(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue || androidxDatabindingViewDataBindingSafeUnboxViewModelOrderUserArrived);
        }

        // pickupButtonVisible is true in two cases. It is true when the status is readyForPickUp,
        // tested earlier only under bit 0x200 (not submitted). It is also true when the status is
        // submitted, forced here. Every other status gives false.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModelOrderOrderStatusSubmitted) {
                pickupButtonVisible = true;
            }
            // read viewModel.order.value.getWalletInfo.getLastFour != null ? "• • • • " + viewModel.order.value.getWalletInfo.getLastFour : "--"
            textviewPriceText = (!viewModelOrderWalletInfoLastFourNotNull) ? ("--") : (stringViewModelOrderWalletInfoLastFour);
            // Bits 0x100 and 0x80 mark the visible and hidden branches in the local copy only.
            if ((dirtyFlags & 0x19L) != 0) {
                if(pickupButtonVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Converts the final pickup visibility into VISIBLE or GONE for the pickup button.
            viewModelOrderOrderStatusReadyForPickUpViewVISIBLEViewGONE = (pickupButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // One-time setup on full invalidation: listeners, window-inset handling and translation of
        // static texts.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            // The cancel button gets mCallback5 (id 3) and the pickup button gets mCallback4 (id
            // 2). Because this sits under 0x10, a new view model does not reattach them; the
            // callbacks read mViewModel when invoked.
            this.buttonCancelOrder.setOnClickListener(mCallback5);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonCancelOrder, true);
            this.buttonPickup.setOnClickListener(mCallback4);
            // The boolean arguments choose which system-window insets the adapter applies to each
            // view. The same pattern is used for mboundView4.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPickUpTime, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView13, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView18, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView19, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView4, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView5, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView6, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.pickupTimeHeader, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.subtotalTitle, true);
            this.swiperefreshlayout.setOnRefreshListener(mCallback3);
            com.p97.i18n.BindingAdaptersKt.translate(this.taxTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.totalTitle, true);
        }
        // Loading-driven state: cancel is disabled and the refresh spinner is shown while loading
        // is true. An order-only change (0x1) does not enter here.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.buttonCancelOrder.setEnabled(viewModelLoadingBooleanFalse);
            this.swiperefreshlayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.buttonCancelOrder.setVisibility(viewModelOrderOrderStatusSubmittedViewGONEViewInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPickup, stringPzv5QsrPickupInProgressStringPzv5QsrIAmHereButton);
            this.buttonPickup.setVisibility(viewModelOrderOrderStatusReadyForPickUpViewVISIBLEViewGONE);
            // Custom adapters receive the wallet and store objects directly and must cope with
            // null, which they receive whenever no order value exists.
            com.p97.ui.qsr.QSRBindingAdapterKt.isPaymentTypeAvailable(this.constraintlayoutWallet, viewModelOrderWalletInfo);
            com.p97.ui.qsr.QSRBindingAdapterKt.brandImage(this.iVLogo, viewModelOrderStoreInfo);
            com.p97.ui.qsr.QSRBindingAdapterKt.loadImageForPaymentItem(this.imageviewWalletIcon, viewModelOrderWalletInfo);
            // Receives 0 when there is no order, since the pickup time keeps its primitive
            // default.
            com.p97.ui.qsr.QSRBindingAdapterKt.formattedStartPickupDate(this.inputPickUpTime, viewModelOrderGetPickUpDateTime);
            // Subtotal and tax stay boxed and can be null. The total below is always boxed from a
            // primitive, so a missing order shows 0.0 rather than null.
            com.p97.ui.qsr.QSRBindingAdapterKt.formattedPrice(this.subtotal, viewModelOrderSubTotal);
            com.p97.ui.qsr.QSRBindingAdapterKt.formattedPrice(this.tax, viewModelOrderEstimatedTax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewPrice, textviewPriceText);
            this.textviewPrice.setVisibility(viewModelOrderWalletInfoLastFourNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoreaddress, viewModelOrderStoreInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoretitle, viewModelOrderStoreInfoName);
            // The title view shows the wallet card type, and it is null when the order has no
            // wallet info.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, viewModelOrderWalletInfoCardType);
            com.p97.ui.qsr.QSRBindingAdapterKt.formattedPrice(this.total, java.lang.Double.valueOf(viewModelOrderGetTotalAmount));
        }
        // Recomputed for any change to order or loading, because the enabled state depends on both
        // values.
        if ((dirtyFlags & 0x1bL) != 0) {
            // api target 1

            this.buttonPickup.setEnabled(viewModelLoadingBooleanFalseViewModelOrderUserArrivedViewBooleanTrueViewInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The id comes from the listener that fired: 2 is the pickup button, 3 is the cancel
        // button. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.p97.ui.qsr.order.QSROrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The field is copied to a local once, so the null check and the call use the same
                // reference even if setViewModel runs in between. A null view model makes the
                // click a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.pickupOrder();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.p97.ui.qsr.order.QSROrderFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // The fragment decides how cancellation is confirmed. This binding only
                    // forwards the click.
                    view.showCancelConfirmation();
                }
                break;
            }
        }
    }
    /**
     * sourceId is ignored because only one refresh listener (id 1) is ever created.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {

        // localize variables for thread safety
        // viewModel
        com.p97.ui.qsr.order.QSROrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Reloads the order. The resulting LiveData updates flow back through onFieldChange
            // into another bind.
            viewModel.updateOrder();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

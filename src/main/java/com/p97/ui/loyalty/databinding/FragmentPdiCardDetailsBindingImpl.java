/*
 * Keeps the card details screen in step with a PDICardDetailsViewModel by observing four of its
 * LiveData values and pushing their current values into the views. Setting the view model, or a
 * change in any observed LiveData, ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the lock, rereads only the groups marked
 * dirty and updates only the views that depend on them. Taps on three views and the
 * swipe-to-refresh gesture go through listener objects that call back into this class with a
 * numeric source id, and each id is routed to a view model method.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

/**
 * Implements both Listener interfaces so the four callback objects built in the constructor can
 * forward their events here, tagged with the source id each was created with.
 */
public class FragmentPdiCardDetailsBindingImpl extends FragmentPdiCardDetailsBinding implements com.p97.ui.loyalty.generated.callback.OnRefreshListener.Listener, com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots 14 to 19 in the bindings
     * array, so mapBindings can still place them; views with expressions fill slots 0 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.card_details_container, 15);
        sViewsWithIds.put(R.id.ivCardBackground, 16);
        sViewsWithIds.put(R.id.ivCardImage, 17);
        sViewsWithIds.put(R.id.emptyStateContainer, 18);
        sViewsWithIds.put(R.id.snackbar_container, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * mCallback23, mCallback24 and mCallback25 carry source ids 2, 3 and 4 and are attached to
     * menuRefresh, buttonAddCard and buttonRefreshCard; mCallback22 carries id 1 and serves the
     * swipe refresh gesture.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback22;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 20-slot array, one slot per bound view or
     * view with an id, which the private constructor then unpacks.
     */
    public FragmentPdiCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPdiCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, one per LiveData registered in executeBindings
        // (slots 0 to 3).
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // These tags were only used by mapBindings to find the views; they are cleared once each
        // view sits in its field.
        this.appbarlayout.setTag(null);
        this.buttonAddCard.setTag(null);
        this.buttonRefreshCard.setTag(null);
        this.emptySubtitle.setTag(null);
        this.emptyTitle.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuRefresh.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvCardNumberTitle.setTag(null);
        this.tvLoadingTitle.setTag(null);
        this.tvPoints.setTag(null);
        this.tvPointsTitle.setTag(null);
        // Links the root view to this binding so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback23 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.p97.ui.loyalty.generated.callback.OnRefreshListener(this, 1);
        // mDirtyFlags starts with every bit set, and this call narrows it to the single
        // full-rebind bit before the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit for bindings that read no variable, and every group mask in
                // executeBindings (0x61, 0x62, 0x64, 0x68) also contains it. This one bit
                // therefore forces every group to rebind: for example 0x61 & 0x40 is non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, whether it came from invalidateAll, setViewModel or a LiveData
            // change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than view or viewModel, so a caller setting a variable
        // this layout lacks can tell it was ignored.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsFragment View) {
        // Only stores the fragment; no binding expression here reads mView, so no dirty bit is set
        // and no rebind is requested.
        this.mView = View;
    }

    public void setViewModel(@Nullable com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is the viewModel bit, and all four group masks include it. A new view model
            // therefore rereads all four LiveData and moves every observer registration over to
            // the new instances.
            mDirtyFlags |= 0x20L;
        }
        // Tells anyone observing this binding's own properties that viewModel changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateLiveDataRegistration in executeBindings, so
        // slots 0 to 3 set dirty bits 0x1, 0x2, 0x4 and 0x8 in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorCardsEvent((com.p97.common.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoyaltyBalanceLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoyaltyCardResponse((androidx.lifecycle.MutableLiveData<com.p97.loyalty.data.network.response.LoyaltyProfileResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorCardsEvent(com.p97.common.SingleLiveEvent<java.lang.Boolean> ViewModelErrorCardsEvent, int fieldId) {
        // A LiveData change arrives as BR._all. Any other field id is ignored and false is
        // returned, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoyaltyBalanceLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoyaltyBalanceLiveData, int fieldId) {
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
    private boolean onChangeViewModelLoyaltyCardResponse(androidx.lifecycle.MutableLiveData<com.p97.loyalty.data.network.response.LoyaltyProfileResponse> ViewModelLoyaltyCardResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending bindings in two phases: it first reads view model values for each dirty
     * group into locals, then writes them into the views, so each view is touched only when its
     * group's mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving while this
            // method runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoyaltyBalanceLiveDataGetValue = null;
        int viewModelErrorCardsEventVisibilityAddCardSubtitleViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelLoadingViewModelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        float viewModelLoadingViewModelGetValue1 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLoyaltyBalanceLiveData = null;
        boolean viewModelLoadingViewModelGetValueViewModelLoadingViewModelGetValue1ViewModelGetValue0 = false;
        boolean viewModelLoadingNot = false;
        boolean viewModelLoyaltyCardResponseViewModelLoyaltyCardIdInt0 = false;
        boolean viewModelLoyaltyCardResponseViewModelCpgDiscountAmountInt0 = false;
        java.lang.String viewModelLoyaltyCardResponseViewModelLoyaltyCardId = null;
        com.p97.common.SingleLiveEvent<java.lang.Boolean> viewModelErrorCardsEvent = null;
        // Reads mViewModel once, so one pass works against a single instance even if setViewModel
        // runs concurrently.
        com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel viewModel = mViewModel;
        int viewModelErrorCardsEventVisibilityViewGONEViewVISIBLE0 = 0;
        int viewModelErrorCardsEventVisibilityViewGONEViewVISIBLE1 = 0;
        androidx.lifecycle.MutableLiveData<com.p97.loyalty.data.network.response.LoyaltyProfileResponse> viewModelLoyaltyCardResponse = null;
        com.p97.loyalty.data.network.response.LoyaltyProfileResponse viewModelLoyaltyCardResponseValue = null;
        java.lang.Double viewModelLoyaltyCardResponseViewModelCpgDiscountAmount = null;
        int viewModelLoyaltyCardResponseViewModelLoyaltyCardIdIntViewVISIBLEViewGONE = 0;
        int viewModelLoyaltyCardResponseViewModelCpgDiscountAmountIntViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelErrorCardsEventGetValue = null;
        boolean viewModelErrorCardsEventGetValueViewModelErrorCardsEventGetValueInt0 = false;

        // 0x6f is the union of the four LiveData bits, 0x20 and 0x40; if none is set, no view
        // model value needs reading.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorCardsEvent
                        viewModelErrorCardsEvent = viewModel.getErrorCardsEvent();
                    }
                // With no view model the argument is null, which drops any observer previously
                // held in slot 0.
                updateLiveDataRegistration(0, viewModelErrorCardsEvent);


                if (viewModelErrorCardsEvent != null) {
                    // read viewModel.errorCardsEvent.value
                    viewModelErrorCardsEventGetValue = viewModelErrorCardsEvent.getValue();
                }


                // read ViewModel.errorCardsEvent.getValue()
                viewModelErrorCardsEventGetValueViewModelErrorCardsEventGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorCardsEventGetValue);
            // These branch bits are set only on the local copy, recording which side of the
            // conditional was taken.
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelErrorCardsEventGetValueViewModelErrorCardsEventGetValueInt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // A null or false event value unboxes to false, so buttonAddCard and emptySubtitle
            // become VISIBLE and buttonRefreshCard GONE; a true value swaps all three.
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelErrorCardsEventGetValueViewModelErrorCardsEventGetValueInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read ViewModel.errorCardsEvent.getValue() ? View.GONE : View.VISIBLE
                viewModelErrorCardsEventVisibilityViewGONEViewVISIBLE0 = ((viewModelErrorCardsEventGetValueViewModelErrorCardsEventGetValueInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read ViewModel.errorCardsEvent.getValue() ? View.VISIBLE : View.GONE
                viewModelErrorCardsEventVisibilityViewGONEViewVISIBLE1 = ((viewModelErrorCardsEventGetValueViewModelErrorCardsEventGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read ViewModel.errorCardsEvent.getValue() ? View.GONE : View.VISIBLE
                viewModelErrorCardsEventVisibilityAddCardSubtitleViewGONEViewVISIBLE = ((viewModelErrorCardsEventGetValueViewModelErrorCardsEventGetValueInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x62 covers the balance bit 0x2 plus the viewModel and full-rebind bits; a null view
            // model or value leaves the text null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loyaltyBalanceLiveData
                        viewModelLoyaltyBalanceLiveData = viewModel.getLoyaltyBalanceLiveData();
                    }
                updateLiveDataRegistration(1, viewModelLoyaltyBalanceLiveData);


                if (viewModelLoyaltyBalanceLiveData != null) {
                    // read viewModel.loyaltyBalanceLiveData.value
                    viewModelLoyaltyBalanceLiveDataGetValue = viewModelLoyaltyBalanceLiveData.getValue();
                }
            }

            // 0x64 covers the loading bit 0x4 plus the viewModel and full-rebind bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                updateLiveDataRegistration(2, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.value
                    viewModelLoadingViewModelGetValue = viewModelLoading.getValue();
                }


                // read ViewModel.loading.getValue()
                viewModelLoadingViewModelGetValueViewModelLoadingViewModelGetValue1ViewModelGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingViewModelGetValue);
            // Example: loading true gives menuRefresh alpha 0.3, viewModelLoadingNot false and a
            // spinning swipeRefresh; false or null gives alpha 1.0, a clickable menuRefresh and no
            // spinner.
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelLoadingViewModelGetValueViewModelLoadingViewModelGetValue1ViewModelGetValue0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read !ViewModel.loading.getValue()
                viewModelLoadingNot = !viewModelLoadingViewModelGetValueViewModelLoadingViewModelGetValue1ViewModelGetValue0;


                // read ViewModel.loading.getValue() ? 0.3f : 1.0f
                viewModelLoadingViewModelGetValue1 = ((viewModelLoadingViewModelGetValueViewModelLoadingViewModelGetValue1ViewModelGetValue0) ? (0.3f) : (1.0f));
            }

            // 0x68 covers the card response bit 0x8 plus the viewModel and full-rebind bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loyaltyCardResponse
                        viewModelLoyaltyCardResponse = viewModel.getLoyaltyCardResponse();
                    }
                updateLiveDataRegistration(3, viewModelLoyaltyCardResponse);


                if (viewModelLoyaltyCardResponse != null) {
                    // read viewModel.loyaltyCardResponse.value
                    viewModelLoyaltyCardResponseValue = viewModelLoyaltyCardResponse.getValue();
                }


                // With no response both fields stay null, so the card number group and the points
                // group are both hidden below.
                if (viewModelLoyaltyCardResponseValue != null) {
                    // read viewModel.loyaltyCardResponse.value.loyaltyCardId
                    viewModelLoyaltyCardResponseViewModelLoyaltyCardId = viewModelLoyaltyCardResponseValue.getLoyaltyCardId();
                    // read viewModel.loyaltyCardResponse.value.cpgDiscountAmount
                    viewModelLoyaltyCardResponseViewModelCpgDiscountAmount = viewModelLoyaltyCardResponseValue.getCpgDiscountAmount();
                }


                // read ViewModel.loyaltyCardResponse.getValue().getLoyaltyCardId() != null
                viewModelLoyaltyCardResponseViewModelLoyaltyCardIdInt0 = viewModelLoyaltyCardResponseViewModelLoyaltyCardId != null;
                // read ViewModel.loyaltyCardResponse.getValue().getCpgDiscountAmount() != null
                viewModelLoyaltyCardResponseViewModelCpgDiscountAmountInt0 = viewModelLoyaltyCardResponseViewModelCpgDiscountAmount != null;
            // Example: a response whose loyaltyCardId is set but whose cpgDiscountAmount is null
            // shows the card number and its title and hides tvPoints and its title.
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelLoyaltyCardResponseViewModelLoyaltyCardIdInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelLoyaltyCardResponseViewModelCpgDiscountAmountInt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read ViewModel.loyaltyCardResponse.getValue().getLoyaltyCardId() != null ? View.VISIBLE : View.GONE
                viewModelLoyaltyCardResponseViewModelLoyaltyCardIdIntViewVISIBLEViewGONE = ((viewModelLoyaltyCardResponseViewModelLoyaltyCardIdInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read ViewModel.loyaltyCardResponse.getValue().getCpgDiscountAmount() != null ? View.VISIBLE : View.GONE
                viewModelLoyaltyCardResponseViewModelCpgDiscountAmountIntViewVISIBLEViewGONE = ((viewModelLoyaltyCardResponseViewModelCpgDiscountAmountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // These bindings read no variable, so they run only when the full-rebind bit is set, for
        // instance after invalidateAll. A setViewModel call alone does not repeat them.
        if ((dirtyFlags & 0x40L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            // Listeners are attached once. The callback objects read mViewModel at tap time, so
            // swapping the view model needs no reattachment.
            this.buttonAddCard.setOnClickListener(mCallback24);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonAddCard, true);
            this.buttonRefreshCard.setOnClickListener(mCallback25);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonRefreshCard, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptySubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            // Applied to the root CoordinatorLayout with its own flag pattern, separate from the
            // one used for the app bar above.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            this.swipeRefresh.setOnRefreshListener(mCallback22);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvCardNumberTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvLoadingTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvPointsTitle, true);
        }
        // Writes the three visibilities computed from errorCardsEvent in the first phase.
        if ((dirtyFlags & 0x61L) != 0) {

            this.buttonAddCard.setVisibility(viewModelErrorCardsEventVisibilityViewGONEViewVISIBLE0);
            this.buttonRefreshCard.setVisibility(viewModelErrorCardsEventVisibilityViewGONEViewVISIBLE1);
            this.emptySubtitle.setVisibility(viewModelErrorCardsEventVisibilityAddCardSubtitleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // setAlpha is only called where the build SDK is 11 or higher, so the call is skipped
            // on older platforms.
            if (getBuildSdkInt() >= 11) {
                this.menuRefresh.setAlpha(viewModelLoadingViewModelGetValue1);
            }
            // The third argument makes menuRefresh clickable only when not loading, so taps that
            // would open the refresh dialog are ignored while a load runs.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.menuRefresh, mCallback23, viewModelLoadingNot);
            this.swipeRefresh.setRefreshing(viewModelLoadingViewModelGetValueViewModelLoadingViewModelGetValue1ViewModelGetValue0);
        }
        // The card number and its title share one visibility; tvPoints and its title follow
        // whether cpgDiscountAmount is present.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, viewModelLoyaltyCardResponseViewModelLoyaltyCardId);
            this.tvCardNumber.setVisibility(viewModelLoyaltyCardResponseViewModelLoyaltyCardIdIntViewVISIBLEViewGONE);
            this.tvCardNumberTitle.setVisibility(viewModelLoyaltyCardResponseViewModelLoyaltyCardIdIntViewVISIBLEViewGONE);
            this.tvPoints.setVisibility(viewModelLoyaltyCardResponseViewModelCpgDiscountAmountIntViewVISIBLEViewGONE);
            this.tvPointsTitle.setVisibility(viewModelLoyaltyCardResponseViewModelCpgDiscountAmountIntViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The points text comes from loyaltyBalanceLiveData, while its visibility is driven by
            // the card response above, so the two can update in separate passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, viewModelLoyaltyBalanceLiveDataGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // viewModel
        com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The swipe gesture does nothing when no view model is bound.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.loadLoyaltyCards();
        }
    }
    /**
     * Routes click source ids: 2 (menuRefresh) opens the refresh dialog, 3 (buttonAddCard) adds a
     * card, 4 (buttonRefreshCard) reloads cards; any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openRefreshDialog();
                }
                break;
            }
            case 3: {
                // viewModel
                com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addCard();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Same reload as the swipe gesture, so the error state's refresh button and
                    // pull-to-refresh behave alike.
                    viewModel.loadLoyaltyCards();
                }
                break;
            }
        }
    }
}

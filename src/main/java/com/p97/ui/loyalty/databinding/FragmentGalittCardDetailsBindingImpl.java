/*
 * Keeps a loyalty card details screen in step with its view model and fragment. Setters and
 * observed-data callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and reads only the view model values that the bits mark as stale. It
 * pushes those values into the views: visibility, refresh spinner, card image, card number and
 * balance text. On the first full pass it also attaches the click and refresh listeners, which the
 * _internalCallback methods route back to the fragment or view model.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentGalittCardDetailsBindingImpl extends FragmentGalittCardDetailsBinding implements com.p97.ui.loyalty.generated.callback.OnRefreshListener.Listener, com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no bound expressions to fixed slots 21 to 30 of the 31-slot
        // bindings array, so the superclass can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabitem_card, 21);
        sViewsWithIds.put(R.id.tabitem_history, 22);
        sViewsWithIds.put(R.id.img_card_logo, 23);
        sViewsWithIds.put(R.id.card_details_container, 24);
        sViewsWithIds.put(R.id.iv_bar_code, 25);
        sViewsWithIds.put(R.id.swipe_refresh_history, 26);
        sViewsWithIds.put(R.id.cl_history, 27);
        sViewsWithIds.put(R.id.rv_history, 28);
        sViewsWithIds.put(R.id.empty_icon, 29);
        sViewsWithIds.put(R.id.snackbar_container, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Unnamed bound views are kept only here. Their index in the bindings array fixes which
     * binding block drives them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView19;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // callbacks
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback6;
    /**
     * The swipe-to-refresh listener, built with source id 1. _internalCallbackOnRefresh does not
     * look at the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Click listener for the enroll button. Source id 3 selects the openCardEnroll branch of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Public entry point. mapBindings walks the inflated root once and fills a 31-slot array:
     * tagged views take indexes 0 to 20 and the id-only views from sViewsWithIds take 21 to 30.
     */
    public FragmentGalittCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentGalittCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots. It matches local field ids 0 to 5 in
        // onFieldChange and the registration calls in executeBindings.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[26]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[21]
            , (com.google.android.material.tabs.TabItem) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clearing these tags removes the markers used to locate the views, so a view's tag is
        // free for other use once binding has begun.
        this.appbarlayout.setTag(null);
        this.buttonAddCard.setTag(null);
        this.buttonEnroll.setTag(null);
        this.clContainer.setTag(null);
        this.emptyTitle.setTag(null);
        this.ivCardBackground.setTag(null);
        this.ivCardImage.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.Group) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.swipeRefreshCard.setTag(null);
        this.tabLayout.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvCardNumberTitle.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPoints.setTag(null);
        this.tvPointsTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        // Marks the root as owned by this binding, so the binding can later be retrieved from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.p97.ui.loyalty.generated.callback.OnRefreshListener(this, 1);
        // Source id 2 is the add-card button, whose click goes to openCardLink.
        mCallback4 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 3);
        // Called last, after every view field and listener is assigned, because the first rebind
        // reads them all.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts as all ones but is reset here to only 0x100. That bit forces every
     * computing block to run, since each mask includes it, along with the one-time listener and
     * translation setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left over from a change after the last pass, counts as
            // pending work.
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
            setView((com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsViewModel) variable);
        }
        else {
            // Unknown ids are ignored without an error.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment that receives button clicks. Bit 0x40 is set, but no block in
     * executeBindings tests it, so a new fragment changes no view. Clicks read mView at the moment
     * they arrive.
     */
    @Override
    public void setView(@Nullable com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of every per-value mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0). A new
     * view model therefore re-reads and re-registers all six observed values on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by slot number. The slot must equal the number passed to
     * updateLiveDataRegistration or updateStateFlowRegistration for that value. Unknown slots
     * return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmptyStateEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoyaltyBalanceLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoyaltyCard((kotlinx.coroutines.flow.MutableStateFlow<com.p97.loyalty.data.network.response.LoyaltyCard>) object, fieldId);
            case 3 :
                return onChangeViewModelShowContentTabsEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowHistoryEmptyStateEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1 and returns true. Any other field id is
     * ignored.
     */
    private boolean onChangeViewModelShowEmptyStateEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEmptyStateEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which later selects the balance text update.
     */
    private boolean onChangeViewModelLoyaltyBalanceLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoyaltyBalanceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is a StateFlow, not LiveData. It maps to bit 0x4 and drives the card image and
     * number.
     */
    private boolean onChangeViewModelLoyaltyCard(kotlinx.coroutines.flow.MutableStateFlow<com.p97.loyalty.data.network.response.LoyaltyCard> ViewModelLoyaltyCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, the tab and content visibility.
     */
    private boolean onChangeViewModelShowContentTabsEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowContentTabsEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, the refresh spinner state.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, the history empty-state group.
     */
    private boolean onChangeViewModelShowHistoryEmptyStateEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowHistoryEmptyStateEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI side after requestRebind. Each block runs only if its bit, the view model bit
     * 0x80 or the full bit 0x100 is set. For example, if only loading changes, the bits are 0x10.
     * Then 0x10 & 0x190 is nonzero but 0x10 & 0x181 is zero, so only the spinner is refreshed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowEmptyStateEventViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLoyaltyCardSecondaryDisplayText = null;
        int viewModelShowContentTabsEventViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLoyaltyBalanceLiveData = null;
        com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsFragment view = mView;
        boolean viewModelLoadingSafeUnbox = false;
        int viewModelShowHistoryEmptyStateEventViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLoyaltyCardImageUrl = null;
        java.lang.Boolean viewModelShowHistoryEmptyStateEventValue = null;
        java.lang.String viewModelLoyaltyBalanceLiveDataValue = null;
        com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowEmptyStateEventValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.p97.loyalty.data.network.response.LoyaltyCard> viewModelLoyaltyCard = null;
        com.p97.loyalty.data.network.response.LoyaltyCard viewModelLoyaltyCardValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowHistoryEmptyStateEvent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowEmptyStateEvent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowContentTabsEvent = null;
        java.lang.Boolean viewModelShowContentTabsEventValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingValue = null;

        // 0x1bf covers bits 0x1 to 0x20, 0x80 and 0x100, so every value bit except the fragment
        // bit 0x40 can lead to reading the view model.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // With a null view model the LiveData stays null, registration drops any earlier
            // observer, and safeUnbox turns the missing value into false, so the container becomes
            // GONE.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmptyStateEvent
                        viewModelShowEmptyStateEvent = viewModel.getShowEmptyStateEvent();
                    }
                    // Re-registering on each pass lets the binding follow a view model that now
                    // returns a different LiveData instance.
                    updateLiveDataRegistration(0, viewModelShowEmptyStateEvent);


                    if (viewModelShowEmptyStateEvent != null) {
                        // read viewModel.showEmptyStateEvent.getValue()
                        viewModelShowEmptyStateEventValue = viewModelShowEmptyStateEvent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmptyStateEvent.getValue())
                    viewModelShowEmptyStateEventValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyStateEventValue);
                // These bits are set on the local copy only and go away when the method returns.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelShowEmptyStateEventValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmptyStateEvent.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowEmptyStateEventViewVISIBLEViewGONE = ((viewModelShowEmptyStateEventValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The balance string is passed through unchanged, so a null value clears tvPoints
            // rather than leaving old text.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loyaltyBalanceLiveData
                        viewModelLoyaltyBalanceLiveData = viewModel.getLoyaltyBalanceLiveData();
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelLoyaltyBalanceLiveData);


                    if (viewModelLoyaltyBalanceLiveData != null) {
                        // read viewModel.loyaltyBalanceLiveData.getValue()
                        viewModelLoyaltyBalanceLiveDataValue = viewModelLoyaltyBalanceLiveData.getValue();
                    }
            }
            // Reads the current card from the StateFlow. A null card leaves both the image URL and
            // the display text null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read com.p97.loyalty.data.network.response.LoyaltyCard
                        viewModelLoyaltyCard = viewModel.getLoyaltyCard();
                    }
                    // StateFlow needs the Kotlin helper here, because the LiveData registration
                    // used for the other slots does not handle it.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLoyaltyCard);


                    if (viewModelLoyaltyCard != null) {
                        // read com.p97.loyalty.data.network.response.LoyaltyCard.getValue()
                        viewModelLoyaltyCardValue = viewModelLoyaltyCard.getValue();
                    }


                    // The same imageUrl is later used for both the background image and the card
                    // image.
                    if (viewModelLoyaltyCardValue != null) {
                        // read com.p97.loyalty.data.network.response.LoyaltyCard.getValue().secondaryDisplayText
                        viewModelLoyaltyCardSecondaryDisplayText = viewModelLoyaltyCardValue.getSecondaryDisplayText();
                        // read com.p97.loyalty.data.network.response.LoyaltyCard.getValue().imageUrl
                        viewModelLoyaltyCardImageUrl = viewModelLoyaltyCardValue.getImageUrl();
                    }
            }
            // One boolean drives four views in the content-tab block further down: mboundView12,
            // mboundView3, mboundView5 and tabLayout.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showContentTabsEvent
                        viewModelShowContentTabsEvent = viewModel.getShowContentTabsEvent();
                    }
                    updateLiveDataRegistration(3, viewModelShowContentTabsEvent);


                    if (viewModelShowContentTabsEvent != null) {
                        // read viewModel.showContentTabsEvent.getValue()
                        viewModelShowContentTabsEventValue = viewModelShowContentTabsEvent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showContentTabsEvent.getValue())
                    viewModelShowContentTabsEventValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowContentTabsEventValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelShowContentTabsEventValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showContentTabsEvent.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowContentTabsEventViewVISIBLEViewGONE = ((viewModelShowContentTabsEventValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Loading is converted straight to a primitive. A null or missing value means no
            // spinner.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(4, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
            }
            // A true value shows the history empty-state group, and false or null hides it with
            // GONE.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHistoryEmptyStateEvent
                        viewModelShowHistoryEmptyStateEvent = viewModel.getShowHistoryEmptyStateEvent();
                    }
                    updateLiveDataRegistration(5, viewModelShowHistoryEmptyStateEvent);


                    if (viewModelShowHistoryEmptyStateEvent != null) {
                        // read viewModel.showHistoryEmptyStateEvent.getValue()
                        viewModelShowHistoryEmptyStateEventValue = viewModelShowHistoryEmptyStateEvent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHistoryEmptyStateEvent.getValue())
                    viewModelShowHistoryEmptyStateEventValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHistoryEmptyStateEventValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelShowHistoryEmptyStateEventValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHistoryEmptyStateEvent.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowHistoryEmptyStateEventViewVISIBLEViewGONE = ((viewModelShowHistoryEmptyStateEventValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            // Runs only on a full pass (bit 0x100), so the translation and listener wiring are not
            // repeated when single values change.
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonAddCard, true);
            this.buttonAddCard.setOnClickListener(mCallback4);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonEnroll, true);
            this.buttonEnroll.setOnClickListener(mCallback5);
            InsetsBindingAdapter.applySystemWindows(this.clContainer, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            this.swipeRefreshCard.setOnRefreshListener(mCallback6);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvCardNumberTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvDescription, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvPointsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvSubtitle, true);
        }
        // Bit 0x10 or 0x80 turns the spinner on or off. A pull by the user starts the spinner, and
        // it stops only once the loading LiveData becomes false.
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            this.swipeRefreshCard.setRefreshing(viewModelLoadingSafeUnbox);
        }
        // The four views share one computed visibility, so they always appear and disappear
        // together.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            this.mboundView12.setVisibility(viewModelShowContentTabsEventViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelShowContentTabsEventViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelShowContentTabsEventViewVISIBLEViewGONE);
            this.tabLayout.setVisibility(viewModelShowContentTabsEventViewVISIBLEViewGONE);
        }
        // Group visibility applies to all views the group references in the ConstraintLayout.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            this.mboundView19.setVisibility(viewModelShowHistoryEmptyStateEventViewVISIBLEViewGONE);
        }
        // Both image views get the same URL. tvCardNumber shows the card's secondary display text.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            com.p97.ui.loyalty.EditTextBindingAdapterKt.imageUrl(this.ivCardBackground, viewModelLoyaltyCardImageUrl);
            com.p97.ui.loyalty.EditTextBindingAdapterKt.imageUrl(this.ivCardImage, viewModelLoyaltyCardImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, viewModelLoyaltyCardSecondaryDisplayText);
        }
        // Shows or hides the empty-state container as a whole.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            this.mboundView7.setVisibility(viewModelShowEmptyStateEventViewVISIBLEViewGONE);
        }
        // Written on both balance changes and view model swaps, since 0x182 includes 0x80 and
        // 0x100.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, viewModelLoyaltyBalanceLiveDataValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsViewModel viewModel = mViewModel;



        // mViewModel is copied into a local first, so a view model swapped on another thread
        // cannot become null between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A pull-to-refresh asks the view model to load the card again. When no view model is
            // set, the gesture does nothing beyond showing the spinner.
            viewModel.loadCardData();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids come from the listener built for each button: 2 is add-card and 3 is enroll.
        // Any other id is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsFragment view = mView;



                // A click is dropped if no fragment has been set yet.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // The add-card button goes to the fragment's openCardLink.
                    view.openCardLink();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // The enroll button goes to the fragment's openCardEnroll.
                    view.openCardEnroll();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the loyalty card details screen to its view model. It keeps a dirty-flag bitmask in which
 * each observed LiveData, the view model variable and a full refresh own one bit. Change callbacks
 * set bits, and executeBindings takes and clears the mask under a lock. It then re-reads and
 * re-registers only the LiveData whose bits are set, and pushes their values into the views.
 * Listener setup, insets and translation run only on the full-refresh bit. Click and refresh
 * callbacks arrive through numbered listener objects and are forwarded to the view model when one
 * is present.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

/**
 * Implementing both callback listener interfaces lets a single object receive every click and
 * refresh, with a numeric source id telling the senders apart.
 */
public class FragmentLoyaltyCardDetailsBindingImpl extends FragmentLoyaltyCardDetailsBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener, com.p97.ui.loyalty.generated.callback.OnRefreshListener.Listener {

    /**
     * Null because the layout has no included bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that need only a reference and no expression to slots 16–30 of the
     * bindings array. Views that do carry expressions take slots 0–15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes must stay unique and below the array size of 31 given to mapBindings. A clash
        // would make two fields receive the same view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 16);
        sViewsWithIds.put(R.id.tabitem_barcode, 17);
        sViewsWithIds.put(R.id.tabitem_clubs, 18);
        sViewsWithIds.put(R.id.tabitem_history, 19);
        sViewsWithIds.put(R.id.container, 20);
        sViewsWithIds.put(R.id.card_details_container, 21);
        sViewsWithIds.put(R.id.title_layout, 22);
        sViewsWithIds.put(R.id.data_layout, 23);
        sViewsWithIds.put(R.id.ll_barcode, 24);
        sViewsWithIds.put(R.id.clubs_container, 25);
        sViewsWithIds.put(R.id.rv_rewards_progress, 26);
        sViewsWithIds.put(R.id.history_container, 27);
        sViewsWithIds.put(R.id.rv_history, 28);
        sViewsWithIds.put(R.id.empty_icon, 29);
        sViewsWithIds.put(R.id.snackbar_container, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group historyGroup;
    @NonNull
    private final android.widget.LinearLayout bodyLayout;
    // listeners
    private final android.view.View.OnClickListener appBarClickCallback;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshCallback;
    private final android.view.View.OnClickListener collapsingToolbarClickCallback;
    private final android.view.View.OnClickListener toolbarClickCallback;

    /**
     * mapBindings walks the view tree once and fills a 31-slot array, which the private
     * constructor then casts into typed fields.
     */
    public FragmentLoyaltyCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0–3, matching the ids used in updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (com.google.android.material.tabs.TabItem) bindings[17]
            , (com.google.android.material.tabs.TabItem) bindings[18]
            , (com.google.android.material.tabs.TabItem) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing tags after mapping leaves the views' tags free for application use. The root
        // keeps its own marker through setRootTag.
        this.appbarlayout.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        this.emptyDescription.setTag(null);
        this.emptyTitle.setTag(null);
        this.ivBarcode.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.historyGroup = (androidx.constraintlayout.widget.Group) bindings[13];
        this.historyGroup.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[5];
        this.bodyLayout.setTag(null);
        this.swiperefreshlayout.setTag(null);
        this.toolbar.setTag(null);
        this.tvLoyaltyId.setTag(null);
        this.tvMemberId.setTag(null);
        this.tvMemberIdTitle.setTag(null);
        this.tvSaving.setTag(null);
        this.tvSavingTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        appBarClickCallback = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        refreshCallback = new com.p97.ui.loyalty.generated.callback.OnRefreshListener(this, 4);
        collapsingToolbarClickCallback = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 2);
        toolbarClickCallback = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners are created, because the first executeBindings installs
        // them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any bit is set. This holds from construction, since the field starts with
        // every bit on.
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
            setView((com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsFragment View) {
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoyaltyCard((androidx.lifecycle.MutableLiveData<com.p97.loyalty.data.network.response.LoyaltyCard>) object, fieldId);
            case 1 :
                return onChangeViewModelShowHistoryEmptyStateEvent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSavingLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoyaltyCard(androidx.lifecycle.MutableLiveData<com.p97.loyalty.data.network.response.LoyaltyCard> ViewModelLoyaltyCard, int fieldId) {
        // Only whole-object change notifications (BR._all) mark the field dirty. Any other field
        // id is reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHistoryEmptyStateEvent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowHistoryEmptyStateEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavingLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelSavingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the same lock that change callbacks use means a change
        // arriving during this pass sets a fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoyaltyCardLoyaltyCardId = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        com.p97.loyalty.data.network.response.LoyaltyCard viewModelLoyaltyCardValue = null;
        androidx.lifecycle.MutableLiveData<com.p97.loyalty.data.network.response.LoyaltyCard> viewModelLoyaltyCard = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        int viewModelShowHistoryEmptyStateEventViewVISIBLEViewGONE = 0;
        com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelSavingLiveDataGetValue = null;
        java.lang.String viewModelLoyaltyCardSecondaryDisplayText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSavingLiveData = null;
        java.lang.Boolean viewModelShowHistoryEmptyStateEventGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowHistoryEmptyStateEvent = null;
        // holds the unboxed history flag first, then the unboxed refreshing flag
        boolean unboxedViewModelFlag = false;

        // 0x6f is the union of the four section masks. When none of their bits is set, all reads
        // are skipped.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Runs for a card change (0x1), a new view model (0x20) or a full refresh (0x40). For
            // example, a mask of 0x21 enters here and in every other section.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loyaltyCard
                        viewModelLoyaltyCard = viewModel.getLoyaltyCard();
                    }
                    // Registers on the current LiveData in slot 0 and drops any previous one. A
                    // null view model passes null, leaving the slot unobserved. LiveData updates
                    // reach the binding only after a lifecycle owner is set on it.
                    updateLiveDataRegistration(0, viewModelLoyaltyCard);


                    if (viewModelLoyaltyCard != null) {
                        // read viewModel.loyaltyCard.getValue()
                        viewModelLoyaltyCardValue = viewModelLoyaltyCard.getValue();
                    }


                    // With no card value, the id and secondary text stay null, so the text views
                    // are cleared and the barcode adapter receives a null id.
                    if (viewModelLoyaltyCardValue != null) {
                        // read viewModel.loyaltyCard.getValue().getSecondaryDisplayText()
                        viewModelLoyaltyCardSecondaryDisplayText = viewModelLoyaltyCardValue.getSecondaryDisplayText();
                        // read viewModel.loyaltyCard.getValue().getLoyaltyCardId()
                        viewModelLoyaltyCardLoyaltyCardId = viewModelLoyaltyCardValue.getLoyaltyCardId();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHistoryEmptyStateEvent
                        viewModelShowHistoryEmptyStateEvent = viewModel.getShowHistoryEmptyStateEvent();
                    }
                    updateLiveDataRegistration(1, viewModelShowHistoryEmptyStateEvent);


                    if (viewModelShowHistoryEmptyStateEvent != null) {
                        // read viewModel.showHistoryEmptyStateEvent.getValue()
                        viewModelShowHistoryEmptyStateEventGetValue = viewModelShowHistoryEmptyStateEvent.getValue();
                    }


                    // read viewModel.showHistoryEmptyStateEvent.getValue() == true
                    unboxedViewModelFlag = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHistoryEmptyStateEventGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(unboxedViewModelFlag) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.showHistoryEmptyStateEvent.getValue() == true ? View.VISIBLE : View.GONE
                    viewModelShowHistoryEmptyStateEventViewVISIBLEViewGONE = ((unboxedViewModelFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.savingLiveData
                        viewModelSavingLiveData = viewModel.getSavingLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelSavingLiveData);


                    if (viewModelSavingLiveData != null) {
                        // read viewModel.savingLiveData.getValue()
                        viewModelSavingLiveDataGetValue = viewModelSavingLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(3, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                    unboxedViewModelFlag = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
        }
        // Listeners, window insets handling and translation are applied once per full
        // invalidation, not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.appbarlayout.setOnClickListener(appBarClickCallback);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.collapsingToolbarLayout.setOnClickListener(collapsingToolbarClickCallback);
            com.p97.i18n.BindingAdaptersKt.translate(this.collapsingToolbarLayout, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyDescription, true);
            android.widget.TextView emptyTitleView = this.emptyTitle;
            // The title is first set from the localized form of a string resource, then passed to
            // the same translate adapter as the other static texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTitle, com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(emptyTitleView.getResources().getString(R.string.pzv5_loyalty_rewards_no_history_title)));
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.bodyLayout, false, false, false, true, false, false, false, true);
            this.swiperefreshlayout.setOnRefreshListener(refreshCallback);
            this.toolbar.setOnClickListener(toolbarClickCallback);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvMemberIdTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvSavingTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The barcode is drawn from the card id on the color_barcode_background color,
            // resolved against the image view each time the card changes.
            com.p97.ui.loyalty.ImageBindingAdapter.setBarcode(this.ivBarcode, viewModelLoyaltyCardLoyaltyCardId, getColorFromResource(ivBarcode, R.color.color_barcode_background));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoyaltyId, viewModelLoyaltyCardLoyaltyCardId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberId, viewModelLoyaltyCardSecondaryDisplayText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.historyGroup.setVisibility(viewModelShowHistoryEmptyStateEventViewVISIBLEViewGONE);
        }
        // Pushes the view model's refreshing state back into the control, so a refresh started by
        // swiping ends when the model reports false.
        if ((dirtyFlags & 0x68L) != 0) {

            this.swiperefreshlayout.setRefreshing(unboxedViewModelFlag);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaving, viewModelSavingLiveDataGetValue);
        }
    }
    // callback implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // All three click sources open the rewards link. A click before a view model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openRewardsLink();
                }
                break;
            }
            case 2: {
                com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openRewardsLink();
                }
                break;
            }
            case 3: {
                com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openRewardsLink();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // sourceId is not checked because 4 is the only refresh source. Without a view model the
        // pull gesture triggers nothing.
        com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.refreshAllData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the home screen layout in step with a HomeViewModel and routes the layout's clicks,
 * pull-to-refresh and list selection to the view model or a HomeFragment. Each observed LiveData
 * or StateFlow has a registration slot and a dirty bit. A change sets its bit through
 * onFieldChange and asks for a rebind. executeBindings then takes and clears the flags, recomputes
 * the values whose bits are set, and writes only those views. Listeners and translation adapters
 * are attached once, on the first pass after invalidateAll. The two included layouts get the same
 * lifecycle owner, invalidation and pending-binding checks as the parent.
 */
package com.p97.mfp.databinding;

import android.content.res.Resources;
import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.common.SingleLiveEvent;
import com.p97.components.AddPaymentMethodView;
import com.p97.components.StationView;
import com.p97.components.StationViewBinderKt;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.i18n.utils.LocalizationUtilsKt;
import com.p97.mfp.R;
import com.p97.mfp.generated.callback.OnClickListener;
import com.p97.mfp.generated.callback.OnItemSelectedListener;
import com.p97.mfp.generated.callback.OnRefreshListener;
import com.p97.mfp.ui.home.HomeFragment;
import com.p97.mfp.ui.home.HomeViewModel;
import com.p97.mfp.ui.home.adapter.RecentTransactionViewHolder;
import com.p97.stations.FuelFormat;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.transactions.data.response.Transaction;
import com.p97.ui.stations.UiStationsConfig;
import com.p97.uitransactions.databinding.ItemTransactionHistoryErrorBinding;
import com.p97.uiutils.InsetsBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the three callback listener interfaces so that each wrapper listener built in the
 * constructor can call back into one of the _internalCallback methods with its own source id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener, com.p97.mfp.generated.callback.OnRefreshListener.Listener, com.p97.mfp.generated.callback.OnItemSelectedListener.Listener {

    /**
     * Describes which binding slots hold included layouts, so mapBindings can build child bindings
     * for them instead of plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to binding slots for views that the layout finds by id rather than by
     * binding tag; slots 29 to 37 are reached this way.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 38 binding slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Slot 21 is a container holding two included layouts, whose bindings land in slots 27 and
        // 28, the same slots the constructor casts to ItemRecentTransactionBinding and
        // ItemTransactionHistoryErrorBinding.
        sIncludes.setIncludes(21, 
            new String[] {"item_recent_transaction", "item_transaction_history_error"},
            new int[] {27, 28},
            new int[] {R.layout.item_recent_transaction,
                com.p97.uitransactions.R.layout.item_transaction_history_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 29);
        sViewsWithIds.put(R.id.iv_header, 30);
        sViewsWithIds.put(R.id.cv_header, 31);
        sViewsWithIds.put(R.id.iv_message_center, 32);
        sViewsWithIds.put(R.id.main, 33);
        sViewsWithIds.put(R.id.cl_content, 34);
        sViewsWithIds.put(R.id.iv_reward_icon, 35);
        sViewsWithIds.put(R.id.offersList_rv, 36);
        sViewsWithIds.put(R.id.progress, 37);
    }
    // dirty flag bits 0-13: observed view-model fields, 14: view, 15: viewModel, 16: initial bind
    private long mDirtyFlags = -1L;
    // views
    private final TextView mboundView15;
    private final LinearLayout mboundView17;
    private final TextView mboundView18;
    private final MaterialCardView mboundView20;
    private final LinearLayout mboundView21;
    /**
     * Child binding for the recent-transaction row; it receives the first transaction and the
     * item-selected callback.
     */
    private final ItemRecentTransactionBinding mboundView211;
    /**
     * Child binding for the transaction-history error row; it receives the error text and the
     * retry callback.
     */
    private final ItemTransactionHistoryErrorBinding mboundView212;
    private final View mboundView22;
    private final View mboundView23;
    private final TextView mboundView4;
    private final TextView mboundView6;
    private final TextView mboundView8;
    private final MaterialCardView mboundView9;
    // listeners
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final SwipeRefreshLayout.OnRefreshListener mCallback25;
    private final View.OnClickListener mCallback26;
    private final RecentTransactionViewHolder.OnItemSelectedListener mCallback29;

    /**
     * Resolves every view and included binding of the inflated root into a 38-slot array, then
     * hands that array to the private constructor.
     */
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the number of local field slots (0 to 13) that onFieldChange and
        // the registration calls use, so adding an observed field means raising it.
        super(bindingComponent, root, 14
            , (AddPaymentMethodView) bindings[5]
            , (LinearLayout) bindings[24]
            , (Button) bindings[25]
            , (ExtendedFloatingActionButton) bindings[26]
            , (Button) bindings[19]
            , (ConstraintLayout) bindings[34]
            , (CoordinatorLayout) bindings[0]
            , (MaterialCardView) bindings[31]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[30]
            , (ImageView) bindings[32]
            , (ImageView) bindings[35]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[33]
            , (NestedScrollView) bindings[29]
            , (RecyclerView) bindings[36]
            , (LinearProgressIndicator) bindings[37]
            , (ContentLoadingProgressBar) bindings[16]
            , (StationView) bindings[7]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            );
        // mapBindings has already used the layout's binding tags to find these views; clearing
        // each tag afterwards leaves the views with no leftover tag.
        this.addPaymentMethodView.setTag(null);
        this.authContainer.setTag(null);
        this.authoriseButton.setTag(null);
        this.btnPay.setTag(null);
        this.buttonViewAllTransactions.setTag(null);
        this.container.setTag(null);
        this.flMessageCenterBadgeLayout.setTag(null);
        this.llRewardContainer.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (MaterialCardView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView211 = (ItemRecentTransactionBinding) bindings[27];
        // Registering the included binding as contained ties it to this binding, so it is rebound
        // along with the parent.
        setContainedBinding(this.mboundView211);
        this.mboundView212 = (ItemTransactionHistoryErrorBinding) bindings[28];
        setContainedBinding(this.mboundView212);
        this.mboundView22 = (View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (MaterialCardView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressOffers.setTag(null);
        this.stationView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvHeader.setTag(null);
        this.tvRewardBalance.setTag(null);
        this.tvRewardBalanceLoading.setTag(null);
        this.tvRewardDescription.setTag(null);
        this.tvRewardError.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.p97.mfp.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.p97.mfp.generated.callback.OnClickListener(this, 6);
        mCallback28 = new com.p97.mfp.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.p97.mfp.generated.callback.OnClickListener(this, 8);
        mCallback31 = new com.p97.mfp.generated.callback.OnClickListener(this, 7);
        mCallback25 = new com.p97.mfp.generated.callback.OnRefreshListener(this, 1);
        mCallback26 = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.p97.mfp.generated.callback.OnItemSelectedListener(this, 5);
        // Schedules the first full bind; without it nothing would be written to the views until
        // some observed value changed.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 16 alone, the initial-bind bit. Every viewModel-driven
     * block in executeBindings tests a mask containing 0x10000, so the next pass recomputes and
     * reapplies all of them, and the listener block at 0x10000 runs again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 65536L;
        }
        // The included layouts are invalidated too, so their own bindings are redone in the same
        // rebind.
        mboundView211.invalidateAll();
        mboundView212.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or either included binding still has unapplied changes; the
     * flags are read under the same lock that executeBindings uses to clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView211.hasPendingBindings()) {
            return true;
        }
        if (mboundView212.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 46 sets the fragment and 47 sets the view model.
     * Any other id returns false, so the caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setView((HomeFragment) variable);
        }
        else if (47 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the fragment reference changes here. No block in executeBindings tests bit 14, because
     * the fragment is read only when a click or item callback fires, so this rebind writes nothing
     * new for it.
     */
    @Override
    public void setView(HomeFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 15 is part of every viewModel-driven mask (0x18000 plus one field bit), so a new view
     * model makes the next pass re-read every getter and move all 14 observer registrations to the
     * new model's LiveData and StateFlow objects.
     */
    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * The included bindings get the same owner, so their observers start and stop with the same
     * lifecycle as the parent's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView211.setLifecycleOwner(lifecycleOwner);
        mboundView212.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable emits. The local field id is the slot number given to
     * updateLiveDataRegistration or updateStateFlowRegistration, and the handler sets the dirty
     * bit 1 << slot; for example slot 12 (loyalty state) sets 0x1000. Returning true asks the base
     * class to schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLocationPermissionGrantedLiveData((MediatorLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstTransaction((SingleLiveEvent<Transaction>) object, fieldId);
            case 2 :
                return onChangeViewModelNearestStation((LiveData<Station>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsOffersVisible((SingleLiveEvent<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTranError((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelUnreadMessagesCount((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelShowAddPaymentView((SingleLiveEvent<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelLoyaltyBalance((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsStationSelected((StateFlow<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelLocation((LiveData<Location>) object, fieldId);
            case 11 :
                return onChangeViewModelOffersLoading((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelLoyaltyState((MutableLiveData<HomeViewModel.LoadingState>) object, fieldId);
            case 13 :
                return onChangeViewModelGreeting((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLocationPermissionGrantedLiveData(MediatorLiveData<Boolean> ViewModelIsLocationPermissionGrantedLiveData, int fieldId) {
        // Field id 0 means the observable's own value changed; any other field id is ignored and
        // returns false, so it does not cause a rebind. The handlers below follow the same
        // pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstTransaction(SingleLiveEvent<Transaction> ViewModelFirstTransaction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNearestStation(LiveData<Station> ViewModelNearestStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOffersVisible(SingleLiveEvent<Boolean> ViewModelIsOffersVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranError(MutableLiveData<String> ViewModelTranError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnreadMessagesCount(MutableLiveData<Integer> ViewModelUnreadMessagesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAddPaymentView(SingleLiveEvent<Boolean> ViewModelShowAddPaymentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoyaltyBalance(MutableLiveData<String> ViewModelLoyaltyBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStationSelected(StateFlow<Boolean> ViewModelIsStationSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(LiveData<Location> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffersLoading(MutableLiveData<Boolean> ViewModelOffersLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoyaltyState(MutableLiveData<HomeViewModel.LoadingState> ViewModelLoyaltyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGreeting(MutableLiveData<String> ViewModelGreeting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the values whose dirty bits are set, then writes them to the views, and
     * finally flushes the two included bindings. Local visibility values start at 0, which equals
     * View.VISIBLE, but each is written to a view only under the same mask that computed it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragment view = mView;
        HomeViewModel viewModel = mViewModel;
        String greetingValue = null;
        Boolean locationPermissionGranted = null;
        boolean authorized = false;
        boolean showStoreTitle = false;
        boolean showFuelPrices = false;
        boolean showLowestPrice = false;
        FuelFormat fuelFormat = null;
        boolean hasFirstTransaction = false;
        int offersTitleVisibility = 0;
        String loyaltyBalanceValue = null;
        Station nearestStationValue = null;
        LiveData<Location> location = null;
        int rewardErrorVisibility = 0;
        int unauthorizedVisibility = 0;
        int authorizedVisibility = 0;
        int unreadBadgeVisibility = 0;
        int addPaymentVisibility = 0;
        int rewardLoadingVisibility = 0;
        boolean loadingValue = false;
        int tranErrorVisibility = 0;
        int loyaltyCardVisibility = 0;
        int rewardContainerVisibility = 0;
        int offersLoadingVisibility = 0;
        String tranErrorValue = null;
        String stationLabel = null;
        Transaction firstTransactionValue = null;
        int firstTransactionVisibility = 0;
        int recentTransactionsVisibility = 0;

        // 0x1bfff covers bits 0 to 13, the view-model bit 0x8000 and the initial bit 0x10000, and
        // leaves out the fragment bit 0x4000, so setting only the fragment skips all of this work.
        if ((dirtyFlags & 0x1bfffL) != 0) {
            // Configuration and authorization are plain getters rather than observables, so they
            // are re-read only when the view model is replaced or on a full invalidate. A null
            // view model leaves authorized false, which shows the unauthorized views.
            if ((dirtyFlags & 0x18000L) != 0) {
                UiStationsConfig uiStationConfig = null;
                boolean loyaltyCardOnHomeScreen = false;
                if (viewModel != null) {
                    uiStationConfig = viewModel.getUiStationConfig();
                    authorized = viewModel.isAuthorized();
                    loyaltyCardOnHomeScreen = viewModel.isLoyaltyCardOnHomeScreen();
                }
                // Records the authorized and loyalty-card outcomes in extra bits above 16 of the
                // local dirty copy.
                if ((dirtyFlags & 0x18000L) != 0) {
                    if (authorized) {
                        dirtyFlags |= 0x41000000L;
                    }
                    else {
                        dirtyFlags |= 0x20800000L;
                    }
                }
                if ((dirtyFlags & 0x18000L) != 0) {
                    dirtyFlags |= loyaltyCardOnHomeScreen ? 0x400000000L : 0x200000000L;
                }
                // With no station config, stationView gets false for every display switch and a
                // null fuel format.
                if (uiStationConfig != null) {
                    showStoreTitle = uiStationConfig.getShowStoreTitle();
                    showLowestPrice = uiStationConfig.getShowLowestPrice();
                    fuelFormat = uiStationConfig.getFuelFormat();
                    showFuelPrices = uiStationConfig.getShowFuelPrices();
                }
                unauthorizedVisibility = authorized ? View.GONE : View.VISIBLE;
                authorizedVisibility = authorized ? View.VISIBLE : View.GONE;
                loyaltyCardVisibility = loyaltyCardOnHomeScreen ? View.VISIBLE : View.GONE;
            }
            // Each block below follows the same steps: fetch the observable, register it in its
            // slot (a null or a different object replaces the earlier registration), then read its
            // current value. Reading the value here keeps the displayed state correct even when no
            // emission arrives after registration.
            if ((dirtyFlags & 0x18001L) != 0) {
                MediatorLiveData<Boolean> locationPermissionGrantedLiveData = null;
                if (viewModel != null) {
                    locationPermissionGrantedLiveData = viewModel.isLocationPermissionGrantedLiveData();
                }
                updateLiveDataRegistration(0, locationPermissionGrantedLiveData);
                if (locationPermissionGrantedLiveData != null) {
                    locationPermissionGranted = locationPermissionGrantedLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                SingleLiveEvent<Transaction> firstTransaction = null;
                if (viewModel != null) {
                    firstTransaction = viewModel.getFirstTransaction();
                }
                updateLiveDataRegistration(1, firstTransaction);
                if (firstTransaction != null) {
                    firstTransactionValue = firstTransaction.getValue();
                }
                // A null first transaction hides the recent-transaction row. When a transaction
                // exists, 0x4400000 includes 0x4000000, which the block after this loop uses to
                // re-read authorization.
                hasFirstTransaction = firstTransactionValue != null;
                if ((dirtyFlags & 0x18002L) != 0) {
                    dirtyFlags |= hasFirstTransaction ? 0x4400000L : 0x2200000L;
                }
                firstTransactionVisibility = hasFirstTransaction ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                LiveData<Station> nearestStation = null;
                if (viewModel != null) {
                    nearestStation = viewModel.getNearestStation();
                }
                updateLiveDataRegistration(2, nearestStation);
                if (nearestStation != null) {
                    nearestStationValue = nearestStation.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                MutableLiveData<Boolean> loading = null;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, loading);
                // safeUnbox turns a missing Boolean into false, so a null loading LiveData or
                // value stops the refresh spinner.
                loadingValue = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                SingleLiveEvent<Boolean> offersVisible = null;
                if (viewModel != null) {
                    offersVisible = viewModel.isOffersVisible();
                }
                updateLiveDataRegistration(4, offersVisible);
                // A null or unset value hides the offers title.
                boolean offersVisibleValue = ViewDataBinding.safeUnbox(offersVisible != null ? offersVisible.getValue() : null);
                if ((dirtyFlags & 0x18010L) != 0) {
                    dirtyFlags |= offersVisibleValue ? 0x10000000000L : 0x8000000000L;
                }
                offersTitleVisibility = offersVisibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                MutableLiveData<String> tranError = null;
                if (viewModel != null) {
                    tranError = viewModel.getTranError();
                }
                updateLiveDataRegistration(5, tranError);
                if (tranError != null) {
                    tranErrorValue = tranError.getValue();
                }
                // Any non-null string counts as an error, so even an empty string shows the error
                // row.
                boolean hasTranError = tranErrorValue != null;
                if ((dirtyFlags & 0x18020L) != 0) {
                    dirtyFlags |= hasTranError ? 0x40000000000L : 0x20000000000L;
                }
                tranErrorVisibility = hasTranError ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                MutableLiveData<Integer> unreadMessagesCount = null;
                if (viewModel != null) {
                    unreadMessagesCount = viewModel.getUnreadMessagesCount();
                }
                updateLiveDataRegistration(6, unreadMessagesCount);
                // A null count unboxes to 0. For example, a count of 3 makes the badge layout
                // VISIBLE, while 0 or null makes it GONE, which also removes its inbox click
                // target.
                boolean hasUnreadMessages = ViewDataBinding.safeUnbox(unreadMessagesCount != null ? unreadMessagesCount.getValue() : null) > 0;
                if ((dirtyFlags & 0x18040L) != 0) {
                    dirtyFlags |= hasUnreadMessages ? 0x100000000L : 0x80000000L;
                }
                unreadBadgeVisibility = hasUnreadMessages ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                SingleLiveEvent<Boolean> showAddPaymentView = null;
                if (viewModel != null) {
                    showAddPaymentView = viewModel.getShowAddPaymentView();
                }
                updateLiveDataRegistration(7, showAddPaymentView);
                boolean showAddPaymentValue = ViewDataBinding.safeUnbox(showAddPaymentView != null ? showAddPaymentView.getValue() : null);
                if ((dirtyFlags & 0x18080L) != 0) {
                    dirtyFlags |= showAddPaymentValue ? 0x40000L : 0x20000L;
                }
                // Drives both the add-payment view and the text at mboundView4 in the apply step.
                addPaymentVisibility = showAddPaymentValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                MutableLiveData<String> loyaltyBalance = null;
                if (viewModel != null) {
                    loyaltyBalance = viewModel.getLoyaltyBalance();
                }
                updateLiveDataRegistration(8, loyaltyBalance);
                if (loyaltyBalance != null) {
                    loyaltyBalanceValue = loyaltyBalance.getValue();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                StateFlow<Boolean> stationSelected = null;
                if (viewModel != null) {
                    stationSelected = viewModel.isStationSelected();
                }
                // The StateFlow goes through the Kotlin helper rather than
                // updateLiveDataRegistration, but it still uses slot 9, which onFieldChange maps
                // to bit 0x200.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, stationSelected);
                boolean stationSelectedValue = ViewDataBinding.safeUnbox(stationSelected != null ? stationSelected.getValue() : null);
                if ((dirtyFlags & 0x18200L) != 0) {
                    dirtyFlags |= stationSelectedValue ? 0x100000000000L : 0x80000000000L;
                }
                Resources resources;
                int stationLabelId;
                // Both branches read resources from mboundView6, the view that shows the label.
                // Only the string id differs: the selected-station text when true, and the
                // nearest-station text when false or null.
                if (stationSelectedValue) {
                    resources = mboundView6.getResources();
                    stationLabelId = R.string.pzv5_home_selected_station;
                }
                else {
                    resources = mboundView6.getResources();
                    stationLabelId = R.string.pzv5_home_nearest_station;
                }
                // The resolved string is passed through the localization helper before it is
                // shown.
                stationLabel = LocalizationUtilsKt.getLocalizedString(resources.getString(stationLabelId));
            }
            // Unlike the other blocks, the LiveData object itself is what stationView receives in
            // the apply step, so stationView can follow location updates directly. The slot 10
            // registration still rebinds when the LiveData object is replaced.
            if ((dirtyFlags & 0x18400L) != 0) {
                if (viewModel != null) {
                    location = viewModel.getLocation();
                }
                updateLiveDataRegistration(10, location);
                if (location != null) {
                    location.getValue();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                MutableLiveData<Boolean> offersLoading = null;
                if (viewModel != null) {
                    offersLoading = viewModel.getOffersLoading();
                }
                updateLiveDataRegistration(11, offersLoading);
                boolean offersLoadingValue = ViewDataBinding.safeUnbox(offersLoading != null ? offersLoading.getValue() : null);
                if ((dirtyFlags & 0x18800L) != 0) {
                    dirtyFlags |= offersLoadingValue ? 0x1000000000L : 0x800000000L;
                }
                // Controls only the offers progress indicator; the offers list itself is not
                // touched by this binding.
                offersLoadingVisibility = offersLoadingValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                MutableLiveData<HomeViewModel.LoadingState> loyaltyState = null;
                if (viewModel != null) {
                    loyaltyState = viewModel.getLoyaltyState();
                }
                updateLiveDataRegistration(12, loyaltyState);
                HomeViewModel.LoadingState loyaltyStateValue = null;
                if (loyaltyState != null) {
                    loyaltyStateValue = loyaltyState.getValue();
                }
                // The three flags cover the enum states this binding knows. A null or any other
                // state gives loading GONE, container INVISIBLE and error GONE.
                boolean loyaltyInProgress = loyaltyStateValue == HomeViewModel.LoadingState.INPROGRESS;
                boolean loyaltyError = loyaltyStateValue == HomeViewModel.LoadingState.ERROR;
                boolean loyaltyDone = loyaltyStateValue == HomeViewModel.LoadingState.DONE;
                if ((dirtyFlags & 0x19000L) != 0) {
                    dirtyFlags |= loyaltyInProgress ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x19000L) != 0) {
                    dirtyFlags |= loyaltyError ? 0x10000000L : 0x8000000L;
                }
                rewardLoadingVisibility = loyaltyInProgress ? View.VISIBLE : View.GONE;
                // INVISIBLE rather than GONE keeps the reward container's space in the layout
                // while loyalty data is loading or has failed.
                rewardContainerVisibility = loyaltyDone ? View.VISIBLE : View.INVISIBLE;
                rewardErrorVisibility = loyaltyError ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x19000L) != 0) {
                    dirtyFlags |= loyaltyDone ? 0x400000000000L : 0x200000000000L;
                }
            }
            // 0x1a000 is the greeting bit 0x2000 plus the view-model and initial bits.
            if ((dirtyFlags & 0x1a000L) != 0) {
                MutableLiveData<String> greeting = null;
                if (viewModel != null) {
                    greeting = viewModel.getGreeting();
                }
                updateLiveDataRegistration(13, greeting);
                if (greeting != null) {
                    greetingValue = greeting.getValue();
                }
            }
        }
        // When only the first-transaction bit changed, the block at 455 did not run and authorized
        // is still false. Bit 0x4000000, set at 505 when a transaction exists, forces isAuthorized
        // to be read here so the recent-transactions section can still appear.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (viewModel != null) {
                authorized = viewModel.isAuthorized();
            }
            if ((dirtyFlags & 0x18000L) != 0) {
                if (authorized) {
                    dirtyFlags |= 0x41000000L;
                }
                else {
                    dirtyFlags |= 0x20800000L;
                }
            }
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // the recent transactions section needs both a transaction and an authorized user
            if (!hasFirstTransaction) {
                authorized = false;
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                dirtyFlags |= authorized ? 0x4000000000L : 0x2000000000L;
            }
            recentTransactionsVisibility = authorized ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            this.addPaymentMethodView.setVisibility(addPaymentVisibility);
            this.mboundView4.setVisibility(addPaymentVisibility);
        }
        // Written only when the view model is replaced or on a full invalidate, matching where
        // these values were computed.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.authContainer.setVisibility(unauthorizedVisibility);
            this.btnPay.setVisibility(authorizedVisibility);
            this.mboundView22.setVisibility(authorizedVisibility);
            this.mboundView23.setVisibility(unauthorizedVisibility);
            this.mboundView8.setVisibility(loyaltyCardVisibility);
            this.mboundView9.setVisibility(loyaltyCardVisibility);
            // Pushes the station display configuration into the custom view before the station,
            // location and permission values below are applied.
            this.stationView.setFuelFormat(fuelFormat);
            this.stationView.setShowFuelPrice(showFuelPrices);
            this.stationView.setShowStationName(showStoreTitle);
            this.stationView.setUseLowestPrice(showLowestPrice);
        }
        // Runs only on the initial or an invalidated pass. The listeners read mView and mViewModel
        // when they fire, so they do not need to be reattached when those change.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.authoriseButton.setOnClickListener(mCallback31);
            BindingAdaptersKt.translate(this.authoriseButton, true);
            this.btnPay.setOnClickListener(mCallback32);
            BindingAdaptersKt.translate(this.btnPay, true);
            this.buttonViewAllTransactions.setOnClickListener(mCallback28);
            BindingAdaptersKt.translate(this.buttonViewAllTransactions, true);
            // Applies window-inset handling to the root container once, with a fixed set of flags.
            InsetsBindingAdapter.applySystemWindows(this.container, true, true, true, false, false, false, false, false);
            this.flMessageCenterBadgeLayout.setOnClickListener(mCallback26);
            BindingAdaptersKt.translate(this.mboundView15, true);
            BindingAdaptersKt.translate(this.mboundView18, true);
            // Selecting the recent transaction goes through mCallback29 (id 5), and the error
            // row's callback goes through mCallback30 (id 6), which reloads recent transactions.
            this.mboundView211.setClickListener(mCallback29);
            this.mboundView212.setCallback(mCallback30);
            BindingAdaptersKt.translate(this.mboundView4, true);
            BindingAdaptersKt.translate(this.mboundView8, true);
            this.mboundView9.setOnClickListener(mCallback27);
            this.swipeRefresh.setOnRefreshListener(mCallback25);
            BindingAdaptersKt.translate(this.tvRewardBalanceLoading, true);
            BindingAdaptersKt.translate(this.tvRewardDescription, true);
            BindingAdaptersKt.translate(this.tvRewardError, true);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.flMessageCenterBadgeLayout.setVisibility(unreadBadgeVisibility);
        }
        // All three reward views change together, so exactly one of loading, done or error is
        // shown for a known state.
        if ((dirtyFlags & 0x19000L) != 0) {
            this.llRewardContainer.setVisibility(rewardContainerVisibility);
            this.tvRewardBalanceLoading.setVisibility(rewardLoadingVisibility);
            this.tvRewardError.setVisibility(rewardErrorVisibility);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            this.mboundView15.setVisibility(offersTitleVisibility);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.mboundView17.setVisibility(recentTransactionsVisibility);
            this.mboundView20.setVisibility(recentTransactionsVisibility);
            // The row needs only a non-null transaction, while its surrounding containers above
            // also need authorization.
            this.mboundView211.getRoot().setVisibility(firstTransactionVisibility);
            this.mboundView211.setTransaction(firstTransactionValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.mboundView212.getRoot().setVisibility(tranErrorVisibility);
            this.mboundView212.setError(tranErrorValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, stationLabel);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.progressOffers.setVisibility(offersLoadingVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Can pass null when the view model or its value is missing; how stationView handles
            // that is up to StationViewBinderKt.
            StationViewBinderKt.setLocationPermissionGranted(this.stationView, locationPermissionGranted);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            this.stationView.setLocationLiveData(location);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.stationView.setStation(nearestStationValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // Keeps the pull-to-refresh spinner in step with the view model's loading flag,
            // including turning it off after a refresh started from mCallback25.
            this.swipeRefresh.setRefreshing(loadingValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeader, greetingValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.tvRewardBalance, loyaltyBalanceValue);
        }
        // Flushes the included bindings now, so they show the transaction and error values set
        // above in this same pass.
        executeBindingsOn(mboundView211);
        executeBindingsOn(mboundView212);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches on the source id fixed when each listener was built: 2 is the badge layout
        // (inbox), 3 is the loyalty card mboundView9, 4 is view-all transactions, 6 is the
        // error-row retry, 7 is authorise and 8 is pay. The target is read when the click happens,
        // and a null target makes the click do nothing.
        switch(sourceId) {
            case 3: {
                HomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openLoyalty();
                }
                break;
            }
            case 6: {
                HomeViewModel viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    viewModel1.loadRecentTransaction();
                }
                break;
            }
            case 4: {
                HomeFragment view = mView;
                if (view != null) {
                    view.onOpenTransactionsEvent();
                }
                break;
            }
            case 8: {
                HomeViewModel viewModel2 = mViewModel;
                if (viewModel2 != null) {
                    viewModel2.checkIsPaymentsAllowed();
                }
                break;
            }
            case 7: {
                HomeFragment view1 = mView;
                if (view1 != null) {
                    view1.openGateway();
                }
                break;
            }
            case 2: {
                HomeFragment view2 = mView;
                if (view2 != null) {
                    view2.onOpenInboxEvent();
                }
                break;
            }
        }
    }
    /**
     * Only one refresh listener exists (id 1), so the source id is not checked; the refresh goes
     * to the current view model if one is set.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        HomeViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }
    /**
     * Only the recent-transaction row uses this listener (id 5). The selected string is ignored,
     * and the fragment opens the first transaction.
     */
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId, String callbackArg_0) {
        HomeFragment view = mView;
        if (view != null) {
            view.openFirstTran();
        }
    }
}

/*
 * Keeps the payments screen's views in step with two bound inputs, a repository state and a
 * payments view model. Setters record which input changed as a bit in a shared dirty mask (1 for
 * state, 2 for view model, 4 for the one-time setup) and then ask for a rebind. executeBindings
 * later takes and clears that mask under a lock and updates only the views that depend on the set
 * bits. State drives the refresh spinner, the empty layout and the list area; the view model's
 * canAddWallet flag, combined with state, picks which add-payment entry is shown. Clicks and
 * pull-to-refresh return through numbered callbacks and are forwarded to the view model when one
 * is set.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

/**
 * Acts as the target of its own click and refresh listener objects, which call back into the two
 * _internalCallback methods with the source id given to them in the constructor.
 */
public class FragmentPaymentsBindingImpl extends FragmentPaymentsBinding implements com.p97.walletui.generated.callback.OnClickListener.Listener, com.p97.walletui.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to the slot of the bindings array where its view is stored once
        // found by id; slots 20 to 28 are filled this way, the lower slots by mapBindings from the
        // rest of the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promotion, 20);
        sViewsWithIds.put(R.id.imageview_wallet_icon, 21);
        sViewsWithIds.put(R.id.promotion_container, 22);
        sViewsWithIds.put(R.id.imageview_wallet_arrow, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.rvContent, 25);
        sViewsWithIds.put(R.id.fl_add_payment, 26);
        sViewsWithIds.put(R.id.empty_icon, 27);
        sViewsWithIds.put(R.id.snackbar_container, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;

    public FragmentPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 29 must cover the highest slot index used here, 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.divider.MaterialDivider) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.FrameLayout) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        this.addPayment.setTag(null);
        this.addPaymentButton.setTag(null);
        this.addPaymentView.setTag(null);
        this.appBarLayout.setTag(null);
        this.applyNow.setTag(null);
        this.container.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.emptySubtitle.setTag(null);
        this.emptyTitle.setTag(null);
        this.materialtoolbar.setTag(null);
        // These four layouts have no public field but are kept privately because executeBindings
        // sets their visibility or click listeners.
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.promotionSubtitle.setTag(null);
        this.promotionTitle.setTag(null);
        this.refreshLayout.setTag(null);
        this.subtitle.setTag(null);
        this.textviewTitle.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.p97.walletui.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.p97.walletui.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.p97.walletui.generated.callback.OnRefreshListener(this, 1);
        // Must follow the callback assignments, because the first pass it schedules installs those
        // callbacks on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: bit 4 alone satisfies the 0x5, 0x7 and 0x4
                // checks in executeBindings, so every binding reruns.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids other than state and viewModel so a caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.state == variableId) {
            // A value of the wrong type fails here with a ClassCastException.
            setState((com.p97.base.BaseRepository.State) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.wallets.PaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.p97.base.BaseRepository.State State) {
        this.mState = State;
        synchronized(this) {
            // Bit 1 makes the next pass rerun the state-based visibilities (mask 0x5) and the
            // add-payment visibilities (mask 0x7), but not the one-time setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        // Only schedules a rebind; views change when executeBindings runs, so reading them right
        // after this call can still show the old state.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.walletui.wallets.PaymentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 only passes the 0x7 check, so a new view model updates the two add-payment
            // views alone; the callbacks read mViewModel when invoked and need no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a setter running during this
            // pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.base.BaseRepository.State state = mState;
        com.p97.walletui.wallets.PaymentsViewModel viewModel = mViewModel;
        boolean viewModelUiConfigCanAddWallet = false;
        boolean stateLoading = false;
        boolean stateEmpty = false;
        boolean stateNotLoading = false;
        boolean canAddWalletStateEmpty = false;
        boolean canAddWalletStateNotEmpty = false;
        com.p97.walletui.WalletUiConfig viewModelUiConfig = null;
        int stateEmptyViewGONEViewVISIBLE = 0;
        int stateEmptyViewVISIBLEViewGONE = 0;
        int stateNotLoadingViewVISIBLEViewGONE = 0;
        int canAddWalletStateEmptyViewVISIBLEViewGONE = 0;
        int canAddWalletStateNotEmptyViewVISIBLEViewGONE = 0;

        // Runs when state changed or on the full pass. A null state equals neither LOADING nor
        // EMPTY, so it is shown like a loaded, non-empty list: list area visible, empty layout
        // gone, spinner off.
        if ((dirtyFlags & 0x5L) != 0) {
                // read state == State.LOADING
                stateLoading = (state) == (com.p97.base.BaseRepository.State.LOADING);
                // read state == State.EMPTY
                stateEmpty = (state) == (com.p97.base.BaseRepository.State.EMPTY);
                // read state != State.LOADING
                stateNotLoading = (state) != (com.p97.base.BaseRepository.State.LOADING);

                // read (state == State.EMPTY) ? View.GONE : View.VISIBLE
                stateEmptyViewGONEViewVISIBLE = ((stateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (state == State.EMPTY) ? View.VISIBLE : View.GONE
                stateEmptyViewVISIBLEViewGONE = ((stateEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (state != State.LOADING) ? View.VISIBLE : View.GONE
                stateNotLoadingViewVISIBLEViewGONE = ((stateNotLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs on any dirty bit, since its results depend on both the view model and the state; a
        // null view model or ui config leaves canAddWallet false.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.uiConfig
                viewModelUiConfig = viewModel != null ? viewModel.getUiConfig() : null;
                if (viewModelUiConfig != null) {
                    // read viewModel.uiConfig.canAddWallet
                    viewModelUiConfigCanAddWallet = viewModelUiConfig.getCanAddWallet();
                }
                // When canAddWallet is false both derived flags stay false and both add-payment
                // views end up GONE whatever the state. Example: canAddWallet true and state EMPTY
                // gives addPaymentButton VISIBLE and addPaymentView GONE; any other state swaps
                // them.
                if (viewModelUiConfigCanAddWallet) {
                    // read state == State.EMPTY
                    canAddWalletStateEmpty = (state) == (com.p97.base.BaseRepository.State.EMPTY);
                    // read state != State.EMPTY
                    canAddWalletStateNotEmpty = (state) != (com.p97.base.BaseRepository.State.EMPTY);
                }

                // read (canAddWallet && state == State.EMPTY) ? View.VISIBLE : View.GONE
                canAddWalletStateEmptyViewVISIBLEViewGONE = ((canAddWalletStateEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (canAddWallet && state != State.EMPTY) ? View.VISIBLE : View.GONE
                canAddWalletStateNotEmptyViewVISIBLEViewGONE = ((canAddWalletStateNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: with state LOADING the spinner shows and addPayment is GONE; with EMPTY,
        // emptyStateLayout is VISIBLE while mboundView12 and mboundView4 are GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                this.addPayment.setVisibility(stateNotLoadingViewVISIBLEViewGONE);
                this.emptyStateLayout.setVisibility(stateEmptyViewVISIBLEViewGONE);
                this.mboundView12.setVisibility(stateEmptyViewGONEViewVISIBLE);
                this.mboundView4.setVisibility(stateEmptyViewGONEViewVISIBLE);
                this.refreshLayout.setRefreshing(stateLoading);
        }
        // Translation, inset handling and listener wiring depend on neither input, so they run
        // only on the full pass started by invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.addPayment, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.addPaymentButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.applyNow, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptySubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
            com.p97.i18n.BindingAdaptersKt.translate(this.promotionSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.promotionTitle, true);
            this.refreshLayout.setOnRefreshListener(mCallback3);
            com.p97.i18n.BindingAdaptersKt.translate(this.subtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.title, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.addPaymentButton.setVisibility(canAddWalletStateEmptyViewVISIBLEViewGONE);
            this.addPaymentView.setVisibility(canAddWalletStateNotEmptyViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 3 comes from mboundView9 and opens the default payment, id 2 from mboundView5 and
        // opens the branded card; any other id does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel.openDefaultPayment
                com.p97.walletui.wallets.PaymentsViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks that arrive before a view model is set are dropped.
                if (viewModelJavaLangObjectNull) {




                    viewModel.openDefaultPayment();
                }
                break;
            }
            case 2: {
                // viewModel.openBrandedCard
                com.p97.walletui.wallets.PaymentsViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openBrandedCard();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // viewModel.refreshWallets
        com.p97.walletui.wallets.PaymentsViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because only one refresh listener exists. Without a view model
        // nothing is refreshed, and the indicator SwipeRefreshLayout shows on a swipe is turned
        // off only by a later state pass.
        if (viewModelJavaLangObjectNull) {




            viewModel.refreshWallets();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the rewards list screen's views to a loyalty cards view model and a repository load state.
 * Setters and the loading LiveData observer set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits, clears them, and updates only the views
 * whose inputs changed. Bit 0x1 marks a loading change, 0x2 a new state, 0x4 a new view model and
 * 0x8 a full refresh, which also runs the one-time translation, inset and listener setup.
 * Pull-to-refresh and the add button reach the view model through the two callback wrappers built
 * in the constructor.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.mfp.R;

public class FragmentRewardsBindingImpl extends FragmentRewardsBinding implements com.p97.mfp.generated.callback.OnRefreshListener.Listener, com.p97.mfp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvContent, 8);
        sViewsWithIds.put(R.id.empty_icon, 9);
        sViewsWithIds.put(R.id.snackbar_container, 10);
    }
    // variables
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback37;
    /**
     * Click wrapper with source id 2 that forwards to _internalCallbackOnClick for the add payment
     * button.
     */
    private final android.view.View.OnClickListener mCallback38;

    public FragmentRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array, with slot 0 holding the
        // root CoordinatorLayout; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, matching the single loading LiveData that
        // executeBindings registers under local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            );
        // The tags placed on views during inflation are only needed by mapBindings, so they are
        // cleared once the views are captured.
        this.addPaymentButton.setTag(null);
        this.appBarLayout.setTag(null);
        this.container.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.emptySubtitle.setTag(null);
        this.emptyTitle.setTag(null);
        this.materialtoolbar.setTag(null);
        this.refreshLayout.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        this.setRootTag(root);
        // listeners
        mCallback37 = new com.p97.mfp.generated.callback.OnRefreshListener(this, 1);
        mCallback38 = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
        // This must run after the callbacks exist, because the first pass under flag 0x8 attaches
        // mCallback37 and mCallback38.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 on its own makes executeBindings take every
                // branch, since each mask it tests (0xa, 0xd, 0x8) includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the id that setState reports and 47 the id that setViewModel reports; any other id
        // is left alone and false is returned.
        if (34 == variableId) {
            setState((com.p97.base.BaseRepository.State) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.p97.mfp.ui.loyaltylist.LoyaltyCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.p97.base.BaseRepository.State State) {
        // The state is a plain value and is not observed, so only another call to this setter
        // refreshes the empty view.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.loyaltylist.LoyaltyCardsViewModel ViewModel) {
        // The view model object itself is not observed; replacing it sets 0x4 so the next pass
        // re-reads and re-registers its loading LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading LiveData registered in executeBindings; any other id is not
        // tracked here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Returning true makes the base class schedule a rebind; only field id 0 is treated as a
        // change of the value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear use the same lock as the setters, so a change that arrives
            // while the views are being updated sets a new bit and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        com.p97.base.BaseRepository.State state = mState;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidUtilDataBindingOncesaferefactorBooleanValue = false;
        int stateEmptyViewVISIBLEViewGONE = 0;
        com.p97.mfp.ui.loyaltylist.LoyaltyCardsViewModel viewModel = mViewModel;
        boolean androidObservableVarViewModelLoadingValue = false;
        java.lang.Boolean viewModelValue = null;

        // Mask 0xa covers a new state or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
                // read state == State.EMPTY
                androidUtilDataBindingOncesaferefactorBooleanValue = (state) == (com.p97.base.BaseRepository.State.EMPTY);
            if((dirtyFlags & 0xaL) != 0) {
                // Bits 0x20 and 0x10 record which branch of the state test was taken, in the local
                // copy only.
                if(androidUtilDataBindingOncesaferefactorBooleanValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read state == State.EMPTY ? View.VISIBLE : View.GONE
                stateEmptyViewVISIBLEViewGONE = ((androidUtilDataBindingOncesaferefactorBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xd covers a loading change, a new view model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registration runs even when viewModelLoading is null, which drops the observer
                // left from a previous view model.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidUtilDataBindingOncesaferefactorBooleanValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;


                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                androidObservableVarViewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(androidUtilDataBindingOncesaferefactorBooleanValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Loading true disables the button and shows the refresh spinner; false or null
            // enables the button and hides the spinner.
            this.addPaymentButton.setEnabled(androidObservableVarViewModelLoadingValue);
            this.refreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full refresh, so translations, window insets and listeners are
            // applied once rather than on every data change.
            com.p97.i18n.BindingAdaptersKt.translate(this.addPaymentButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptySubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            this.addPaymentButton.setOnClickListener(mCallback38);
            this.refreshLayout.setOnRefreshListener(mCallback37);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The empty view is touched only when the state changed or a full refresh is pending,
            // so loading changes leave it as it was.
            this.emptyStateLayout.setVisibility(stateEmptyViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // viewModel
        com.p97.mfp.ui.loyaltylist.LoyaltyCardsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If there is no view model, the refresh gesture does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // sourceId is ignored because this binding has a single refresh callback.
            viewModel.refreshWallets();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.p97.mfp.ui.loyaltylist.LoyaltyCardsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If there is no view model, clicking the add button does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is ignored because the only click callback here has id 2.
            viewModel.loadLoyaltyCardTypes();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

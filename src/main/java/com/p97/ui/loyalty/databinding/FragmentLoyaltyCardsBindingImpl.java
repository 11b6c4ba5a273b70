/*
 * Binds the loyalty cards screen layout to a LoyaltyCardsViewModel and a repository State, using a
 * long of dirty bits to decide which view updates the next executeBindings pass must redo. Setters
 * and the observed loading LiveData set bits and request a rebind. executeBindings takes a
 * snapshot of the bits, clears them, and recomputes only the outputs whose mask overlaps the
 * snapshot. A click on the add-payment button and the swipe-to-refresh gesture come back through
 * the two numbered callback objects to the _internalCallback methods, which forward to the current
 * view model if one is set.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentLoyaltyCardsBindingImpl extends FragmentLoyaltyCardsBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener, com.p97.ui.loyalty.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get their slot in the bindings array from this table: rvContent 8,
        // empty_icon 9, snackbar_container 10. mapBindings fills the other slots, 0 to 7, from the
        // layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvContent, 8);
        sViewsWithIds.put(R.id.empty_icon, 9);
        sViewsWithIds.put(R.id.snackbar_container, 10);
    }
    // bit flags of pending binding updates
    private long mDirtyFlags = -1L;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentLoyaltyCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, matching the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only slot 0, the view model's loading
        // LiveData, which executeBindings registers.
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
        // Tags are reset only on the views that got their slot from the layout. The three
        // id-mapped views in slots 8 to 10 are left alone.
        this.addPaymentButton.setTag(null);
        this.appBarLayout.setTag(null);
        this.container.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.emptySubtitle.setTag(null);
        this.emptyTitle.setTag(null);
        this.materialtoolbar.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 2);
        // The numbers 2 and 1 come back as sourceId, but each _internalCallback method serves
        // exactly one listener, so neither method reads it.
        mCallback1 = new com.p97.ui.loyalty.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 lies inside both masks, 0xa and 0xd, so the
                // next pass recomputes every output anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x1 bit set when loading changes with no setter
            // call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.p97.base.BaseRepository.State) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel) variable);
        }
        else {
            // false tells the caller that the id matches neither variable of this layout. Nothing
            // is stored in that case.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.p97.base.BaseRepository.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x4 bit falls inside mask 0xd, so the next pass reads loading from the new view
            // model and moves the slot 0 registration onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one executeBindings fills with updateLiveDataRegistration(0, ...). Any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a BR._all notification marks 0x1 and returns true. Returning true is what makes the
        // base class schedule a rebind; other field ids change nothing.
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
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means bits set while this pass runs stay
        // in mDirtyFlags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateEmpty = false;
        com.p97.base.BaseRepository.State state = mState;
        boolean valueNegate = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewStateEmptyImplViewGoneViewVisible = 0;
        com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel viewModel = mViewModel;
        boolean valueBoolean = false;

        // Mask 0xa is the state bit 0x2 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null state leaves stateEmpty false, so the empty layout is GONE. For example,
                // State.EMPTY gives VISIBLE and any other value gives GONE.
                if (state != null) {
                    // state == State.EMPTY
                    stateEmpty = state == com.p97.base.BaseRepository.State.EMPTY;
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if(stateEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // state == State.EMPTY ? View.VISIBLE : View.GONE
                viewStateEmptyImplViewGoneViewVisible = ((stateEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xd is the loading bit 0x1, the view model bit 0x4 and the full-rebind bit 0x8.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // This is called even when viewModelLoading is null, so slot 0 always tracks the
                // current view model's LiveData rather than one from an earlier view model.
                updateLiveDataRegistration(0, viewModelLoading);


                // read viewModel.loading.getValue()
                valueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);


                // read !viewModel.loading.getValue()
                valueNegate = !valueBoolean;
        }
        // Listeners, translation and window insets are set only on a full rebind, never on a state
        // or loading change alone.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addPaymentButton.setOnClickListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.addPaymentButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptySubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            this.refreshLayout.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox maps a missing LiveData or a null value to false. For example, loading
            // true disables the button and shows the spinner; null enables the button and hides
            // the spinner.
            this.addPaymentButton.setEnabled(valueNegate);
            this.refreshLayout.setRefreshing(valueBoolean);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.emptyStateLayout.setVisibility(viewStateEmptyImplViewGoneViewVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With no view model set, the click does nothing.
            viewModel.loadLoyaltyCardTypes();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // refreshWallets is called; the spinner's shown state is afterwards driven by loading
            // through executeBindings.
            viewModel.refreshWallets();
        }
    }

}

/*
 * Binds the offers screen layout to an OffersFragment and an OffersViewModel. The setters and the
 * LiveData change handlers set bits in one shared dirty-flag word under a lock and then request a
 * rebind. executeBindings later copies and clears that word, and refreshes only the views whose
 * inputs changed. Bits 0–4 track the five observed LiveData fields, bit 5 the fragment, bit 6 the
 * view model and bit 7 the one-time setup. Every view-model mask also includes bits 6 and 7, so
 * replacing the view model or invalidating everything rereads all of its fields. Two listener
 * stubs send the authorise button click to the fragment and swipe-to-refresh to the view model.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.mfp.R;
import com.p97.uiutils.InsetsBindingAdapter;

/**
 * Implements both callback listener interfaces so the click and refresh callback objects can call
 * back into this instance, passing their source ids.
 */
public class FragmentOffersBindingImpl extends FragmentOffersBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener, com.p97.mfp.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expressions to their slots in the bindings array;
        // for example, toolbar goes to slot 9 and recyclerview_offers to slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.tabitem_discounts, 11);
        sViewsWithIds.put(R.id.tabitem_coupons, 12);
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.recyclerview_offers, 14);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback6;

    public FragmentOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 15 slots (0–14), using sViewsWithIds
        // for the id-only views and layout tags for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local slots, matching cases 0–4 in onFieldChange; the
        // array slots are cast in the superclass constructor's parameter order.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these expression-bearing views, now that
        // they are held in fields.
        this.appbarlayout.setTag(null);
        this.authContainer.setTag(null);
        this.authoriseButton.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        this.container.setTag(null);
        this.imageviewEmptyIcon.setTag(null);
        this.swiperefreshlayout.setTag(null);
        this.textviewEmptyMessage.setTag(null);
        this.textviewEmptyTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
        // The click callback carries source id 2 and the refresh callback source id 1; the
        // _internalCallback stubs receive these ids but do not branch on them.
        mCallback6 = new com.p97.mfp.generated.callback.OnRefreshListener(this, 1);
        // Schedules the first full bind; it must follow the callback creation because that pass
        // attaches mCallback5 and mCallback6 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 7 alone is enough because every update branch in
                // executeBindings also tests 0x80, so all values are reread and the listeners and
                // insets are applied again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports true until the first executeBindings
            // clears it, and again after any setter or change handler sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 and 47 are the same ids that setView and setViewModel pass to notifyPropertyChanged.
        // Any other id returns false without changing state, and a variable of the wrong type
        // fails the cast.
        if (46 == variableId) {
            setView((com.p97.mfp.ui.offers.OffersFragment) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.p97.mfp.ui.offers.OffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.mfp.ui.offers.OffersFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 5 lies outside the 0xdf mask in executeBindings, so setting the fragment updates
            // no view; the fragment is read only by the click stub at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.p97.mfp.ui.offers.OffersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xc0). A new view
            // model therefore rereads all five LiveData fields and isAuthorized, and re-registers
            // observers on its LiveData instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each
        // handler sets the matching dirty bit, and a true result makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOffersState((com.p97.common.SingleLiveEvent<com.p97.mfp.ui.offers.OffersViewModel.OffersState>) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; other ids are ignored. Bit 0 drives
        // only the refreshing indicator.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmptyText, int fieldId) {
        // Bit 1 drives only the empty-message text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyImage, int fieldId) {
        // Bit 2 drives only the empty-state icon resource.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffersState(com.p97.common.SingleLiveEvent<com.p97.mfp.ui.offers.OffersViewModel.OffersState> ViewModelOffersState, int fieldId) {
        // Bit 3 drives the visibility of the three empty-state views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmptyTitle, int fieldId) {
        // Bit 4 drives only the empty-title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits and cause another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmptyText = null;
        java.lang.String viewModelEmptyTitleGetValue = null;
        int viewModelEmptyImageGetValueUnboxIntViewModelEmpt = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingSafeUnbox = false;
        int ViewGoneViewModelOffersStateGetValueOffersStateEMPTY = 0;
        java.lang.String viewModelEmptyTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyImage = null;
        com.p97.common.SingleLiveEvent<com.p97.mfp.ui.offers.OffersViewModel.OffersState> viewModelOffersState = null;
        boolean viewModelOffersStateGetValueOffersStateEMPTY = false;
        com.p97.mfp.ui.offers.OffersFragment view = mView;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmptyTitle = null;
        com.p97.mfp.ui.offers.OffersViewModel viewModel = mViewModel;
        java.lang.Integer viewModelEmptyImageGetValue = null;
        com.p97.mfp.ui.offers.OffersViewModel.OffersState viewModelOffersStateGetValue = null;
        boolean viewModelIsAuthorized = false;
        int viewModelIs_AuthorizedViewGoneViewGone = 0;

        // 0xdf covers every input bit except bit 5, the fragment, which no view expression reads.
        // When bit 6 or 7 is set, every branch below runs.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: a change to loading alone gives dirtyFlags 0x01, which matches 0xc1 only
            // here and in the setRefreshing step below, so no other view is touched.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Points slot 0 at the current LiveData, or drops the observer when it is
                    // null, so an old view model's LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value stops the refreshing indicator.
                viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyText
                        viewModelEmptyText = viewModel.getEmptyText();
                    }
                    updateLiveDataRegistration(1, viewModelEmptyText);


                    if (viewModelEmptyText != null) {
                        // read viewModel.emptyText.getValue()
                        viewModelEmptyTextGetValue = viewModelEmptyText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyImage
                        viewModelEmptyImage = viewModel.getEmptyImage();
                    }
                    updateLiveDataRegistration(2, viewModelEmptyImage);


                    if (viewModelEmptyImage != null) {
                        // read viewModel.emptyImage.getValue()
                        viewModelEmptyImageGetValue = viewModelEmptyImage.getValue();
                    }
                // A null Integer unboxes to 0, and that value is passed to setImageResource
                // unchanged.
                viewModelEmptyImageGetValueUnboxIntViewModelEmpt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyImageGetValue);

            }
            // The empty-state views are visible only when the state value is exactly EMPTY; a null
            // view model or a null value compares unequal, so they become GONE.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.offersState
                        viewModelOffersState = viewModel.getOffersState();
                    }
                    updateLiveDataRegistration(3, viewModelOffersState);


                    if (viewModelOffersState != null) {
                        // read viewModel.offersState.getValue()
                        viewModelOffersStateGetValue = viewModelOffersState.getValue();
                    }


                    // read viewModel.offersState.getValue() == OffersState.EMPTY
                    viewModelOffersStateGetValueOffersStateEMPTY = (viewModelOffersStateGetValue) == (com.p97.mfp.ui.offers.OffersViewModel.OffersState.EMPTY);
                // Bits 11 and 10 record which side of the EMPTY test was taken, and they are set
                // only on the local copy, never on mDirtyFlags.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelOffersStateGetValueOffersStateEMPTY) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.offersState.getValue() == OffersState.EMPTY ? View.VISIBLE : View.GONE
                    ViewGoneViewModelOffersStateGetValueOffersStateEMPTY = (viewModelOffersStateGetValueOffersStateEMPTY) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyTitle
                        viewModelEmptyTitle = viewModel.getEmptyTitle();
                    }
                    updateLiveDataRegistration(4, viewModelEmptyTitle);


                    if (viewModelEmptyTitle != null) {
                        // read viewModel.emptyTitle.getValue()
                        viewModelEmptyTitleGetValue = viewModelEmptyTitle.getValue();
                    }
            }
            // isAuthorized is a plain getter with no observer registration, so the auth container
            // updates only when the view model is set or everything is invalidated (mask 0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isAuthorized
                        viewModelIsAuthorized = viewModel.isAuthorized();
                    }
                // Bits 9 and 8 record the authorised and unauthorised outcomes, and they are set
                // only in the local copy.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelIsAuthorized) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isAuthorized ? View.GONE : View.VISIBLE
                    viewModelIs_AuthorizedViewGoneViewGone = (viewModelIsAuthorized) ? (View.GONE) : (View.VISIBLE);
            }
        }
        // Bit 7 is set only by invalidateAll, so the insets, the listeners and the translate calls
        // are applied on full passes and skipped on ordinary value changes.
        if ((dirtyFlags & 0x80L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.authoriseButton.setOnClickListener(mCallback5);
            BindingAdaptersKt.translate(this.authoriseButton, true);
            BindingAdaptersKt.translate(this.collapsingToolbarLayout, true);
            this.swiperefreshlayout.setOnRefreshListener(mCallback6);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Example: isAuthorized true gives View.GONE; false or no view model gives
            // View.VISIBLE, showing the authorise prompt.
            this.authContainer.setVisibility(viewModelIs_AuthorizedViewGoneViewGone);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The icon, the message and the title share one visibility value, so the empty state
            // appears or hides as a unit.
            this.imageviewEmptyIcon.setVisibility(ViewGoneViewModelOffersStateGetValueOffersStateEMPTY);
            this.textviewEmptyMessage.setVisibility(ViewGoneViewModelOffersStateGetValueOffersStateEMPTY);
            this.textviewEmptyTitle.setVisibility(ViewGoneViewModelOffersStateGetValueOffersStateEMPTY);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.imageviewEmptyIcon.setImageResource(viewModelEmptyImageGetValueUnboxIntViewModelEmpt);
        }
        // Runs on loading changes, on a new view model and on full passes, each time using the
        // safe-unboxed value computed above.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.swiperefreshlayout.setRefreshing(viewModelLoadingSafeUnbox);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewEmptyMessage, viewModelEmptyTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewEmptyTitle, viewModelEmptyTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // is view.openGateway()
            com.p97.mfp.ui.offers.OffersFragment view = mView;
            // viewIsNull is true when a fragment is present, so a click with no fragment bound
            // does nothing.
            boolean viewIsNull = (view) != (null);
            if (viewIsNull) {
                view.openGateway();
            }
    }
    public final void _internalCallbackOnRefresh(int sourceId) {
            // is viewModel.refreshOffers()
            com.p97.mfp.ui.offers.OffersViewModel viewModel = mViewModel;
            // viewModelIsNull is true when a view model is present, so a pull with no view model
            // bound calls nothing.
            boolean viewModelIsNull = (viewModel) != (null);
            if (viewModelIsNull) {
                viewModel.refreshOffers();
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.emptyText
        flag 2 (0x4L): viewModel.emptyImage
        flag 3 (0x8L): viewModel.offersState
        flag 4 (0x10L): viewModel.emptyTitle
        flag 5 (0x20L): view
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isAuthorized ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.isAuthorized ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.offersState.getValue() == OffersState.EMPTY ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.offersState.getValue() == OffersState.EMPTY ? View.VISIBLE : View.GONE
    flag mapping end*/
}

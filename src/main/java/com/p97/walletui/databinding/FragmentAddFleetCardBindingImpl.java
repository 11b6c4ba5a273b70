/*
 * Binds the add-fleet-card screen's views to an AddFleetCardViewModel. The constructor maps the
 * inflated views, wires the add button to a click callback and schedules a first full bind.
 * Changes arrive as bits in mDirtyFlags, set by invalidateAll, setViewModel or the loading
 * LiveData observer through onFieldChange, and each one requests a rebind. executeBindings takes
 * and clears those bits under the lock, then uses masks to pick the views to update. Bit 0x8
 * drives the one-time insets, translation and listener setup; loading drives enabling and the
 * progress bar.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentAddFleetCardBindingImpl extends FragmentAddFleetCardBinding implements com.p97.walletui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag; the number is their slot in the
        // array mapBindings fills, so scrollView lands in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.et_card_number, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAddFleetCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 6 are views the layout tags for binding, and 7 to 9 come from
        // sViewsWithIds. The private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddFleetCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; field 0 is the view model's loading LiveData,
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Each tagged view has its binding tag cleared once located; the id-only views in slots 7
        // to 9 carry no such tag.
        this.appbarlayout.setTag(null);
        this.buttonAdd.setTag(null);
        this.ilCardNumber.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.walletui.generated.callback.OnClickListener(this, 1);
        // Until this runs, mDirtyFlags holds its all-ones initial value; afterwards it holds only
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidate replaces pending bits with 0x8, which both
                // masks in executeBindings include, so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // setView sets no bit, so a new fragment alone never makes this report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than view and viewModel, so the caller can tell this layout
        // has no such variable.
        if (BR.view == variableId) {
            setView((com.p97.walletui.addfleetcard.AddFleetCardFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.addfleetcard.AddFleetCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.walletui.addfleetcard.AddFleetCardFragment View) {
        // Only stores the fragment: no bit is set, no rebind is requested, and executeBindings
        // never reads mView.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.walletui.addfleetcard.AddFleetCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask, so the next pass re-reads loading from the new model and
            // re-points the observer at its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true tells the base class
        // to schedule executeBindings.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingGetValueViewModelBoolean0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        int viewModelLoadingGetValueBoolean0ViewConstantsINVISIBLEViewConstantsVISIBLE = 0;
        com.p97.walletui.addfleetcard.AddFleetCardViewModel viewModel = mViewModel;
        boolean loadingViewModelLoadingGetValueBoolean0Boolean1 = false;

        // 0xd is 0x1 | 0x4 | 0x8: loading changed, a new view model, or a full invalidate. With no
        // model or no value, safeUnbox yields false, so the button and card field stay enabled and
        // the bar is INVISIBLE. A value of true disables them and shows the bar.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel.loading
                    viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                    // Points observed field 0 at the current LiveData, or at nothing for a null
                    // model, so later loading updates return through onFieldChange.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = (viewModelLoading != null) ? viewModelLoading.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // read viewModel.loading.getValue() == false
                    loadingViewModelLoadingGetValueBoolean0Boolean1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) == (false);
                // Records in the local copy which side of the loading test was taken (0x10 for
                // false, 0x20 otherwise); these bits never reach mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(loadingViewModelLoadingGetValueBoolean0Boolean1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.loading.getValue() == false
                    loadingGetValueViewModelBoolean0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) == (false);
                    // read (viewModel.loading.getValue() == false) ? View.INVISIBLE : View.VISIBLE
                    viewModelLoadingGetValueBoolean0ViewConstantsINVISIBLEViewConstantsVISIBLE = ((loadingViewModelLoadingGetValueBoolean0Boolean1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Only invalidateAll sets 0x8, so insets, the click listener and translation are applied
        // on the first pass and after a full invalidate, not on each loading change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);

            this.buttonAdd.setOnClickListener(mCallback1);

            com.p97.i18n.BindingAdaptersKt.translate(this.buttonAdd, true);

            com.p97.i18n.BindingAdaptersKt.translate(this.ilCardNumber, true);

            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);

            com.p97.i18n.BindingAdaptersKt.translate(this.tvTitle, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonAdd.setEnabled(loadingGetValueViewModelBoolean0);
            this.ilCardNumber.setEnabled(loadingGetValueViewModelBoolean0);
            this.progressBar.setVisibility(viewModelLoadingGetValueBoolean0ViewConstantsINVISIBLEViewConstantsVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.p97.walletui.addfleetcard.AddFleetCardViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // sourceId is not checked; a click while no view model is set does nothing.
            viewModel.addCard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading.getValue() == false
        flag 5 (0x20L): viewModel.loading.getValue() != false
    flag mapping end*/
}

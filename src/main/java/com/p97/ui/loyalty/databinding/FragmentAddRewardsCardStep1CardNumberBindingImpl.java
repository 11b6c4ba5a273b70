/*
 * Keeps the step-1 card number screen in step with its view model's loading LiveData, the one
 * value it observes. A change sets dirty bit 0x1, and executeBindings then disables
 * inputLayoutCardNumber and shows progressbar while loading is true. A new view model sets 0x4 and
 * a full invalidate sets 0x8; together with 0x1 they form mask 0xd. Bit 0x8 alone also runs the
 * one-time inset and translate setup. inputCardNumber has no binding expression, so its text is
 * neither written nor read here.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentAddRewardsCardStep1CardNumberBindingImpl extends FragmentAddRewardsCardStep1CardNumberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other bound layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // container, inputCardNumber and snackbar_container have ids but no expressions, so they
        // take slots 6–8 after the tagged views 0–5, and mapBindings needs 9 slots.
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.inputCardNumber, 7);
        sViewsWithIds.put(R.id.snackbar_container, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // mDirtyFlags
    private  long mDirtyFlags = -0x1L;

    public FragmentAddRewardsCardStep1CardNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once to fill the 9-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddRewardsCardStep1CardNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, matching the single case in onFieldChange. inputCardNumber comes from
        // the id-only slot 7, so it has no tag to clear below.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            );
        // The tags held the markers mapBindings used to find these views and are cleared once the
        // views are resolved.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutCardNumber.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x8 set, so the loading state and the one-time setup are both
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings, so this refreshes all bound
                // views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than view and viewModel, which do not belong to this layout.
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber.AddRewardsCardStep1CardNumberFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber.AddRewardsCardStep1CardNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber.AddRewardsCardStep1CardNumberFragment View) {
        // The fragment is only stored; nothing here reads it, so no dirty bit or rebind follows.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber.AddRewardsCardStep1CardNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xd, so a new view model causes loading to be re-read and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData registered in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only BR._all marks loading dirty; returning true lets the base class schedule a rebind.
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
        // Snapshot and clear under the lock so that a change arriving during the pass sets new
        // bits and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingValue = null;
        boolean viewModelLoadingValueBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewVISIBLEViewINVISIBLE = 0;
        com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber.AddRewardsCardStep1CardNumberViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueBooleanFalse = false;

        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registering on each pass keeps slot 0 pointed at the current view model's
                    // loading LiveData.
                    updateLiveDataRegistration(0, viewModelLoading);
                // If the view model or its loading is null, the value stays null and safeUnbox
                // below treats it as false, leaving the field enabled and the progress bar hidden.
                if (viewModelLoading != null) {
                    // read viewModel.loading.value
                    viewModelLoadingValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value)
                viewModelLoadingValueBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueBooleanFalse;
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value) ? View.INVISIBLE : View.VISIBLE
                    viewVISIBLEViewINVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
        }
        // Runs only on a full invalidate: it applies window insets to the app bar and root and the
        // translate adapter to the button, field layout and toolbar.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCardNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The field is enabled exactly when loading is not true. progressbar is VISIBLE while
            // loading is true and INVISIBLE otherwise, so it keeps its space.
            this.inputLayoutCardNumber.setEnabled(viewModelLoadingValueBooleanFalse);
            this.progressbar.setVisibility(viewVISIBLEViewINVISIBLE);
        }
    }
}

/*
 * Binds the confirm-terms layout to a ConfirmTermsViewModel. Two Boolean LiveData values, loading
 * and nextButtonEnabledEvent, drive whether the Next button is enabled and whether the button, the
 * terms row and the progress bar are visible. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. Observers are attached per slot through
 * updateLiveDataRegistration, and onFieldChange maps each slot back to its dirty bit; the first
 * pass also applies translation, the toolbar title and window-inset handling.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * The dirty bits are 0x1 for a loading change, 0x2 for a nextButtonEnabledEvent change, 0x8 for a
 * replaced view model and 0x10 for full invalidation. Bits 0x20 to 0x400 exist only in the local
 * copy and record which branch of each conditional was taken.
 */
public class FragmentP97idConfirmTermsBindingImpl extends FragmentP97idConfirmTermsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag, and they land in slots 7, 8 and
        // 9 of the array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.tv_enable_terms_title, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Like mboundView0, this layout is held only in this class and not in the base binding;
     * executeBindings applies window insets to both.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentP97idConfirmTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: indexes 0 to 6 hold views tagged for binding in the layout, and 7
        // to 9 hold the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentP97idConfirmTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 watches viewModel.loading and 1 watches
        // viewModel.nextButtonEnabledEvent.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views; the views found by id
        // were not tagged and are not touched.
        this.buttonNext.setTag(null);
        this.enableTerms.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.switchEnableTerms.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x10 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both masks 0x1b and 0x19 and selects the one-time block, so
                // the next pass re-reads every input and reapplies every view property.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by a setter, a LiveData callback or invalidateAll means that
            // executeBindings has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.insets == variableId) {
            setInsets((com.p97.uiutils.WindowInsetLiveDataManager.InsetData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.terms.ConfirmTermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsets(@Nullable com.p97.uiutils.WindowInsetLiveDataManager.InsetData Insets) {
        // Only stores the value; unlike setViewModel, it sets no dirty bit and requests no rebind.
        this.mInsets = Insets;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.terms.ConfirmTermsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside both 0x1b and 0x19, so a new view model makes the next pass re-read
            // both LiveData values and move both observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the first argument of updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNextButtonEnabledEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty; returning true tells the
        // base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnabledEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextButtonEnabledEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls inside 0x1b but not inside 0x19, so a change here re-evaluates the
                    // enabled state without reapplying visibilities.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.loading
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        // viewModel.nextButtonEnabledEvent
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNextButtonEnabledEvent = null;
        // viewModel.loading.getValue()
        java.lang.Boolean viewModelLoadingGetValue = null;
        // viewModel.loading.getValue() ? View.INVISIBLE : View.VISIBLE
        int viewModelLoadingViewINVISIBLEViewVISIBLE = 0;
        // viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        com.p97.authui.p97identity.terms.ConfirmTermsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledEventGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        // !viewModel.loading.getValue()
        boolean notViewModelLoadingGetValue = false;
        // viewModel.nextButtonEnabledEvent.getValue() ? !viewModel.loading.getValue() : false
        boolean viewModelNextButtonEnabledEventAndNotLoading = false;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10, which covers every input the Next button's enabled state
        // depends on.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 leaves out 0x2 because the visibilities depend only on loading.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading != null ? viewModelLoading.getValue() : null;
                    // safeUnbox turns a null view model, LiveData or value into false. With no
                    // data, the button and terms row show and the progress bar hides.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    // 0x440 for true and 0x220 for false record which side of the two visibility
                    // conditionals was taken.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x440L;
                    }
                    else {
                            dirtyFlags |= 0x220L;
                    }
                }
                    // read viewModel.loading.getValue() ? View.INVISIBLE : View.VISIBLE
                    viewModelLoadingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

                // read viewModel.nextButtonEnabledEvent
                viewModelNextButtonEnabledEvent = viewModel != null ? viewModel.getNextButtonEnabledEvent() : null;
                // Registering on every pass moves the observer to the current LiveData whenever
                // the view model or its LiveData object has changed.
                updateLiveDataRegistration(1, viewModelNextButtonEnabledEvent);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonEnabledEvent.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabledEvent != null ? viewModelNextButtonEnabledEvent.getValue() : null);
            if((dirtyFlags & 0x1bL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledEventGetValue) {
                        // 0x100 (event true) is what forces the !loading computation below. With
                        // 0x80 (event false), the enabled result is false without needing loading.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // This block is also reached when only 0x2 changed and the first block skipped loading, so
        // loading is read here to keep !loading current. Example: event true and loading false
        // give 0x100, notViewModelLoadingGetValue true, and the button enabled.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.loading
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                // read viewModel.loading.getValue()
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }

                // read !viewModel.loading.getValue()
                notViewModelLoadingGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
        }

        if ((dirtyFlags & 0x1bL) != 0) {

            // The button is enabled only when the event is true and loading is false; a true event
            // with loading true disables it, and a false event disables it regardless of loading.
            viewModelNextButtonEnabledEventAndNotLoading = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledEventGetValue) ? (notViewModelLoadingGetValue) : (false));
            this.buttonNext.setEnabled(viewModelNextButtonEnabledEventAndNotLoading);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When loading is true, the button and terms row become INVISIBLE and the progress bar
            // VISIBLE; when it is false, the reverse. INVISIBLE keeps the views' layout space.
            this.buttonNext.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
            this.enableTerms.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only when 0x10 is set, on the first pass or after invalidateAll, because
            // these calls use resources and fixed arguments rather than the view model.
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            this.materialtoolbar.setTitle(com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(this.materialtoolbar.getResources().getString(R.string.pzv5_terms_conditions_title)));
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView1, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.switchEnableTerms, true);
        }
    }
}

/*
 * Keeps the views of the step-2 enrollment screen in sync with an EnrollRewardsCardStep2ViewModel:
 * a birth-date field, its error, a Next button and a progress bar. setViewModel and four observed
 * LiveData slots (loading, nextButtonEnabled, formattedDate, birthdayInputError) each set a bit in
 * a shared dirty-flag word under a lock and request a rebind. executeBindings later takes and
 * clears that word, then rereads and repaints only the sections whose bits are set. Bit 0x10 marks
 * a new view model and 0x20 a full invalidation, and every section mask includes both bits, so
 * either one refreshes everything. Clicks on Next come back through the generated OnClickListener
 * and go to the view model's submitData.
 */
package com.p97.ui.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.generated.callback.OnClickListener;

public class FragmentEnrollRewardsCardStep2BindingImpl extends FragmentEnrollRewardsCardStep2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression are mapped by id to their slots in the
     * bindings array: the container lands at index 7 and the snackbar container at 8, which the
     * constructor then casts by position.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.snackbar_container, 8);
    }
    /**
     * The layout's root sits at index 0 of the bindings array and is kept here because the base
     * class has no field for it; the one-time insets setup needs it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinatorLayout;
    /**
     * Created once in the constructor with source id 1, and attached to Next only during the
     * full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEnrollRewardsCardStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8: the root, six expression-bound views and the two
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollRewardsCardStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local observable slots 0 to 3, the same numbers that
        // updateLiveDataRegistration and onFieldChange use for the four LiveData values; each cast
        // must match that view's position in the bindings array.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Clearing the tags removes the binding markers that the mapping step read, so the views
        // keep no leftover tag values.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputBirthDate.setTag(null);
        this.inputLayoutBirthDate.setTag(null);
        this.materialtoolbar.setTag(null);
        this.rootCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        this.progressBar.setTag(null);
        // Associates the root view with this binding so that a later lookup on the same view finds
        // it.
        setRootTag(root);
        // listeners
        this.clickCallback = new OnClickListener(this, 1);
        // Sets only the 0x20 bit, which falls inside every section mask, so the first pass binds
        // all views and also runs the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them in; 0x20 alone already selects every
                // section of executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers use, so a bit set on another thread is seen; any
        // nonzero bit means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel, which tells the caller the
        // variable was not consumed here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep2ViewModel ViewModel) {
        // The 0x10 bit forces every LiveData section to reread from the new model, and in doing so
        // re-points the observers away from the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 is loading, 1
        // nextButtonEnabled, 2 formattedDate and 3 birthdayInputError. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNextButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFormattedDate((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBirthdayInputError((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change arrives as BR._all, and only then is bit 0x1 marked and true returned
        // so that a rebind follows; any other field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelNextButtonEnabled, int fieldId) {
        // Same pattern as loading, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormattedDate(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelFormattedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayInputError(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelBirthdayInputError, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change that lands during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a LiveData is null; safeUnbox turns a null
        // Boolean into false.
        java.lang.Boolean viewModelNextButtonEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelNextButtonEnabled = null;
        java.lang.String viewModelFormattedDate = null;
        // The progress bar stays INVISIBLE, which keeps its layout space, unless loading is true;
        // a null value counts as false.
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelFormattedDate = null;
        java.lang.Object viewModelBirthdayInputError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelBirthdayInputError = null;
        // Read once so the whole pass works against one view model even if setViewModel runs in
        // the meantime.
        com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep2ViewModel viewModel = mViewModel;

        // 0x3f is the union of the six input bits, and each inner mask combines 0x10 and 0x20 with
        // the bit of one LiveData. For example, a loading change (0x1) runs the 0x31 and 0x33
        // sections but skips the date and error sections.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        ViewModelLoading = viewModel.getLoading();
                    }
                    // Re-points observer slot 0 at the current LiveData, or clears it when there
                    // is none, so that later loading changes come back through onFieldChange.
                    updateLiveDataRegistration(0, ViewModelLoading);


                    if (ViewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = ViewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // Bits 0x100 and 0x200 exist only in this local copy and record which branch the
                // loading value took.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonEnabled
                        ViewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
                    }
                    updateLiveDataRegistration(1, ViewModelNextButtonEnabled);


                    if (ViewModelNextButtonEnabled != null) {
                        // read viewModel.nextButtonEnabled.getValue()
                        viewModelNextButtonEnabled = ViewModelNextButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabled);
                // Likewise, 0x80 records a true nextButtonEnabled value and 0x40 a false one; the
                // 0x80 bit sends control to the second loading read further down.
                if((dirtyFlags & 0x33L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formattedDate
                        ViewModelFormattedDate = viewModel.getFormattedDate();
                    }
                    updateLiveDataRegistration(2, ViewModelFormattedDate);


                    if (ViewModelFormattedDate != null) {
                        // read viewModel.formattedDate.getValue()
                        viewModelFormattedDate = ViewModelFormattedDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthdayInputError
                        ViewModelBirthdayInputError = viewModel.getBirthdayInputError();
                    }
                    updateLiveDataRegistration(3, ViewModelBirthdayInputError);


                    if (ViewModelBirthdayInputError != null) {
                        // read viewModel.birthdayInputError.getValue()
                        viewModelBirthdayInputError = ViewModelBirthdayInputError.getValue();
                    }
            }
        }
        // next button enabled: loading state is only needed when nextButtonEnabled is true
        if ((dirtyFlags & 0x80L) != 0) {

                // Loading is reread here because the button's enabled state needs it even when the
                // 0x31 section did not run, for example when the 0x33 mask matched only through
                // the 0x2 bit.
                if (viewModel != null) {
                    // read viewModel.loading
                    ViewModelLoading = viewModel.getLoading();
                }
                // Registering slot 0 again keeps loading observed for later changes.
                updateLiveDataRegistration(0, ViewModelLoading);


                if (ViewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = ViewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Worked case: nextButtonEnabled true and loading true give true && !true, so Next stays
        // disabled while loading. When nextButtonEnabled is false or null the result is false and
        // loading is not consulted.
        if ((dirtyFlags & 0x33L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonEnabled.getValue()) && !loading
                androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabled) && !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
        }
        // One-time setup that runs only on full invalidation: window-inset handling on the app bar
        // and the root, the click listener, and the translate adapter on the button, the
        // birth-date layout and the toolbar.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.btnNext.setOnClickListener(clickCallback);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutBirthDate, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootCoordinatorLayout, true, false, true, true, false, false, false, true);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The text goes through the data-binding TextView adapter rather than a direct setText
            // call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputBirthDate, viewModelFormattedDate);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The error arrives as an untyped Object and is null when there is no view model or no
            // value.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutBirthDate, viewModelBirthdayInputError);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A local copy, so the null check and the call both see the same reference.
        com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep2ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks that arrive before a view model is set do nothing; sourceId is not checked
        // because 1 is the only callback ever created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submitData();
        }
    }
}

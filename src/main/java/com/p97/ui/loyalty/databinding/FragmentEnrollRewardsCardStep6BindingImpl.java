/*
 * Connects the sixth enroll-rewards step screen to its view model, where a loading flag and four
 * input-error LiveData values drive the question and answer fields and the progress bar. Each
 * change sets a bit in mDirtyFlags, through onFieldChange for a LiveData or setViewModel for a new
 * view model, and then asks for a rebind. executeBindings takes a snapshot of those bits, clears
 * them, and refreshes only the views whose bits are set. Bit 0x40, set by invalidateAll from the
 * constructor, also runs the one-time inset and translation setup, so the first pass touches every
 * view. Until a view model is supplied, every LiveData read is null: the fields stay enabled, the
 * progress bar stays invisible, and the error values passed on are null.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentEnrollRewardsCardStep6BindingImpl extends FragmentEnrollRewardsCardStep6Binding  {

    /**
     * Null because this layout has no included sub-layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that carry no binding expression to slots 10–16 of the bindings array,
     * while tagged bound views fill slots 0–9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.tvStep, 11);
        sViewsWithIds.put(R.id.inputQuestion1, 12);
        sViewsWithIds.put(R.id.inputAnswer1, 13);
        sViewsWithIds.put(R.id.inputQuestion2, 14);
        sViewsWithIds.put(R.id.inputAnswer2, 15);
        sViewsWithIds.put(R.id.snackbar_container, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Text view with no ID, kept here only so that the setup pass can run translate on it.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    /**
     * mapBindings walks the view tree once and fills an array of 17 slots, which is the highest
     * index (16) plus one, from the layout tags and sViewsWithIds.
     */
    public FragmentEnrollRewardsCardStep6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollRewardsCardStep6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching ids 0–4 used by onFieldChange and
        // updateLiveDataRegistration. The casts must follow the base constructor's parameter
        // order, because a wrong index gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // The tags only served to locate views during mapBindings, so they are cleared and the
        // views' tag slots are left free.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutAnswer1.setTag(null);
        this.inputLayoutAnswer2.setTag(null);
        this.inputLayoutQuestion1.setTag(null);
        this.inputLayoutQuestion2.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x40 and schedules the first bind, so the setup
        // pass and every value block run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x40 alone is enough, because every mask tested in executeBindings
                // (0x61, 0x62, 0x64, 0x68, 0x70, 0x7f) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings, so its own bits are the only pending work to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep6ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep6ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five value masks, so a new view model makes every LiveData be
            // fetched again and registered again. It does not trigger the 0x40 setup pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 loading, 1 question1, 2
        // answer1, 3 answer2, 4 question2. Returning true tells the framework that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelQuestion1InputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelAnswer1InputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelAnswer2InputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModelQuestion2InputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive with BR._all, so any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestion1InputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelQuestion1InputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer1InputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelAnswer1InputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer2InputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelAnswer2InputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestion2InputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelQuestion2InputError, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking the snapshot and clearing under the lock means a change that arrives mid-pass
        // sets fresh bits and schedules another pass, instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelQuestion1InputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelAnswer2InputError = null;
        java.lang.Object viewModelQuestion2InputErrorGetValue = null;
        com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep6ViewModel viewModel = mViewModel;
        java.lang.Object viewModelAnswer1InputErrorGetValue = null;
        java.lang.Object viewModelAnswer2InputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelQuestion1InputError = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelAnswer1InputError = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelQuestion2InputError = null;
        boolean viewModelLoadingGetValueNot = false;
        // safeUnbox turns a null Boolean into false, so a missing view model or an unset loading
        // value leaves the fields enabled and hides the progress bar.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueNot = false;
        // INVISIBLE rather than GONE keeps the progress bar's space in the layout while it is
        // hidden.
        int viewModelLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40|0x20|0x1, so loading is read again on full invalidation, on a new view
            // model, or on its own change. For example, a loading change alone gives 0x1; 0x1 &
            // 0x61 is non-zero while 0x1 & 0x62 is zero, so only this block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read vm.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering under id 0 on every pass keeps the observer on the LiveData that
                    // the current view model returns. When there is no view model, null is
                    // registered.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read vm.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read ViewModelLoading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueNot) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !ViewModelLoading.getValue()
                    viewModelLoadingGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueNot;


                    // read ViewModelLoading.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingGetValueViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueNot) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }

            // Same pattern as loading: question1's error is read again only when its own bit
            // (0x2), 0x20 or 0x40 is set.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read vm.question1InputError
                        viewModelQuestion1InputError = viewModel.getQuestion1InputError();
                    }
                    updateLiveDataRegistration(1, viewModelQuestion1InputError);


                    if (viewModelQuestion1InputError != null) {
                        // read vm.question1InputError.getValue()
                        viewModelQuestion1InputErrorGetValue = viewModelQuestion1InputError.getValue();
                    }
                }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read vm.answer1InputError
                        viewModelAnswer1InputError = viewModel.getAnswer1InputError();
                    }
                    updateLiveDataRegistration(2, viewModelAnswer1InputError);


                    if (viewModelAnswer1InputError != null) {
                        // read vm.answer1InputError.getValue()
                        viewModelAnswer1InputErrorGetValue = viewModelAnswer1InputError.getValue();
                    }
                }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read vm.answer2InputError
                        viewModelAnswer2InputError = viewModel.getAnswer2InputError();
                    }
                    updateLiveDataRegistration(3, viewModelAnswer2InputError);


                    if (viewModelAnswer2InputError != null) {
                        // read vm.answer2InputError.getValue()
                        viewModelAnswer2InputErrorGetValue = viewModelAnswer2InputError.getValue();
                    }
                }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read vm.question2InputError
                        viewModelQuestion2InputError = viewModel.getQuestion2InputError();
                    }
                    updateLiveDataRegistration(4, viewModelQuestion2InputError);


                    if (viewModelQuestion2InputError != null) {
                        // read vm.question2InputError.getValue()
                        viewModelQuestion2InputErrorGetValue = viewModelQuestion2InputError.getValue();
                    }
                }
        }
        // Runs only after invalidateAll, not after setViewModel or a LiveData change, so insets
        // and translations are applied once per full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);

            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);

            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAnswer1, true);

            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAnswer2, true);

            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutQuestion1, true);

            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutQuestion2, true);

            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);

            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        // The error value may be null when the view model or its LiveData is null, and it is
        // passed to setInputError unchanged.
        if ((dirtyFlags & 0x64L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutAnswer1, viewModelAnswer1InputErrorGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The enabled state is the inverse of loading, so all four input layouts are locked
            // while loading is true and unlocked when it is false or null.
            this.inputLayoutAnswer1.setEnabled(viewModelLoadingGetValueNot);
            this.inputLayoutAnswer2.setEnabled(viewModelLoadingGetValueNot);
            this.inputLayoutQuestion1.setEnabled(viewModelLoadingGetValueNot);
            this.inputLayoutQuestion2.setEnabled(viewModelLoadingGetValueNot);
            // With loading true the bar is VISIBLE; with false or null it is INVISIBLE.
            this.progressbar.setVisibility(viewModelLoadingGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutAnswer2, viewModelAnswer2InputErrorGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutQuestion1, viewModelQuestion1InputErrorGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutQuestion2, viewModelQuestion2InputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.question1InputError
        flag 2 (0x4L): viewModel.answer1InputError
        flag 3 (0x8L): viewModel.answer2InputError
        flag 4 (0x10L): viewModel.question2InputError
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

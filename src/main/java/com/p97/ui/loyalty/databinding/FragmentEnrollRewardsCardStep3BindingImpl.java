/*
 * Binds an address-entry screen to EnrollRewardsCardStep3ViewModel. Five text fields (address,
 * address 2, city, state, zip code) stay in two-way sync with the view model's MutableLiveData
 * strings, four of their layouts show error values from matching LiveData, and loading and
 * nextButtonEnabled flags control the progress bar, field enablement and the next button. Each
 * observed LiveData has a local field id from 0 to 10 and its own dirty bit; onFieldChange sets
 * the bit, and executeBindings snapshots and clears mDirtyFlags, re-reads only the flagged values
 * and pushes them into the views. User edits flow back through the five InverseBindingListener
 * fields, and a tap on the next button reaches _internalCallbackOnClick, which calls submitData.
 * The constructor ends with invalidateAll, so the first pass runs every block, including the
 * one-time setup of the click listener, text watchers, insets and translation.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;

public class FragmentEnrollRewardsCardStep3BindingImpl extends FragmentEnrollRewardsCardStep3Binding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to expand into their own
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so mapBindings still finds them.
        // They land at array indices 15 and 16, which the constructor passes up as the scroll
        // container and the snackbar frame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.p97.ui.loyalty.R.id.container, 15);
        sViewsWithIds.put(com.p97.ui.loyalty.R.id.snackbar_container, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of inputAddress, through the text watcher that executeBindings
        // installs on the first pass. The view's current text is read as a String and stored into
        // viewModel.addressInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressInput.getValue()
            //         is viewModel.addressInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputAddress);
            // localize variables for thread safety
            // viewModel.addressInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressInput = null;
            // viewModel
            com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressInput != null
            boolean viewModelAddressInputJavaLangObjectNull = false;



            // If no view model is set yet, or getAddressInput returns null, the edit is dropped.
            // The text stays in the view, but nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddressInput = viewModel.getAddressInput();

                viewModelAddressInputJavaLangObjectNull = (viewModelAddressInput) != (null);
                if (viewModelAddressInputJavaLangObjectNull) {




                    // Through the observer registered under field id 1, this setValue can come
                    // back as a change that sets dirty bit 0x2. The next pass then writes the same
                    // text into inputAddress, and TextViewBindingAdapter.setText leaves a view
                    // alone when its text already matches, which ends the round trip instead of
                    // looping.
                    viewModelAddressInput.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputAddress2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the address listener, for inputAddress2 and viewModel.address2Input,
        // which is observed under field id 6 with dirty bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.address2Input.getValue()
            //         is viewModel.address2Input.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputAddress2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address2Input != null
            boolean viewModelAddress2InputJavaLangObjectNull = false;
            // viewModel
            com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3ViewModel viewModel = mViewModel;
            // viewModel.address2Input
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress2Input = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress2Input = viewModel.getAddress2Input();

                viewModelAddress2InputJavaLangObjectNull = (viewModelAddress2Input) != (null);
                if (viewModelAddress2InputJavaLangObjectNull) {




                    viewModelAddress2Input.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for inputCity into viewModel.cityInput, which is observed under field id
        // 8 with dirty bit 0x100.
        @Override
        public void onChange() {
            // Inverse of viewModel.cityInput.getValue()
            //         is viewModel.cityInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputCity);
            // localize variables for thread safety
            // viewModel.cityInput != null
            boolean viewModelCityInputJavaLangObjectNull = false;
            // viewModel.cityInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityInput = null;
            // viewModel
            com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCityInput = viewModel.getCityInput();

                viewModelCityInputJavaLangObjectNull = (viewModelCityInput) != (null);
                if (viewModelCityInputJavaLangObjectNull) {




                    viewModelCityInput.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // inputState is a MaterialAutoCompleteTextView rather than an edit text. Any change to its
        // text, typed or set by the view, is copied into viewModel.stateInput (field id 4, dirty
        // bit 0x10).
        @Override
        public void onChange() {
            // Inverse of viewModel.stateInput.getValue()
            //         is viewModel.stateInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputState);
            // localize variables for thread safety
            // viewModel.stateInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStateInput = null;
            // viewModel.stateInput != null
            boolean viewModelStateInputJavaLangObjectNull = false;
            // viewModel
            com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStateInput = viewModel.getStateInput();

                viewModelStateInputJavaLangObjectNull = (viewModelStateInput) != (null);
                if (viewModelStateInputJavaLangObjectNull) {




                    viewModelStateInput.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputZipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for inputZipCode into viewModel.zipCodeInput, which is observed under
        // field id 3 with dirty bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCodeInput.getValue()
            //         is viewModel.zipCodeInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputZipCode);
            // localize variables for thread safety
            // viewModel.zipCodeInput != null
            boolean viewModelZipCodeInputJavaLangObjectNull = false;
            // viewModel
            com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zipCodeInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCodeInput = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZipCodeInput = viewModel.getZipCodeInput();

                viewModelZipCodeInputJavaLangObjectNull = (viewModelZipCodeInput) != (null);
                if (viewModelZipCodeInputJavaLangObjectNull) {




                    viewModelZipCodeInput.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Pending-change bits, read and written only under synchronized(this). Bits 0x1 through 0x400
     * equal 1 shifted left by the local field id (0 to 10), 0x800 marks a new viewModel variable,
     * and 0x1000 marks a full invalidation. The larger bits 0x2000 to 0x10000 are set only on the
     * local copy inside executeBindings. The initial -1 is replaced by 0x1000 when the constructor
     * calls invalidateAll.
     */
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and returns 17 views, indices 0 to 16, taken from
     * the layout's binding tags and from sViewsWithIds.
     */
    public FragmentEnrollRewardsCardStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollRewardsCardStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the base binding how many LiveData fields it observes, matching local field
        // ids 0 to 10 used by onFieldChange and updateLiveDataRegistration. Index 0 is the root
        // CoordinatorLayout, kept below as mboundView0, and indices 15 and 16 come from
        // sViewsWithIds.
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            );
        // Clears the tags that mapBindings used to locate each bound view, so these views hold no
        // leftover tag values.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputAddress.setTag(null);
        this.inputAddress2.setTag(null);
        this.inputCity.setTag(null);
        this.inputLayoutAddress.setTag(null);
        this.inputLayoutAddress2.setTag(null);
        this.inputLayoutCity.setTag(null);
        this.inputLayoutState.setTag(null);
        this.inputLayoutZipCode.setTag(null);
        this.inputState.setTag(null);
        this.inputZipCode.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // Ties the root view to this binding object, so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        // The first pass attaches mCallback2 to btnNext, so the callback must exist before a bind
        // is requested.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the pending bits. Nothing is lost, because every value block's mask
     * includes 0x1000, so one full pass re-reads every LiveData and also repeats the one-time view
     * setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, for example between invalidateAll or setViewModel
     * and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel belongs to this layout. Any other id returns false and leaves the binding
     * unchanged. An object of the wrong type for viewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x800, which every value mask (0x18xx) contains, so the next pass re-reads each
     * LiveData from the new view model and moves its registration there. Bit 0x1000 is not set, so
     * listeners and insets are not reinstalled; they read mViewModel when they fire. With a null
     * view model every read stays null: texts and errors are set to null, and because
     * safeUnbox(null) is false, the button is disabled, the fields are enabled and the progress
     * bar is invisible.
     */
    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change to the handler for its local field id. The ids must match the first
     * argument of each updateLiveDataRegistration call in executeBindings. An unknown id returns
     * false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityInputError((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelAddressInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressInputError((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelZipCodeInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStateInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAddress2Input((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNextButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCityInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelStateInputError((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 10 :
                return onChangeViewModelZipCodeInputError((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this family reacts only to BR._all, meaning the LiveData as a whole changed,
     * and ORs in its own bit. Returning true lets the base binding schedule a rebind, and the mask
     * checks in executeBindings then refresh only the views fed by that bit.
     */
    private boolean onChangeViewModelCityInputError(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelCityInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressInputError(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelAddressInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCodeInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCodeInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStateInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress2Input(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress2Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Typed as MediatorLiveData because nextButtonEnabled is declared that way on the view model.
     * It is handled like the others and sets bit 0x80.
     */
    private boolean onChangeViewModelNextButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelNextButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateInputError(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelStateInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCodeInputError(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelZipCodeInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It reads each LiveData whose bit, the 0x800 view-model bit or the
     * 0x1000 full bit is set, then writes only the views whose inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets a fresh bit for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setViewModel call during the pass cannot mix values from two view
        // models. That call sets 0x800 again for the next pass.
        com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3ViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressInputGetValue = null;
        java.lang.Object viewModelCityInputErrorGetValue = null;
        java.lang.String viewModelAddress2InputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Object> viewModelAddressInputError = null;
        java.lang.Object viewModelStateInputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Object> viewModelZipCodeInputError = null;
        java.lang.Object viewModelAddressInputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCodeInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStateInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress2Input = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelNextButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityInput = null;
        java.lang.String viewModelZipCodeInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelStateInputGetValue = null;
        boolean viewModelNextButtonEnabledGetValueAndViewModelLoadingJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Object> viewModelStateInputError = null;
        java.lang.Boolean viewModelNextButtonEnabledGetValue = null;
        boolean safeUnboxViewModelNextButtonEnabledGetValue = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelLoadingGetValueBooleanValue = false;
        boolean viewModelLoadingJavaLangBooleanFalse = false;
        boolean safeUnboxViewModelLoadingJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Object> viewModelCityInputError = null;
        java.lang.String viewModelCityInputGetValue = null;
        java.lang.Object viewModelZipCodeInputErrorGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // 0x1fff covers all thirteen input bits, 0x1 through 0x1000.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is 0x1800 plus one field bit. For example, 0x1801 runs on a full
            // invalidation, on a new view model, or on a change of cityInputError (bit 0x1).
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityInputError
                        viewModelCityInputError = viewModel.getCityInputError();
                    }
                    // Points field id 0 at this LiveData and drops any earlier observation under
                    // that id. Passing null, as happens when there is no view model, leaves the id
                    // observing nothing.
                    updateLiveDataRegistration(0, viewModelCityInputError);


                    if (viewModelCityInputError != null) {
                        // read viewModel.cityInputError.getValue()
                        viewModelCityInputErrorGetValue = viewModelCityInputError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressInput
                        viewModelAddressInput = viewModel.getAddressInput();
                    }
                    updateLiveDataRegistration(1, viewModelAddressInput);


                    if (viewModelAddressInput != null) {
                        // read viewModel.addressInput.getValue()
                        viewModelAddressInputGetValue = viewModelAddressInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressInputError
                        viewModelAddressInputError = viewModel.getAddressInputError();
                    }
                    updateLiveDataRegistration(2, viewModelAddressInputError);


                    if (viewModelAddressInputError != null) {
                        // read viewModel.addressInputError.getValue()
                        viewModelAddressInputErrorGetValue = viewModelAddressInputError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zipCodeInput
                        viewModelZipCodeInput = viewModel.getZipCodeInput();
                    }
                    updateLiveDataRegistration(3, viewModelZipCodeInput);


                    if (viewModelZipCodeInput != null) {
                        // read viewModel.zipCodeInput.getValue()
                        viewModelZipCodeInputGetValue = viewModelZipCodeInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateInput
                        viewModelStateInput = viewModel.getStateInput();
                    }
                    updateLiveDataRegistration(4, viewModelStateInput);


                    if (viewModelStateInput != null) {
                        // read viewModel.stateInput.getValue()
                        viewModelStateInputGetValue = viewModelStateInput.getValue();
                    }
            }
            // Reading loading produces three outputs: progress bar visibility, the enabled state
            // for the five input layouts, and its negation for the next button. A null LiveData or
            // a null value unboxes to false, so the screen acts as if it is not loading.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(5, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read viewModel.loading.getValue().booleanValue()
                    viewModelLoadingGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelLoadingGetValueBooleanValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read !viewModel.loading.getValue().booleanValue()
                    viewModelLoadingJavaLangBooleanFalse = !viewModelLoadingGetValueBooleanValue;
                    // read viewModel.loading.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // Boxing and unboxing a primitive returns it unchanged, so this is just
                    // !loading. With loading true the layouts are disabled.
                    safeUnboxViewModelLoadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelLoadingJavaLangBooleanFalse));
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address2Input
                        viewModelAddress2Input = viewModel.getAddress2Input();
                    }
                    updateLiveDataRegistration(6, viewModelAddress2Input);


                    if (viewModelAddress2Input != null) {
                        // read viewModel.address2Input.getValue()
                        viewModelAddress2InputGetValue = viewModelAddress2Input.getValue();
                    }
            }
            // 0x18a0 covers both 0x80 (nextButtonEnabled) and 0x20 (loading), because the button's
            // state depends on both. For example, dirtyFlags 0x20 re-reads nextButtonEnabled here
            // even though only loading changed.
            if ((dirtyFlags & 0x18a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonEnabled
                        viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
                    }
                    updateLiveDataRegistration(7, viewModelNextButtonEnabled);


                    if (viewModelNextButtonEnabled != null) {
                        // read viewModel.nextButtonEnabled.getValue()
                        viewModelNextButtonEnabledGetValue = viewModelNextButtonEnabled.getValue();
                    }


                    // read viewModel.nextButtonEnabled.getValue().booleanValue()
                    safeUnboxViewModelNextButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabledGetValue);
                // A true value sets 0x4000, which makes the block below read loading. A false
                // value makes the button result false whatever loading holds, so loading is not
                // needed for it.
                if ((dirtyFlags & 0x18a0L) != 0) {
                    if(safeUnboxViewModelNextButtonEnabledGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityInput
                        viewModelCityInput = viewModel.getCityInput();
                    }
                    updateLiveDataRegistration(8, viewModelCityInput);


                    if (viewModelCityInput != null) {
                        // read viewModel.cityInput.getValue()
                        viewModelCityInputGetValue = viewModelCityInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateInputError
                        viewModelStateInputError = viewModel.getStateInputError();
                    }
                    updateLiveDataRegistration(9, viewModelStateInputError);


                    if (viewModelStateInputError != null) {
                        // read viewModel.stateInputError.getValue()
                        viewModelStateInputErrorGetValue = viewModelStateInputError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zipCodeInputError
                        viewModelZipCodeInputError = viewModel.getZipCodeInputError();
                    }
                    updateLiveDataRegistration(10, viewModelZipCodeInputError);


                    if (viewModelZipCodeInputError != null) {
                        // read viewModel.zipCodeInputError.getValue()
                        viewModelZipCodeInputErrorGetValue = viewModelZipCodeInputError.getValue();
                    }
            }
        }
        // the loading state is only needed for the button when nextButtonEnabled is true
        if ((dirtyFlags & 0x4000L) != 0) {

                // When only 0x80 was dirty, the loading block above was skipped, so loading is
                // read and registered here so the AND below sees its current value. For example,
                // dirtyFlags 0x80 with nextButtonEnabled true and loading false yields !loading =
                // true, and the button is enabled.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(5, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read viewModel.loading.getValue().booleanValue()
                viewModelLoadingGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x1820L) != 0) {
                if(viewModelLoadingGetValueBooleanValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read !viewModel.loading.getValue().booleanValue()
                viewModelLoadingJavaLangBooleanFalse = !viewModelLoadingGetValueBooleanValue;
        }
        // Truth table: enabled and not loading gives true. Enabled and loading gives false. Not
        // enabled gives false without consulting loading. A null nextButtonEnabled value counts as
        // not enabled.
        if ((dirtyFlags & 0x18a0L) != 0) {

                // read viewModel.nextButtonEnabled.getValue() && !viewModel.loading.getValue()
                viewModelNextButtonEnabledGetValueAndViewModelLoadingJavaLangBooleanFalse = safeUnboxViewModelNextButtonEnabledGetValue ? viewModelLoadingJavaLangBooleanFalse : false;
        }
        // One-time setup, run only when 0x1000 is set. It attaches the click callback, installs
        // the text watchers that feed the inverse listeners, and applies translation and
        // window-insets handling. A new view model does not redo this, because every listener
        // reads mViewModel when it fires.
        if ((dirtyFlags & 0x1000L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.btnNext.setOnClickListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            // Only the final InverseBindingListener argument is given. The before, on and after
            // text-change hooks are null, so a text change's only effect here is the write-back
            // into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputAddress2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputAddress2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCityandroidTextAttrChanged);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAddress, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAddress2, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCity, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutState, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutZipCode, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputZipCodeandroidTextAttrChanged);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
        }
        // Written after both inputs are known, so the button reflects the latest pair. Example:
        // nextButtonEnabled true while loading flips to true disables the button on the same pass
        // that shows the progress bar.
        if ((dirtyFlags & 0x18a0L) != 0) {

            this.btnNext.setEnabled(viewModelNextButtonEnabledGetValueAndViewModelLoadingJavaLangBooleanFalse);
        }
        // Pushes the view model's address into the field. TextViewBindingAdapter.setText skips the
        // write when the text already matches, which keeps the cursor in place after the user's
        // own edit comes back.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputAddress, viewModelAddressInputGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputAddress2, viewModelAddress2InputGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCity, viewModelCityInputGetValue);
        }
        // Passes the error LiveData's raw Object value to setInputError for the address layout.
        // The same pattern follows for city, state and zip code, each under its own bit.
        if ((dirtyFlags & 0x1804L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutAddress, viewModelAddressInputErrorGetValue);
        }
        // While loading, all five input layouts are disabled and the progress bar is VISIBLE.
        // Otherwise it is INVISIBLE, which still keeps its space in the layout, so the form does
        // not shift when loading toggles.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.inputLayoutAddress.setEnabled(safeUnboxViewModelLoadingJavaLangBooleanFalse);
            this.inputLayoutAddress2.setEnabled(safeUnboxViewModelLoadingJavaLangBooleanFalse);
            this.inputLayoutCity.setEnabled(safeUnboxViewModelLoadingJavaLangBooleanFalse);
            this.inputLayoutState.setEnabled(safeUnboxViewModelLoadingJavaLangBooleanFalse);
            this.inputLayoutZipCode.setEnabled(safeUnboxViewModelLoadingJavaLangBooleanFalse);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutCity, viewModelCityInputErrorGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutState, viewModelStateInputErrorGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutZipCode, viewModelZipCodeInputErrorGetValue);
        }
        // The state text goes to the MaterialAutoCompleteTextView through the same setText adapter
        // as the plain text fields.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputState, viewModelStateInputGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputZipCode, viewModelZipCodeInputGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.submitData() - has return type void and no arguments
        com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not examined; mCallback2, built with id 1, is the only click callback this
        // binding creates. A tap before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submitData();
        }
    }
}

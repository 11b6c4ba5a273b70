/*
 * Keeps the step-four enrolment screen in step with its view model: six LiveData values drive the
 * two text inputs, their error messages, the next button and the progress bar, and the two text
 * fields write typed text back. Every change sets a bit in mDirtyFlags, through onFieldChange,
 * setViewModel or invalidateAll, and then asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the properties whose bits are set, re-registers
 * their observers and pushes the values into the views. A click on the next button reaches
 * _internalCallbackOnClick, which calls submitData when a view model is set.
 */
package com.p97.ui.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.generated.callback.OnClickListener;

public class FragmentEnrollRewardsCardStep4BindingImpl extends FragmentEnrollRewardsCardStep4Binding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expressions to their slots in the bindings
        // array: the scroll container goes to slot 9 and the snackbar container to slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.snackbar_container, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback21;

    /**
     * mapBindings walks the root view and fills an array of 11 slots (0 to 10) from the tagged
     * views and sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FragmentEnrollRewardsCardStep4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollRewardsCardStep4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching localFieldId cases 0 to 5 in
        // onFieldChange; slot 0 holds the root CoordinatorLayout, which is kept separately as
        // mboundView0.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clears the binding tags that mapBindings used to locate these views; the container and
        // snackbar container were found by id, so they are not touched here.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputEmail.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.inputLayoutPhoneNumber.setTag(null);
        this.inputPhoneNumber.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // Records this binding on the root view so the view can be associated with it later.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        // Runs last, after the views and the click callback are ready, so the first
        // executeBindings can apply the one-time setup under bit 7 as well as every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 7 (0x80), yet every property mask below (0xc1, 0xc2, 0xc5, 0xc8,
                // 0xd0, 0xe0) includes 0x80, so all six values are re-read and the listeners and
                // insets are applied again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings copies and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false so the caller can
        // tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep4ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep4ViewModel ViewModel) {
        // Bit 6 (0x40) is part of every property mask, so a new view model, including null, makes
        // the next pass re-read and re-register all six LiveData values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1 phone text, 2
        // next-button state, 3 email error, 4 email text, 5 phone error; true means a bit was set
        // and a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumberInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNextButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmailInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneNumberInputError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a BR._all notification marks bit 0 (0x1); any other field id leaves the flags alone
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumberInput, int fieldId) {
        // Bit 1 (0x2) makes the next pass re-read the phone number text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelNextButtonEnabled, int fieldId) {
        // Bit 2 (0x4) makes the next pass re-read nextButtonEnabled and recompute the button's
        // enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailInputError, int fieldId) {
        // Bit 3 (0x8) makes the next pass re-read the email error message.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmailInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailInput, int fieldId) {
        // Bit 4 (0x10) makes the next pass re-read the email text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberInputError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumberInputError, int fieldId) {
        // Bit 5 (0x20) makes the next pass re-read the phone number error message.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled = false;
        com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep4ViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailInput = null;
        java.lang.String viewModelEmailInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailInputError = null;
        java.lang.String viewModelEmailInputErrorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumberInputError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumberInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int ViewBindingsgoneTrueFalse = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewBindingsenabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled = false;
        boolean nextButtonEnabledAndNotLoading = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelNextButtonEnabled = null;
        java.lang.Boolean viewModelNextButtonEnabledGetValue = null;
        // Fixed first arguments to applySystemWindows below: false for the app bar and true for
        // the root view.
        boolean androidxBindingAdapterSystemWindowsAppbarlayoutBool0 = false;
        java.lang.String viewModelPhoneNumberInputErrorGetValue = null;
        boolean androidxBindingAdapterSystemWindowsMboundView0Bool0 = true;
        java.lang.String viewModelPhoneNumberInput1GetValue = null;

        // 0xff covers bits 0 to 7, the six properties, the view model and invalidate-all; bits 8
        // to 11 are only set inside this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is loading (0x1), view model (0x40) and invalidate-all (0x80); a null view
            // model or null value unboxes to false, so the inputs are enabled and the progress bar
            // is INVISIBLE.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Points observer slot 0 at the current loading LiveData, or drops it when
                    // null, so later value changes return through onFieldChange with localFieldId
                    // 0.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // Records loading as bit 11 when true or bit 10 when false; the lines that follow
                // derive the inputs' enabled state (not loading) and the progress bar visibility
                // (VISIBLE or INVISIBLE) from the same value.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewBindingsenabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoading;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewBindingsenabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewBindingsenabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    ViewBindingsgoneTrueFalse = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xc2 is phone text (0x2) plus view model and invalidate-all.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberInput
                        viewModelPhoneNumberInput = viewModel.getPhoneNumberInput();
                    }
                    // Keeps slot 1 observing the current phone number LiveData.
                    updateLiveDataRegistration(1, viewModelPhoneNumberInput);


                    if (viewModelPhoneNumberInput != null) {
                        // read viewModel.phoneNumberInput.getValue()
                        viewModelPhoneNumberInput1GetValue = viewModelPhoneNumberInput.getValue();
                    }
            }
            // 0xc5 includes the loading bit as well as nextButtonEnabled (0x4), because the
            // button's enabled state depends on both values.
            if ((dirtyFlags & 0xc5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonEnabled
                        viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelNextButtonEnabled);


                    if (viewModelNextButtonEnabled != null) {
                        // read viewModel.nextButtonEnabled.getValue()
                        viewModelNextButtonEnabledGetValue = viewModelNextButtonEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabledGetValue);
                // Bit 9 marks nextButtonEnabled true and bit 8 false; bit 9 also triggers the
                // extra loading read below.
                if((dirtyFlags & 0xc5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xc8 is email error (0x8) plus view model and invalidate-all.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailInputError
                        viewModelEmailInputError = viewModel.getEmailInputError();
                    }
                    updateLiveDataRegistration(3, viewModelEmailInputError);


                    if (viewModelEmailInputError != null) {
                        // read viewModel.emailInputError.getValue()
                        viewModelEmailInputErrorGetValue = viewModelEmailInputError.getValue();
                    }
            }
            // 0xd0 is email text (0x10) plus view model and invalidate-all.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailInput
                        viewModelEmailInput = viewModel.getEmailInput();
                    }
                    updateLiveDataRegistration(4, viewModelEmailInput);


                    if (viewModelEmailInput != null) {
                        // read viewModel.emailInput.getValue()
                        viewModelEmailInputGetValue = viewModelEmailInput.getValue();
                    }
            }
            // 0xe0 is phone error (0x20) plus view model and invalidate-all.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberInputError
                        viewModelPhoneNumberInputError = viewModel.getPhoneNumberInputError();
                    }
                    updateLiveDataRegistration(5, viewModelPhoneNumberInputError);


                    if (viewModelPhoneNumberInputError != null) {
                        // read viewModel.phoneNumberInputError.getValue()
                        viewModelPhoneNumberInputErrorGetValue = viewModelPhoneNumberInputError.getValue();
                    }
            }
        }
        // Needed when only nextButtonEnabled changed: with flags 0x4 the 0xc5 block runs but the
        // 0xc1 block does not, so if the value is true, loading is read here to get its negation
        // for the button.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // Bits 10 and 11 are updated here only when the loading mask also matched this pass.
            if((dirtyFlags & 0xc1L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewBindingsenabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoading;
        }
        // The button is enabled only when nextButtonEnabled is true and loading is false; for
        // example enabled true with loading true gives false, and enabled false gives false
        // without using loading.
        if (((dirtyFlags & 0xc5L) != 0)) {
                // read safeUnbox(viewModel.nextButtonEnabled.getValue()) ? !safeUnbox(viewModel.loading.getValue()) : false
                nextButtonEnabledAndNotLoading = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewBindingsenabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled) : (false));
        }
        // One-time setup, run only when bit 7 is set: insets, the click listener, translation
        // adapters and the text watchers that feed typed text back to the view model.
        if ((dirtyFlags & 0x80L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, androidxBindingAdapterSystemWindowsAppbarlayoutBool0, true, false, false, false, false, false, false);
            // Clicks go through mCallback21, built with source id 1, to _internalCallbackOnClick.
            this.btnNext.setOnClickListener(mCallback21);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            // Only the after-change inverse listener is registered; the other watcher callbacks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, null, null, null, inputEmailandroidTextAttrChanged);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPhoneNumber, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhoneNumber, null, null, null, inputPhoneNumberandroidTextAttrChanged);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, androidxBindingAdapterSystemWindowsMboundView0Bool0, false, true, true, false, false, false, true);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            // Computed as nextButtonEnabledAndNotLoading above, so the button stays disabled while
            // loading.
            this.btnNext.setEnabled(nextButtonEnabledAndNotLoading);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The library setText adapter returns early when the text content is unchanged, so
            // echoing back text just typed does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, viewModelEmailInputGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Passes the current email error string, or null when there is no view model or value,
            // to the project's setInputError adapter.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutEmail, viewModelEmailInputErrorGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both input layouts are disabled while loading is true and enabled otherwise.
            this.inputLayoutEmail.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewBindingsenabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled);
            this.inputLayoutPhoneNumber.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewBindingsenabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled);
            // VISIBLE while loading and INVISIBLE otherwise, so the bar keeps its space in the
            // layout.
            this.progressBar.setVisibility(ViewBindingsgoneTrueFalse);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Passes the phone error string, or null, to the same setInputError adapter used for
            // email.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, viewModelPhoneNumberInputErrorGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Updates the phone field from the view model's text; like the email field, unchanged
            // text is skipped by the library adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhoneNumber, viewModelPhoneNumberInput1GetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep4ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, as this binding creates only the one click callback with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // With no view model set, the click does nothing.
            viewModel.submitData();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current email text and stores it in emailInput; if the view model or its
        // emailInput is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailInput.getValue()
            //         is viewModel.emailInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailInput = null;
            // viewModel
            com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep4ViewModel viewModel = mViewModel;
            // viewModel.emailInput != null
            boolean viewModelEmailInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailInput = viewModel.getEmailInput();

                viewModelEmailInputJavaLangObjectNull = (viewModelEmailInput) != (null);
                if (viewModelEmailInputJavaLangObjectNull) {




                    // setValue fires the slot 4 observer, which sets bit 4 and triggers a rebind
                    // that writes the same text back, where it is skipped as unchanged.
                    viewModelEmailInput.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the email listener for the phone field: the current text goes into
        // phoneNumberInput, and nothing happens when the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumberInput.getValue()
            //         is viewModel.phoneNumberInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhoneNumber);
            // localize variables for thread safety
            // viewModel
            com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep4ViewModel viewModel = mViewModel;
            // viewModel.phoneNumberInput != null
            boolean viewModelPhoneNumberInputJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumberInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumberInput = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumberInput = viewModel.getPhoneNumberInput();

                viewModelPhoneNumberInputJavaLangObjectNull = (viewModelPhoneNumberInput) != (null);
                if (viewModelPhoneNumberInputJavaLangObjectNull) {




                    // Fires the slot 1 observer, so bit 1 is set and the next pass re-reads the
                    // phone text.
                    viewModelPhoneNumberInput.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.phoneNumberInput
        flag 2 (0x4L): viewModel.nextButtonEnabled
        flag 3 (0x8L): viewModel.emailInputError
        flag 4 (0x10L): viewModel.emailInput
        flag 5 (0x20L): viewModel.phoneNumberInputError
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): safeUnbox(viewModel.nextButtonEnabled.getValue()) is false
        flag 9 (0x200L): safeUnbox(viewModel.nextButtonEnabled.getValue()) is true
        flag 10 (0x400L): safeUnbox(viewModel.loading.getValue()) is false
        flag 11 (0x800L): safeUnbox(viewModel.loading.getValue()) is true
    flag mapping end*/
}

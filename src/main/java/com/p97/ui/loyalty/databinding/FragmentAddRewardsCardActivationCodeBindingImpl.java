/*
 * Keeps the add-rewards-card activation-code screen in step with its view model. Four LiveData
 * values are observed through slots 0–3: loading, nextButtonEnabled, codeInputError and codeInput.
 * Each change sets a bit in mDirtyFlags, and the next executeBindings pass turns those bits into
 * view updates. Text typed into inputCode flows back into codeInput through the inverse listener,
 * and clicks on btnNext go through mCallback7 to submitData. Bit 0x20 marks a new view model and
 * 0x40 a full invalidate; both are part of every update mask, so either one refreshes every bound
 * view.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeViewModel;

/**
 * Implementing the generated Listener lets one OnClickListener instance forward clicks, tagged
 * with a source id, back into _internalCallbackOnClick of this binding.
 */
public class FragmentAddRewardsCardActivationCodeBindingImpl extends FragmentAddRewardsCardActivationCodeBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // container and snackbar_container take slots 7 and 8, after the tagged views in slots
        // 0–6, which is why mapBindings allocates 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.snackbar_container, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers

    private InverseBindingListener inputCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs, on every text change in
        // inputCode. It copies the current text into viewModel.codeInput. If the view model or its
        // codeInput LiveData is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeInput.value
            String callbackArg0 = TextViewBindingAdapter.getTextString(inputCode);
            // localize variables for thread safety
            // viewModel
            AddRewardsCardActivationCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeInput != null
            boolean viewModelCodeInputJavaLangObjectNull = false;
            // viewModel.codeInput
            MutableLiveData<String> viewModelCodeInput = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeInput = viewModel.getCodeInput();

                viewModelCodeInputJavaLangObjectNull = (viewModelCodeInput) != (null);
                if (viewModelCodeInputJavaLangObjectNull) {




                    viewModelCodeInput.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // mDirtyFlags
    private  long mDirtyFlags = -0x1L;

    /**
     * mapBindings walks the root view once and fills a 9-slot array, which the private constructor
     * then unpacks into typed fields.
     */
    public FragmentAddRewardsCardActivationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddRewardsCardActivationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching localFieldId cases 0–3 in
        // onFieldChange. Each array index selects the view that mapBindings put in that slot.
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
        // The tags held the binding markers that mapBindings used to find these views; they are
        // cleared once the views are resolved.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputCode.setTag(null);
        this.inputLayoutCode.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        // Starts the first pass with bit 0x40 set, which installs the click listener, the text
        // watcher and the translate and inset adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing still refreshes everything, because 0x40 is part of
                // every mask tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any dirty bit is set, including the initial -1 before the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than view or viewModel returns false, so a caller can tell the variable
        // does not belong to this layout.
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeFragment View) {
        // The fragment is only stored: no binding expression reads it, so no dirty bit is set and
        // no rebind is requested.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every update mask, so swapping the view model re-reads all four
            // LiveData and re-registers them against the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 loading, 1
        // nextButtonEnabled, 2 codeInputError, 3 codeInput. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNextButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeInputError((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive as BR._all; returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelNextButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeInputError(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelCodeInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeInput, int fieldId) {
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
        // Snapshot and clear under the lock: a change that arrives while the views are being
        // updated sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingValue = null;
        java.lang.String viewModelCodeInputValue = null;
        boolean viewModelLoadingValueBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Object viewModelCodeInputErrorValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledValue = false;
        boolean viewModelLoadingValueBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledValue = false;
        int viewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelNextButtonEnabledValue = null;
        com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueBooleanFalse = false;
        boolean inputLayoutCodeEnabled = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelNextButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Object> viewModelCodeInputError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeInput = null;

        // 0x6f is the union of the four per-LiveData masks tested below.
        if ((dirtyFlags & 0x6fL) != 0) {


            // loading is read when its own bit 0x1, a new view model (0x20) or a full invalidate
            // (0x40) is set.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registering slot 0 on each such pass keeps the observer on the current
                    // view model's loading LiveData, even when that LiveData is null.
                    updateLiveDataRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.loading.value
                    viewModelLoadingValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value)
                viewModelLoadingValueBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueBooleanFalse;
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value) ? View.INVISIBLE : View.VISIBLE
                    viewVISIBLEViewINVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);

                // The code field is enabled exactly when loading is not true; a null loading value
                // counts as false through safeUnbox.
                inputLayoutCodeEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValueBooleanFalse);
            }
            // nextButtonEnabled is read on its own bit 0x2 and also on a loading change (0x1),
            // because btnNext's enabled state depends on both values.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonEnabled
                        viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelNextButtonEnabled);
                if (viewModelNextButtonEnabled != null) {
                    // read viewModel.nextButtonEnabled.value
                    viewModelNextButtonEnabledValue = viewModelNextButtonEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonEnabled.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabledValue);
                // 0x100 records nextButtonEnabled as true and 0x80 as false; the 0x100 block below
                // uses this to decide whether loading must also be read.
                if((dirtyFlags & 0x63L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // The error value is passed on as a raw Object; it stays null when the view model or
            // its LiveData is null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeInputError
                        viewModelCodeInputError = viewModel.getCodeInputError();
                    }
                    updateLiveDataRegistration(2, viewModelCodeInputError);
                if (viewModelCodeInputError != null) {
                    // read viewModel.codeInputError.value
                    viewModelCodeInputErrorValue = viewModelCodeInputError.getValue();
                }
            }
            // The text is read only for codeInput's own bit, a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeInput
                        viewModelCodeInput = viewModel.getCodeInput();
                    }
                    updateLiveDataRegistration(3, viewModelCodeInput);
                if (viewModelCodeInput != null) {
                    // read viewModel.codeInput.value
                    viewModelCodeInputValue = viewModelCodeInput.getValue();
                }
            }
        }
        // When nextButtonEnabled is true, the button also needs loading. A change to
        // nextButtonEnabled alone (0x2) skips the loading block above and would leave
        // viewModelLoadingValueBooleanFalse at its default false, so loading is read here too.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                // read viewModel.loading.value
                viewModelLoadingValue = viewModelLoading.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value)
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value)
            viewModelLoadingValueBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueBooleanFalse;
            if((dirtyFlags & 0x61L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueBooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // btnNext is enabled only when nextButtonEnabled is true and loading is not; if
        // nextButtonEnabled is false or null, the combined value stays false without looking at
        // loading. Example: nextButtonEnabled true and loading null gives safeUnbox(null) = false,
        // so the button is enabled; loading true disables it.
        if (((dirtyFlags & 0x63L) != 0) && (androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledValue)) {
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonEnabled.value)) && (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value))
                viewModelLoadingValueBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledValue = viewModelLoadingValueBooleanFalse;
        }
        // One-time setup done only on a full invalidate: window-inset handling for the app bar and
        // root, the click callback, the translate adapter on the static texts, and the two-way
        // text watcher.
        if ((dirtyFlags & 0x40L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.btnNext.setOnClickListener(mCallback7);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            // Only the inverse-binding listener is passed; the before, on and after text callbacks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCodeandroidTextAttrChanged);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCode, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            this.btnNext.setEnabled(viewModelLoadingValueBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Writes codeInput into the field; the inverse listener carries user edits back the
            // other way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCode, viewModelCodeInputValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // setInputError receives codeInputError's value as is, which may be null.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutCode, viewModelCodeInputErrorValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.inputLayoutCode.setEnabled(inputLayoutCodeEnabled);
            // The progress bar is VISIBLE only while loading is true and INVISIBLE otherwise, so
            // it keeps its layout space.
            this.progressBar.setVisibility(viewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback7, created with id 1, is the one click callback
        // here. A click made before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submitData();
        }
    }
}

/*
 * Keeps the phone number step's views in sync with its view model: eight LiveData fields of the
 * view model are observed, each change sets a bit in mDirtyFlags, and executeBindings later
 * re-reads only the fields whose bits are set and writes their values into the views. In the other
 * direction, text watchers installed on the initial binding copy each edit in the last name, phone
 * number and PIN fields back into the matching LiveData, and a click on the next button calls the
 * view model's submitData. setViewModel and invalidateAll mark every field dirty, so the next pass
 * re-reads everything and moves the LiveData observations to the current view model. After
 * construction mDirtyFlags is changed only inside synchronized(this) blocks, and executeBindings
 * works on a snapshot of it.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

/**
 * Implementing the callback Listener lets the OnClickListener in mCallback57 route clicks to
 * _internalCallbackOnClick together with the source id it was created with.
 */
public class FragmentAddRewardsCardStep1PhoneNumberBindingImpl extends FragmentAddRewardsCardStep1PhoneNumberBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings puts each at the slot given
        // here, which is why container and snackbarContainer come from indexes 11 and 12 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.snackbar_container, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback57;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reverse half of the two-way binding on the last name field: it runs on each text change,
        // reads the text as a String and writes it into lastNameInput. With no view model, or a
        // null lastNameInput, the edit is dropped and the view model never sees it.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastNameInput.getValue()
            String viewModelLastNameInputGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputLastName);
            com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber.AddRewardsCardStep1PhoneNumberViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameInput = viewModel.getLastNameInput();
                if (viewModelLastNameInput != null) {
                    // setValue notifies this binding's own observation at field 2, so the edit
                    // comes back as dirty bit 0x4 and is written into the field again by setText
                    // in executeBindings.
                    viewModelLastNameInput.setValue(viewModelLastNameInputGetValue);
                }
            }
        }
    };
    /**
     * Same round trip for the phone number field, feeding phoneNumberInput, which this binding
     * observes as field 0.
     */
    private androidx.databinding.InverseBindingListener inputPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumberInput.getValue()
            String viewModelPhoneNumberInputGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhoneNumber);
            com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber.AddRewardsCardStep1PhoneNumberViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumberInput = viewModel.getPhoneNumberInput();
                if (viewModelPhoneNumberInput != null) {
                    viewModelPhoneNumberInput.setValue(viewModelPhoneNumberInputGetValue);
                }
            }
        }
    };
    /**
     * Same round trip for the PIN field, feeding pinInput, observed as field 1.
     */
    private androidx.databinding.InverseBindingListener inputPinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pinInput.getValue()
            String viewModelPinInputGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPin);
            com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber.AddRewardsCardStep1PhoneNumberViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinInput = viewModel.getPinInput();
                if (viewModelPinInput != null) {
                    viewModelPinInput.setValue(viewModelPinInputGetValue);
                }
            }
        }
    };
    // Dirty Flags: bits 0-7 are the view model's live data fields, bit 8 the view model, bit 9 the initial binding
    private long mDirtyFlags = -1L;
    public FragmentAddRewardsCardStep1PhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 10 hold the views that carry bindings,
        // and 11 and 12 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddRewardsCardStep1PhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed LiveData fields, matching localFieldIds 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            );
        // The tags were needed only by mapBindings to find these views, so they are cleared once
        // the views are stored.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLastName.setTag(null);
        this.inputLayoutLastName.setTag(null);
        this.inputLayoutPhoneNumber.setTag(null);
        this.inputLayoutPin.setTag(null);
        this.inputPhoneNumber.setTag(null);
        this.inputPin.setTag(null);
        this.materialtoolbar.setTag(null);
        // Slot 0 holds the root CoordinatorLayout; it is kept privately and used only by the
        // insets adapter in the initial-binding block.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback57 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the initial-binding bit and
        // schedules the first executeBindings, the pass that runs the 0x200 setup block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending field bits dropped here do no harm, because
                // 0x200 alone passes every 0x3xx mask in executeBindings, so all eight fields are
                // re-read, and it also reruns the setup block.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a field bit from a LiveData change not yet bound, counts as
            // pending; this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; any other id is left untouched and reported as not
        // set, so the caller can tell the layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber.AddRewardsCardStep1PhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber.AddRewardsCardStep1PhoneNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every field mask of executeBindings, so the next pass re-reads all
            // eight LiveData from the new view model and updateLiveDataRegistration moves each
            // observation off the old one. With null, every field reads as null: the texts are set
            // from null, the progress bar is hidden and the next button disabled.
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of the @Bindable viewModel property hear of the swap before requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, so the
        // case numbers here and the registration indexes there must change together; an unknown id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumberInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPinInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLastNameInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLastNameInputError((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 5 :
                return onChangeViewModelNextButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPinInputError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPhoneNumberInputError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumberInput, int fieldId) {
        // LiveData changes arrive with BR._all as fieldId; that case sets bit 0x1 and returns true
        // so the base class schedules a rebind, and any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPinInput, int fieldId) {
        // Field 1, pinInput, marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastNameInput, int fieldId) {
        // Field 2, lastNameInput, marks bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Field 3, loading, marks bit 0x8; this bit is also part of the next button mask 0x328,
        // because the button's enabled state depends on loading.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameInputError(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelLastNameInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelNextButtonEnabled, int fieldId) {
        // Field 5 is observed through the MediatorLiveData the view model returns and marks bit
        // 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinInputError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPinInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberInputError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumberInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a LiveData change arriving while the views are
            // updated sets a fresh bit and is bound on the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Read once so a concurrent setViewModel cannot swap the view model halfway through; a
        // later swap sets 0x100 and triggers another pass.
        com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber.AddRewardsCardStep1PhoneNumberViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumberInput = null;
        java.lang.String viewModelPhoneNumberInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinInput = null;
        java.lang.String viewModelPinInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameInput = null;
        java.lang.String viewModelLastNameInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        boolean notViewModelLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoading = false;
        int progressbarVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Object> viewModelLastNameInputError = null;
        java.lang.Object viewModelLastNameInputErrorGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelNextButtonEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinInputError = null;
        java.lang.String viewModelPinInputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumberInputError = null;
        java.lang.String viewModelPhoneNumberInputErrorGetValue = null;
        boolean btnNextEnabled = false;

        // 0x3ff covers the eight field bits, the view model bit and the initial-binding bit; the
        // higher bits 0x400 to 0x2000 are set only below, on the local copy, to carry results
        // between blocks.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its own field bit plus 0x300, so it runs when that LiveData
            // changed, when the view model was replaced or on the initial binding; 0x301 is
            // phoneNumberInput.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberInput
                        viewModelPhoneNumberInput = viewModel.getPhoneNumberInput();
                    }
                    // Registering under index 0 swaps out any LiveData observed there before; a
                    // null argument just drops the old observation, and the phone text is then set
                    // from null.
                    updateLiveDataRegistration(0, viewModelPhoneNumberInput);


                    if (viewModelPhoneNumberInput != null) {
                        // read viewModel.phoneNumberInput.getValue()
                        viewModelPhoneNumberInputGetValue = viewModelPhoneNumberInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinInput
                        viewModelPinInput = viewModel.getPinInput();
                    }
                    updateLiveDataRegistration(1, viewModelPinInput);


                    if (viewModelPinInput != null) {
                        // read viewModel.pinInput.getValue()
                        viewModelPinInputGetValue = viewModelPinInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameInput
                        viewModelLastNameInput = viewModel.getLastNameInput();
                    }
                    updateLiveDataRegistration(2, viewModelLastNameInput);


                    if (viewModelLastNameInput != null) {
                        // read viewModel.lastNameInput.getValue()
                        viewModelLastNameInputGetValue = viewModelLastNameInput.getValue();
                    }
            }
            // Loading drives four outputs: the progress bar is VISIBLE while it is true and
            // INVISIBLE otherwise, the three input layouts are enabled only while it is false, and
            // its negation feeds the next button. safeUnbox turns a null value into false, so a
            // missing or unset loading LiveData counts as not loading.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // Bits 0x2000 and 0x1000 record, on the local copy only, whether loading was
                    // true or false.
                    if((dirtyFlags & 0x308L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        notViewModelLoading = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoading;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    progressbarVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                        // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                        androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(notViewModelLoading);
            }
            // The last name error LiveData is typed Object, unlike the String error fields, and
            // its value goes to setInputError as is.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameInputError
                        viewModelLastNameInputError = viewModel.getLastNameInputError();
                    }
                    updateLiveDataRegistration(4, viewModelLastNameInputError);


                    if (viewModelLastNameInputError != null) {
                        // read viewModel.lastNameInputError.getValue()
                        viewModelLastNameInputErrorGetValue = viewModelLastNameInputError.getValue();
                    }
            }
            // Mask 0x328 holds loading's bit 0x8 as well as nextButtonEnabled's 0x20, because the
            // button state combines both; a null nextButtonEnabled or null value unboxes to false,
            // which keeps the button disabled.
            if ((dirtyFlags & 0x328L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonEnabled
                        viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelNextButtonEnabled);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonEnabled.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabled != null ? viewModelNextButtonEnabled.getValue() : null);
                    // 0x800 marks nextButtonEnabled as true, telling the block below that loading
                    // must be known to finish the ternary; 0x400 marks false, where loading is not
                    // needed.
                    if((dirtyFlags & 0x328L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinInputError
                        viewModelPinInputError = viewModel.getPinInputError();
                    }
                    updateLiveDataRegistration(6, viewModelPinInputError);


                    if (viewModelPinInputError != null) {
                        // read viewModel.pinInputError.getValue()
                        viewModelPinInputErrorGetValue = viewModelPinInputError.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberInputError
                        viewModelPhoneNumberInputError = viewModel.getPhoneNumberInputError();
                    }
                    updateLiveDataRegistration(7, viewModelPhoneNumberInputError);


                    if (viewModelPhoneNumberInputError != null) {
                        // read viewModel.phoneNumberInputError.getValue()
                        viewModelPhoneNumberInputErrorGetValue = viewModelPhoneNumberInputError.getValue();
                    }
            }
        }

        // When only nextButtonEnabled changed, the loading block above was skipped and
        // notViewModelLoading still holds its default false, so loading is read here. Example:
        // only bit 0x20 set, nextButtonEnabled true and loading false; the 0x328 block sets 0x800,
        // this block gives notViewModelLoading true, and btnNextEnabled becomes true.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering the same LiveData again at index 3 keeps the existing observation.
                updateLiveDataRegistration(3, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x308L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    notViewModelLoading = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoading;
        }
        // The button is enabled only when nextButtonEnabled is true and loading is false;
        // nextButtonEnabled true with loading true gives false.
        if ((dirtyFlags & 0x328L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonEnabled.getValue()) ? !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) : false
                btnNextEnabled = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabled) ? (notViewModelLoading) : (false));
        }

        // Runs only when the initial-binding bit from invalidateAll is set: the insets and
        // translate adapters, the click callback and the text watchers behind the inverse
        // listeners. Field changes never reach this block, so the watchers are installed once and
        // not on every edit.
        if ((dirtyFlags & 0x200L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.btnNext.setOnClickListener(mCallback57);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            // The only hook passed is the inverse listener, which copies each change of the text
            // into lastNameInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLastNameandroidTextAttrChanged);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutLastName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPhoneNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPin, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPinandroidTextAttrChanged);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
        }
        if ((dirtyFlags & 0x328L) != 0) {

            // Uses btnNextEnabled as computed above, which stays false when the view model or its
            // LiveData is missing.
            this.btnNext.setEnabled(btnNextEnabled);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Also runs after a user edit echoes back through lastNameInput;
            // TextViewBindingAdapter.setText leaves the field alone when the text is already
            // equal, so the cursor is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLastName, viewModelLastNameInputGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Receives the raw error value, which may be null when no error is set or the view
            // model is missing.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutLastName, viewModelLastNameInputErrorGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.inputLayoutLastName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoading);
            this.inputLayoutPhoneNumber.setEnabled(androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoading);
            this.inputLayoutPin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoading);
            // INVISIBLE rather than GONE keeps the progress bar's space in the layout while it is
            // hidden.
            this.progressbar.setVisibility(progressbarVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, viewModelPhoneNumberInputErrorGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutPin, viewModelPinInputErrorGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Same echo rule as the last name field: equal text is not written again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhoneNumber, viewModelPhoneNumberInputGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPin, viewModelPinInputGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber.AddRewardsCardStep1PhoneNumberViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback57, created with id 1, is the only callback
        // routed here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before setViewModel, or after it was set to null, does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.submitData();
        }
    }
}

/*
 * Binds the age-verification rewards-card screen to its view model. Six LiveData values are
 * observed: last-name input and error, PIN input and error, loading, and next-button state. Two
 * text watchers push the user's edits back into the view model. A change to an observed value, or
 * a new view model, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a
 * snapshot of those bits and updates only the views whose mask overlaps it. Static setup (insets,
 * translation, text watchers) runs only when bit 0x100 is set, which the constructor's
 * invalidateAll does, and every later update of mDirtyFlags happens inside synchronized(this).
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.verifyagerewardscard.VerifyAgeRewardsCardFragment;
import com.p97.ui.loyalty.verifyagerewardscard.VerifyAgeRewardsCardViewModel;

public class FragmentVerifyAgeRewardsCardBindingImpl extends FragmentVerifyAgeRewardsCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views have an id but no binding expression. mapBindings places them at slots
        // 10 and 11 of the 12-slot array, and they become the scroll-view and frame-layout
        // arguments of the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.snackbar_container, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputLastNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed in the static-binding pass whenever inputLastName's
        // text changes. The view model and its LiveData are looked up at change time, so an edit
        // is dropped if no view model is set yet or if getLastNameInput returns null.
        @Override
        public void onChange() {
            // write the edited text back to viewModel.lastNameInput
            java.lang.String textString = TextViewBindingAdapter.getTextString(FragmentVerifyAgeRewardsCardBindingImpl.this.inputLastName);
            VerifyAgeRewardsCardViewModel viewModel = FragmentVerifyAgeRewardsCardBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelLastNameInput = viewModel.getLastNameInput();
                if (viewModelLastNameInput != null) {
                    // This write comes back as dirty bit 0x10 through
                    // onChangeViewModelLastNameInput, so the next pass calls setText with the same
                    // string. It runs on the main thread, where text watcher callbacks arrive, as
                    // LiveData.setValue requires.
                    viewModelLastNameInput.setValue(textString);
                }
            }
        }
    };
    /**
     * Same write-back for the PIN field into getPinInput, whose change later returns as dirty bit
     * 0x8 and re-sets inputPin's text.
     */
    private InverseBindingListener inputPinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.pinInput
            java.lang.String textString = TextViewBindingAdapter.getTextString(FragmentVerifyAgeRewardsCardBindingImpl.this.inputPin);
            VerifyAgeRewardsCardViewModel viewModel = FragmentVerifyAgeRewardsCardBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelPinInput = viewModel.getPinInput();
                if (viewModelPinInput != null) {
                    viewModelPinInput.setValue(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view into a 12-slot array, finding views by their binding tags
     * and by the id table above, then hands the array to the private constructor.
     */
    public FragmentVerifyAgeRewardsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyAgeRewardsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange. Each cast depends on the layout putting
        // that view type at that slot; a layout change that shifts slots makes a cast throw
        // ClassCastException here.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // The tags mapBindings used to locate the bound views are cleared. Only the root gets a
        // tag again, through setRootTag, which lets the binding be found from its root view.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLastName.setTag(null);
        this.inputLayoutLastName.setTag(null);
        this.inputLayoutPin.setTag(null);
        this.inputPin.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.textviewSubtitle.setTag(null);
        setRootTag(root);
        // Marks the static bindings dirty and schedules the first pass, so views are populated
        // without any explicit call from the fragment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 alone is enough because every per-value mask
                // in executeBindings also contains 0x100, so a full invalidation re-reads all six
                // values and reapplies the static setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Returns false for an id this layout does not declare, so a generic caller can tell the
        // variable was not accepted. A value of the wrong type for a known id throws
        // ClassCastException in the cast.
        if (BR.view == variableId) {
            setView((VerifyAgeRewardsCardFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VerifyAgeRewardsCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable VerifyAgeRewardsCardFragment View) {
        // Only stores the fragment for getView. Unlike setViewModel, it sets no dirty bit and
        // requests no rebind.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable VerifyAgeRewardsCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every per-value mask. The next pass therefore re-reads each
            // LiveData from the new view model and moves each observer registration off the
            // previous model's LiveData.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the binding object itself that the viewModel property changed.
        // This is separate from the view rebind requested on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id, the same ids passed to updateLiveDataRegistration in
        // executeBindings. The cast in each case must match the LiveData type registered under
        // that id. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastNameInputError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNextButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPinInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLastNameInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPinInputError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastNameInputError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastNameInputError, int fieldId) {
        // LiveData observers report a change with BR._all. Returning true marks the change as
        // relevant, so the binding schedules a rebind. Bit 0x1 selects only the last-name error
        // update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Bit 0x2 drives both input layouts' enabled state and the progress bar. Together with
        // nextButtonEnabled, it also drives the next button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelNextButtonEnabled, int fieldId) {
        // Bit 0x4 affects only the next button, through the combined 0x186 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPinInput, int fieldId) {
        // Bit 0x8 only re-sets inputPin's text; it does not touch the button or the errors.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastNameInput, int fieldId) {
        // Bit 0x10 only re-sets inputLastName's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinInputError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPinInputError, int fieldId) {
        // Bit 0x20 only re-applies the PIN error on inputLayoutPin.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A change that arrives while this pass runs
        // sets fresh bits and triggers another pass instead of being wiped by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null, false or 0 when the view model or a LiveData is missing.
        // safeUnbox turns a null Boolean into false, so a missing loading value leaves the
        // progress bar INVISIBLE and the input layouts enabled.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameInputError = null;
        java.lang.String viewModelLastNameInputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.p97.ui.loyalty.verifyagerewardscard.VerifyAgeRewardsCardViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelNextButtonEnable = null;
        boolean safeUnboxViewModelLoading = false;
        boolean flag = false;
        boolean btnNextEnabled = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelNextButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinInput = null;
        java.lang.String viewModelPinInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameInput = null;
        java.lang.String viewModelLastNameInputGetValue = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean safeUnboxViewModelNextButtonEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinInputError = null;
        java.lang.String viewModelPinInputErrorGetValue = null;

        // 0x1bf is the union of every value mask: bits 0 to 5, 7 and 8. If none of them is set, no
        // view model value is read in this pass.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each block below fires on its own value bit, on 0x80 (new view model) or on 0x100
            // (full invalidation). For example, 0x181 = 0x100 | 0x80 | 0x1.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastNameInputError
                    viewModelLastNameInputError = viewModel.getLastNameInputError();
                }
                // Registers observer id 0 on the current LiveData. When it is null, because there
                // is no view model or the getter returned null, any previous observation under id
                // 0 is dropped.
                updateLiveDataRegistration(0, viewModelLastNameInputError);


                if (viewModelLastNameInputError != null) {
                    // read viewModel.lastNameInputError.getValue()
                    viewModelLastNameInputErrorGetValue = viewModelLastNameInputError.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                safeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // Records which way loading went in bits 0x1000 or 0x800. These bits go into the
                // local snapshot only; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x182L) != 0) {
                    if(safeUnboxViewModelLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read !safeUnbox(viewModel.loading.getValue())
                flag = !safeUnboxViewModelLoading;
                // read safeUnbox(!safeUnbox(viewModel.loading.getValue()))
                flag = androidx.databinding.ViewDataBinding.safeUnbox(flag);
                // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE: View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(safeUnboxViewModelLoading) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // 0x186 combines loading (0x2) with nextButtonEnabled (0x4), because the button's
            // enabled state depends on both values.
            if ((dirtyFlags & 0x186L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextButtonEnabled
                    viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
                }
                updateLiveDataRegistration(2, viewModelNextButtonEnabled);


                if (viewModelNextButtonEnabled != null) {
                    // read viewModel.nextButtonEnabled.getValue()
                    viewModelNextButtonEnable = viewModelNextButtonEnabled.getValue();
                }


                // read safeUnbox(viewModel.nextButtonEnabled.getValue())
                safeUnboxViewModelNextButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnable);
                // Bit 0x400 routes into the later block that reads loading again. Bit 0x200 leaves
                // btnNextEnabled at false.
                if((dirtyFlags & 0x186L) != 0) {
                    if(safeUnboxViewModelNextButtonEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinInput
                    viewModelPinInput = viewModel.getPinInput();
                }
                // Registers observer id 3 on pinInput. The inverse listener's writes into this
                // same LiveData therefore come back as bit 0x8.
                updateLiveDataRegistration(3, viewModelPinInput);


                if (viewModelPinInput != null) {
                    // read viewModel.pinInput.getValue()
                    viewModelPinInputGetValue = viewModelPinInput.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastNameInput
                    viewModelLastNameInput = viewModel.getLastNameInput();
                }
                updateLiveDataRegistration(4, viewModelLastNameInput);


                if (viewModelLastNameInput != null) {
                    // read viewModel.lastNameInput.getValue()
                    viewModelLastNameInputGetValue = viewModelLastNameInput.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinInputError
                    viewModelPinInputError = viewModel.getPinInputError();
                }
                updateLiveDataRegistration(5, viewModelPinInputError);


                if (viewModelPinInputError != null) {
                    // read viewModel.pinInputError.getValue()
                    viewModelPinInputErrorGetValue = viewModelPinInputError.getValue();
                }
            }
        }
        // the next button is only enabled while nextButtonEnabled is true and nothing is loading
        if ((dirtyFlags & 0x400L) != 0) {

                // Loading is re-read here rather than reusing the value from the 0x182 block,
                // because that block may not have run. Example: nextButtonEnabled true with
                // loading false gives btnNextEnabled true; with loading true it gives false.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                safeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(safeUnboxViewModelLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read !safeUnbox(viewModel.loading.getValue())
                btnNextEnabled = !safeUnboxViewModelLoading;
        }
        // If neither of the button's inputs changed, or nextButtonEnabled is false or null,
        // btnNextEnabled is forced to false. It is applied below only when 0x186 is set, so this
        // false never reaches the button in an unrelated pass.
        if ((dirtyFlags & 0x186L) == 0 || !safeUnboxViewModelNextButtonEnabled) {
                btnNextEnabled = false;
        }
            // Static bindings run once per full invalidation. They apply window-inset handling to
            // the app bar and the root, the translate adapter to the labelled views, and the two
            // text watchers that call the inverse listeners. User edits reach the view model only
            // after this first pass has installed the watchers.
            if ((dirtyFlags & 0x100L) != 0) {

                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLastNameandroidTextAttrChanged);
                com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutLastName, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPin, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPinandroidTextAttrChanged);
                com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.textviewSubtitle, true);
            }
            if ((dirtyFlags & 0x186L) != 0) {
                // The button is enabled only when nextButtonEnabled is true and loading is false,
                // as computed above.
                this.btnNext.setEnabled(btnNextEnabled);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // TextViewBindingAdapter.setText leaves the field untouched when the new value
                // matches the current text. Echoes from the inverse listener therefore do not
                // reset the cursor.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLastName, viewModelLastNameInputGetValue);
            }
            if ((dirtyFlags & 0x181L) != 0) {

                // Receives null when there is no view model or no error LiveData. How null is
                // shown is decided by setInputError.
                com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutLastName, viewModelLastNameInputErrorGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                this.inputLayoutLastName.setEnabled(flag);
                this.inputLayoutPin.setEnabled(flag);
                // Applied in the same 0x182 pass as the enabled states, so the progress bar and
                // the locked inputs change together.
                this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutPin, viewModelPinInputErrorGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPin, viewModelPinInputGetValue);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastNameInputError
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.nextButtonEnabled
        flag 3 (0x8L): viewModel.pinInput
        flag 4 (0x10L): viewModel.lastNameInput
        flag 5 (0x20L): viewModel.pinInputError
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): static bindings
        flag 9 (0x200L): safeUnbox(viewModel.nextButtonEnabled.getValue()) is false
        flag 10 (0x400L): safeUnbox(viewModel.nextButtonEnabled.getValue()) is true
        flag 11 (0x800L): safeUnbox(viewModel.loading.getValue()) is false
        flag 12 (0x1000L): safeUnbox(viewModel.loading.getValue()) is true
    flag mapping end*/
}

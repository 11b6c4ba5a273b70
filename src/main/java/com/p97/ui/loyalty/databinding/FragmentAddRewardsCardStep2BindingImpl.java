/*
 * Connects the step-two add-rewards-card screen to its view model through six observed LiveData
 * values: last name, PIN, their two error texts, a loading flag and a next-button flag. Each
 * change sets one bit in mDirtyFlags and schedules a rebind. executeBindings then clears the flags
 * under a lock, re-reads only the values whose bits are set, and writes them into the views. The
 * two text fields also work in the other direction: their inverse listeners copy typed text back
 * into the view model's LiveData. Setting the view model or calling invalidateAll sets a bit that
 * every read mask includes.
 */
package com.p97.ui.loyalty.databinding;

import android.util.SparseIntArray;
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
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2ViewModel;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentAddRewardsCardStep2BindingImpl extends FragmentAddRewardsCardStep2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by resource id rather than by binding tag, with the slot each one fills in
     * the bindings array: container goes to slot 9 and the snackbar container to slot 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.snackbar_container, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private InverseBindingListener inputLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastNameInput.getValue()
            String lastName = TextViewBindingAdapter.getTextString(inputLastName);
            // mViewModel is read at the moment of the edit. If no view model is set, or it returns
            // no LiveData, the typed text is dropped.
            AddRewardsCardStep2ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLastNameInput = viewModel.getLastNameInput();
                if (viewModelLastNameInput != null) {
                    viewModelLastNameInput.setValue(lastName);
                }
            }
        }
    };
    /**
     * Works like the last-name listener but for the PIN field. Because it uses LiveData.setValue,
     * it must run on the main thread.
     */
    private InverseBindingListener inputPinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pinInput.getValue()
            String pin = TextViewBindingAdapter.getTextString(inputPin);
            AddRewardsCardStep2ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPinInput = viewModel.getPinInput();
                if (viewModelPinInput != null) {
                    viewModelPinInput.setValue(pin);
                }
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Finds the layout's 11 views, by tag or through sViewsWithIds, and passes the resulting array
     * to the private constructor.
     */
    public FragmentAddRewardsCardStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddRewardsCardStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots, matching ids 0 to 5 in onFieldChange and
        // updateLiveDataRegistration. Array slots 1 to 10 fill the base-class view fields, and
        // slot 0 is the root CoordinatorLayout.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clears the binding tags that mapBindings used to locate these views. container and
        // snackbarContainer are left alone because they were found through sViewsWithIds.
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
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any earlier bits. Every read mask in
                // executeBindings contains 0x100, so a full pass follows, including the one-time
                // adapter and watcher setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than view and viewModel, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2Fragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mView.
     */
    public void setView(@Nullable com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2Fragment View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2ViewModel ViewModel) {
        // Stores the view model first, then sets 0x80 under the lock and requests a rebind. The
        // next executeBindings therefore reads every LiveData from the new view model and moves
        // each observer over through updateLiveDataRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration: 0 is
        // lastNameInputError, 1 loading, 2 nextButtonEnabled, 3 pinInput, 4 lastNameInput and 5
        // pinInputError. A true result means a bit was set and a rebind is wanted.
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
        // LiveData changes arrive with BR._all. Any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 drives the progress bar and the enabled state of both input layouts.
                    // It also affects the next button through mask 0x186.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelNextButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds only the next button's enabled state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPinInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 rereads the PIN text only.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastNameInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 rereads the last-name text only.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinInputError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPinInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 rereads the PIN error text only.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastNameInputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameInputError = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        int buttonProgressVisibility = 0;
        java.lang.String viewModelPinInputGetValue = null;
        boolean viewModelLoadingGetValue1 = false;
        boolean nextButtonActive = false;
        java.lang.Boolean viewModelNextButtonEnabledGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelNextButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean inputsEnabled = false;
        boolean viewModelNextButtonEnabledGetValue1 = false;
        java.lang.String viewModelLastNameInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameInput = null;
        java.lang.String viewModelPinInputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinInputError = null;
        // Read once. If it is null, every value below keeps its default (null, false or 0) and
        // each LiveData slot is registered with null.
        com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2ViewModel viewModel = mViewModel;

        // Flags 0x1..0x20 mark the six live data fields, 0x80 the view model, 0x100 a full rebind
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each group tests its own field bit plus 0x180. A new view model or a full rebind
            // reruns every group, while a single LiveData change reruns only its own. Example: a
            // PIN edit sets 0x8, which matches 0x188 but none of 0x181, 0x182, 0x186, 0x190 or
            // 0x1a0.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameInputError
                        viewModelLastNameInputError = viewModel.getLastNameInputError();
                    }
                    // Registering slot 0 again points the observer at the current LiveData, which
                    // matters after the view model has been replaced.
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
                    viewModelLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // When loading is true, the progress bar is VISIBLE, inputsEnabled is false and
                // nextButtonActive is false. When loading is false or null (safeUnbox gives
                // false), the bar is INVISIBLE, which still keeps its space, and the inputs are
                // enabled.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelLoadingGetValue1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                buttonProgressVisibility = ((viewModelLoadingGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !viewModel.loading.getValue()
                nextButtonActive = !viewModelLoadingGetValue1;
                // read safeUnbox(!viewModel.loading.getValue())
                inputsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(nextButtonActive));
            }
            // nextButtonEnabled is read when either it or loading is dirty, because the button
            // state combines both values.
            if ((dirtyFlags & 0x186L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonEnabled
                        viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelNextButtonEnabled);


                    if (viewModelNextButtonEnabled != null) {
                        // read viewModel.nextButtonEnabled.getValue()
                        viewModelNextButtonEnabledGetValue = viewModelNextButtonEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.nextButtonEnabled.getValue())
                    viewModelNextButtonEnabledGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabledGetValue);
                // A true value sets 0x400 in the local copy only. That makes the block below read
                // loading even when the 0x182 group was skipped in this pass.
                if((dirtyFlags & 0x186L) != 0) {
                    if(viewModelNextButtonEnabledGetValue1) {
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
        // Runs only when nextButtonEnabled is true. It rereads loading and registers slot 1 again
        // so nextButtonActive reflects the current loading value. Example: only 0x4 is dirty,
        // nextButtonEnabled is true and loading is false. The 0x182 group is skipped, and this
        // block sets nextButtonActive to true.
        if ((dirtyFlags & 0x400L) != 0) {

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
            viewModelLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelLoadingGetValue1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read !viewModel.loading.getValue()
            nextButtonActive = !viewModelLoadingGetValue1;
        }

        // The button is enabled only when nextButtonEnabled is true and loading is false. A null
        // nextButtonEnabled unboxes to false. Example: enabled true and loading true give false.
        if ((dirtyFlags & 0x186L) != 0) {

            if ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabledGetValue) ? nextButtonActive : false)) {
                    nextButtonActive = true;
            }
            else {
                    nextButtonActive = false;
            }
        }
        // One-time setup on a full rebind only. It applies InsetsBindingAdapter.applySystemWindows
        // to the app bar and the root, each with its own flags. It applies the i18n translate
        // adapter to the button, the toolbar and both input layouts. It also attaches the text
        // watchers that fire the two inverse listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLastNameandroidTextAttrChanged);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutLastName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPin, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPinandroidTextAttrChanged);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
        }
        if ((dirtyFlags & 0x186L) != 0) {

            this.btnNext.setEnabled(nextButtonActive);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so text
            // that returns through the inverse listener does not loop back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLastName, viewModelLastNameInputGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Error texts flow one way only; no listener writes them back to the view model.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutLastName, viewModelLastNameInputErrorGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Both input layouts use inputsEnabled from the 0x182 group, so they are disabled
            // while loading is true.
            this.inputLayoutLastName.setEnabled(inputsEnabled);
            this.inputLayoutPin.setEnabled(inputsEnabled);
            this.progressbar.setVisibility(buttonProgressVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutPin, viewModelPinInputErrorGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPin, viewModelPinInputGetValue);
        }
    }
}

/*
 * Binds the first enrollment step's layout (prefix, first name and last name fields, a next button
 * and a progress bar) to an EnrollRewardsCardStep1ViewModel. Eight LiveData values of the view
 * model are observed under local field ids 0–7. Each change sets one bit in mDirtyFlags and
 * requests a rebind, and executeBindings then reads only the values whose bits are set and pushes
 * them into the views. Text typed into the three fields flows back through inverse listeners into
 * the view model's input LiveData, and a click on the next button calls submitData. The dirty bits
 * are 0x1 first name, 0x2 last name, 0x4 first name error, 0x8 loading, 0x10 last name error, 0x20
 * next enabled, 0x40 prefix error, 0x80 prefix, 0x100 view model and 0x200 full rebind, with
 * higher bits set only in executeBindings' local copy.
 */
package com.p97.ui.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.EditTextBindingAdapterKt;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep1ViewModel;
import com.p97.ui.loyalty.generated.callback.OnClickListener;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentEnrollRewardsCardStep1BindingImpl extends FragmentEnrollRewardsCardStep1Binding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, keyed to their slot in the bindings array:
     * container at 11 and snackbar_container at 12; the other slots are filled from the layout's
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.snackbar_container, 12);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Click callback with source id 1, created in the constructor; it forwards clicks to
     * _internalCallbackOnClick and is attached to btnNext in the full-rebind block of
     * executeBindings.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Inverse binding for inputFirstName: reads the field's current text and writes it into
        // the view model's firstNameInput with setValue. If the view model or that LiveData is
        // null, the typed text is dropped and not kept for later. The write fires the observer for
        // field id 0, and the next pass hands the same string back to setText, which
        // TextViewBindingAdapter skips when the text already matches, so the edit does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstNameInput.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputFirstName);
            // localize variables for thread safety
            EnrollRewardsCardStep1ViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelFirstNameInput = null;

            if (viewModel != null) {
                viewModelFirstNameInput = viewModel.getFirstNameInput();

                if (viewModelFirstNameInput != null) {
                    viewModelFirstNameInput.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the first-name listener, writing inputLastName's text into lastNameInput;
     * the write returns as dirty bit 0x2.
     */
    private InverseBindingListener inputLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastNameInput.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputLastName);
            // localize variables for thread safety
            EnrollRewardsCardStep1ViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelLastNameInput = null;

            if (viewModel != null) {
                viewModelLastNameInput = viewModel.getLastNameInput();

                if (viewModelLastNameInput != null) {
                    viewModelLastNameInput.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for inputPrefix into prefixInput, returning as dirty bit 0x80; because this is
     * an auto-complete field, choosing a suggestion changes the text and also ends up here.
     */
    private InverseBindingListener inputPrefixandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.prefixInput.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPrefix);
            // localize variables for thread safety
            EnrollRewardsCardStep1ViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelPrefixInput = null;

            if (viewModel != null) {
                viewModelPrefixInput = viewModel.getPrefixInput();

                if (viewModelPrefixInput != null) {
                    viewModelPrefixInput.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array (indices 0–12) from the
     * layout's tags and sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentEnrollRewardsCardStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 given to super is the number of observable local fields, matching ids 0–7 in
     * onFieldChange and in the updateLiveDataRegistration calls; each array index is cast to the
     * view type the layout places there.
     */
    private FragmentEnrollRewardsCardStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (AppBarLayout) bindings[1]
            , (Button) bindings[9]
            , (NestedScrollView) bindings[11]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[3]
            , (MaterialAutoCompleteTextView) bindings[4]
            , (MaterialToolbar) bindings[2]
            , (LinearProgressIndicator) bindings[10]
            , (FrameLayout) bindings[12]
            );
        // Once mapBindings has run, the layout's binding tags have served their purpose, so each
        // bound view's tag is cleared.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputLastName.setTag(null);
        this.inputLayoutFirstName.setTag(null);
        this.inputLayoutLastName.setTag(null);
        this.inputLayoutPrefix.setTag(null);
        this.inputPrefix.setTag(null);
        this.materialtoolbar.setTag(null);
        // Slot 0 is the root CoordinatorLayout; it is kept here because the base class has no
        // field for it.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // Associates the root view with this binding so DataBindingUtil can find the binding from
        // the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets only bit 0x200, replacing the all-ones initial value of mDirtyFlags, so the first
        // pass runs every block, including the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: every read and write block's mask includes 0x200, so any bits
        // already pending add nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set; executeBindings clears them all at the start of its
        // pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((EnrollRewardsCardStep1ViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EnrollRewardsCardStep1ViewModel ViewModel) {
        // Bit 0x100 is part of every read block's mask, so the next pass re-fetches all eight
        // LiveData from the new view model and moves the observers onto them. Passing null
        // unregisters them all: the texts and errors become null, and both booleans unbox to
        // false, so the progress bar hides, the inputs are enabled and btnNext is disabled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding's viewModel property learn that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by local field id to the handler that sets that value's
        // dirty bit. The id is the first argument of the matching updateLiveDataRegistration call
        // in executeBindings, so the two tables must stay in step. An unknown id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstNameInput((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastNameInput((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstNameInputError((MutableLiveData<Object>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLastNameInputError((MutableLiveData<Object>) object, fieldId);
            case 5 :
                return onChangeViewModelNextButtonEnabled((MediatorLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPrefixInputError((MutableLiveData<Object>) object, fieldId);
            case 7 :
                return onChangeViewModelPrefixInput((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameInput(MutableLiveData<String> ViewModelFirstNameInput, int fieldId) {
        // LiveData changes arrive with BR._all; the handler sets bit 0x1 and returns true so the
        // base class schedules a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, same pattern.
     */
    private boolean onChangeViewModelLastNameInput(MutableLiveData<String> ViewModelLastNameInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, same pattern; the error value is typed Object and is passed on unchanged.
     */
    private boolean onChangeViewModelFirstNameInputError(MutableLiveData<Object> ViewModelFirstNameInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds both the progress and input-enable block (mask 0x308) and the next-button
     * block (mask 0x328).
     */
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, same pattern.
     */
    private boolean onChangeViewModelLastNameInputError(MutableLiveData<Object> ViewModelLastNameInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 recomputes only btnNext's enabled state.
     */
    private boolean onChangeViewModelNextButtonEnabled(MediatorLiveData<Boolean> ViewModelNextButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, same pattern.
     */
    private boolean onChangeViewModelPrefixInputError(MutableLiveData<Object> ViewModelPrefixInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, same pattern.
     */
    private boolean onChangeViewModelPrefixInput(MutableLiveData<String> ViewModelPrefixInput, int fieldId) {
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
        // The bits are taken and cleared under the lock, so a change arriving while the views are
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        EnrollRewardsCardStep1ViewModel viewModel = mViewModel;
        String viewModelFirstNameInputGetValue = null;
        String viewModelLastNameInputGetValue = null;
        Object viewModelFirstNameInputErrorGetValue = null;
        MutableLiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        boolean viewModelNotLoading = false;
        Object viewModelLastNameInputErrorGetValue = null;
        boolean viewModelNextButtonEnabledGetValue = false;
        Object viewModelPrefixInputErrorGetValue = null;
        String viewModelPrefixInputGetValue = null;
        int progressBarVisibility = 0;
        boolean inputLayoutsEnabled = false;

        // Each read block's mask is 0x300 plus its own bit, so a new view model or a full rebind
        // re-reads everything, while an ordinary change re-reads only its own LiveData.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                    MutableLiveData<String> viewModelFirstNameInput = null;
                    if (viewModel != null) {
                        viewModelFirstNameInput = viewModel.getFirstNameInput();
                    }
                    // Observes the current LiveData under id 0, or drops the observer when it is
                    // null, so replacing the view model moves observation to the new instance.
                    updateLiveDataRegistration(0, viewModelFirstNameInput);

                    if (viewModelFirstNameInput != null) {
                        viewModelFirstNameInputGetValue = viewModelFirstNameInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    MutableLiveData<String> viewModelLastNameInput = null;
                    if (viewModel != null) {
                        viewModelLastNameInput = viewModel.getLastNameInput();
                    }
                    updateLiveDataRegistration(1, viewModelLastNameInput);

                    if (viewModelLastNameInput != null) {
                        viewModelLastNameInputGetValue = viewModelLastNameInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    MutableLiveData<Object> viewModelFirstNameInputError = null;
                    if (viewModel != null) {
                        viewModelFirstNameInputError = viewModel.getFirstNameInputError();
                    }
                    updateLiveDataRegistration(2, viewModelFirstNameInputError);

                    if (viewModelFirstNameInputError != null) {
                        viewModelFirstNameInputErrorGetValue = viewModelFirstNameInputError.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewModelLoading);

                    if (viewModelLoading != null) {
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // safeUnbox turns a null value into false, so a missing loading value counts
                    // as not loading.
                    boolean viewModelLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelLoadingSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // Example: loading true gives VISIBLE and disabled inputs; loading false or
                    // null gives INVISIBLE, which keeps the bar's space in the layout, and enabled
                    // inputs.
                    viewModelNotLoading = !viewModelLoadingSafeUnbox;
                    // progress bar shows while loading
                    progressBarVisibility = ((viewModelLoadingSafeUnbox) ? (View.VISIBLE) : (View.INVISIBLE));
                    // inputs are editable only while not loading
                    inputLayoutsEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelNotLoading));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    MutableLiveData<Object> viewModelLastNameInputError = null;
                    if (viewModel != null) {
                        viewModelLastNameInputError = viewModel.getLastNameInputError();
                    }
                    updateLiveDataRegistration(4, viewModelLastNameInputError);

                    if (viewModelLastNameInputError != null) {
                        viewModelLastNameInputErrorGetValue = viewModelLastNameInputError.getValue();
                    }
            }
            if ((dirtyFlags & 0x328L) != 0) {
                    MediatorLiveData<Boolean> viewModelNextButtonEnabled = null;
                    if (viewModel != null) {
                        viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelNextButtonEnabled);

                    // A null LiveData or null value unboxes to false, which keeps btnNext disabled
                    // below.
                    viewModelNextButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelNextButtonEnabled != null ? viewModelNextButtonEnabled.getValue() : null);
                if((dirtyFlags & 0x328L) != 0) {
                    // Bit 0x800 (next enabled is true) is checked after these blocks so that the
                    // loading value can be fetched even when the 0x308 block did not run.
                    if(viewModelNextButtonEnabledGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    MutableLiveData<Object> viewModelPrefixInputError = null;
                    if (viewModel != null) {
                        viewModelPrefixInputError = viewModel.getPrefixInputError();
                    }
                    updateLiveDataRegistration(6, viewModelPrefixInputError);

                    if (viewModelPrefixInputError != null) {
                        viewModelPrefixInputErrorGetValue = viewModelPrefixInputError.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    MutableLiveData<String> viewModelPrefixInput = null;
                    if (viewModel != null) {
                        viewModelPrefixInput = viewModel.getPrefixInput();
                    }
                    updateLiveDataRegistration(7, viewModelPrefixInput);

                    if (viewModelPrefixInput != null) {
                        viewModelPrefixInputGetValue = viewModelPrefixInput.getValue();
                    }
            }
        }
        // next button is enabled: the loading state decides the final value
        if ((dirtyFlags & 0x800L) != 0) {

                // Needed when only nextButtonEnabled changed (0x20): the 0x308 block was skipped,
                // and viewModelNotLoading would stay at its default false. Example: next enabled
                // true, loading false, only 0x20 dirty gives notLoading true, so btnNext becomes
                // enabled.
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
            updateLiveDataRegistration(3, viewModelLoading);

                // When the LiveData is null, this falls back to the value read earlier, which is
                // also null in that case and unboxes to false.
                boolean viewModelLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : viewModelLoadingGetValue);
            if((dirtyFlags & 0x308L) != 0) {
                if(viewModelLoadingSafeUnbox) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                viewModelNotLoading = !viewModelLoadingSafeUnbox;
        }
        boolean btnNextEnabled = false;
        if ((dirtyFlags & 0x328L) != 0) {
                // Enabled only when the view model allows it and nothing is loading: true with not
                // loading gives true, while true with loading, or false either way, gives false.
                btnNextEnabled = ((viewModelNextButtonEnabledGetValue) ? (viewModelNotLoading) : (false));
        }

        // One-time setup run on the first pass and after invalidateAll, but not on setViewModel
        // alone (0x100 does not match): window-inset handling, the click callback, the translate
        // adapter on labelled views and the three inverse text watchers.
        if ((dirtyFlags & 0x200L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.btnNext.setOnClickListener(mCallback1);
            BindingAdaptersKt.translate(this.btnNext, true);
            TextViewBindingAdapter.setTextWatcher(this.inputFirstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputLastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputLastNameandroidTextAttrChanged);
            BindingAdaptersKt.translate(this.inputLayoutFirstName, true);
            BindingAdaptersKt.translate(this.inputLayoutLastName, true);
            BindingAdaptersKt.translate(this.inputLayoutPrefix, true);
            TextViewBindingAdapter.setTextWatcher(this.inputPrefix, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputPrefixandroidTextAttrChanged);
            BindingAdaptersKt.translate(this.materialtoolbar, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
        }
        if ((dirtyFlags & 0x328L) != 0) {

            this.btnNext.setEnabled(btnNextEnabled);
        }
        // Writes the view model's text into the field; setText leaves the field alone when the
        // text already matches, so an inverse write coming back does not reset what the user is
        // typing.
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.inputFirstName, viewModelFirstNameInputGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.inputLastName, viewModelLastNameInputGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The error LiveData's value is passed to setInputError as a raw Object; it is null
            // when the view model or its error LiveData is missing.
            EditTextBindingAdapterKt.setInputError(this.inputLayoutFirstName, viewModelFirstNameInputErrorGetValue);
        }
        // Loading switches the three input layouts and the progress bar together; btnNext is
        // handled separately because it also depends on nextButtonEnabled.
        if ((dirtyFlags & 0x308L) != 0) {

            this.inputLayoutFirstName.setEnabled(inputLayoutsEnabled);
            this.inputLayoutLastName.setEnabled(inputLayoutsEnabled);
            this.inputLayoutPrefix.setEnabled(inputLayoutsEnabled);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            EditTextBindingAdapterKt.setInputError(this.inputLayoutLastName, viewModelLastNameInputErrorGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            EditTextBindingAdapterKt.setInputError(this.inputLayoutPrefix, viewModelPrefixInputErrorGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.inputPrefix, viewModelPrefixInputGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        EnrollRewardsCardStep1ViewModel viewModel = mViewModel;

        // sourceId is not checked because mCallback1, with id 1, is the only callback this binding
        // creates; a click before a view model is set does nothing.
        if (viewModel != null) {

            viewModel.submitData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the fragment_fis_sign_up_step1 views in step with a FisSignUpStep1ViewModel. Dirty bits 0
 * to 5 stand for the five error StateFlows and the loading LiveData. Bit 0x40 marks a new view
 * model, and bit 0x80 marks a full invalidation. setViewModel and onFieldChange set bits,
 * requestRebind schedules executeBindings, and executeBindings clears the bits and reruns every
 * block whose mask they hit. Each block re-registers its observable under the matching local field
 * id, so later emissions come back through onFieldChange with that id.
 */
package com.p97.ui.fis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.MutableLiveData;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.ui.fis.BR;
import com.p97.ui.fis.R;
import com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public class FragmentFisSignUpStep1BindingImpl extends FragmentFisSignUpStep1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 11 to 16 belong to views with no binding expressions; they are found by id so
        // the base class can still expose them.
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.inputFirstName, 12);
        sViewsWithIds.put(R.id.inputLastName, 13);
        sViewsWithIds.put(R.id.inputBirthday, 14);
        sViewsWithIds.put(R.id.inputMobilePhone, 15);
        sViewsWithIds.put(R.id.inputEmail, 16);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    /**
     * All bits set at first, then replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFisSignUpStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 the root, 1 to 10 the tagged views, 11 to 16 the id-mapped views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentFisSignUpStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed local fields, ids 0 to 5, which must match the registrations in
        // executeBindings and the bound checked in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
            );
        this.appbarlayout.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.inputLayoutFirstName.setTag(null);
        this.inputLayoutLastName.setTag(null);
        this.inputLayoutBirthday.setTag(null);
        this.inputLayoutMobilePhone.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.progressbar.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x80, a bit every block mask includes, so the first pass fills all errors, the
        // progress bar and every translation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting pending bits loses nothing, since 0x80 alone makes every block run.
                mDirtyFlags = 0x80L;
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
        // Only the viewModel id is accepted; any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.fis.account.signup.FisSignUpStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.fis.account.signup.FisSignUpStep1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in all six data masks but not in 0x80, so a new model refreshes errors
            // and loading without repeating translation.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of the @Bindable viewModel property, then schedules a pass instead of
        // binding right away.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: when emailError (id 4) emits, bit 1 << 4 = 0x10 is set, and the next pass runs
        // only the 0xd0 block.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 6) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means bits set during the pass survive
            // for the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all blocks in this pass use the same model even if setViewModel runs
        // meanwhile.
        com.p97.ui.fis.account.signup.FisSignUpStep1ViewModel viewModel = mViewModel;
        // 0xc1 is 0x80 | 0x40 | 0x01: a full invalidation, a new model, or a change in local field
        // 0.
        if ((dirtyFlags & 0xc1L) != 0) {
            MutableStateFlow<String> firstNameError = viewModel != null ? viewModel.getFirstNameError() : null;
            // A null flow, as when no model is set, drops any earlier registration for id 0; flows
            // are only collected once the binding has a lifecycle owner.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, firstNameError);
            // A null error is passed when either the model or the flow is absent; what the layout
            // then shows is left to FisBindingAdaptersKt.setInputError.
            FisBindingAdaptersKt.setInputError(this.inputLayoutFirstName, firstNameError != null ? firstNameError.getValue() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            MutableStateFlow<String> lastNameError = viewModel != null ? viewModel.getLastNameError() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, lastNameError);
            FisBindingAdaptersKt.setInputError(this.inputLayoutLastName, lastNameError != null ? lastNameError.getValue() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Same pattern for id 2: bit 0x04 plus the shared 0x40 and 0x80 bits form mask 0xc4.
            MutableStateFlow<String> birthdayError = viewModel != null ? viewModel.getBirthdayError() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, birthdayError);
            FisBindingAdaptersKt.setInputError(this.inputLayoutBirthday, birthdayError != null ? birthdayError.getValue() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            MutableStateFlow<String> mobilePhoneError = viewModel != null ? viewModel.getMobilePhoneError() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, mobilePhoneError);
            FisBindingAdaptersKt.setInputError(this.inputLayoutMobilePhone, mobilePhoneError != null ? mobilePhoneError.getValue() : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            MutableStateFlow<String> emailError = viewModel != null ? viewModel.getEmailError() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, emailError);
            FisBindingAdaptersKt.setInputError(this.inputLayoutEmail, emailError != null ? emailError.getValue() : null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            MutableLiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
            // Id 5 is a LiveData, not a StateFlow, so it uses the LiveData registration, which
            // likewise needs a lifecycle owner to observe.
            updateLiveDataRegistration(5, viewModelLoading);
            // safeUnbox turns a null value into false, so with no model or no loading value set
            // the bar is hidden.
            boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            // INVISIBLE rather than GONE keeps the bar's space in the layout, so showing it does
            // not shift the form below.
            this.progressbar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        }
        // Only invalidateAll sets 0x80, so translation runs on the first pass and after later
        // invalidations, never on a plain model or field change.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdaptersKt.translate(this.mboundView3, true);
            BindingAdaptersKt.translate(this.inputLayoutFirstName, true);
            BindingAdaptersKt.translate(this.inputLayoutLastName, true);
            BindingAdaptersKt.translate(this.inputLayoutBirthday, true);
            BindingAdaptersKt.translate(this.inputLayoutMobilePhone, true);
            BindingAdaptersKt.translate(this.inputLayoutEmail, true);
            BindingAdaptersKt.translate(this.btnNext, true);
        }
    }
}

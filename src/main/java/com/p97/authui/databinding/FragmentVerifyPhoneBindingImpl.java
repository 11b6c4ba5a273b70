/*
 * Mirrors the verification-code error from the view model's verificationCodeInputError LiveData
 * onto inputLayoutVerificationCode. Assigning the model or calling invalidateAll sets a dirty bit
 * and requests a rebind. executeBindings then re-registers the LiveData in local slot 0 and passes
 * its current value to EditTextBindingAdapterKt.setInputError. A later change to the LiveData
 * reaches onFieldChange, which sets bit 0x1 and returns true so another pass is scheduled. The
 * buttons and the code field are only found by id and carry no expressions.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * Binds the code field's error to viewModel.verificationCodeInputError; the other views are found
 * by id.
 */
public class FragmentVerifyPhoneBindingImpl extends FragmentVerifyPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views are found by id, in slots 2 to 4. Slot 1, the input layout, is found by its
        // binding tag because it carries a bound error expression.
        sViewsWithIds.put(R.id.inputVerificationCode, 2);
        sViewsWithIds.put(R.id.buttonNext, 3);
        sViewsWithIds.put(R.id.buttonResend, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: the root in slot 0 plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot. buttonNext and buttonResend come from slots 3
        // and 4 and are passed in the parent constructor's order.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Clears the binding tag once the layout has been found through it.
        this.inputLayoutVerificationCode.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. It lies within the 0x7 mask, so the error is
                // re-read even without a model.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.updatephone.verifyphone.VerifyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.authui.updatephone.verifyphone.VerifyPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a changed model reference, including a change to null.
            mDirtyFlags |= 0x2L;
        }
        // Informs viewModel property observers, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerificationCodeInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelVerificationCodeInputError, int fieldId) {
        // Only BR._all sets bit 0x1 and asks for a rebind by returning true. Other field ids
        // return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a concurrent change sets new bits
            // and triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.updatephone.verifyphone.VerifyPhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelVerificationCodeInputError = null;
        java.lang.Object viewModelVerificationCodeInputErrorGetValue = null;

        // For example, after the LiveData fires, dirtyFlags is 0x1, and 0x1 & 0x7 is non-zero, so
        // the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.verificationCodeInputError
                viewModelVerificationCodeInputError = (viewModel != null) ? viewModel.getVerificationCodeInputError() : null;
                // Swapping or clearing the model replaces the LiveData watched in slot 0, so the
                // old one stops triggering rebinds. With null, slot 0 watches nothing.
                updateLiveDataRegistration(0, viewModelVerificationCodeInputError);

                if (viewModelVerificationCodeInputError != null) {
                    viewModelVerificationCodeInputErrorGetValue = viewModelVerificationCodeInputError.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied whenever any dirty bit is set, with null when the model or its LiveData is
            // absent.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutVerificationCode, viewModelVerificationCodeInputErrorGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.verificationCodeInputError
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Keeps the phone field's error display in step with the view model's phoneInputError LiveData.
 * setViewModel and invalidateAll set dirty bits and request a rebind. When executeBindings runs,
 * it reads the model, re-registers the LiveData in local field slot 0, and passes the current
 * value to EditTextBindingAdapterKt.setInputError on inputLayoutPhoneNumber. A later change to
 * that LiveData comes back through onFieldChange, which sets bit 0x1 and returns true so the
 * library schedules another pass.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * Binds the phone field's error to viewModel.phoneInputError; the other views are found by id.
 */
public class FragmentUpdatePhoneBindingImpl extends FragmentUpdatePhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only two views are found by id. inputLayoutPhoneNumber, in slot 1, carries a bound
        // expression, so mapBindings finds it through its binding tag instead.
        sViewsWithIds.put(R.id.inputPhoneNumber, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentUpdatePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 4: the root, the tagged input layout, and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Removes the binding tag that was used to find this view during mapping.
        this.inputLayoutPhoneNumber.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh. It falls inside the 0x7 mask, so the next
                // pass re-reads the error even when no model is set.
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
            setViewModel((com.p97.authui.updatephone.UpdatePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.authui.updatephone.UpdatePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the model reference changed, whether to another instance or to
            // null.
            mDirtyFlags |= 0x2L;
        }
        // Announces the new viewModel property to observers of this binding; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPhoneInputError, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other field id
        // returns false, so no rebind is scheduled for it.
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
            // Takes a snapshot and clears the word under the lock, so a change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.updatephone.UpdatePhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPhoneInputError = null;
        java.lang.Object viewModelPhoneInputErrorGetValue = null;

        // Any of the three bits leads here. After setViewModel, for example, dirtyFlags is 0x2,
        // and 0x2 & 0x7 is 0x2, so the error is re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.phoneInputError
                viewModelPhoneInputError = (viewModel != null) ? viewModel.getPhoneInputError() : null;
                // Replaces whatever slot 0 watched before, so swapping or clearing the model stops
                // updates from the old LiveData. With null, nothing is watched.
                updateLiveDataRegistration(0, viewModelPhoneInputError);

                if (viewModelPhoneInputError != null) {
                    viewModelPhoneInputErrorGetValue = viewModelPhoneInputError.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass that has a dirty bit set, passing null when there is no model or
            // no LiveData.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, viewModelPhoneInputErrorGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneInputError
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Implements the verify-phone binding by showing the view model's phone-code error LiveData on the
 * verification code input layout. setView, setViewModel, invalidateAll and the LiveData observer
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later reads and clears the
 * bits and refreshes the error only when one of its inputs changed.
 */
package com.p97.ui.loyalty.databinding;

import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentPdiVerifyPhoneBindingImpl extends FragmentPdiVerifyPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so five ids give the array size 6 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.textinputlayout_verification_code, 3);
        sViewsWithIds.put(R.id.input_verification_code, 4);
        sViewsWithIds.put(R.id.button_next, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables

    public FragmentPdiVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPdiVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single error LiveData; the views follow the base
        // constructor's order, so slot 5 (next button) comes before slot 4 (code input).
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 error LiveData, 0x2 fragment, 0x4 view model, 0x8 full refresh; 0x8
                // alone is in the error mask, so assigning is enough.
                mDirtyFlags = 0x8L;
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
        // Accepts only BR.view and BR.viewModel and returns false for any other id, so callers can
        // tell the layout lacks that variable.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is outside the error mask 0xd, so a new fragment alone requests a rebind
            // that changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the mask, so a new view model makes the next pass fetch and observe
            // its error LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLive0((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLive0(androidx.lifecycle.LiveData<java.lang.Object> Live, int fieldId) {
        // LiveData emissions arrive as BR._all and set bit 0x1; any other field id is ignored and
        // returns false.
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
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps any bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationFragment view = mView;
        com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationViewModel viewModel = mViewModel;
        // 0xd is 0x1|0x4|0x8; for example, dirty 0x2 (only setView) gives 0x2 & 0xd = 0, so the
        // block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> live0 = viewModel != null ? viewModel.getPhoneCodeInputError() : null;
            // With a null view model, slot 0 stops observing and null reaches setInputError.
            updateLiveDataRegistration(0, live0);
            java.lang.Object value0 = live0 != null ? live0.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutVerificationCode, value0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

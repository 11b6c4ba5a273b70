/*
 * Refreshes the second registration step by sending two password error strings to their text input
 * layouts and using a Boolean loading value to show or hide the progress bar. Bits 0x1, 0x2 and
 * 0x4 of the dirty word track the three LiveData slots, 0x8 a new view model and 0x10 a full
 * invalidate. Setters and LiveData callbacks only set bits under synchronized(this) and request a
 * rebind. executeBindings then clears the word and runs only the blocks whose masks match.
 */
package com.p97.ui.loyalty.databinding;

import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * The unchecked casts are in onFieldChange, where slots 0 and 1 are LiveData<String> and slot 2 is
 * LiveData<Boolean>.
 */
@SuppressWarnings("unchecked")
public class FragmentPaytronixRegisterCardStep2BindingImpl extends FragmentPaytronixRegisterCardStep2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the id-less root and the ids take slots 1 through 8. The constructor reads the
        // same indexes; for example, progressbar comes from bindings[7].
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.textinputlayout_password, 3);
        sViewsWithIds.put(R.id.edittext_password, 4);
        sViewsWithIds.put(R.id.textinputlayout_confirm_password, 5);
        sViewsWithIds.put(R.id.edittext_confirm_password, 6);
        sViewsWithIds.put(R.id.progressbar, 7);
        sViewsWithIds.put(R.id.button_next, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables

    public FragmentPaytronixRegisterCardStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPaytronixRegisterCardStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observer slots 0, 1 and 2, which updateLiveDataRegistration uses below.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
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
                mDirtyFlags = 0x10L;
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
            setViewModel((com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8 after storing the field. Because 0x8 is in every mask, a new or null view model
     * refreshes all three bindings.
     */
    public void setViewModel(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLive0((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLive1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLive2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLive0(androidx.lifecycle.LiveData<java.lang.String> Live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLive1(androidx.lifecycle.LiveData<java.lang.String> Live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the two handlers above, it reacts only to BR._all and marks its own bit, here 0x4 for
     * the loading value.
     */
    private boolean onChangeLive2(androidx.lifecycle.LiveData<java.lang.Boolean> Live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep2ViewModel viewModel = mViewModel;
        // 0x19 is 0x10 | 0x8 | 0x1. A change to the confirm-password error alone leaves 0x2, and
        // 0x2 & 0x19 is 0, so this block is skipped while the 0x1a block runs.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> live0 = viewModel != null ? viewModel.getPasswordError() : null;
            updateLiveDataRegistration(0, live0);
            java.lang.String value0 = live0 != null ? live0.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, value0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> live1 = viewModel != null ? viewModel.getConfirmPasswordError() : null;
            updateLiveDataRegistration(1, live1);
            java.lang.String value1 = live1 != null ? live1.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutConfirmPassword, value1);
        }
        // Runs for the loading bit 0x4 or for either shared bit.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live2 = viewModel != null ? viewModel.getLoading() : null;
            updateLiveDataRegistration(2, live2);
            java.lang.Boolean value2 = live2 != null ? live2.getValue() : null;
            // Boolean.TRUE.equals sends both false and null, such as an unset LiveData or a
            // missing view model, to GONE; only true shows the bar.
            this.progressbar.setVisibility(java.lang.Boolean.TRUE.equals(value2) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

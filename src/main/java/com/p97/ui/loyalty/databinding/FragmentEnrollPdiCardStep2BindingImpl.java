/*
 * Keeps the input-error state of three text input layouts in step with LiveData from the step-two
 * view model. A 64-bit dirty mask records what changed: bits 0x1, 0x2 and 0x4 stand for the email,
 * password and confirm-password LiveData, 0x8 for a new view model and 0x10 for a full refresh.
 * setViewModel, invalidateAll and the onFieldChange callbacks set bits and ask for a rebind.
 * executeBindings later takes and clears the mask, updates only the layouts whose bits are set,
 * and re-registers each LiveData slot so that later changes come back through onFieldChange.
 */
package com.p97.ui.loyalty.databinding;

import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentEnrollPdiCardStep2BindingImpl extends FragmentEnrollPdiCardStep2Binding {

    /**
     * No included layouts. sViewsWithIds maps each view id to its slot in the bindings array, and
     * slot 0 is left for the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.textinputlayout_email, 3);
        sViewsWithIds.put(R.id.edittext_email, 4);
        sViewsWithIds.put(R.id.textinputlayout_password, 5);
        sViewsWithIds.put(R.id.edittext_password, 6);
        sViewsWithIds.put(R.id.textinputlayout_confirm_password, 7);
        sViewsWithIds.put(R.id.edittext_confirm_password, 8);
        sViewsWithIds.put(R.id.checkbox_opt_in, 9);
        sViewsWithIds.put(R.id.button_next, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables

    public FragmentEnrollPdiCardStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root at index 0 plus the ten ids put at 1 through 10 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollPdiCardStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one per LiveData slot 0 to 2 used by
        // updateLiveDataRegistration. Each cast index is the slot that sViewsWithIds gave that
        // view, so changing an id mapping means changing the matching index here.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // The root has no public field of its own, so it is kept here.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Its tag is cleared first, then setRootTag marks root as belonging to this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, leaving only 0x10. Every mask in executeBindings contains
        // 0x10, so the next pass refreshes all three layouts.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. This includes the all-ones value the field gets right
            // after the super constructor, before the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled; any other id returns false and changes nothing. A value of
        // the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new or null view model makes all three LiveData slots
            // be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Any id outside 0 to
        // 2 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLive0((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeLive1((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeLive2((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLive0(androidx.lifecycle.LiveData<java.lang.Object> Live, int fieldId) {
        // Only a whole-value change (BR._all) counts. Setting 0x1 re-runs just the email block,
        // because 0x1 is in 0x19 but not in 0x1a or 0x1c.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLive1(androidx.lifecycle.LiveData<java.lang.Object> Live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLive2(androidx.lifecycle.LiveData<java.lang.Object> Live, int fieldId) {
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
            // Copies and zeroes the mask under the lock, so a bit set while the bindings run
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep2ViewModel viewModel = mViewModel;
        // 0x19 is 0x10 | 0x8 | 0x1, meaning a full refresh, a new view model or a change in slot
        // 0. With a null view model, null is registered for slot 0 and the adapter receives null.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> live0 = viewModel != null ? viewModel.getEmailInputError() : null;
            // Registering before reading means a later change to this LiveData reaches
            // onChangeLive0.
            updateLiveDataRegistration(0, live0);
            java.lang.Object value0 = live0 != null ? live0.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmail, value0);
        }
        // 0x1a combines the same two refresh bits with 0x2, the password slot.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> live1 = viewModel != null ? viewModel.getPasswordInputError() : null;
            updateLiveDataRegistration(1, live1);
            java.lang.Object value1 = live1 != null ? live1.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, value1);
        }
        // 0x1c combines the refresh bits with 0x4, the confirm-password slot.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> live2 = viewModel != null ? viewModel.getConfirmPasswordInputError() : null;
            updateLiveDataRegistration(2, live2);
            java.lang.Object value2 = live2 != null ? live2.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutConfirmPassword, value2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

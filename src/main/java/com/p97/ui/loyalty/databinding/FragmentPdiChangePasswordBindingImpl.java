/*
 * Connects the change-password layout to its fragment and view model, and keeps the first password
 * input's error in step with the view model's password-error LiveData. The setters and the
 * LiveData observer only OR bits into mDirtyFlags and ask for a rebind. executeBindings reads and
 * clears the bits and reapplies the error when bit 0x1 (LiveData change), 0x4 (new view model) or
 * 0x8 (full invalidation) is set. The fragment variable (bit 0x2) is stored but read by nothing
 * here, and no click listener is attached.
 */
package com.p97.ui.loyalty.databinding;

import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentPdiChangePasswordBindingImpl extends FragmentPdiChangePasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each layout id to its slot in the bindings array. Slot 0 is kept for the root, and
        // the slots must match the casts in the private constructor.
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.textview_password_caption, 5);
        sViewsWithIds.put(R.id.textinputlayout_password, 6);
        sViewsWithIds.put(R.id.edittext_password, 7);
        sViewsWithIds.put(R.id.textinputlayout_password_confirm, 8);
        sViewsWithIds.put(R.id.edittext_password_confirm, 9);
        sViewsWithIds.put(R.id.textview_hint, 10);
        sViewsWithIds.put(R.id.progressbar, 11);
        sViewsWithIds.put(R.id.button_next, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables

    public FragmentPdiChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPdiChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the password-error LiveData under local id 0. The casts follow the
        // superclass parameter order rather than slot order; for example, the button from slot 12
        // is passed second and the two edit texts from slots 7 and 9 come fourth and fifth.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing all bits with 0x8 leaves one flag that passes the 0xd check, so the
                // first pass applies the error.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value mDirtyFlags starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this layout lacks that variable. A value of
        // the wrong type fails the cast.
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 & 0xd is 0, so changing the fragment alone leaves every view as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd is 0x4, so the next pass reads the new view model's LiveData.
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
        // Only BR._all sets bit 0x1, and returning true asks the base class for a rebind. Other
        // field ids are ignored.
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
        // Taking and zeroing the flags in one locked step lets bits set during this pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordFragment view = mView;
        com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordViewModel viewModel = mViewModel;
        // 0xd is 0x1|0x4|0x8; for example, after setViewModel alone the flags are 0x4, and 0x4 &
        // 0xd is nonzero, so the block runs.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> live0 = viewModel != null ? viewModel.getPasswordInputError() : null;
            // Moves observation to the current LiveData, or drops it when null, so its updates
            // return through onFieldChange with id 0.
            updateLiveDataRegistration(0, live0);
            // Null when either the view model or its LiveData is missing, and that null is still
            // passed to setInputError.
            java.lang.Object value0 = live0 != null ? live0.getValue() : null;
            // The error goes only to textinputlayoutPassword.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, value0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

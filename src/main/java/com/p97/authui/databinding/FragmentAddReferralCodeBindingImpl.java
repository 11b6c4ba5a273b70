/*
 * Implements the referral code binding. mapBindings fills six slots, the root and five children
 * with ids, which are then passed up in the order the base constructor expects. The view and view
 * model setters only store their values and set no dirty bit. executeBindings just clears the
 * flags, so the variables drive no view content. The flag is read and written only under this
 * object's monitor.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * The layout binds no expression: its views are found by id.
 */
public class FragmentAddReferralCodeBindingImpl extends FragmentAddReferralCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with its slot in the bindings array. Slot 0 is the root, so the child
        // slots start at 1 and must stay below the count of 6 given to mapBindings.
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.referralCodeEditText, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.buttonAdd, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentAddReferralCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddReferralCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of their mapped order to match the base constructor's parameters: for
        // example, buttonAdd is slot 5 but the second view argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings stays true until the scheduled pass runs
                // executeBindings.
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
        // Variable ids come from BR; an id this layout does not declare reaches the else branch,
        // and the call returns false.
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.addreferralcode.AddReferralCodeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.addreferralcode.AddReferralCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.authui.p97identity.addreferralcode.AddReferralCodeFragment View) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.authui.p97identity.addreferralcode.AddReferralCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the enrollment form layout to a shared view model. The static id table assigns 26 view ids
 * to slots in the array that mapBindings fills, and the private constructor casts each slot into
 * the parent's typed fields. The one dynamic binding is the progress bar's visibility, driven by
 * the view model's loading LiveData. Changes reach executeBindings through the dirty-flag word:
 * setViewModel sets 0x1, invalidateAll sets 0x2 and onFieldChange sets 0x3, and requestRebind
 * schedules the pass that reads and clears those flags under the object lock before updating the
 * view.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentBimStartEnrollBindingImpl extends FragmentBimStartEnrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are resource ids and values are indexes into the bindings array. Index 0 is kept
        // for the root CoordinatorLayout, which has no entry here. Indexes 1 to 26 must match the
        // casts in the private constructor and the array size of 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.progressbar, 3);
        sViewsWithIds.put(R.id.inputLayoutFirstName, 4);
        sViewsWithIds.put(R.id.inputFirstName, 5);
        sViewsWithIds.put(R.id.inputLayoutMiddleName, 6);
        sViewsWithIds.put(R.id.inputMiddleName, 7);
        sViewsWithIds.put(R.id.inputLayoutLastName, 8);
        sViewsWithIds.put(R.id.inputLastName, 9);
        sViewsWithIds.put(R.id.inputLayoutBirthDate, 10);
        sViewsWithIds.put(R.id.inputBirthDate, 11);
        sViewsWithIds.put(R.id.inputLayoutAddress, 12);
        sViewsWithIds.put(R.id.inputAddress, 13);
        sViewsWithIds.put(R.id.inputLayoutAddress2, 14);
        sViewsWithIds.put(R.id.inputAddress2, 15);
        sViewsWithIds.put(R.id.inputLayoutCity, 16);
        sViewsWithIds.put(R.id.inputCity, 17);
        sViewsWithIds.put(R.id.inputLayoutState, 18);
        sViewsWithIds.put(R.id.inputState, 19);
        sViewsWithIds.put(R.id.inputLayoutZipCode, 20);
        sViewsWithIds.put(R.id.inputZipCode, 21);
        sViewsWithIds.put(R.id.inputLayoutHomePhone, 22);
        sViewsWithIds.put(R.id.inputHomePhone, 23);
        sViewsWithIds.put(R.id.inputLayoutMobilePhone, 24);
        sViewsWithIds.put(R.id.inputMobilePhone, 25);
        sViewsWithIds.put(R.id.buttonContinue, 26);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentBimStartEnrollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 27-element array: the root at 0
        // plus the 26 id-mapped views. The size must be one more than the highest index in
        // sViewsWithIds, or the last view has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentBimStartEnrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; updateLiveDataRegistration uses slot 0 for
        // the loading LiveData. Arguments follow the superclass constructor's parameter order
        // rather than ascending index, so bindings[13] (inputAddress) comes third.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that the binding layout used to locate the root, so the view keeps no
        // leftover tag value.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass sets the progress bar even if no view model is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the catch-all bit in the flag mapping.
                // Any nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag word is checked, since this layout binds no included child layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false. A value of the wrong type
        // throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.bim.BimSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is the viewModel bit in the flag mapping.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the @Bindable field. requestRebind only
        // schedules executeBindings, so several setter calls in a row lead to a single pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BR._all means the whole observed object changed, so both bits (0x3) are set. Returning
        // true tells the base class to rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x3L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock means a change that arrives
            // while the views update sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.walletui.bim.BimSharedViewModel viewModel = mViewModel;
        // A null view model gives a null LiveData, and registering null in slot 0 drops any
        // earlier observer. Clearing or swapping the view model therefore stops updates from the
        // old one.
        androidx.lifecycle.LiveData<?> live0 = viewModel != null ? viewModel.getLoading() : null;
        updateLiveDataRegistration(0, live0);
        Object value0 = live0 != null ? live0.getValue() : null;
        // Only Boolean.TRUE shows the bar. For example, true gives VISIBLE, while false, null or
        // no view model gives INVISIBLE, which still keeps its layout space.
        this.progressbar.setVisibility(Boolean.TRUE.equals(value0) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }
    /**
     * All bits start set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the match enroll layout and keeps its progress bar in step with the view model's loading
 * LiveData. mapBindings fills 9 slots: slot 0 is the CoordinatorLayout root and slots 1 to 8 hold
 * the tagged views, which are handed to the parent in its parameter order. setViewModel sets bit
 * 0x1 and asks for a rebind. executeBindings observes getLoading() in slot 0 and shows the bar
 * only for a true value. LiveData changes return through onFieldChange, which sets both flags and
 * requests another pass.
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

public class FragmentBimMatchEnrollBindingImpl extends FragmentBimMatchEnrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of the ids here. For example, buttonContinue is slot 8, and the
        // constructor passes it second because the parent lists it right after the app bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.progressbar, 3);
        sViewsWithIds.put(R.id.inputLayoutRoutingNumber, 4);
        sViewsWithIds.put(R.id.inputRoutingNumber, 5);
        sViewsWithIds.put(R.id.inputLayoutAccountNumber, 6);
        sViewsWithIds.put(R.id.inputAccountNumber, 7);
        sViewsWithIds.put(R.id.buttonContinue, 8);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentBimMatchEnrollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentBimMatchEnrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable, the loading LiveData, may be registered.
        // The casts depend on the slot numbers above.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the root tag before setRootTag lets the root view point back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial value with 0x2, so the first pass sets the bar's
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((com.p97.walletui.bim.BimSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel viewModel) {
        // The field is stored first so the rebind that notifyPropertyChanged and requestRebind
        // lead to reads the new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives here with BR._all. Returning true tells the base class to
        // schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshotting mViewModel keeps the null check and getLoading() on the same object.
        com.p97.walletui.bim.BimSharedViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<?> live0 = viewModel != null ? viewModel.getLoading() : null;
        // A null registers nothing, and a LiveData registered earlier in slot 0 is released.
        updateLiveDataRegistration(0, live0);
        Object value0 = live0 != null ? live0.getValue() : null;
        // Example: loading holds true, so the bar is VISIBLE. For false, null or no view model, it
        // is INVISIBLE and still takes up its space.
        this.progressbar.setVisibility(Boolean.TRUE.equals(value0) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Resolves the root CoordinatorLayout and the two id-bearing views from the inflated hierarchy,
 * then tracks pending work in the bit mask mDirtyFlags. setView ORs in 0x1 and setViewModel ORs in
 * 0x2. Each then notifies property observers and requests a rebind. invalidateAll overwrites the
 * mask with 0x4. executeBindings snapshots and clears the mask and reads both variables, but it
 * writes nothing to any view. A variable change therefore reaches only property-change listeners.
 */
package com.p97.ui.loyalty.databinding;

import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentKrsHomeBindingImpl extends FragmentKrsHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables

    public FragmentKrsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: root slot 0 plus slots 1 and 2 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKrsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields. Slots 1 and 2 are cast to the types the parent
        // constructor expects.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the layout left on the root, then setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending variable bits are replaced by the single
                // 0x4 full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare fall through and return false, so a caller can tell the
        // value was ignored.
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.krs.krshome.KRSHomeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.krs.krshome.KRSHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.loyalty.krs.krshome.KRSHomeFragment View) {
        this.mView = View;
        synchronized(this) {
            // The OR runs under the same lock as executeBindings' read-and-clear, so a bit set
            // during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.ui.loyalty.krs.krshome.KRSHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are registered, so every call
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask under the lock. A setter that runs afterwards sets a
            // fresh bit instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.krs.krshome.KRSHomeFragment view = mView;
        com.p97.ui.loyalty.krs.krshome.KRSHomeViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

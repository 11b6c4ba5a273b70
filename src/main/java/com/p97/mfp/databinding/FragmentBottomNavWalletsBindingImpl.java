/*
 * Implements the wallets binding by locating the root FrameLayout and the payments container once
 * in the constructor. It records which variables changed in a bit mask that is guarded by the
 * object's lock. Each setter stores its value, sets its bit, fires a property change and schedules
 * a rebind. executeBindings runs later and only clears the mask, because no expression in the
 * layout reads the variables; invalidateAll and hasPendingBindings work off the same mask.
 */
package com.p97.mfp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.mfp.BR;
import com.p97.mfp.R;

/**
 * Binds fragment_bottom_nav_wallets: the container is looked up by id; the fragment adds the payments list.
 */
public class FragmentBottomNavWalletsBindingImpl extends FragmentBottomNavWalletsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression. Index 1 here becomes bindings[1]
        // below; index 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paymentsFragmentContainer, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBottomNavWalletsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of length 2, which covers indices 0
        // and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBottomNavWalletsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, so onFieldChange never receives anything to react to.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root as a bound view. setRootTag then stores this binding
        // on the root, so later lookups of that view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the mask non-zero, so the first pass after construction runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit, above 0x1 for view and 0x2 for viewModel.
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
        // Returns false for an unknown id so the caller can tell nothing was set; a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.view == variableId) {
            setView((com.p97.mfp.ui.wallets.BottomNavWalletsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.mfp.ui.wallets.BottomNavWalletsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.mfp.ui.wallets.BottomNavWalletsFragment View) {
        this.mView = View;
        synchronized(this) {
            // Example: calling setView and then setViewModel before the next pass leaves 0x1 | 0x2
            // = 0x3, and a single executeBindings clears both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.mfp.ui.wallets.BottomNavWalletsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing depends on the variables, so clearing the mask is the whole update, and
            // after it hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the bottom nav container binding. A static id table assigns slots in the array that
 * mapBindings fills, and the private constructor casts those slots into the base fields. setView,
 * setViewModel and setVariable store the two variables. Each variable has its own dirty bit and
 * invalidateAll uses a third, but executeBindings only clears the bits, so the binding writes to
 * no view.
 */
package com.p97.mfp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.mfp.BR;
import com.p97.mfp.R;

/**
 * Binds fragment_bottom_nav_container: its views are looked up by id; the fragment wires the tabs.
 */
public class FragmentBottomNavContainerBindingImpl extends FragmentBottomNavContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root CoordinatorLayout; these numbers must equal the indexes read in the
        // private constructor.
        sViewsWithIds.put(R.id.bottom_nav_view, 1);
        sViewsWithIds.put(R.id.nav_host_bottom_nav, 2);
        sViewsWithIds.put(R.id.snackbar_container, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentBottomNavContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBottomNavContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit beside the variables' 0x1 and 0x2; assignment, not OR, replaces
                // any bits already set.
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
        // Example: setVariable(BR.view, fragment) calls setView and returns true; an id that is
        // neither view nor viewModel returns false and stores nothing.
        if (BR.view == variableId) {
            setView((com.p97.mfp.ui.bottomnav.BottomNavContainerFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.mfp.ui.bottomnav.BottomNavContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.mfp.ui.bottomnav.BottomNavContainerFragment View) {
        this.mView = View;
        // Set under the lock that hasPendingBindings and executeBindings use, so the flag is read
        // and cleared consistently.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.mfp.ui.bottomnav.BottomNavContainerViewModel ViewModel) {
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
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones initializer is overwritten by invalidateAll at the end of the constructor,
     * leaving 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

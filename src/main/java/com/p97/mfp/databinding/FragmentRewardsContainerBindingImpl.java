/*
 * Holds a rewards container layout whose only view is the FragmentContainerView at slot 0. Its
 * view and view model variables are stored without setting dirty bits or requesting a rebind.
 * executeBindings only clears the flags, so no binding pass changes a view.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRewardsContainerBindingImpl extends FragmentRewardsContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public FragmentRewardsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, which holds the root FragmentContainerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, so onFieldChange never has a field to track.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[0]
            );
        this.navHostRewards.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 only makes hasPendingBindings report true until the next pass clears it.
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
        // 46 routes to setView and 47 to setViewModel; any other id returns false.
        if (46 == variableId) {
            setView((com.p97.mfp.ui.rewardscontainer.RewardsContainerFragment) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.p97.mfp.ui.rewardscontainer.RewardsContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.mfp.ui.rewardscontainer.RewardsContainerFragment View) {
        // The value is only stored; no dirty bit or rebind follows, so no view is updated from it.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.rewardscontainer.RewardsContainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads the flags, so clearing them is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

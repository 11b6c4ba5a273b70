/*
 * Concrete binding for fragment_prompts_select. The public constructor walks the view tree once
 * with mapBindings, placing the root at index 0 and the views listed in sViewsWithIds at indices 1
 * to 3, then hands those views to the parent's final fields. setView and setViewModel each store
 * their value, set a bit in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes the whole flag word and clears it under that same lock.
 */
package com.p97.ui.prompts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.prompts.BR;
import com.p97.ui.prompts.R;

public class FragmentPromptsSelectBindingImpl extends FragmentPromptsSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is an index into the bindings array; the size 4 passed to mapBindings is the
        // root plus these three views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.rvContent, 3);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentPromptsSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPromptsSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's constructor takes the views in alphabetical field order, so the casts pick
        // indices 1, 2 and 3 in that order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's layout tag string is cleared after mapping, and setRootTag records this
        // binding on the root view in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding as needing its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value, leaving only bit
                // 2 set; the setters add bits 0 and 1 on top.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bit left by invalidateAll when no
            // variable was ever set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: setVariable(BR.viewModel, vm), with id 47, calls setViewModel and returns true;
        // id 0 or any unknown id returns false and changes nothing. A value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.prompts.selection.PromptsSelectFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.prompts.selection.PromptsSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.prompts.selection.PromptsSelectFragment view) {
        this.mView = view;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and reset the
            // word, so a change is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.ui.prompts.selection.PromptsSelectViewModel viewModel) {
        this.mViewModel = viewModel;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a setter that runs afterwards
            // sets its bit in the fresh word and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

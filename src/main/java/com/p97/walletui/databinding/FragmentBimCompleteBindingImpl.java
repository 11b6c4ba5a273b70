/*
 * Completes FragmentBimCompleteBinding for the completion screen and applies only fixed adapters:
 * text translation on the button and title, and system-window insets on the root and toolbar.
 * There are no variables and no observed fields, so a single dirty bit exists. invalidateAll in
 * the constructor sets it, and the first executeBindings clears it. After that, only another
 * invalidateAll makes the adapters run again.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.R;

public class FragmentBimCompleteBindingImpl extends FragmentBimCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon has a fixed slot (4). It is passed to the superclass, but no binding
        // touches it.
        sViewsWithIds.put(R.id.empty_icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public FragmentBimCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are 0 root ConstraintLayout, 1 toolbar, 2 button, 3 title and 4 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBimCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observable is ever registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.buttonContinue.setTag(null);
        this.emptyTitle.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so it stands for everything.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can make a rebind necessary.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a concurrent invalidateAll is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Set only by invalidateAll, so these adapters run once per full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.constraintLayout, true, false, true, true, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.toolbar, false, true, false, false, false, false, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all bindings
    flag mapping end*/
}

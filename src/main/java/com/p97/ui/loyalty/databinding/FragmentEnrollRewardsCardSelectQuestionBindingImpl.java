/*
 * Concrete binding for the question selection layout, which has no variables or observed values;
 * its only work is a one-time pass that applies window insets to the app bar and root and sets the
 * toolbar up for translation. A single dirty bit, 0x1, set by invalidateAll and cleared by
 * executeBindings, gates that pass.
 */
package com.p97.ui.loyalty.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.R;

public class FragmentEnrollRewardsCardSelectQuestionBindingImpl extends FragmentEnrollRewardsCardSelectQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list and snackbar container are found by id into slots 3 and 4; no values are bound
        // to them.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.snackbar_container, 4);
    }
    /**
     * Starts with all bits set, so a pending pass is reported until executeBindings first clears
     * the flags.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentEnrollRewardsCardSelectQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 5 is the count of view slots, bindings[0] to bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollRewardsCardSelectQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.appbarlayout.setTag(null);
        this.materialtoolbar.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Reports success for any id without storing anything, as this binding declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidateAll that arrives later schedules
            // a fresh pass rather than being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Uses the same inset flags as the create-PIN binding applies to its app bar and
                // root.
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootLayout, true, false, true, true, false, false, false, true);
        }
    }
}

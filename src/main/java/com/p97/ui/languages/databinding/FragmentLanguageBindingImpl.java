/*
 * Binds the language screen layout by mapping its root views into five slots and passing the app
 * bar, coordinator container, list, snackbar frame and toolbar to the parent binding. On a rebind
 * it applies window-inset handling to the app bar and container and turns on toolbar translation.
 * The view and viewModel variables are only stored and no bind step reads them, so setting them
 * never schedules work. Dirty bit 0x4 is set by invalidateAll and cleared in executeBindings, so
 * the inset and translation calls run once per invalidateAll.
 */
package com.p97.ui.languages.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.ui.languages.BR;
import com.p97.ui.languages.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: itemsList goes to slot 3 and
        // snackbar_container to slot 4, matching the casts in the private constructor, while slots
        // 0 to 2 are matched through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemsList, 3);
        sViewsWithIds.put(R.id.snackbar_container, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array so it can hold slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the tags that were used to find these views during mapping.
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the inset and translation calls in executeBindings run at
        // least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Neither setter marks anything dirty, so 0x4 is the only bit in use and plain
                // assignment is enough.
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
        // Returns false for any id other than view and viewModel, so the caller can tell that the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.languages.LanguageFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.languages.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.languages.LanguageFragment View) {
        // Stored without a dirty bit or rebind because no binding expression reads it.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.languages.LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock, so an invalidateAll that lands after this
            // point triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
                BindingAdaptersKt.translate(this.toolbar, true);
        }
    }
}

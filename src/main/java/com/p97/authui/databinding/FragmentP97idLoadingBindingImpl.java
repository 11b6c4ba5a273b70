/*
 * Implements the loading-screen binding, which has no views driven by data. It maps four view
 * slots, stores the fragment and view model without reading them, and applies inset handling and
 * toolbar translation. invalidateAll sets bit 0x4 and schedules a pass. executeBindings takes and
 * clears the bits under the lock and runs that setup only when bit 0x4 is set.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idLoadingBindingImpl extends FragmentP97idLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar is found by id. Slots 0 to 2 come from views tagged for binding,
        // and the constructor clears those tags.
        sViewsWithIds.put(R.id.progressbar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public FragmentP97idLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, indices 0 to 3, matching the highest slot, 3, given for the
        // progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentP97idLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData is observed: nothing here calls updateLiveDataRegistration, and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.appbarlayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests. The setters set no bits, so this
                // call is what makes the one-time setup run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears bit 0x4, and again after each
            // later invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false. A value of the wrong type throws ClassCastException
        // at the cast.
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.loading.LoadingFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.loading.LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.loading.LoadingFragment View) {
        // Only stored, with no dirty bit, notification or rebind, because executeBindings never
        // reads the fragment or the view model.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.loading.LoadingViewModel ViewModel) {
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
            // Clearing the bits before doing the work means a later invalidateAll sets 0x4 again
            // and repeats the setup.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Applies inset handling to the app bar and the root CoordinatorLayout and translation
            // to the toolbar, each once per invalidateAll.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorLayout, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

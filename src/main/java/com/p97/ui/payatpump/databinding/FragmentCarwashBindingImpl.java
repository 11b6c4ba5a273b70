/*
 * Concrete binding for the car wash layout. It collects five views into an array, hands them to
 * the parent constructor and then runs one round of view setup. Dirty bits record pending work:
 * invalidateAll sets the full-rebind bit and asks for a rebind, and executeBindings later consumes
 * the bits under the instance lock. The fragment and view model are stored but never read while
 * binding, so only a full rebind changes the screen.
 */
package com.p97.ui.payatpump.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payatpump.BR;
import com.p97.ui.payatpump.R;

public class FragmentCarwashBindingImpl extends FragmentCarwashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array: itemsList goes to slot 3 and snackbar_container to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemsList, 3);
        sViewsWithIds.put(R.id.snackbar_container, 4);
    }

    public FragmentCarwashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots. Slots 0 to 2 receive the container, app bar and toolbar, and
        // slots 3 and 4 receive the id-matched views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCarwashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the binding tags that were used to find these three views. The id-matched views
        // in slots 3 and 4 are not touched.
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The flag is written inside the lock before the rebind is requested, so the
        // executeBindings pass that follows is guaranteed to see it.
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
        if (BR.view == variableId) {
            setView((com.p97.ui.payatpump.CarWashFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.payatpump.PayAtPumpViewModel) variable);
        }
        else {
            // An unknown variable id leaves the binding unchanged and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.payatpump.CarWashFragment View) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.payatpump.PayAtPumpViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The local field count is 0, so no observable is ever registered and no change
        // notification marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means an invalidation that arrives
            // during the pass starts a fresh round instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when the full-rebind bit is present, that is after construction or
        // invalidateAll, because no other path sets it. The two system-window calls pass different
        // flag sets for the app bar and the container.
        if ((dirtyFlags & 0x4L) != 0) {
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(appbarlayout, false, true, false, false, false, false, false, false);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(container, true, false, true, true, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
    }
    // dirty flag; 0x4L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

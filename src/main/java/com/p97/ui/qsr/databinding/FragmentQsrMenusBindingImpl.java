/*
 * Concrete binding for the menu list layout. mapBindings fills a six-slot array, with the root
 * CoordinatorLayout at 0 and five views that have ids at slots 1 to 5. The constructor hands these
 * to the base class and then triggers a full rebind. mDirtyFlags uses 0x1 for the fragment, 0x2
 * for the view model and 0x4 for invalidate-all; setters OR in bits, and executeBindings snapshots
 * and clears the mask under the object lock.
 */
package com.p97.ui.qsr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.qsr.BR;
import com.p97.ui.qsr.R;

public class FragmentQsrMenusBindingImpl extends FragmentQsrMenusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are not in constructor order. swiperefreshlayout is slot 4 but the fourth
        // argument, while recyclerview_menu is slot 5 and the third argument; the casts in the
        // private constructor pick them by slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imageview_shopping_cart, 3);
        sViewsWithIds.put(R.id.swiperefreshlayout, 4);
        sViewsWithIds.put(R.id.recyclerview_menu, 5);
    }

    /**
     * The root view from slot 0, kept private.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentQsrMenusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus five mapped views, one more than the highest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentQsrMenusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Each cast has to match the layout's view type, or
        // building the binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so 0x4 replaces any individual variable bits; the lock
                // guards against a concurrent setter or executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the constructor's 0x4, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false, changing nothing, for any id other than view or
        // viewModel. A wrong value type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.qsr.menu.QSRMenusFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.qsr.menu.QSRMenusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.qsr.menu.QSRMenusFragment view) {
        this.mView = view;
        synchronized(this) {
            // OR keeps earlier bits: setView followed by setViewModel gives 0x3 until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.view are notified before the rebind is requested.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.ui.qsr.menu.QSRMenusViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; the lock keeps the bit from racing a clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the mask and zeroes it in one locked step, so a bit set concurrently is either
            // captured now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set; invalidateAll in the constructor then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

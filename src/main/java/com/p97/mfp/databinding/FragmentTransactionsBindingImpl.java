/*
 * Binds the transactions screen layout. Its only bindings apply system-window insets to the
 * container and translation to the toolbar, both on a full refresh. The view and viewModel
 * variables are stored but set no dirty bit and request no rebind, and no LiveData is observed.
 * After the constructor's first pass, only another invalidateAll runs the bindings again.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.mfp.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentTransactionsBindingImpl extends FragmentTransactionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar (slot 2) and the fragment container (slot 3) are located by id; slots 0 and
        // 1 come from binding tags.
        sViewsWithIds.put(R.id.appbarlayout, 2);
        sViewsWithIds.put(R.id.transactionsHistoryFragment, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the coordinator container, 1 the toolbar, 2 the app bar and 3 the fragment
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTransactionsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Zero observed fields are declared, which matches onFieldChange never having a slot to
        // handle.
        super(
                bindingComponent,
                root,
                0,
                (com.google.android.material.appbar.AppBarLayout) bindings[2],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (com.google.android.material.appbar.MaterialToolbar) bindings[1],
                (androidx.fragment.app.FragmentContainerView) bindings[3]
        );
        this.container.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Invalidate all bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit that executeBindings tests.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 46 selects the view and 47 the viewModel; any other id returns false.
        if (46 == variableId) {
            setView((com.p97.mfp.ui.more.transactions.TransactionsFragment) variable);
        } else if (47 == variableId) {
            setViewModel((com.p97.mfp.ui.more.transactions.TransactionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.mfp.ui.more.transactions.TransactionsFragment View) {
        // Stores the value without marking anything dirty, so setting it changes no view by
        // itself.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.more.transactions.TransactionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, since no setter or observer sets bit 4.
        if ((dirtyFlags & 0x4L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.container, true, true, true, false, false, false, false, false);
            BindingAdaptersKt.translate(this.toolbar, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so there is never a change to react to.
        return false;
    }
}

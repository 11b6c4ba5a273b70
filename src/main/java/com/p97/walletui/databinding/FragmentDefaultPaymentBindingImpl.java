/*
 * Concrete binding for the default payment screen. It locates seven views, four of them by binding
 * tag and two by resource id. Its only bindings are one-time insets and translation adapter calls,
 * made on the first pass after invalidateAll. It observes no LiveData, and setting the view model
 * or state stores the value without refreshing any view.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentDefaultPaymentBindingImpl extends FragmentDefaultPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // rvContent and snackbar_container carry ids but no binding tags, so mapBindings must find
        // them by id and put them in slots 5 and 6.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.rvContent, 5);
        viewsWithIds.put(R.id.snackbar_container, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;

    public FragmentDefaultPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private FragmentDefaultPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no LiveData or observable field is watched, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Only the tag-located views have their tags cleared; rvContent and snackbarContainer,
        // found by id, are left alone.
        this.appBarLayout.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[3];
        this.nestedScrollView.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only flag executeBindings tests, so a full invalidation is the
                // only thing that reapplies the adapters.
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
        if (BR.state == variableId) {
            setState((com.p97.base.BaseRepository.State) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.defaultpayment.DefaultPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.p97.base.BaseRepository.State State) {
        // Stores the value only, without a dirty bit or rebind, so the layout reads nothing from
        // state.
        this.mState = State;
    }
    @Override
    public void setViewModel(@Nullable com.p97.walletui.defaultpayment.DefaultPaymentViewModel ViewModel) {
        // Also sets no dirty bit, so assigning a view model never refreshes a view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so an invalidation arriving mid-bind
            // starts a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            // The container receives a different set of insets flags from the app bar and the
            // scroll view; each view's boolean pattern decides which system window edges it
            // absorbs.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.nestedScrollView, false, false, false, true, false, false, false, false);
            // The title and toolbar are passed to the translation adapter with true on every full
            // bind.
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

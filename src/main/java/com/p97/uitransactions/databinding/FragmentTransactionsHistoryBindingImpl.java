/*
 * Concrete binding for the history layout. The constructor maps eight views in one pass: slot 0 is
 * the root LinearLayout, and slots 1 to 7 are the views listed in sViewsWithIds. They are passed
 * to the parent in its own parameter order. setVariable routes BR.view and BR.viewModel to setters
 * that store the value without marking anything dirty or requesting a rebind. executeBindings only
 * clears the flags.
 */
package com.p97.uitransactions.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactions.BR;
import com.p97.uitransactions.R;

/**
 * The history screen binds no expressions: the fragment drives its views, so the variables are
 * only kept.
 */
public class FragmentTransactionsHistoryBindingImpl extends FragmentTransactionsHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the private constructor reads. For example, filter_bar at 1
        // becomes filterBar, and history_list at 7 becomes historyList.
        sViewsWithIds.put(R.id.filter_bar, 1);
        sViewsWithIds.put(R.id.btn_show_filters, 2);
        sViewsWithIds.put(R.id.chip_last_30_days, 3);
        sViewsWithIds.put(R.id.chip_pay_at_pump, 4);
        sViewsWithIds.put(R.id.chip_pay_inside, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.history_list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTransactionsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: seven views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, not slot order. Slot 2 (the button) goes
        // first and slot 1 (the filter bar) goes fifth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the flag mapping below assigns to null. The view bit (0x1) and
                // viewModel bit (0x2) are not set by either setter here.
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
        // Returns false for any other id, so a caller can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.uitransactions.history.TransactionsHistoryFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.uitransactions.history.TransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.uitransactions.history.TransactionsHistoryFragment View) {
        // Only stores the fragment; the flags are left unchanged and no rebind is requested.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.uitransactions.history.TransactionHistoryViewModel ViewModel) {
        // Only stores the view model, with no dirty bit and no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so only the flags are cleared.
            mDirtyFlags = 0;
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

/*
 * Concrete binding for a rewards history row: the constructor maps thirteen views into an array,
 * passes them to the base class in its parameter order, then marks the bindings dirty. On the next
 * executeBindings, the dirty bit runs the translate adapter on the earned and fuel savings labels.
 * The row has no variables or observable fields, so after a pass only invalidateAll sets the flag
 * again.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import com.p97.ui.loyalty.R;

public class ListitemLoyaltyRewardsHistoryBindingImpl extends ListitemLoyaltyRewardsHistoryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 3 to 12. Slots 0 to 2 hold the root and the two translated labels,
     * which the mapping step finds by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_group_date, 3);
        sViewsWithIds.put(R.id.background_container, 4);
        sViewsWithIds.put(R.id.item_container, 5);
        sViewsWithIds.put(R.id.tv_operation_type, 6);
        sViewsWithIds.put(R.id.tv_amount_earned_points, 7);
        sViewsWithIds.put(R.id.tv_fuel_savings_points, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_amount, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }

    private long mDirtyFlags = -1L;

    /**
     * The root LinearLayout is kept here because the base class has no field for it;
     * backgroundContainer is a different view, in slot 4.
     */
    private final android.widget.LinearLayout mboundView0;

    public ListitemLoyaltyRewardsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListitemLoyaltyRewardsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.divider.MaterialDivider) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the three tagged views after the mapping step has captured
        // them.
        this.mboundView0.setTag(null);
        this.tvAmountEarned.setTag(null);
        this.tvFuelSavings.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any id and reports it as set without storing anything, because the binding
            // holds no variables.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means an invalidateAll that runs
            // during this pass sets them again for a later pass, so that request is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Worked case: after construction the flags are 0x1, so 0x1 & 0x1 is nonzero and both
            // labels are translated. A second pass without invalidateAll sees 0 and skips them.
            com.p97.i18n.BindingAdaptersKt.translate(this.tvAmountEarned, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvFuelSavings, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

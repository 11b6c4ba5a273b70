/*
 * Concrete binding for reward_view_layout: it maps the inflated views into an array and passes
 * them to the parent constructor. The static table sViewsWithIds gives each view id an array slot
 * from 1 to 18, and mapBindings fills a 19-slot array in which slot 0 is the root card. The
 * private constructor then casts each slot to its field type. No variable or observable affects
 * the views: onFieldChange never reports a change, and executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package com.p97.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.components.R;

public class RewardViewLayoutBindingImpl extends RewardViewLayoutBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array, so each value must stay
        // below the 19 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.iv_reward_icon, 2);
        sViewsWithIds.put(R.id.ll_reward_container, 3);
        sViewsWithIds.put(R.id.tv_reward_balance, 4);
        sViewsWithIds.put(R.id.tv_reward_description, 5);
        sViewsWithIds.put(R.id.ll_error_container, 6);
        sViewsWithIds.put(R.id.iv_error_icon, 7);
        sViewsWithIds.put(R.id.tv_error, 8);
        sViewsWithIds.put(R.id.ll_info_container, 9);
        sViewsWithIds.put(R.id.iv_info_icon, 10);
        sViewsWithIds.put(R.id.tv_info, 11);
        sViewsWithIds.put(R.id.br_divider_barrier, 12);
        sViewsWithIds.put(R.id.md_action_divider, 13);
        sViewsWithIds.put(R.id.tv_action, 14);
        sViewsWithIds.put(R.id.gr_reward_group, 15);
        sViewsWithIds.put(R.id.gr_error_group, 16);
        sViewsWithIds.put(R.id.gr_info_group, 17);
        sViewsWithIds.put(R.id.gr_action_group, 18);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public RewardViewLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 covers the 18 ids in the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RewardViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observables are tracked. Arguments follow the
        // parent's alphabetical parameter order rather than slot order; for example,
        // brDividerBarrier comes first but reads slot 12.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root card is absent from the id table and always occupies slot 0.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag the card carried before setRootTag tags the root with this binding, so
        // the root can later be resolved back to this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist to track. It replaces the
                // all-ones starting value of mDirtyFlags, and every access is guarded by this
                // object's lock.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flag to 0.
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
        // With a local field count of 0 nothing is ever observed, so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no binding expression updates any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Data binding for the password rules layout. At construction it finds the views by id, passes
 * them to the base class fields and marks itself dirty. The bind that follows only clears the
 * flags, because the layout has no variables or expressions.
 */
package com.p97.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.components.R;

/**
 * Binds the password rules checklist. It has no variables: PasswordValidationView sets the views.
 */
public class PasswordValidationViewLayoutBindingImpl extends PasswordValidationViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id its slot in the bindings array. Slot 0 is the root, so
        // mapBindings gets an array size of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_length, 1);
        sViewsWithIds.put(R.id.iv_length, 2);
        sViewsWithIds.put(R.id.tv_case, 3);
        sViewsWithIds.put(R.id.iv_case, 4);
        sViewsWithIds.put(R.id.tv_digit, 5);
        sViewsWithIds.put(R.id.iv_digit, 6);
        sViewsWithIds.put(R.id.tv_special_char, 7);
        sViewsWithIds.put(R.id.iv_special_char, 8);
    }
    /**
     * All bits are set from the start, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PasswordValidationViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PasswordValidationViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not in slot order, so
        // the case icon in bindings[4] comes first; 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can be found again
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used; requestRebind then schedules executeBindings.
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
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

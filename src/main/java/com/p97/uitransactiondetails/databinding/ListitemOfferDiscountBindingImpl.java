/*
 * Binds the offer-discount row, which has no variables and no binding expressions. The constructor
 * maps the root and three views into a 4-slot array and clears the root's binding tag. It then
 * calls invalidateAll, whose requested rebind only resets mDirtyFlags. Callers reach the views
 * through the public fields of the superclass.
 */
package com.p97.uitransactiondetails.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uitransactiondetails.R;

public class ListitemOfferDiscountBindingImpl extends ListitemOfferDiscountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root found by its binding tag; slots 1 to 3 are these ids.
        sViewsWithIds.put(R.id.md_top_divider, 1);
        sViewsWithIds.put(R.id.tv_offer_discount_name, 2);
        sViewsWithIds.put(R.id.tv_offer_discount_amount, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ListitemOfferDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemOfferDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialDivider) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        // The root LinearLayout is kept here because the superclass takes no parameter for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // With no variables to store, this returns true for every id without touching any field.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // No view is updated here; the method only clears the flags so hasPendingBindings then
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // bit 0x1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

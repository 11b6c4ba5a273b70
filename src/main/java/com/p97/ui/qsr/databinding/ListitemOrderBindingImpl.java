/*
 * Binds one order line row: title, quantity and price all come from a single SaleItem. setItem
 * stores the item, sets bit 0x1 in mDirtyFlags and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock, and if either bit is set it rewrites
 * all three views from mItem. When mItem is null, every view gets null.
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

public class ListitemOrderBindingImpl extends ListitemOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array from mapBindings: title 1, quantity 2, price 3. Slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_title, 1);
        sViewsWithIds.put(R.id.textview_qty, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 4: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListitemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] (quantity) comes first because the parent constructor takes quantity, title,
        // price in that order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the item bit (0x1). The 0x3 mask in executeBindings covers
                // both bits.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted. Any other id returns false and stores nothing.
        if (BR.item == variableId) {
            setItem((com.p97.qsr.network.response.SaleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.p97.qsr.network.response.SaleItem item) {
        // Stored before the dirty bit is set, so the scheduled rebind sees this item.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock lets a setItem that arrives mid-pass
            // schedule its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, mItem != null ? mItem.getItemName() : null);
            // Prefixes the quantity with "x". For example, a quantity of 2 shows "x2", and a null
            // item clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewQty, mItem != null ? "x" + mItem.getQuantity() : null);
            // Passes the adjusted amount's value to formattedPrice, or null when there is no item.
            com.p97.ui.qsr.QSRBindingAdapterKt.formattedPrice(this.tvPrice, mItem != null ? mItem.getAdjustedAmount().getAmount() : null);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}

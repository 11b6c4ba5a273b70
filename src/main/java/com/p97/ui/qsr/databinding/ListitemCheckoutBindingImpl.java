/*
 * Binds the checkout row. It maps the layout's views to fields once, then writes the product name,
 * the option quantity and the option line total on every rebind. The setters set one bit in
 * mDirtyFlags (product 0x1, option 0x2) and request a rebind, and invalidateAll sets 0x4.
 * executeBindings takes and clears the flags under the object's lock, then rewrites all three
 * views if any of the bits 0x7 is set. mDirtyFlags is the only state shared between the setters
 * and the rebind pass, and every access to it goes through synchronized(this).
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

public class ListitemCheckoutBindingImpl extends ListitemCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is the view's slot in the array that mapBindings returns. Slot 0 is the
        // root, so the constructor's casts of bindings[1] to bindings[5] depend on exactly these
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_title, 1);
        sViewsWithIds.put(R.id.textview_minus, 2);
        sViewsWithIds.put(R.id.textview_qty, 3);
        sViewsWithIds.put(R.id.textview_plus, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
    }

    /**
     * The root LinearLayout has no id entry, and it takes slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 6: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListitemCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, minus is
        // slot 2 and plus is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes defaults: a null title, "0" and 0.0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the product bit (0x1) and the option bit (0x2). The 0x7 mask in
                // executeBindings covers all three bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is false for any id other than product or option, and then nothing is stored.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.p97.qsr.network.response.Product) variable);
        }
        else if (BR.option == variableId) {
            setOption((com.p97.qsr.network.response.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.p97.qsr.network.response.Product product) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    public void setOption(@Nullable com.p97.qsr.network.response.Option option) {
        // Same order as setProduct: store the value, set bit 0x2, notify the BR.option property,
        // then request a rebind.
        this.mOption = option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding watches no observable fields (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A setter that runs during the writes
        // sets fresh bits and asks for another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any set bit rewrites all three views. A product-only change also rewrites the
        // option-driven quantity and price.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, mProduct != null ? mProduct.getItemName() : null);
            // With no option, the quantity shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewQty, Integer.toString(mOption != null ? mOption.getQuantity() : 0));
            // The line total is unit price times quantity. For example, a unit price of 2.5 and a
            // quantity of 3 pass 7.5 to formattedPrice. With no option, 0.0 is passed.
            com.p97.ui.qsr.QSRBindingAdapterKt.formattedPrice(this.tvPrice, mOption != null ? mOption.getUnitPrice() * mOption.getQuantity() : 0.0);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_order_item. One mapBindings walk fills a ten-element array, with
 * the root CoordinatorLayout at index 0 and the nine views from sViewsWithIds at indices 1 to 9,
 * and the constructor passes those views to the parent in its alphabetical order. The view and
 * viewModel setters set bits 0x1 and 0x2 of mDirtyFlags under the object's lock and request a
 * rebind; invalidateAll sets 0x4 alone. executeBindings takes and clears the flags in one locked
 * step.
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

public class FragmentOrderItemBindingImpl extends FragmentOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the view's index in the bindings array, in layout order; 9 views plus the
        // root give the size 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imageview_product_image, 3);
        sViewsWithIds.put(R.id.textview_title, 4);
        sViewsWithIds.put(R.id.textview_description, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.textview_minus, 7);
        sViewsWithIds.put(R.id.textview_qty, 8);
        sViewsWithIds.put(R.id.textview_plus, 9);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the parent's parameters: appbarlayout 1, image 3, description 5, minus 7,
        // plus 9, qty 8, title 4, toolbar 2, price 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag string, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, not OR-ing, drops any bits set earlier, leaving only 0x4 until a
                // setter adds its bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a freshly built binding reports pending work until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two ids come from this module's BR class; an id matching neither returns false, and
        // a value of the wrong type throws ClassCastException.
        if (BR.view == variableId) {
            setView((com.p97.ui.qsr.placeorder.itemdetails.OrderItemFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.qsr.placeorder.itemdetails.OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.qsr.placeorder.itemdetails.OrderItemFragment view) {
        this.mView = view;
        synchronized(this) {
            // The same lock as executeBindings, so a change made during a binding pass is kept for
            // the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.ui.qsr.placeorder.itemdetails.OrderItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks viewModel, kept apart from view's 0x1 in the same word.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Taking the whole word and zeroing it in one locked step keeps each set bit from
            // being handled twice.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces the word with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the place-order layout. The constructor walks the inflated tree once with
 * mapBindings, which uses sViewsWithIds to put each view that has an id into a fixed slot of a
 * ten-element array, and then passes those slots to the base constructor. A long bitmask,
 * mDirtyFlags, records what has changed: 0x1 for the fragment variable, 0x2 for the view model and
 * 0x4 for a full invalidation. The setters set bits and request a rebind, executeBindings takes
 * the mask and clears it under the object lock, and hasPendingBindings reports whether any bit is
 * still set.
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

public class FragmentPlaceOrderBindingImpl extends FragmentPlaceOrderBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root
        // CoordinatorLayout, so the numbering starts at 1. For example, R.id.button_place_order
        // maps to slot 9, which the constructor casts to MaterialButton for buttonPlaceOrder.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.textview_subtotal, 4);
        sViewsWithIds.put(R.id.constraintlayout_wallet, 5);
        sViewsWithIds.put(R.id.textview_wallet_title, 6);
        sViewsWithIds.put(R.id.input_layout_pick_up_time, 7);
        sViewsWithIds.put(R.id.input_pick_up_time, 8);
        sViewsWithIds.put(R.id.button_place_order, 9);
    }

    /**
     * The root view from slot 0; it is kept private and has no public field in the base class.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentPlaceOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root slot plus the nine mapped views. It has to be larger
        // than the highest index in sViewsWithIds, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPlaceOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the view type in the layout, or a ClassCastException is thrown
        // while the binding is built. The 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root view; setRootTag then records this binding on the root, so a
        // later lookup from that view finds this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass runs even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 stands for a full rebind, so any 0x1 or 0x2 bits
                // left from earlier are replaced. The lock keeps this write from interleaving with
                // a setter or with executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 from the constructor, until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by its BR id. It returns false and changes nothing for
        // an id this layout does not declare. A value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.qsr.placeorder.PlaceOrderFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.qsr.placeorder.PlaceOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.qsr.placeorder.PlaceOrderFragment view) {
        this.mView = view;
        synchronized(this) {
            // ORs so that earlier bits are kept. For example, setView followed by setViewModel
            // before a rebind leaves 0x1 | 0x2 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered for BR.view, then asks for a rebind so the
        // new value reaches the views.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.ui.qsr.placeorder.PlaceOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; the lock keeps this OR from being lost to a
            // concurrent clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with a local field count of 0 there is no observed field whose change
        // could dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask in one locked step. A setter that runs at the same time either
        // lands before the snapshot or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set. Java runs this initialiser after super(...) returns and before
     * the rest of the constructor body, which then replaces the value with 0x4 through
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

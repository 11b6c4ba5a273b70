/*
 * Data binding for the station card layout. Construction looks up the 26 views that have ids in
 * one pass over the view tree, stores them in the base class fields and attaches the binding to
 * the root card. It then marks one dirty bit, and the scheduled executeBindings only clears that
 * bit, because the layout declares no variables. The texts, icons and visibility groups are set
 * from outside through those fields.
 */
package com.p97.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.components.R;

/**
 * Binds the station card. It has no variables: StationView sets the views.
 */
public class StationViewLayoutBindingImpl extends StationViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array; slot 0 is the root card, so the last slot,
        // 26, gives mapBindings an array size of 27.
        sViewsWithIds.put(R.id.btn_direction, 1);
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.gr_action_group, 3);
        sViewsWithIds.put(R.id.gr_info_group, 4);
        sViewsWithIds.put(R.id.gr_station_group, 5);
        sViewsWithIds.put(R.id.iv_mobile_payment_status, 6);
        sViewsWithIds.put(R.id.iv_station_icon, 7);
        sViewsWithIds.put(R.id.ll_fuel_price, 8);
        sViewsWithIds.put(R.id.ll_station_content, 9);
        sViewsWithIds.put(R.id.md_action_divider, 10);
        sViewsWithIds.put(R.id.rl_mobile_payment_status, 11);
        sViewsWithIds.put(R.id.tv_action, 12);
        sViewsWithIds.put(R.id.tv_action_description, 13);
        sViewsWithIds.put(R.id.tv_action_title, 14);
        sViewsWithIds.put(R.id.tv_info_description, 15);
        sViewsWithIds.put(R.id.tv_info_title, 16);
        sViewsWithIds.put(R.id.tv_mobile_payment_status, 17);
        sViewsWithIds.put(R.id.tv_station_address_line1, 18);
        sViewsWithIds.put(R.id.tv_station_address_line2, 19);
        sViewsWithIds.put(R.id.tv_station_distance, 20);
        sViewsWithIds.put(R.id.tv_station_fuel_div, 21);
        sViewsWithIds.put(R.id.tv_station_fuel_price, 22);
        sViewsWithIds.put(R.id.tv_station_fuel_type, 23);
        sViewsWithIds.put(R.id.tv_station_name, 24);
        sViewsWithIds.put(R.id.tv_station_name2, 25);
        sViewsWithIds.put(R.id.tv_station_open_time, 26);
    }
    /**
     * All bits start set, so hasPendingBindings is true even before invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StationViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private StationViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the parameter order matches the slot order, 1 to 26. Each cast has to match the
        // view type in the layout, or the cast throws ClassCastException when the binding is
        // created.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.divider.MaterialDivider) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // Clears the root card's plain tag; setRootTag then stores this binding under a separate
        // keyed tag on the root.
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, which runs executeBindings later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is refused because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the base got 0), so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind only clears the flags; it writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
}

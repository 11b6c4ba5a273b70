/*
 * Creates the wallet row's binding from the root views of a merge layout and tracks one dirty
 * flag. The public constructor has mapBindings collect the views that have ids from the root array
 * and passes them by index to the superclass. The private constructor tags the root and calls
 * invalidateAll, which sets the flag and requests a rebind. hasPendingBindings reads the flag, and
 * executeBindings clears it without changing any view.
 */
package com.p97.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.components.R;

/**
 * Binds the wallet row, a merge layout bound from its root views. It has no variables: WalletView sets the views.
 */
public class WalletViewLayoutBindingImpl extends WalletViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's index in the bindings array, which is why mapBindings is asked
        // for 13 entries and the constructor reads indexes 1 to 12.
        sViewsWithIds.put(R.id.checkbox_wallet_selected, 1);
        sViewsWithIds.put(R.id.fl_wallet_add_image, 2);
        sViewsWithIds.put(R.id.imageview_bim_pending, 3);
        sViewsWithIds.put(R.id.imageview_wallet_arrow, 4);
        sViewsWithIds.put(R.id.imageview_wallet_icon, 5);
        sViewsWithIds.put(R.id.progress_back_layout, 6);
        sViewsWithIds.put(R.id.progress_loading_title, 7);
        sViewsWithIds.put(R.id.progress_wallets, 8);
        sViewsWithIds.put(R.id.textview_subtitle, 9);
        sViewsWithIds.put(R.id.textview_title, 10);
        sViewsWithIds.put(R.id.wallet_add_subtitle, 11);
        sViewsWithIds.put(R.id.wallet_add_title, 12);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from creation; the constructor's
     * invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WalletViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root[0], mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WalletViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, none here, and each cast must match the view type
        // in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

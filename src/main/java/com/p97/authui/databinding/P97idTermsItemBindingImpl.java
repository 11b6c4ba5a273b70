/*
 * Data-binding implementation for a terms list item whose layout holds a LinearLayout root, a
 * MaterialSwitch and a title TextView, taken by index from the array that mapBindings fills. The
 * constructor casts those views, clears their tags and calls invalidateAll, which sets the single
 * dirty bit and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and, while the bit is set, passes the switch to the translate binding adapter. The binding
 * stores no variables and watches no observable fields.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.R;

public class P97idTermsItemBindingImpl extends P97idTermsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title TextView is looked up by id, and it lands at slot 2 of the three-slot
        // array, which matches the TextView cast in the private constructor.
        sViewsWithIds.put(R.id.textview_enable_terms_title, 2);
    }
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public P97idTermsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private P97idTermsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.enableTerms.setTag(null);
        this.switchEnableTerms.setTag(null);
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
            // Reports any variable id as set and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing inside the lock means an invalidateAll that runs during binding
            // sets a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.p97.i18n.BindingAdaptersKt.translate(this.switchEnableTerms, true);
        }
    }
}

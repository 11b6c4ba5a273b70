/*
 * Shows a PhoneSelection's contact in a text view. setPhoneNumber, which setVariable also reaches
 * through BR.phoneNumber, stores the value, sets dirty bit 0x1, notifies observers of the property
 * and requests a rebind. executeBindings then writes the contact text. The constructor maps the
 * LinearLayout root and tvPhoneNumber into two slots and queues the first rebind.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.p97.walletui.BR;
import com.p97.walletui.R;

public class ListitemSynchronyPhoneNumberBindingImpl extends ListitemSynchronyPhoneNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPhoneNumber, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemSynchronyPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListitemSynchronyPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending 0x1 with the layout-wide 0x2. Nothing is
                // lost, because executeBindings writes the text whichever flag is set.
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
        // Any other id returns false and leaves the stored value unchanged.
        if (BR.phoneNumber == variableId) {
            setPhoneNumber((com.p97.wallets.data.response.PhoneSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhoneNumber(@Nullable com.p97.wallets.data.response.PhoneSelection phoneNumber) {
        this.mPhoneNumber = phoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.phoneNumber are told of the change; the views update later,
        // when the requested rebind runs.
        notifyPropertyChanged(BR.phoneNumber);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null selection sets null text, which the TextView shows as empty. For example, after
        // setPhoneNumber(null) the row is blank instead of keeping the old contact.
        this.tvPhoneNumber.setText(mPhoneNumber != null ? mPhoneNumber.getContact() : null);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneNumber
        flag 1 (0x2L): null
    flag mapping end*/
}

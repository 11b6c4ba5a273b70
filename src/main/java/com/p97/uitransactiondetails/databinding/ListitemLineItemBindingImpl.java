/*
 * Binds the line-item list row and drives one expression: the title view is shown or hidden from
 * the nullable isShowGroupHeader variable. The constructor maps the inflated views into a 17-slot
 * array, passes them to the superclass and schedules a first bind. Setters and invalidateAll raise
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the instance lock, then applies the visibility, so a setter racing with a rebind cannot
 * lose its bit.
 */
package com.p97.uitransactiondetails.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uitransactiondetails.BR;
import com.p97.uitransactiondetails.R;

public class ListitemLineItemBindingImpl extends ListitemLineItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array that mapBindings fills. Slots 0 and 1 are absent
     * because the root container and the title are found through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cv_premium_card_group, 2);
        sViewsWithIds.put(R.id.tv_title1, 3);
        sViewsWithIds.put(R.id.tv_title1_value, 4);
        sViewsWithIds.put(R.id.container2, 5);
        sViewsWithIds.put(R.id.tv_title2, 6);
        sViewsWithIds.put(R.id.tv_title2_value, 7);
        sViewsWithIds.put(R.id.container3_bold, 8);
        sViewsWithIds.put(R.id.tv_title3_bold, 9);
        sViewsWithIds.put(R.id.tv_title3_value_bold, 10);
        sViewsWithIds.put(R.id.container3, 11);
        sViewsWithIds.put(R.id.tv_title3, 12);
        sViewsWithIds.put(R.id.tv_title3_value, 13);
        sViewsWithIds.put(R.id.container4, 14);
        sViewsWithIds.put(R.id.tv_title4, 15);
        sViewsWithIds.put(R.id.tv_title4_value, 16);
    }

    public ListitemLineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, covering indices 0 to 16, which is the highest slot used in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListitemLineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (MaterialCardView) bindings[2]
            , (LinearLayout) bindings[0]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[16]
            );
        // Clears the binding tags that mapBindings used to locate these two views, then records
        // this binding on the root and schedules the first bind.
        this.fuelContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 on its own already passes the 0x3 test in
                // executeBindings, so it also covers any pending 0x1.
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
        // Only isShowGroupHeader is recognised; any other id returns false. A non-Boolean value
        // makes the cast throw ClassCastException, while null is accepted.
        if (BR.isShowGroupHeader == variableId) {
            setIsShowGroupHeader((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowGroupHeader(@Nullable Boolean IsShowGroupHeader) {
        // The field is written before the bit is raised, so the rebind triggered by that bit reads
        // the new value.
        this.mIsShowGroupHeader = IsShowGroupHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowGroupHeader);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setter that runs after this block raises its bit
        // again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowGroupHeader = mIsShowGroupHeader;

        int androidxDatabindingViewDataBindingSafeUnboxIsShowGroupHeader0 = 0;

        // Mask 0x3 matches either a variable change (0x1) or a full rebind (0x2). safeUnbox turns
        // null into false, so null gives false and then View.GONE, while true gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowGroupHeader)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsShowGroupHeader = ViewDataBinding.safeUnbox(isShowGroupHeader);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowGroupHeader) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowGroupHeader) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsShowGroupHeader0 = ((androidxDatabindingViewDataBindingSafeUnboxIsShowGroupHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.title.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowGroupHeader0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable is registered and there is
        // never a change to report.
        return false;
    }

    // bit 0x1: isShowGroupHeader changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

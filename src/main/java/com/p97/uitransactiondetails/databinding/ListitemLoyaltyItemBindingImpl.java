/*
 * Binds the loyalty list row, driving two effects on its title. The title's visibility follows the
 * nullable isShowGroupHeader variable. The title is also passed to BindingAdaptersKt.translate.
 * Both run from executeBindings, but translate runs only on a full rebind (bit 0x2), not on a
 * plain variable change (bit 0x1). The constructor maps 12 view slots, hands them to the
 * superclass and calls invalidateAll. The setter and invalidateAll update mDirtyFlags under the
 * instance lock and request a rebind.
 */
package com.p97.uitransactiondetails.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.uitransactiondetails.BR;
import com.p97.uitransactiondetails.R;

public class ListitemLoyaltyItemBindingImpl extends ListitemLoyaltyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the root and the title, which are found by binding tag rather than
        // listed here. Slots 2 to 11 come from these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_premium_card_group, 2);
        sViewsWithIds.put(R.id.container1, 3);
        sViewsWithIds.put(R.id.tv_title1, 4);
        sViewsWithIds.put(R.id.tv_title1_value, 5);
        sViewsWithIds.put(R.id.container2, 6);
        sViewsWithIds.put(R.id.tv_title2, 7);
        sViewsWithIds.put(R.id.tv_title2_value, 8);
        sViewsWithIds.put(R.id.container3, 9);
        sViewsWithIds.put(R.id.tv_title3, 10);
        sViewsWithIds.put(R.id.tv_title3_value, 11);
    }

    public ListitemLoyaltyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListitemLoyaltyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, container1
        // takes slot 3, rewardsContainer (the root) takes slot 0, and title takes slot 1.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (CardView) bindings[2]
            , (LinearLayout) bindings[0]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[11]
            );
        // Removes the binding tags that mapBindings used to find these two views, before the
        // binding is stored on the root.
        this.rewardsContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 guarantees the first executeBindings runs both the
                // visibility and the translate branch.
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
        // Returns false for any id other than isShowGroupHeader. Passing a non-Boolean value
        // throws ClassCastException, while null is stored and later reads as false.
        if (BR.isShowGroupHeader == variableId) {
            setIsShowGroupHeader((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowGroupHeader(@Nullable Boolean isShowGroupHeader) {
        this.mIsShowGroupHeader = isShowGroupHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowGroupHeader);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so a bit raised by a
            // concurrent setter survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowGroupHeader = mIsShowGroupHeader;

        int androidxDatabindingViewDataBindingSafeUnboxIsShowGroupHeader0 = 0;

        // Runs on either bit. A null variable unboxes to false and hides the title with View.GONE;
        // true gives View.VISIBLE.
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
        // Only bit 0x2 reaches here, and invalidateAll is what sets it. Calling
        // setIsShowGroupHeader alone therefore re-applies visibility without calling translate
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.translate(this.title, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so there is nothing to react to.
        return false;
    }

    // bit 0x1: isShowGroupHeader changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

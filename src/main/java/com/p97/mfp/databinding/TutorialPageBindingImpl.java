/*
 * Copies a TutorialItem's title and message into the tutorial page's two text views.
 * setTutorialItem marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2.
 * executeBindings takes and clears the bits under the object's lock and rewrites both texts when
 * either bit is set. The image view is only located, never bound.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;

public class TutorialPageBindingImpl extends TutorialPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image has an id but no bound expression, so it is found by id and placed in slot 3,
        // after the root and the two tagged text views.
        sViewsWithIds.put(R.id.imageview, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TutorialPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TutorialPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the title and slot 2 the description, the reverse of the constructor's
        // parameter order, which is why the indexes appear swapped.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only tagged views have their tags cleared; the image was found by id.
        this.mboundView0.setTag(null);
        this.textviewDescription.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 instead of ORing it discards any pending 0x1. That does no harm,
                // because 0x2 alone passes the 0x3 mask and rereads the current item.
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
        // 43 is the id setTutorialItem notifies; any other id returns false and changes nothing.
        if (43 == variableId) {
            setTutorialItem((com.p97.mfp.ui.tutorial.TutorialItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorialItem(@Nullable com.p97.mfp.ui.tutorial.TutorialItem TutorialItem) {
        this.mTutorialItem = TutorialItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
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
            // Clearing the flags inside the lock lets a setter called during this pass set a bit
            // for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        com.p97.mfp.ui.tutorial.TutorialItem tutorialItem = mTutorialItem;
        java.lang.String tutorialItemMessage = null;
        java.lang.String tutorialItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and both text views receive null text.
                if (tutorialItem != null) {
                    // read tutorialItem.message
                    tutorialItemMessage = tutorialItem.getMessage();
                    // read tutorialItem.title
                    tutorialItemTitle = tutorialItem.getTitle();
                }
        }
        // Example: setTutorialItem leaves bits 0x1, and 0x1 & 0x3 is nonzero, so both texts are
        // rewritten even if only one of the item's values differs.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDescription, tutorialItemMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, tutorialItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tutorialItem
        flag 1 (0x2L): null
    flag mapping end*/
}

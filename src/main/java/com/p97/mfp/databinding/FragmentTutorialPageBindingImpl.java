/*
 * Binds a tutorial page layout to a TutorialItem by copying its title and subtitle into two text
 * views when the item is replaced or the binding is invalidated. setTutorialItem and invalidateAll
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and writes the text. The dirty flags are the only state these methods share, and every access to
 * them inside a method is locked on this instance.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.mfp.R;

public class FragmentTutorialPageBindingImpl extends FragmentTutorialPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no expression get fixed slots 3 to 8. Slots 0 to 2 hold the
        // root and the two text views found by their tags, so mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.textscrollingContainer, 3);
        sViewsWithIds.put(R.id.imageview, 4);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(R.id.tab1, 6);
        sViewsWithIds.put(R.id.tab2, 7);
        sViewsWithIds.put(R.id.tab3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTutorialPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, and the argument order must match the parent
        // constructor; slots 2 and 1 are the subtitle and title views that executeBindings writes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewSubtitle.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Assigning it instead of ORing drops a pending 0x1,
                // which loses nothing because executeBindings treats both bits the same way.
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
        // Id 35 is the tutorial item; any other id returns false and leaves the binding unchanged.
        if (35 == variableId) {
            setTutorialItem((com.p97.mfp.ui.TutorialItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTutorialItem(@Nullable com.p97.mfp.ui.TutorialItem TutorialItem) {
        this.mTutorialItem = TutorialItem;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a set right after invalidateAll gives 0x3, which still
            // leads to one text update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
            // The flags are copied and zeroed in one locked step, so a setter that runs during the
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tutorialItemTitle = null;
        java.lang.String tutorialItemSubtitle = null;
        com.p97.mfp.ui.TutorialItem tutorialItem = mTutorialItem;

        // Mask 0x3 matches either bit. For example, flags 0x1 give 0x1 & 0x3 = 1, so both strings
        // are read; if the item is null they stay null and null is passed to both text views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tutorialItem != null) {
                    // read tutorialItem.title
                    tutorialItemTitle = tutorialItem.getTitle();
                    // read tutorialItem.subtitle
                    tutorialItemSubtitle = tutorialItem.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewSubtitle, tutorialItemSubtitle);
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

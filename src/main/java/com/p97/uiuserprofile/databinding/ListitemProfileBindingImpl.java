/*
 * Implements the profile list item binding, in which only userInputValue drives the views: its
 * display name goes into textviewHint and its id into textviewName's tag, while mobileNote is
 * translated once on the first pass. The click listener is stored without touching the dirty
 * flags, so it never triggers a rebind. There are no observed LiveData fields, so rebinding
 * happens only through invalidateAll or setUserInputValue.
 */
package com.p97.uiuserprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;

public class ListitemProfileBindingImpl extends ListitemProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions, taking slots 4 to 6 of the bindings array.
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.textview_error, 5);
        sViewsWithIds.put(R.id.imageview_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // each bit in the long corresponds to a flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indexes 0 to 6, which the private constructor casts
        // into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListitemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is registered for observation, which is why
        // onFieldChange always returns false. Slots 1 to 3 hold views with expressions; slots 4 to
        // 6 come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileNote.setTag(null);
        this.textviewHint.setTag(null);
        this.textviewName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the initial-binding bit; mask 0x6 includes it, so the first pass
                // writes the hint text and tag as well as the translation.
                mDirtyFlags = 0x4L;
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
            // Two variable ids are recognised; any other id returns false with nothing changed.
            if (BR.clickListener == variableId) {
                setClickListener((com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter.ItemClickListener) variable);
            }
            else if (BR.userInputValue == variableId) {
                setUserInputValue((com.p97.userprofile.data.responses.UserInputItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setClickListener(@Nullable com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    public void setUserInputValue(@Nullable com.p97.userprofile.data.responses.UserInputItem UserInputValue) {
        this.mUserInputValue = UserInputValue;
        synchronized(this) {
            // Bit 0x2 marks a new item, which refreshes the hint text and tag on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInputValue);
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
            // Snapshot and clear under the lock, so a setter called during the pass leaves its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        com.p97.userprofile.data.responses.UserInputItem userInputValue = mUserInputValue;
        java.lang.String userInputValueDisplayName2 = null;
        int userInputValueId = 0;

        // Runs for either the item bit or the initial bit. With a null item the defaults stay:
        // hint text null and the tag set to the integer 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (userInputValue != null) {
                    // read userInputValue.displayName
                    userInputValueDisplayName2 = userInputValue.getDisplayName();
                    // read userInputValue.id
                    userInputValueId = userInputValue.getId();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs on the initial pass only; no variable affects it.
            com.p97.i18n.BindingAdaptersKt.translate(this.mobileNote, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewHint, userInputValueDisplayName2);
            // The int id is autoboxed before being stored as the tag; an item with id 7 leaves
            // Integer 7 on textviewName, and a null item leaves 0.
            this.textviewName.setTag((java.lang.Object) userInputValueId);
        }
    }
    /* flag mapping
        flag 1 (0x2L): userInputValue
        flag 2 (0x4L): initial binding
    flag mapping end*/
}

/*
 * Binds one language row by mapping the root constraint layout, checkbox, divider and text view,
 * then turning the four bound values into visibility and click handling. Each setter stores its
 * value, sets its own dirty bit (isSelected 0x1, value 0x2, isLast 0x4, clickListener 0x8) and
 * requests a rebind. executeBindings then updates only the views whose inputs changed, and bit
 * 0x10 from invalidateAll refreshes all of them. A row click goes through mCallback1 to
 * _internalCallbackOnClick with id 1, which reads the listener and value at click time, so later
 * setters take effect without re-registering the click.
 */
package com.p97.ui.languages.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.languages.BR;
import com.p97.ui.languages.R;

public class ListitemLanguageBindingImpl extends ListitemLanguageBinding implements com.p97.ui.languages.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only text is found by id, in slot 3; slots 0 to 2 (root, checkbox, divider) are matched
        // through their tags.
        sViewsWithIds.put(R.id.text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 through 3, cover root, checkbox, divider and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.divider.MaterialDivider) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.ui.languages.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass sets the click listener and both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every check in executeBindings (0x11, 0x14 and 0x10 itself), so
                // one pass after this touches every view.
                mDirtyFlags = 0x10L;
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
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.value == variableId) {
            setValue((com.p97.i18n.data.languages.LanguageTable) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.p97.ui.languages.OnLangClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // OR keeps bits that are already pending, so several setters called before one frame
            // merge into a single bind pass.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the change; requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable com.p97.i18n.data.languages.LanguageTable Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.p97.ui.languages.OnLangClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            // Flags are taken and reset under the lock; a setter that runs after this marks its
            // bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass uses one snapshot even if a setter runs
        // during it.
        java.lang.Boolean isSelected = mIsSelected;
        com.p97.i18n.data.languages.LanguageTable value = mValue;
        java.lang.Boolean isLast = mIsLast;
        com.p97.ui.languages.OnLangClickListener clickListener = mClickListener;

        int isSelectedCheckboxAndroidVisibleCheckboxInvisible = 0;
        boolean isLastIsLast = false;
        int isLastIsLastBoolean0Boolean1IsLast = 0;
            boolean isSelectedBoolean0Boolean1IsSelect = false;

        // 0x11 is the isSelected bit plus the full-refresh bit; for example, after only
        // setIsSelected(true), dirtyFlags is 0x1, so this block and the checkbox update run while
        // the divider block is skipped.
        if ((dirtyFlags & 0x11L) != 0) {

                // read isSelected
                isSelectedBoolean0Boolean1IsSelect = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x11L) != 0) {
                if(isSelectedBoolean0Boolean1IsSelect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // A null isSelected unboxes to false and gives INVISIBLE, so the checkbox still
                // takes up its space and the row layout does not shift.
                isSelectedCheckboxAndroidVisibleCheckboxInvisible = isSelectedBoolean0Boolean1IsSelect ? View.VISIBLE : View.INVISIBLE;
        }
        // 0x14 is the isLast bit plus the full-refresh bit; a null isLast counts as false and
        // leaves the divider visible.
        if ((dirtyFlags & 0x14L) != 0) {

                // read isLast
                isLastIsLast = androidx.databinding.ViewDataBinding.safeUnbox(isLast);
            if((dirtyFlags & 0x14L) != 0) {
                if(isLastIsLast) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // the divider is hidden on the last item
                isLastIsLastBoolean0Boolean1IsLast = isLastIsLast ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.checkbox.setVisibility(isSelectedCheckboxAndroidVisibleCheckboxInvisible);
        }
        // The row listener is attached only on a full refresh because mCallback1 never changes; a
        // new clickListener (bit 0x8) needs no view update since the callback reads the field at
        // click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setVisibility(isLastIsLastBoolean0Boolean1IsLast);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.p97.ui.languages.OnLangClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // value
        com.p97.i18n.data.languages.LanguageTable value = mValue;



        // With a null listener the click is ignored; value is not checked and may reach
        // onLangClicked as null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onLangClicked(value);
        }
    }
}

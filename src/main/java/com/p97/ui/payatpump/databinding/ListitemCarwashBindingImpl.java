/*
 * Concrete binding for listitem_carwash that records which inputs changed in the bit set
 * mDirtyFlags and applies them in executeBindings. Each setter stores its value, sets its bit,
 * notifies observers of its BR id and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the views whose inputs changed. A single click callback on
 * the root reads the current listener and CarWashItem when the click happens. The constructor
 * calls invalidateAll, so the first pass binds everything.
 */
package com.p97.ui.payatpump.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payatpump.BR;
import com.p97.ui.payatpump.R;

/**
 * Implements the callback Listener interface so that the OnClickListener built in the constructor
 * routes clicks back into _internalCallbackOnClick.
 */
public class ListitemCarwashBindingImpl extends ListitemCarwashBinding implements com.p97.ui.payatpump.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.carwash_title, 2);
        sViewsWithIds.put(R.id.carwash_price, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ListitemCarwashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 goes to carwashPrice, slot 2 to carwashTitle, slot 1 to checkbox and slot 4 to
     * divider. The local field count of 0 means no observable fields are tracked, which is why
     * onFieldChange simply returns false.
     */
    private ListitemCarwashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[4]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find this instance
        // again.
        setRootTag(root);
        // listeners
        mCallback8 = new com.p97.ui.payatpump.generated.callback.OnClickListener(this, 1);
        // initialize invalidate all
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with 0x8 alone.
                // That is enough, because 0x8 passes both the 0x9 and 0x8 checks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set. executeBindings clears the bits, so this returns false
        // after a bind pass until the next setter call or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so a caller setting variables generically can tell that
        // this layout lacks that variable. A value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.value == variableId) {
            setValue((com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.p97.ui.payatpump.OnCarWashClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 is inside the 0x9 mask, so a change here updates the checkbox on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem Value) {
        this.mValue = Value;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings, so a new value changes no view; it
            // only affects what the next click passes to the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.p97.ui.payatpump.OnCarWashClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 also triggers no view update. The callback reads mClickListener at click
            // time, so the new listener takes effect without rebinding.
            mDirtyFlags |= 0x4L;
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
        // Takes and resets the bits under the same lock the setters use. A setter that runs during
        // this pass therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem value = mValue;
        int visibilityValue = 0;
        com.p97.ui.payatpump.OnCarWashClickListener clickListener = mClickListener;

        // A mask of 0x9 matches when isSelected changed (0x1) or a full rebind was requested
        // (0x8). For example, after setIsSelected alone the flags are 0x1, and 0x1 & 0x9 is
        // nonzero.
        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
                boolean isSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            // Records the chosen constant in bit 0x20 (VISIBLE) or 0x10 (INVISIBLE), following the
            // flag mapping at the end of the class.
            if((dirtyFlags & 0x9L) != 0) {
                if(isSelectedUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                visibilityValue = ((isSelectedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // INVISIBLE, not GONE, keeps the checkbox's space in the row while selection toggles.
            // A null flag becomes false and hides the checkbox.
            this.checkbox.setVisibility(visibilityValue);
        }
        // The callback object never changes, so it is attached only on a full rebind: the first
        // pass after construction or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.p97.ui.payatpump.OnCarWashClickListener clickListener = mClickListener;
        // value
        com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem value = mValue;

        // Both fields are read when the click happens. With no listener the click is dropped, and
        // a null value is passed through as it is.
        if (clickListener != null) {
            clickListener.onCarWashClicked(value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): value
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): android.view.View.INVISIBLE
        flag 5 (0x20L): android.view.View.VISIBLE
    flag mapping end*/
}

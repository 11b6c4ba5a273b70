/*
 * Concrete binding for the success message layout that shows a title in the toolbar and a message
 * text. It observes no fields, so onFieldChange always returns false, and only setMessage,
 * setTitle and invalidateAll trigger work. Each setter stores its string, sets its own dirty bit
 * (1 for message, 2 for title) and requests a rebind; invalidateAll sets bit 4. executeBindings
 * takes and clears the bits under the lock, uses masks 5 and 6 to pick out message and title, and
 * runs the inset and translate setup only when bit 4 is set.
 */
package com.p97.ui.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentSuccessMessageBindingImpl extends FragmentSuccessMessageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final CoordinatorLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 5);
        sViewsWithIds.put(R.id.snackbar_container, 6);
    }

    public FragmentSuccessMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSuccessMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (MaterialButton) bindings[4], (NestedScrollView) bindings[5], (MaterialToolbar) bindings[2], (FrameLayout) bindings[6], (MaterialTextView) bindings[3]);
        // Replaced with bit 4 by the invalidateAll call at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.materialtoolbar.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag(null);
        this.tvMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The message id is checked first, then the title id. The value is cast to String, so a
        // non-string value throws ClassCastException.
        if (BR.message == variableId) {
            setMessage((String) variable);
        } else {
            if (BR.title != variableId) {
                return false;
            }
            setTitle((String) variable);
        }
        return true;
    }

    @Override // com.p97.ui.loyalty.databinding.FragmentSuccessMessageBinding
    public void setMessage(String message) {
        this.mMessage = message;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override // com.p97.ui.loyalty.databinding.FragmentSuccessMessageBinding
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String message = this.mMessage;
        String title = this.mTitle;
        // Bit 4 is in both masks, so a full rebind sets both texts. Example: setTitle alone leaves
        // flags 2, and 2 & 5 is 0, so only the toolbar title is updated.
        long messageDirtyFlags = 5 & dirtyFlags;
        long titleDirtyFlags = 6 & dirtyFlags;
        // Runs only after invalidateAll, including the first bind after construction.
        if ((dirtyFlags & 4) != 0) {
            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            BindingAdaptersKt.translate(this.btnNext, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
        }
        if (titleDirtyFlags != 0) {
            this.materialtoolbar.setTitle(title);
        }
        if (messageDirtyFlags != 0) {
            // Goes through the data binding adapter, which skips the update when the text is
            // unchanged.
            TextViewBindingAdapter.setText(this.tvMsg, message);
        }
    }
}

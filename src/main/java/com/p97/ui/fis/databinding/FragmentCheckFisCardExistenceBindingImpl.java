/*
 * Concrete binding for the card-existence screen. The constructor maps six views from the inflated
 * tree, stores the unexposed root and text view in private fields, and calls invalidateAll. That
 * sets the 0x2 dirty bit, and the next executeBindings passes the text view and both buttons
 * through BindingAdaptersKt.translate. Nothing is observed and no variable is accepted, so that
 * pass repeats only when invalidateAll is called again.
 */
package com.p97.ui.fis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.MutableLiveData;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.ui.fis.BR;
import com.p97.ui.fis.R;
import com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public class FragmentCheckFisCardExistenceBindingImpl extends FragmentCheckFisCardExistenceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor id-only views exist here, so every bound view is reached
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    /**
     * Replaced by 0x2 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCheckFisCardExistenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the CoordinatorLayout root, 1 the app bar, 2 the toolbar, 3 the text
        // view, 4 the have-card button and 5 the no-card button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCheckFisCardExistenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData or flow registrations exist for this layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // The binding tags are no longer needed after mapping, so each view's tag is reset to
        // null.
        this.appbarlayout.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.btnHaveCard.setTag(null);
        this.btnNoCard.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind on that root returns it.
        setRootTag(root);
        // Ensures the first pass translates the texts; requestRebind schedules the pass instead of
        // running it now.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x2 is the only bit executeBindings checks.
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
        // This binding has no variables, so it reports false for any id.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing it under the lock lets a request made during the pass set
        // a new bit for a following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll the flags are 0x2, so 0x2 & 0x2 is nonzero and the text
        // view and both buttons are translated.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.translate(this.mboundView3, true);
            BindingAdaptersKt.translate(this.btnHaveCard, true);
            BindingAdaptersKt.translate(this.btnNoCard, true);
        }
    }
}

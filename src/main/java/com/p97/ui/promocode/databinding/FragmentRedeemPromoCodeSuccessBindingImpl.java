/*
 * Concrete binding for the redeem-success layout. The public constructor has mapBindings walk the
 * view tree into a seven-slot array, and the private constructor hands those slots to the
 * superclass fields. invalidateAll then marks the single dirty bit and requests a rebind.
 * executeBindings later consumes the bit under lock, applies the inset adapter to the app bar and
 * root, and passes the button, toolbar and message text to translate. Within this class only
 * invalidateAll sets the dirty bit, so the expressions rerun only after it.
 */
package com.p97.ui.promocode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.promocode.R;

public class FragmentRedeemPromoCodeSuccessBindingImpl extends FragmentRedeemPromoCodeSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are located by id and stored at the given index:
        // container goes to slot 5 and snackbar_container to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.snackbar_container, 6);
    }
    /**
     * Root CoordinatorLayout from slot 0, kept privately because the abstract class has no field
     * for it, yet executeBindings applies insets to it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRedeemPromoCodeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering slots 0 through 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemPromoCodeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 app bar, 4 next button, 5 scroll container, 2 toolbar, 6 snackbar frame, 3
        // message; 0 is passed because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views; container and snackbarContainer
        // were found by id and are left alone.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg.setTag(null);
        // Ties the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Comes last, after every field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs because 0x1 is the only flag in use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, since the field starts as all ones.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, always returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no observable fields are registered, so a field change never marks the
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock as invalidateAll, so a flag set during a
        // pass survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a single flag, this block runs on the first pass and after each invalidateAll;
        // every call targets a view, and none reads bound data.
        if ((dirtyFlags & 0x1L) != 0) {
                    // data binding expression: @{(android.view.View view)->InsetsBindingAdapter.applySystemWindows(view, false, true, false, false, false, false, false, false)}
                    com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(appbarlayout, false, true, false, false, false, false, false, false);
                    // data binding expression: @{(android.view.View view) -> translate(view, true)}
                    com.p97.i18n.BindingAdaptersKt.translate(btnNext, true);
                    // data binding expression: @{(android.view.View view) -> translate(view, true)}
                    com.p97.i18n.BindingAdaptersKt.translate(materialtoolbar, true);
                    // data binding expression: @{(android.view.View view)->InsetsBindingAdapter.applySystemWindows(view, true, false, true, true, false, false, false, false)}
                    com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(mboundView0, true, false, true, true, false, false, false, false);
                    // data binding expression: @{(android.view.View view) -> translate(view, true)}
                    com.p97.i18n.BindingAdaptersKt.translate(tvMsg, true);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the pay-inside result screen, which watches no observable fields (local field count 0).
 * Its only dirty bit is 0x4, set by invalidateAll. executeBindings uses that bit once to apply
 * window insets to the root and turn on translation for the title, subtitle and toolbar. The view
 * model and fragment setters only store their values and never cause a rebind.
 */
package com.p97.ui.payinside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.payinside.BR;
import com.p97.ui.payinside.R;

public class FragmentPayInsideResultBindingImpl extends FragmentPayInsideResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The app bar and loading icon are found by id, in slots 4 and 5. Slots 0–3 hold the root,
        // toolbar, title and subtitle, in the order used by the constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 4);
        sViewsWithIds.put(R.id.ic_pay_inside_result_loading, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // number of changes
    private long mDirtyFlags = -1L;

    public FragmentPayInsideResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPayInsideResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData or observable fields are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewSubtitle.setTag(null);
        this.textviewTitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Queues the first and only pass that does anything, because no later change sets a dirty
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit tested in executeBindings.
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
        // Returns false for ids this layout doesn't declare.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.payinside.result.PayInsideResultFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.payinside.result.PayInsideResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.payinside.result.PayInsideResultFragment View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.ui.payinside.result.PayInsideResultViewModel ViewModel) {
        // No expression reads the view model, so storing it needs no dirty bit.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps hasPendingBindings false once this pass
            // has started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs only after invalidateAll, so insets and translation are applied once per
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, true, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
    }
}

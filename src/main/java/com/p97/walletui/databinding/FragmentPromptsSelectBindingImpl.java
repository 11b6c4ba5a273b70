/*
 * Connects the prompt selection layout to its fragment and view model. setView sets 0x1 and
 * setViewModel sets 0x2, and each schedules a rebind. executeBindings then observes the view
 * model's apply-enabled LiveData in slot 0, enables the apply button from it, and installs click
 * listeners that forward apply and skip to the fragment captured during that pass.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentPromptsSelectBindingImpl extends FragmentPromptsSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is kept for the root. The array size of 7 must exceed the highest index, 6
        // (buttonSkip).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.emptyStateLayout, 3);
        sViewsWithIds.put(R.id.rvContent, 4);
        sViewsWithIds.put(R.id.buttonApply, 5);
        sViewsWithIds.put(R.id.buttonSkip, 6);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentPromptsSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPromptsSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, used for the apply-enabled LiveData. Arguments follow the superclass
        // parameter order, so buttonApply at index 5 comes second.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, above the view bit (0x1) and the viewModel bit (0x2).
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
        // The view id is checked before viewModel, and any other id returns false. A mismatched
        // type throws ClassCastException.
        if (BR.view == variableId) {
            setView((com.p97.walletui.rewards.promts.selection.PromptsSelectFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.walletui.rewards.promts.selection.PromptsSelectFragment view) {
        this.mView = view;
        synchronized(this) {
            // Sets bit 0x1; listeners are rebuilt with the new fragment on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets bit 0x2, so the next pass re-registers the LiveData from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x7 sets all three bits: view, viewModel and the catch-all.
                mDirtyFlags |= 0x7L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel viewModel = mViewModel;
        // Without a view model this is null, and registering null removes any earlier observer.
        androidx.lifecycle.LiveData<?> live0 = viewModel != null ? viewModel.getIsApplyButtonEnabled() : null;
        updateLiveDataRegistration(0, live0);
        Object value0 = live0 != null ? live0.getValue() : null;
        // Only Boolean.TRUE enables the button. For example, null, false or a missing view model
        // leave it disabled.
        this.buttonApply.setEnabled(Boolean.TRUE.equals(value0));
        // The fragment is captured once per pass, so the listeners keep that instance until the
        // next executeBindings replaces them.
        final com.p97.walletui.rewards.promts.selection.PromptsSelectFragment view = mView;
        // With no fragment bound, clicks do nothing instead of throwing.
        this.buttonApply.setOnClickListener(v -> { if (view != null) view.applySelectedPrompts(); });
        this.buttonSkip.setOnClickListener(v -> { if (view != null) view.continueWithoutPrompts(); });
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

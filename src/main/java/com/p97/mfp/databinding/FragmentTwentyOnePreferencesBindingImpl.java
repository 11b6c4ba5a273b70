/*
 * Concrete binding for the 21+ preferences screen: at construction it walks the inflated tree
 * once, fills a ten-slot array with the root and nine views found by id, and passes them to the
 * abstract parent. setView and setViewModel each store their argument, set one dirty bit and
 * request a rebind, while invalidateAll sets a separate bit. executeBindings writes to no view and
 * only clears mDirtyFlags, so hasPendingBindings turns false after each rebind.
 */
package com.p97.mfp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.mfp.BR;
import com.p97.mfp.R;

/**
 * Binds fragment_twenty_one_preferences: the 21+ offer rows and switches are looked up by id; the fragment sets their state.
 */
public class FragmentTwentyOnePreferencesBindingImpl extends FragmentTwentyOnePreferencesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alcohol_offers_switch, 1);
        sViewsWithIds.put(R.id.appbarlayout, 2);
        sViewsWithIds.put(R.id.ll_alcohol_offers, 3);
        sViewsWithIds.put(R.id.ll_tobacco_offers, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.tobacco_offers_switch, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.transactions_headline, 9);
    }

    public FragmentTwentyOnePreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root in slot 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTwentyOnePreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Argument order follows the parent's parameters, not the slot numbers: the root from slot
        // 0 goes third, as container, and R.id.toolbar's slot 8 goes ninth.
        super(bindingComponent, root, 0
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Clears the root's layout tag once it has been consumed; setRootTag then records this
        // binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh, separate from the variable bits 0x1 and 0x2.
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
        if (BR.view == variableId) {
            setView((com.p97.mfp.ui.more.preferences.twentyone.TwentyOnePreferencesFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.mfp.ui.more.preferences.twentyone.TwentyOnePreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.mfp.ui.more.preferences.twentyone.TwentyOnePreferencesFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the view variable; setting both variables before the next rebind gives
            // 0x3, which one rebind clears to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.mfp.ui.more.preferences.twentyone.TwentyOnePreferencesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 right
     * away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

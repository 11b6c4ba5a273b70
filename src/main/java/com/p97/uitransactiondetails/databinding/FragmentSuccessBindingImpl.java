/*
 * Binds the success screen by casting the six views that mapBindings finds into the base-class
 * fields. On each rebind it copies the title and message from SuccessFragmentArgs into the toolbar
 * and message view, and it runs the inset and translate adapters only during a full refresh.
 * setArgs, invalidateAll and executeBindings share mDirtyFlags under synchronized(this). Bit 0x1
 * marks new args and bit 0x2 marks a full refresh. The constructor calls invalidateAll, so the
 * first executeBindings runs every block.
 */
package com.p97.uitransactiondetails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.uitransactiondetails.BR;
import com.p97.uitransactiondetails.R;

public class FragmentSuccessBindingImpl extends FragmentSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container is registered by id, at index 5 of the bindings array, which the
        // private constructor casts to NestedScrollView.
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public FragmentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 matches indexes 0 through 5, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Each mapped view's tag is reset to null once the binding holds its reference.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.tvMsg.setTag(null);
        setRootTag(root);
        // This sets flag 0x2 so the first executeBindings also applies the one-time inset and
        // translate adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, leaving just 0x2. Because 0x2 & 0x3 =
                // 0x2, which is nonzero, the title and message blocks also rerun.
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
        // Only BR.args is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.args == variableId) {
            setArgs((com.p97.uitransactiondetails.SuccessFragmentArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArgs(@Nullable com.p97.uitransactiondetails.SuccessFragmentArgs Args) {
        this.mArgs = Args;
        synchronized(this) {
            // The OR keeps any pending 0x2 full refresh; setArgs alone yields 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.args);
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
            // The flags are read and cleared under the lock, so a setArgs arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.p97.uitransactiondetails.SuccessFragmentArgs args = mArgs;
        java.lang.String argsTitle = null;
        java.lang.String argsMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null args both strings stay null, so the toolbar title and message text are
                // cleared.
                if (args != null) {
                    // read args.title
                    argsTitle = args.getTitle();
                    // read args.message
                    argsMessage = args.getMessage();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This block runs only when bit 0x2 is set. For example, a setArgs after the first
            // bind gives 0x1; 0x1 & 0x2 = 0 skips this block, while 0x1 & 0x3 is nonzero and
            // rebinds the text.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorLayout, true, false, true, true, false, false, false, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.materialtoolbar.setTitle(argsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, argsMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): args
        flag 1 (0x2L): null
    flag mapping end*/
}

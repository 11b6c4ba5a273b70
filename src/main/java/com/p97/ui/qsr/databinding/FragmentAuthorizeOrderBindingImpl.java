/*
 * Concrete binding for fragment_authorize_order. Its constructor maps the root LinearLayout and
 * the four views listed in sViewsWithIds into a five-element array, passes the views to the parent
 * in alphabetical field order and marks a first binding pass. The view and viewModel setters each
 * set their own bit in mDirtyFlags under the object's lock and request a rebind; executeBindings
 * takes and clears the whole word under that same lock. setVariable routes the two ids of this
 * module's BR class to those setters.
 */
package com.p97.ui.qsr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.qsr.BR;
import com.p97.ui.qsr.R;

public class FragmentAuthorizeOrderBindingImpl extends FragmentAuthorizeOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The values are indices into the bindings array; index 0 is the root, which gives the
        // size 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_indicator, 1);
        sViewsWithIds.put(R.id.textview_title, 2);
        sViewsWithIds.put(R.id.textview_subtitle, 3);
        sViewsWithIds.put(R.id.button_back, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAuthorizeOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAuthorizeOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the parent's parameters: buttonBack 4, progressIndicator 1,
        // textviewSubtitle 3, textviewTitle 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag string, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the one invalidateAll uses; setView uses 0x1 and setViewModel
                // 0x2, and plain assignment discards the all-ones start.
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
        // The ids come from this module's BR class; an id matching neither returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException.
        if (BR.view == variableId) {
            setView((com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderFragment view) {
        this.mView = view;
        synchronized(this) {
            // Taking the lock here pairs with executeBindings, so this bit lands either in the
            // word it takes or in the cleared word that follows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderViewModel viewModel) {
        this.mViewModel = viewModel;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means each set bit is taken by exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the word with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

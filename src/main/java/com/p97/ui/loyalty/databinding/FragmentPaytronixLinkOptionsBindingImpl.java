/*
 * Wires the two buttons of the link-options layout to the bound fragment. The constructor resolves
 * five slots and creates two OnClickListener instances tagged 1 and 2, each routing back to this
 * object as its Listener. executeBindings attaches them only when the full-rebind bit 0x2 is set,
 * which happens through invalidateAll and the all-ones starting mask. setView only sets bit 0x1.
 * When a button is clicked, _internalCallbackOnClick reads mView at that moment and calls
 * addAccount for id 1 or enrollAccount for id 2, doing nothing while no fragment is set.
 */
package com.p97.ui.loyalty.databinding;

import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentPaytronixLinkOptionsBindingImpl extends FragmentPaytronixLinkOptionsBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.button_add_account, 3);
        // Root slot 0 plus ids 1 to 4 give the 5 passed to mapBindings.
        sViewsWithIds.put(R.id.button_enroll_account, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Routes clicks with id 2 to enrollAccount. mCallback1 carries id 1 for addAccount.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPaytronixLinkOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPaytronixLinkOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 become buttonAddAccount and buttonEnrollAccount, matching the ids put
        // above.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        // The listeners are created before invalidateAll so that the first rebind has non-null
        // callbacks to attach.
        mCallback2 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the pending first pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that makes executeBindings attach listeners.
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
        // Only BR.view is accepted. Other ids return false and change nothing.
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixLinkingOptionsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixLinkingOptionsFragment View) {
        this.mView = View;
        synchronized(this) {
            // Marks only bit 0x1. The listeners are not reattached because they look up mView on
            // each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the switch has no cases and always reports no
        // change.
        switch (localFieldId) {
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
        com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixLinkingOptionsFragment view = mView;
        // Runs only on a full rebind. With mask 0x1 from setView alone, the listeners already
        // attached stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonAddAccount.setOnClickListener(mCallback1);
            this.buttonEnrollAccount.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each listener was created: 1 for the add button, 2 for the
        // enroll button.
        switch(sourceId) {
            case 1: {
                // Reads the field into a local so the null check and the call use the same
                // reference.
                com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixLinkingOptionsFragment view = mView;
                if (view != null) {
                    view.addAccount();
                }
                break;
            }
            case 2: {
                // A null fragment makes the enroll click a no-op rather than throwing.
                com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixLinkingOptionsFragment view = mView;
                if (view != null) {
                    view.enrollAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

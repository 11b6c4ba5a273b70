/*
 * Binds the PDI sign-in layout to its fragment: the view model's email and password error LiveData
 * feed the two text input layouts, and the forgot-password button calls the view model's
 * recoverAccount. mDirtyFlags records what changed. setView, invalidateAll and the two LiveData
 * observers set its bits and request a rebind. executeBindings then consumes the bits and
 * refreshes only the affected views, while clicks come back through _internalCallbackOnClick and
 * read the fragment at click time.
 */
package com.p97.ui.loyalty.databinding;

import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implementing the callback Listener lets mCallback1 forward clicks back into this object, tagged
 * with the source id it was built with.
 */
@SuppressWarnings("unchecked")
public class FragmentPdiSignInBindingImpl extends FragmentPdiSignInBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so
        // eight ids plus the root give the size 9 passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.textinputlayout_email, 3);
        sViewsWithIds.put(R.id.edittext_email, 4);
        sViewsWithIds.put(R.id.textinputlayout_password, 5);
        sViewsWithIds.put(R.id.edittext_password, 6);
        sViewsWithIds.put(R.id.button_forgot_password, 7);
        sViewsWithIds.put(R.id.button_next, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPdiSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPdiSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, one per error LiveData; the views follow the
        // base constructor's parameter order, not slot order, so slot 7 (forgot password) comes
        // before slot 4 (email).
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer of mDirtyFlags and replaces its all-ones value with the
        // full-refresh bit, so the first pass binds both errors and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 email error LiveData, 0x2 password error LiveData, 0x4 fragment, 0x8
                // full refresh; assigning is enough because 0x8 alone is in every mask of
                // executeBindings.
                mDirtyFlags = 0x8L;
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
            setView((com.p97.ui.loyalty.pdi.signIn.PDISignInFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.loyalty.pdi.signIn.PDISignInFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is in both error masks, so a new fragment makes both LiveData be fetched
            // again from its view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLive0((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeLive1((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLive0(androidx.lifecycle.LiveData<java.lang.Object> Live, int fieldId) {
        // LiveData emissions arrive as BR._all; only those set bit 0x1 and return true, and any
        // other field id changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLive1(androidx.lifecycle.LiveData<java.lang.Object> Live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during this pass survive and
            // cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.pdi.signIn.PDISignInFragment view = mView;
        // 0xd is 0x1|0x4|0x8; for example, dirty 0x2 gives 0x2 & 0xd = 0 and skips this block,
        // while 0x2 & 0xe runs the password block.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> live0 = view != null ? view.getViewModel().getEmailInputError() : null;
            // Re-points observer slot 0 at the current LiveData, or drops it when there is no
            // fragment, so later emissions return through onFieldChange.
            updateLiveDataRegistration(0, live0);
            java.lang.Object value0 = live0 != null ? live0.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmail, value0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> live1 = view != null ? view.getViewModel().getPasswordInputError() : null;
            updateLiveDataRegistration(1, live1);
            java.lang.Object value1 = live1 != null ? live1.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, value1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on full refresh because the callback reads mView when clicked, so a later
            // setView needs no re-attachment.
            this.buttonForgotPassword.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the id mCallback1 was built with; a click with no fragment set does
        // nothing.
        switch(sourceId) {
            case 1: {
                com.p97.ui.loyalty.pdi.signIn.PDISignInFragment view = mView;
                if (view != null) {
                    view.getViewModel().recoverAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Drives the login layout from a fragment and its view model. Four LiveData values feed the email
 * and password input-layout errors, the progress bar's visibility and an error on the password
 * field, and two buttons call back into the fragment. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings later takes the
 * flags and reruns only the blocks whose mask overlaps them. Bits 0x1, 0x2, 0x4 and 0x40 are
 * LiveData slots 0 to 3, 0x8 is the fragment, 0x10 is the view model, and 0x20 is full
 * invalidation.
 */
package com.p97.ui.loyalty.databinding;

import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentPaytronixLoginBindingImpl extends FragmentPaytronixLoginBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts here. sViewsWithIds gives each view found by id its index in the array
     * that mapBindings fills, and index 0 holds the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indices must match the casts in the private constructor; a mismatch would cast a
        // view to the wrong widget type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.textinputlayout_email, 3);
        sViewsWithIds.put(R.id.edittext_email, 4);
        sViewsWithIds.put(R.id.textinputlayout_password, 5);
        sViewsWithIds.put(R.id.edittext_password, 6);
        sViewsWithIds.put(R.id.button_forgot_password, 7);
        sViewsWithIds.put(R.id.progressbar, 8);
        sViewsWithIds.put(R.id.button_login, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listeners for buttonLogin (source id 1) and buttonForgotPassword (source id 2). They are
     * created once and attached during the first full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * The array size 10 is the root plus the nine ids in sViewsWithIds.
     */
    public FragmentPaytronixLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaytronixLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3, which the updateLiveDataRegistration calls below
        // use.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The layout tag on the root is cleared once mapBindings has used it. setRootTag then
        // stores this binding on the root, so a later bind on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 2);
        // The full-invalidation bit makes the first pass run every block, including the one that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone already overlaps every mask in
                // executeBindings: 0x31, 0x32, 0x34, 0x70 and 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first pass, and again after any setter or
            // LiveData change until the next pass.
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
            setView((com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginFragment View) {
        // Bit 0x8 appears in no executeBindings mask, so a new fragment triggers a pass that
        // updates no view. The click handlers read mView directly.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginViewModel ViewModel) {
        // Bit 0x10 is in all four LiveData masks, so a new view model rereads and re-registers
        // every LiveData. A null view model registers nothing and pushes null values, which hides
        // the progress bar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the LiveData registered in slot localFieldId changes. Returning true tells
        // the runtime to request a rebind. The slot numbers match the updateLiveDataRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLive0((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeLive1((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeLive2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLive3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLive0(androidx.lifecycle.LiveData<java.lang.Object> Live, int fieldId) {
        // LiveData reports only whole-value changes as BR._all. Any other field id is ignored and
        // returns false, so no rebind follows.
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
    private boolean onChangeLive2(androidx.lifecycle.LiveData<java.lang.Boolean> Live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLive3(androidx.lifecycle.LiveData<java.lang.String> Live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 3 uses 0x40 because 0x8, 0x10 and 0x20 are already taken by the two
                    // variables and full invalidation.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginFragment view = mView;
        com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginViewModel viewModel = mViewModel;
        // Example: the email error LiveData emits and onChangeLive0 sets 0x1. Then 0x1 & 0x31 is
        // nonzero, while 0x1 & 0x32, 0x34, 0x70 and 0x20 are all zero, so only this block reruns.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> live0 = viewModel != null ? viewModel.getEmailInputError() : null;
            // Registering before reading keeps slot 0 observing the current view model's LiveData.
            // Passing null drops any earlier registration for the slot.
            updateLiveDataRegistration(0, live0);
            java.lang.Object value0 = live0 != null ? live0.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmail, value0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> live1 = viewModel != null ? viewModel.getPasswordInputError() : null;
            updateLiveDataRegistration(1, live1);
            java.lang.Object value1 = live1 != null ? live1.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, value1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live2 = viewModel != null ? viewModel.getLoading() : null;
            updateLiveDataRegistration(2, live2);
            java.lang.Boolean value2 = live2 != null ? live2.getValue() : null;
            // Only Boolean.TRUE shows the bar. False and null, from no view model or no value yet,
            // both give GONE.
            this.progressbar.setVisibility(java.lang.Boolean.TRUE.equals(value2) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> live3 = viewModel != null ? viewModel.getError() : null;
            updateLiveDataRegistration(3, live3);
            java.lang.String value3 = live3 != null ? live3.getValue() : null;
            // The general error string goes to the password edit text, using a different
            // setInputError adapter from the one the two input layouts use.
            com.p97.ui.loyalty.paytronix.bindingadapter.PaytronixBindingAdaptersKt.setInputError(this.edittextPassword, value3);
        }
        // Listeners are attached only on full invalidation. Because they look up mView when
        // clicked, changing the fragment never requires reattaching them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonLogin.setOnClickListener(mCallback1);
            this.buttonForgotPassword.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the listener's source id. If mView is null at click time, the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginFragment view = mView;
                if (view != null) {
                    view.onLoginClicked();
                }
                break;
            }
            case 2: {
                com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginFragment view = mView;
                if (view != null) {
                    view.onForgotPasswordClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

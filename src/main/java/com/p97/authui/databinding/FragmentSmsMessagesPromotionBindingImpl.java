/*
 * Fills the SMS and e-mail promotions screen binding. mapBindings collects the root and eleven
 * child views with ids into a twelve-slot array, and the private constructor casts each slot and
 * passes it up in the base constructor's order. Only a view model variable is accepted, and its
 * setter just stores it, so executeBindings does nothing beyond clearing the dirty flag. The flag
 * is touched only inside blocks synchronized on this object.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * The layout binds no expression: its views are found by id.
 */
public class FragmentSmsMessagesPromotionBindingImpl extends FragmentSmsMessagesPromotionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run 1 to 11; slot 0 is reserved for the root, which is why the array size
        // passed below is 12.
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.emailPromotionsNotifications, 4);
        sViewsWithIds.put(R.id.emailPromotionsNotificationsTitle, 5);
        sViewsWithIds.put(R.id.emailPromotionsNotificationsSwitch, 6);
        sViewsWithIds.put(R.id.smsPromotionsNotifications, 7);
        sViewsWithIds.put(R.id.smsPromotionsNotificationsTitle, 8);
        sViewsWithIds.put(R.id.smsPromotionsNotificationsSwitch, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.buttonNext, 11);
    }
    // views
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentSmsMessagesPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSmsMessagesPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in a different order than they were mapped: for example, buttonNext is
        // slot 11 but the second view argument, and the root in slot 0 comes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // The tag on view is cleared after the base constructor has assigned that field.
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings reports true until executeBindings resets it.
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
        // Accepts only BR.viewModel; any other id, including BR.view, returns false without
        // storing anything.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel ViewModel) {
        // Stores the model in mViewModel without setting a dirty bit, so no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}

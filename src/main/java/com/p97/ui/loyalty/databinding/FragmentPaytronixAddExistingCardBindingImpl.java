/*
 * Binds the add-existing-card screen, which observes no LiveData and has no data-driven views. Its
 * only view work is a one-time setup pass that applies window insets to the app bar and root
 * layout, translates the toolbar and two texts, and attaches the next-button listener. That
 * listener forwards clicks to the fragment's onNextClicked. setView marks bit 0x1 and requests a
 * rebind, but executeBindings acts only on bit 0x2, which invalidateAll sets.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentPaytronixAddExistingCardBindingImpl extends FragmentPaytronixAddExistingCardBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three container ids are mapped to slots 6 to 8. These views have ids but no binding
        // expressions, so mapBindings finds them by id and the base class receives them as plain
        // View objects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_container, 6);
        sViewsWithIds.put(R.id.card_view_container_card_number, 7);
        sViewsWithIds.put(R.id.card_view_container_expiration, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public FragmentPaytronixAddExistingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, indices 0 to 8: slots 0 to 5 come from tagged views and slots 6
        // to 8 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPaytronixAddExistingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. This matches the empty switch in onFieldChange and the
        // absence of any LiveData registration.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewAddFundingTitle.setTag(null);
        this.textviewCardNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings checks, so this reruns the setup pass.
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
        // Only the view variable is accepted. Any other id, including a view model, returns false.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.AddExistingCardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.AddExistingCardFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * With no observed fields, nothing can report a change, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared under the lock, so a setView arriving during the
        // pass is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The setup pass sets insets on the app bar and root, translates the toolbar, title and
        // card-number text, and attaches the next-button listener.
        if ((dirtyFlags & 0x2L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.buttonNext.setOnClickListener(mCallback32);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewAddFundingTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewCardNumber, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.AddExistingCardFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView is read once into a local. A click while no fragment is set is ignored, and
        // sourceId is not checked because the next button is the only source.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.onNextClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the connect-account layout. mapBindings fills a ten-slot array; the private
 * constructor passes eight slots to the superclass and keeps two text views itself. invalidateAll
 * then sets flag 0x4 and requests a rebind. executeBindings consumes the flag under lock, applies
 * the inset adapter to the app bar and root, and passes the three buttons, the toolbar and the two
 * text views to translate. setVariable routes the view and viewModel ids to setters that only
 * store the reference, so no expression depends on either.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentZiplineConnectAccountBindingImpl extends FragmentZiplineConnectAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // nestedscrollview and ivCardBackground carry ids but no expressions, so they are located
        // by id into slots 8 and 9.
        sViewsWithIds.put(R.id.nestedscrollview, 8);
        sViewsWithIds.put(R.id.ivCardBackground, 9);
    }
    /**
     * Text views from slots 3 and 4 have no public field, but executeBindings passes them to
     * translate, so they are held here.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public FragmentZiplineConnectAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentZiplineConnectAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root CoordinatorLayout, exposed as container; 1 app bar, 6 enroll,
        // 5 login, 7 verify, 9 card image, 2 toolbar, 8 scroll view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            );
        // Clears the tags used to find these views; nestedscrollview and ivCardBackground were
        // found by id and are not touched.
        this.appbarlayout.setTag(null);
        this.buttonEnroll.setTag(null);
        this.buttonLogin.setTag(null);
        this.buttonVerifyAccount.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs only after every field is assigned, because the rebind it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because executeBindings tests only 0x4 and no other
                // bit needs keeping.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, because the field is initialised to all ones.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; the cast throws ClassCastException if the value has the wrong
        // type.
        if (BR.view == variableId) {
            setView((com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountViewModel) variable);
        }
        else {
            // Any other id is reported as not handled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountFragment View) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountViewModel ViewModel) {
        // Like setView, it stores the reference without marking anything dirty or scheduling a
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: nothing is observed, so a field change never marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so an invalidateAll during the pass re-sets
        // the flag for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass and after each invalidateAll, the only places in this class that
        // set 0x4; all eight calls target views and read no variable.
        if ((dirtyFlags & 0x4L) != 0) {
                    // data binding expression: @{(android.view.View view)->InsetsBindingAdapter.applySystemWindows(view, false, true, false, false, false, false, false, false)}
                    com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(appbarlayout, false, true, false, false, false, false, false, false);
                    // data binding expression: @{(android.view.View view) -> translate(view, true)}
                    com.p97.i18n.BindingAdaptersKt.translate(buttonEnroll, true);
                    // data binding expression: @{(android.view.View view) -> translate(view, true)}
                    com.p97.i18n.BindingAdaptersKt.translate(buttonLogin, true);
                    // data binding expression: @{(android.view.View view) -> translate(view, true)}
                    com.p97.i18n.BindingAdaptersKt.translate(buttonVerifyAccount, true);
                    // data binding expression: @{(android.view.View view)->InsetsBindingAdapter.applySystemWindows(view, true, false, true, false, false, false, false, false)}
                    com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(container, true, false, true, false, false, false, false, false);
                    // data binding expression: @{(android.view.View view) -> translate(view, true)}
                    com.p97.i18n.BindingAdaptersKt.translate(materialtoolbar, true);
                    // data binding expression: @{(android.view.View view) -> translate(view, true)}
                    com.p97.i18n.BindingAdaptersKt.translate(mboundView3, true);
                    // data binding expression: @{(android.view.View view) -> translate(view, true)}
                    com.p97.i18n.BindingAdaptersKt.translate(mboundView4, true);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}

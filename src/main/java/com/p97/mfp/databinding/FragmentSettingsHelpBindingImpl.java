/*
 * Binds the help settings screen to a help view model. Four support rows (email, phone, customer
 * support and FAQ) forward their clicks to the view model, and the customer support row is shown
 * only while the view model reports emailUsValid. mDirtyFlags uses 0x1 for a new view model and
 * 0x2 for a full refresh. executeBindings takes a snapshot of the flags, clears them, applies
 * translations, insets and click listeners once on a full refresh, and updates the row's
 * visibility whenever either bit is set. Nothing is observed, so values are read only when a pass
 * runs.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.mfp.R;

public class FragmentSettingsHelpBindingImpl extends FragmentSettingsHelpBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.support_email_layout_imageview, 11);
        sViewsWithIds.put(R.id.email_divider, 12);
        sViewsWithIds.put(R.id.support_phone_layout_imageview, 13);
        sViewsWithIds.put(R.id.call_divider, 14);
        sViewsWithIds.put(R.id.customer_support_imageview, 15);
        sViewsWithIds.put(R.id.customer_support_divider, 16);
        sViewsWithIds.put(R.id.support_faq_imageview, 17);
        sViewsWithIds.put(R.id.faq_divider, 18);
        sViewsWithIds.put(R.id.button_log, 19);
        sViewsWithIds.put(R.id.button_clear, 20);
        sViewsWithIds.put(R.id.snackbar_container, 21);
    }
    // variables
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;

    public FragmentSettingsHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 22 slots: the root at 0, bound views at 1 to 10, and id-only views at 11 to
        // 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields; emailUsValid is read through a plain getter and is not
        // tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.view.View) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // The inflation tags are cleared once mapBindings has captured each view.
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.customerSupportLayout.setTag(null);
        this.customerSupportTitle.setTag(null);
        this.faqLayout.setTag(null);
        this.supportEmailLayout.setTag(null);
        this.supportEmailTitle.setTag(null);
        this.supportFaqTitle.setTag(null);
        this.supportPhoneLayout.setTag(null);
        this.supportPhoneTitle.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback35 = new com.p97.mfp.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.p97.mfp.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
        // This runs after all four callbacks exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in both tested masks, 0x3 and 0x2, so every branch runs.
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
        // Only id 47, the id that setViewModel reports, is handled.
        if (47 == variableId) {
            setViewModel((com.p97.mfp.ui.more.help.SettingsHelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.more.help.SettingsHelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read isEmailUsValid; a later change inside the view
            // model is not seen until this setter or invalidateAll runs again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never anything to mark dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear use the setters' lock, so a change during the pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        int viewModelEmailUsValidViewVISIBLEViewGONE = 0;
        com.p97.mfp.ui.more.help.SettingsHelpViewModel viewModel = mViewModel;
        boolean viewModelEmailUsValid = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves emailUsValid false, which hides the customer support
                // row.
                if (viewModel != null) {
                    // read viewModel.emailUsValid
                    viewModelEmailUsValid = viewModel.isEmailUsValid();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelEmailUsValid) {
                        // Bits 0x8 and 0x4 record which branch was taken, in the local copy only.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.emailUsValid ? View.VISIBLE : View.GONE
                viewModelEmailUsValidViewVISIBLEViewGONE = ((viewModelEmailUsValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This runs only on a full refresh, so translations, insets and the four click listeners
        // are set once.
        if ((dirtyFlags & 0x2L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.customerSupportTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.supportEmailTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.supportFaqTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.supportPhoneTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
            this.customerSupportLayout.setOnClickListener(mCallback35);
            this.faqLayout.setOnClickListener(mCallback36);
            this.supportEmailLayout.setOnClickListener(mCallback33);
            this.supportPhoneLayout.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility follows mask 0x3, so it is refreshed on a new view model and on a full
            // refresh.
            this.customerSupportLayout.setVisibility(viewModelEmailUsValidViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies the clicked row; an id outside 1 to 4 matches no case and nothing
        // happens.
        switch(sourceId) {
            case 3: {
                // viewModel
                com.p97.mfp.ui.more.help.SettingsHelpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Every case checks the view model first, so clicks made before setViewModel do
                // nothing.
                if (viewModelJavaLangObjectNull) {




                    // Source id 3 is the customer support row.
                    viewModel.openContact();
                }
                break;
            }
            case 1: {
                // viewModel
                com.p97.mfp.ui.more.help.SettingsHelpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 is the email row.
                    viewModel.mailToSupport();
                }
                break;
            }
            case 4: {
                // viewModel
                com.p97.mfp.ui.more.help.SettingsHelpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 4 is the FAQ row.
                    viewModel.openFAQ();
                }
                break;
            }
            case 2: {
                // viewModel
                com.p97.mfp.ui.more.help.SettingsHelpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 is the phone row.
                    viewModel.makeCallToSupport();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

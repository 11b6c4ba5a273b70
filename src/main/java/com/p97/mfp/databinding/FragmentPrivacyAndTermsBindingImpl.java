/*
 * Binds the privacy and terms screen layout to a PrivacyAndTermsViewModel. It applies insets and
 * translations once, sends five row clicks to view model methods, and shows the archive, withdraw
 * and delete-account rows and a divider only while the view model's userInputResponse is non-null.
 * No LiveData is observed here: the superclass gets 0 observed fields and onFieldChange handles no
 * ids. As a result, those rows change visibility only when setViewModel or invalidateAll sets a
 * dirty bit and executeBindings runs. setBuildConfig only stores its value; it sets no bit and
 * requests no rebind.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.mfp.R;

public class FragmentPrivacyAndTermsBindingImpl extends FragmentPrivacyAndTermsBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with IDs but no binding expressions, such as icons, dividers and the snackbar
     * container, each given a fixed slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 to 25 follow the bound views in slots 0 to 12, giving 26 slots in all.
        sViewsWithIds.put(R.id.appbarlayout, 13);
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.archive_imageview, 15);
        sViewsWithIds.put(R.id.archive_divider, 16);
        sViewsWithIds.put(R.id.withdraw_imageview, 17);
        sViewsWithIds.put(R.id.withdraw_divider, 18);
        sViewsWithIds.put(R.id.delete_account_imageview, 19);
        sViewsWithIds.put(R.id.delete_account_divider, 20);
        sViewsWithIds.put(R.id.imageview_terms, 21);
        sViewsWithIds.put(R.id.terms_divider, 22);
        sViewsWithIds.put(R.id.imageview_privacy, 23);
        sViewsWithIds.put(R.id.about_divider, 24);
        sViewsWithIds.put(R.id.snackbar_container, 25);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FragmentPrivacyAndTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, indices 0 to 25, match the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyAndTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[24]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.archiveContainer.setTag(null);
        this.archiveTitle.setTag(null);
        this.container.setTag(null);
        this.deleteAccountContainer.setTag(null);
        this.deleteAccountTitle.setTag(null);
        this.divider.setTag(null);
        this.privacyPolicyContainer.setTag(null);
        this.termsContainer.setTag(null);
        this.textviewPrivacyTitle.setTag(null);
        this.textviewTermsTitle.setTag(null);
        this.toolbar.setTag(null);
        this.withdrawContainer.setTag(null);
        this.withdrawTitle.setTag(null);
        // Ties this binding to the root view for later lookup.
        setRootTag(root);
        // listeners
        mCallback39 = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.p97.mfp.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.p97.mfp.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.p97.mfp.generated.callback.OnClickListener(this, 3);
        // Called last so the first executeBindings finds every view and listener assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the setup bit 0x4. The 0x6 mask includes it, so row visibility is
                // also computed on a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the buildConfig variable id and 47 the viewModel id; any other id returns false.
        if (5 == variableId) {
            setBuildConfig((com.p97.mfp.BuildConfig) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuildConfig(@Nullable com.p97.mfp.BuildConfig BuildConfig) {
        // Only stores the value; nothing in executeBindings reads mBuildConfig.
        this.mBuildConfig = BuildConfig;
    }
    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread userInputResponse and reapply row visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setViewModel call during binding
            // requests a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel viewModel = mViewModel;
        boolean viewModelUserInputResponseJavaLangObjectNull = false;
        int viewModelUserInputResponseViewVISIBLEViewGONE = 0;
        java.lang.Object viewModelUserInputResponse = null;

        // 0x6 covers a new view model (0x2) and a full setup (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model the response stays null, so the four dependent views become
                // GONE.
                if (viewModel != null) {
                    // read viewModel.userInputResponse
                    viewModelUserInputResponse = viewModel.getUserInputResponse();
                }


                // read viewModel.userInputResponse != null
                viewModelUserInputResponseJavaLangObjectNull = (viewModelUserInputResponse) != (null);
            // For example, a non-null response gives VISIBLE and null gives GONE; the value is
            // only read when the binding runs, not when it changes later.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelUserInputResponseJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.userInputResponse != null ? View.VISIBLE : View.GONE
                viewModelUserInputResponseViewVISIBLEViewGONE = ((viewModelUserInputResponseJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Applied once per invalidateAll, never on a view model change alone.
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners read mViewModel when the click arrives, so they need no rebinding when the
            // view model is replaced.
            this.archiveContainer.setOnClickListener(mCallback39);
            com.p97.i18n.BindingAdaptersKt.translate(this.archiveTitle, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, true, true, true, false, false, false, false);
            this.deleteAccountContainer.setOnClickListener(mCallback41);
            com.p97.i18n.BindingAdaptersKt.translate(this.deleteAccountTitle, true);
            this.privacyPolicyContainer.setOnClickListener(mCallback43);
            this.termsContainer.setOnClickListener(mCallback42);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewPrivacyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTermsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
            this.withdrawContainer.setOnClickListener(mCallback40);
            com.p97.i18n.BindingAdaptersKt.translate(this.withdrawTitle, true);
        }
        // The same value goes to all four views so they appear and disappear together; the terms
        // and privacy rows are never hidden here.
        if ((dirtyFlags & 0x6L) != 0) {

            this.archiveContainer.setVisibility(viewModelUserInputResponseViewVISIBLEViewGONE);
            this.deleteAccountContainer.setVisibility(viewModelUserInputResponseViewVISIBLEViewGONE);
            this.divider.setVisibility(viewModelUserInputResponseViewVISIBLEViewGONE);
            this.withdrawContainer.setVisibility(viewModelUserInputResponseViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local so a concurrent setter cannot null it between
        // the check and the call. A click with no view model does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    // Archive row, source 1.
                    viewModel.openArchiveAccount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    // Withdraw row, source 2.
                    viewModel.openWithDraw();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    // Delete-account row, source 3, calls openDeactivateAccount.
                    viewModel.openDeactivateAccount();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    // Terms row, source 4.
                    viewModel.terms();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    // Privacy policy row, source 5.
                    viewModel.privacy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.userInputResponse != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.userInputResponse != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}

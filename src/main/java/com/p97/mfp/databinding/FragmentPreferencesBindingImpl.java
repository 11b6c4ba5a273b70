/*
 * Binds the preferences screen layout to a PreferencesFragment and a PreferencesViewModel. It
 * turns three LiveData<Boolean> values into view visibility, shows the current language as text,
 * and sends three row clicks back to the fragment or view model. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. Bit
 * 0x20 stands for the one-time setup of insets, translation and click listeners that follows
 * invalidateAll.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.mfp.R;

public class FragmentPreferencesBindingImpl extends FragmentPreferencesBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an ID but no binding expression, each given a fixed slot in the array that
     * mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // nestedScrollView takes slot 14, so the superclass constructor receives it from
        // bindings[14].
        sViewsWithIds.put(R.id.nestedScrollView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * mboundView5 and mboundView9 are the cards whose visibility follows the language and offers
     * flags. mboundView3, mboundView6 and mboundView10 are the clickable rows.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback11
     * is 1, mCallback12 is 2 and mCallback13 is 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indices 0 to 14, match the highest slot used by the bound views and by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, local ids 0 to 2, which
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clearing the tags that mapBindings used to find each view leaves them free for other
        // use.
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.languageSelected.setTag(null);
        this.languageView.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.card.MaterialCardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.google.android.material.card.MaterialCardView) bindings[9];
        this.mboundView9.setTag(null);
        this.notification.setTag(null);
        this.offersSubtitle.setTag(null);
        this.offersTitle.setTag(null);
        this.progress.setTag(null);
        this.toolbar.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback13 = new com.p97.mfp.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
        // Called last, once every view field and listener is assigned, because the first
        // executeBindings uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with only the
                // setup bit. The other blocks still run because each of their masks (0x31, 0x32,
                // 0x34, 0x30) includes 0x20. For example, 0x20 & 0x31 is non-zero, so the loading
                // block runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings; this binding has no
            // child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the variable id for view and 47 for viewModel; any other id leaves both untouched
        // and returns false.
        if (46 == variableId) {
            setView((com.p97.mfp.ui.more.preferences.PreferencesFragment) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.p97.mfp.ui.more.preferences.PreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.mfp.ui.more.preferences.PreferencesFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 appears in no executeBindings mask, so a new fragment updates no view. The
            // fragment is only read when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.more.preferences.PreferencesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask (0x31, 0x32, 0x34, 0x30), so a new view model rereads all
            // three LiveData, registers observers on them again and reloads the current language.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1
        // showLanguageMenuItem, 2 show21OffersMenuItem. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLanguageMenuItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShow21OffersMenuItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Setting only 0x1 makes the next pass
        // rerun just the loading block and the progress update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLanguageMenuItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLanguageMenuItem, int fieldId) {
        // Sets 0x2, so only the language card's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShow21OffersMenuItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShow21OffersMenuItem, int fieldId) {
        // Sets 0x4, so only the offers card's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen together under the lock. A change that arrives while views are
            // being written sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowLanguageMenuItemGetValue = false;
        java.lang.String viewModelGetCurrentLanguage = null;
        java.lang.Boolean viewModelShowLanguageMenuItemValue = null;
        com.p97.mfp.ui.more.preferences.PreferencesFragment view = mView;
        boolean viewModelShow21OffersMenuItemGetValue = false;
        com.p97.mfp.ui.more.preferences.PreferencesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        int viewModelShowLanguageMenuItemViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLanguageMenuItem = null;
        int viewModelShow21OffersMenuItemViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShow21OffersMenuItem = null;
        java.lang.Boolean viewModelLoadingValue = null;
        java.lang.Boolean viewModelShow21OffersMenuItemValue = null;

        // 0x37 joins the LiveData bits, the viewModel bit and the setup bit. A change of only the
        // fragment (0x8) skips all view model reads.
        if ((dirtyFlags & 0x37L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Moves observer slot 0 to the current LiveData. When viewModel is null,
                        // null is passed, and the loading value ends up false.
                        updateLiveDataRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingValue = viewModelLoading.getValue();
                        }


                        // read safeUnbox(viewModel.loading.getValue())
                        viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
                    // safeUnbox turns a null value into false. With no view model or no value yet,
                    // the progress indicator is INVISIBLE and keeps its layout space.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelLoadingGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                        viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // Reruns for a showLanguageMenuItem change, a new view model or a full setup.
                // False or null gives GONE, which removes the language card from the layout.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showLanguageMenuItem
                            viewModelShowLanguageMenuItem = viewModel.getShowLanguageMenuItem();
                        }
                        updateLiveDataRegistration(1, viewModelShowLanguageMenuItem);


                        if (viewModelShowLanguageMenuItem != null) {
                            // read viewModel.showLanguageMenuItem.getValue()
                            viewModelShowLanguageMenuItemValue = viewModelShowLanguageMenuItem.getValue();
                        }


                        // read safeUnbox(viewModel.showLanguageMenuItem.getValue())
                        viewModelShowLanguageMenuItemGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLanguageMenuItemValue);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelShowLanguageMenuItemGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read safeUnbox(viewModel.showLanguageMenuItem.getValue()) ? View.VISIBLE : View.GONE
                        viewModelShowLanguageMenuItemViewVISIBLEViewGONE = ((viewModelShowLanguageMenuItemGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same pattern for the offers card with observer slot 2; false or null gives GONE.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.show21OffersMenuItem
                            viewModelShow21OffersMenuItem = viewModel.getShow21OffersMenuItem();
                        }
                        updateLiveDataRegistration(2, viewModelShow21OffersMenuItem);


                        if (viewModelShow21OffersMenuItem != null) {
                            // read viewModel.show21OffersMenuItem.getValue()
                            viewModelShow21OffersMenuItemValue = viewModelShow21OffersMenuItem.getValue();
                        }


                        // read safeUnbox(viewModel.show21OffersMenuItem.getValue())
                        viewModelShow21OffersMenuItemGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShow21OffersMenuItemValue);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelShow21OffersMenuItemGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read safeUnbox(viewModel.show21OffersMenuItem.getValue()) ? View.VISIBLE : View.GONE
                        viewModelShow21OffersMenuItemViewVISIBLEViewGONE = ((viewModelShow21OffersMenuItemGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // getCurrentLanguage is a plain call, not an observed value. The text refreshes only
            // when the view model is replaced or on a full invalidate, not when the language
            // changes elsewhere.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel.getCurrentLanguage()
                    viewModelGetCurrentLanguage = ((viewModel) != null) ? viewModel.getCurrentLanguage() : null;
            }
        }

        // Runs only after invalidateAll, so the insets, translations and click listeners are
        // applied once per full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.languageView, true);
            // Listeners do not depend on view or viewModel, because each handler reads the current
            // field when the click arrives.
            this.mboundView10.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
            com.p97.i18n.BindingAdaptersKt.translate(this.notification, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.offersSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.offersTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // Each view write uses the same mask as the block that computed its value, so it never
        // applies an uncomputed default.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageSelected, viewModelGetCurrentLanguage);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Gets VISIBLE or GONE from the language flag computed under the matching 0x32 mask.
            this.mboundView5.setVisibility(viewModelShowLanguageMenuItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView9.setVisibility(viewModelShow21OffersMenuItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Gets VISIBLE or INVISIBLE from the loading flag.
            this.progress.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener's constructor. Each case copies the field
        // into a local, so a setter running at the same moment cannot null it between the check
        // and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.preferences.PreferencesViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    // Notifications row, source 1: a click with no view model does nothing.
                    viewModel.openNotificationsEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.p97.mfp.ui.more.preferences.PreferencesFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Language row, source 2: the only click sent to the fragment rather than the
                    // view model.
                    view.onOpenLanguage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.preferences.PreferencesViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    // Offers row, source 3.
                    viewModel.onOpenTwentyOneOffersClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.showLanguageMenuItem
        flag 2 (0x4L): viewModel.show21OffersMenuItem
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showLanguageMenuItem.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showLanguageMenuItem.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.show21OffersMenuItem.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.show21OffersMenuItem.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

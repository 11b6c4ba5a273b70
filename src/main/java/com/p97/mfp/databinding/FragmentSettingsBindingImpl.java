/*
 * Binds the settings screen layout to a SettingsFragment and a SettingsViewModel. The constructor
 * finds the views, wires six row click listeners and invalidates everything, and executeBindings
 * later pushes view-model values into row visibility and text. Setting either variable, or a
 * change in one of three observed LiveData values, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings reads and clears those bits under the object lock, recomputes only the values
 * whose inputs are dirty, then writes them to the views. Row clicks come back through
 * _internalCallbackOnClick, which calls whichever view model or fragment is current at click time.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.mfp.R;

/**
 * Implements the Listener interface so the six OnClickListener instances built in the constructor
 * can route every row click back into _internalCallbackOnClick with their own source id.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views that carry no binding expressions are located by resource id and given slots 17 to
        // 30 of the bindings array; slots 0 to 16 hold the views found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 17);
        sViewsWithIds.put(R.id.notifications_imageview, 18);
        sViewsWithIds.put(R.id.notifications_divider, 19);
        sViewsWithIds.put(R.id.security_imageview, 20);
        sViewsWithIds.put(R.id.security_divider, 21);
        sViewsWithIds.put(R.id.nightmode_imageview, 22);
        sViewsWithIds.put(R.id.nightmode_divider, 23);
        sViewsWithIds.put(R.id.lang_imageview, 24);
        sViewsWithIds.put(R.id.lang_divider, 25);
        sViewsWithIds.put(R.id.developer_imageview, 26);
        sViewsWithIds.put(R.id.developer_divider, 27);
        sViewsWithIds.put(R.id.sign_out_imageview, 28);
        sViewsWithIds.put(R.id.sign_out_divider, 29);
        sViewsWithIds.put(R.id.snackbar_container, 30);
    }
    /**
     * Six click listeners, each built once with a source id from 1 to 6. _internalCallbackOnClick
     * switches on that id to tell which row was tapped.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array: 17 tagged views in slots 0–16 plus the 14
        // id-mapped views in slots 17–30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields. It matches LiveData slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[30]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // The tags that mapBindings used to locate these views are cleared once the views are held
        // in fields.
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.developerContainer.setTag(null);
        this.developerTitle.setTag(null);
        this.langContainer.setTag(null);
        this.langSubtitle.setTag(null);
        this.langTitle.setTag(null);
        this.nightmodeContainer.setTag(null);
        this.nightmodeSubTitle.setTag(null);
        this.nightmodeTitle.setTag(null);
        this.notificationsContainer.setTag(null);
        this.notificationsTitle.setTag(null);
        this.securityContainer.setTag(null);
        this.securityTitle.setTag(null);
        this.signOutContainer.setTag(null);
        this.signOutTitle.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.p97.mfp.generated.callback.OnClickListener(this, 6);
        mCallback50 = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
        mCallback52 = new com.p97.mfp.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.p97.mfp.generated.callback.OnClickListener(this, 5);
        mCallback53 = new com.p97.mfp.generated.callback.OnClickListener(this, 4);
        // Sets only bit 0x20. The first executeBindings therefore runs the one-time view setup and
        // every computed block, because each mask it tests includes 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x20, so
                // any other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true whenever any bit is set. This includes bit 0x8 from setView, even
            // though no block in executeBindings tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 38 and 39 are accepted; any other id returns false so the caller learns this
        // layout has no such variable.
        boolean variableSet = true;
        if (38 == variableId) {
            setView((com.p97.mfp.ui.more.settings.SettingsFragment) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.p97.mfp.ui.more.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.mfp.ui.more.settings.SettingsFragment View) {
        // Bit 0x8 appears in no mask in executeBindings, so setting the fragment changes no view.
        // The fragment is read from mView only when the language row is clicked.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.more.settings.SettingsViewModel ViewModel) {
        // Bit 0x10 is in every computed mask but not in the 0x20-only setup block. A new view
        // model therefore recomputes all visibilities and texts and moves the LiveData observers,
        // without reattaching listeners or insets.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAppearanceMenuItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.auth.common.AuthState>) object, fieldId);
            case 2 :
                return onChangeViewModelShowLanguageMenuItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAppearanceMenuItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAppearanceMenuItem, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true tells the caller a rebind is
        // needed, while any other fieldId is ignored with false. Slot 0 sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> ViewModelState, int fieldId) {
        // Slot 1 (the auth state LiveData) sets bit 0x2, which feeds the notifications and
        // security row visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLanguageMenuItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLanguageMenuItem, int fieldId) {
        // Slot 2 (the language menu LiveData) sets bit 0x4, which feeds only the language row
        // visibility.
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
        // Snapshots and clears the flags under the lock. A change that arrives while binding runs
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model is null each computing block still runs, but the booleans stay
        // false. Every row then evaluates to GONE and both subtitles to null.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAppearanceMenuItem = null;
        boolean viewModelIsDevModeEnabled = false;
        boolean viewModelIsAuthorized = false;
        boolean viewModelStateEqualsAuthStateAUTHORIZED = false;
        boolean viewModelShowAppearanceMenuItemGetValue = false;
        com.p97.mfp.ui.more.settings.SettingsFragment view = mView;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLanguageMenuItem = null;
        java.lang.String viewModelCurrentLanguage = null;
        java.lang.Boolean viewModelShowAppearanceMenuItemGetValue1 = null;
        int viewModelShowLanguageMenuItemGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNightModeSubTitle = null;
        com.p97.mfp.ui.more.settings.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> viewModelState = null;
        int viewModelIsDevModeEnabledViewVISIBLEViewGONE = 0;
        com.p97.auth.common.AuthState viewModelStateGetValue = null;
        int viewModelShowAppearanceMenuItemGetValueViewVISIBLEViewGONE = 0;
        int viewModelIsAuthorizedViewVISIBLEViewGONE = 0;
        int viewModelStateEqualsAuthStateAUTHORIZEDViewVISIBLEViewGONE = 0;
        boolean viewModelShowLanguageMenuItemGetValue = false;
        java.lang.Boolean viewModelShowLanguageMenuItemGetValue1 = null;

        // 0x37 is the union of bits 0x1, 0x2, 0x4, 0x10 and 0x20 that feed computed values; bit
        // 0x8 is absent.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 matches an appearance LiveData change (0x1), a new view model (0x10) or a full
            // invalidate (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAppearanceMenuItem
                        viewModelShowAppearanceMenuItem = viewModel.getShowAppearanceMenuItem();
                    }
                    // Registering again on each pass keeps slot 0 observing the LiveData of the
                    // current view model rather than that of an earlier one.
                    updateLiveDataRegistration(0, viewModelShowAppearanceMenuItem);


                    // A null LiveData or a null value unboxes to false, which hides the night-mode
                    // row.
                    if (viewModelShowAppearanceMenuItem != null) {
                        // read viewModel.showAppearanceMenuItem.getValue()
                        viewModelShowAppearanceMenuItemGetValue1 = viewModelShowAppearanceMenuItem.getValue();
                    }


                    // read safeUnbox(viewModel.showAppearanceMenuItem.getValue())
                    viewModelShowAppearanceMenuItemGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAppearanceMenuItemGetValue1);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelShowAppearanceMenuItemGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(viewModel.showAppearanceMenuItem.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowAppearanceMenuItemGetValueViewVISIBLEViewGONE = ((viewModelShowAppearanceMenuItemGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 matches a state LiveData change (0x2), a new view model or a full invalidate.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, viewModelState);


                    // A null state, or any state other than AUTHORIZED, yields GONE for both the
                    // notifications and security rows.
                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // read viewModel.state.getValue() == AuthState.AUTHORIZED
                    viewModelStateEqualsAuthStateAUTHORIZED = (viewModelStateGetValue) == (com.p97.auth.common.AuthState.AUTHORIZED);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelStateEqualsAuthStateAUTHORIZED) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.state.getValue() == AuthState.AUTHORIZED ? View.VISIBLE : View.GONE
                    viewModelStateEqualsAuthStateAUTHORIZEDViewVISIBLEViewGONE = ((viewModelStateEqualsAuthStateAUTHORIZED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // These four values come from plain getters, not LiveData, so their changes never set
            // a dirty bit. They are refreshed only when a view model is set or everything is
            // invalidated. For example, if isDevModeEnabled flips from false to true, the
            // developer row stays GONE until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentLanguage
                        viewModelCurrentLanguage = viewModel.getCurrentLanguage();
                        // read viewModel.nightModeSubTitle()
                        viewModelNightModeSubTitle = viewModel.nightModeSubTitle();
                        // read viewModel.isDevModeEnabled
                        viewModelIsDevModeEnabled = viewModel.isDevModeEnabled();
                        // read viewModel.isAuthorized
                        viewModelIsAuthorized = viewModel.isAuthorized();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsDevModeEnabled) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsAuthorized) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isDevModeEnabled ? View.VISIBLE : View.GONE
                    viewModelIsDevModeEnabledViewVISIBLEViewGONE = ((viewModelIsDevModeEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isAuthorized ? View.VISIBLE : View.GONE
                    viewModelIsAuthorizedViewVISIBLEViewGONE = ((viewModelIsAuthorized) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 matches a language-menu LiveData change (0x4), a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showLanguageMenuItem
                        viewModelShowLanguageMenuItem = viewModel.getShowLanguageMenuItem();
                    }
                    // Slot 2 is re-pointed at the current view model's LiveData in the same way as
                    // slots 0 and 1.
                    updateLiveDataRegistration(2, viewModelShowLanguageMenuItem);


                    if (viewModelShowLanguageMenuItem != null) {
                        // read viewModel.showLanguageMenuItem.getValue()
                        viewModelShowLanguageMenuItemGetValue1 = viewModelShowLanguageMenuItem.getValue();
                    }


                    // read safeUnbox(viewModel.showLanguageMenuItem.getValue())
                    viewModelShowLanguageMenuItemGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLanguageMenuItemGetValue1);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelShowLanguageMenuItemGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(viewModel.showLanguageMenuItem.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowLanguageMenuItemGetValueViewVISIBLEViewGONE = ((viewModelShowLanguageMenuItemGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only after invalidateAll. It applies window-inset handling with fixed flags to the
        // app bar and container, attaches the six click listeners, and runs translate on each row
        // title and on the toolbar.
        if ((dirtyFlags & 0x20L) != 0) {

            com.google.android.material.appbar.AppBarLayout viewModelAppbarlayout = this.appbarlayout;
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(viewModelAppbarlayout, false, true, false, false, false, false, false, false);
            androidx.coordinatorlayout.widget.CoordinatorLayout viewModelContainer = this.container;
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(viewModelContainer, true, false, true, false, false, false, false, false);
            this.developerContainer.setOnClickListener(mCallback54);
            com.p97.i18n.BindingAdaptersKt.translate(this.developerTitle, true);
            this.langContainer.setOnClickListener(mCallback53);
            com.p97.i18n.BindingAdaptersKt.translate(this.langTitle, true);
            this.nightmodeContainer.setOnClickListener(mCallback52);
            android.widget.TextView viewModelNightmodeTitle = this.nightmodeTitle;
            com.p97.i18n.BindingAdaptersKt.translate(viewModelNightmodeTitle, true);
            this.notificationsContainer.setOnClickListener(mCallback50);
            android.widget.TextView viewModelNotificationsTitle = this.notificationsTitle;
            com.p97.i18n.BindingAdaptersKt.translate(viewModelNotificationsTitle, true);
            this.securityContainer.setOnClickListener(mCallback51);
            android.widget.TextView viewModelSecurityTitle = this.securityTitle;
            com.p97.i18n.BindingAdaptersKt.translate(viewModelSecurityTitle, true);
            this.signOutContainer.setOnClickListener(mCallback55);
            android.widget.TextView viewModelSignOutTitle = this.signOutTitle;
            com.p97.i18n.BindingAdaptersKt.translate(viewModelSignOutTitle, true);
            com.google.android.material.appbar.MaterialToolbar viewModelToolbar = this.toolbar;
            com.p97.i18n.BindingAdaptersKt.translate(viewModelToolbar, true);
        }
        // Each write below is guarded by the same mask as the block that computed its value. A
        // view is touched only when its value was computed in this pass; otherwise the local still
        // holds its default of 0.
        if ((dirtyFlags & 0x30L) != 0) {

            this.developerContainer.setVisibility(viewModelIsDevModeEnabledViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.langSubtitle, viewModelCurrentLanguage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nightmodeSubTitle, viewModelNightModeSubTitle);
            // Sign-out visibility follows the isAuthorized getter. Notifications and security
            // follow the state LiveData instead, so only those two react to state changes.
            this.signOutContainer.setVisibility(viewModelIsAuthorizedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Uses the value computed under 0x34, so the language row updates on its own LiveData
            // change without touching other rows.
            this.langContainer.setVisibility(viewModelShowLanguageMenuItemGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Night-mode row visibility is written only when bit 0x1, 0x10 or 0x20 was set.
            this.nightmodeContainer.setVisibility(viewModelShowAppearanceMenuItemGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both rows share the single visibility derived from state equal to AUTHORIZED.
            this.notificationsContainer.setVisibility(viewModelStateEqualsAuthStateAUTHORIZEDViewVISIBLEViewGONE);
            this.securityContainer.setVisibility(viewModelStateEqualsAuthStateAUTHORIZEDViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.settings.SettingsViewModel viewModel = mViewModel;



                // A null view model makes the click do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.openNotificationsEvent()
                    viewModel.openNotificationsEvent();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.openSecurityEvent()
                    viewModel.openSecurityEvent();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.switchNightMode()
                    viewModel.switchNightMode();
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.p97.mfp.ui.more.settings.SettingsFragment fragment = mView;



                // The language row calls the fragment rather than the view model; with no fragment
                // set, the click is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onOpenLanguage();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.openDeveloperModeEvent()
                    viewModel.openDeveloperModeEvent();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Sign out also goes through the view model and is skipped while it is null.
                if (viewModelJavaLangObjectNull) {

                    // viewModel.signOutBtnClick()
                    viewModel.signOutBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

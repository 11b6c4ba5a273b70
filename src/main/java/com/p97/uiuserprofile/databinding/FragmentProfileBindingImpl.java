/*
 * Binds the profile screen to a ProfileFragment and a ProfileViewModel. It enables a row from the
 * loading LiveData, shows or hides the passcode divider and row from the showPasscode LiveData,
 * and on a full rebind attaches click and refresh listeners and applies translation and inset
 * adapters. Setters and LiveData callbacks OR bits into mDirtyFlags, and executeBindings takes and
 * clears them and runs the matching blocks. Each listener object carries a numeric source id and
 * calls back into this class, where _internalCallbackOnClick and _internalCallbackOnRefresh read
 * the current mView or mViewModel at event time and dispatch on that id.
 */
package com.p97.uiuserprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;

/**
 * Implementing both listener interfaces lets the generated callback objects route every click and
 * refresh back here with their source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.p97.uiuserprofile.generated.callback.OnClickListener.Listener, com.p97.uiuserprofile.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression take slots 16 to 19, after the
     * expression-bound views at 0 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nestedScrollView, 16);
        sViewsWithIds.put(R.id.itemsList, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.snackbar_container, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array, one slot per mapped view from index 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of LiveData observer slots, 0 for loading and 1 for
        // showPasscode; each cast must match the view type mapBindings stored at that index.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.accountTitle.setTag(null);
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.divider.MaterialDivider) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.passwordTitle.setTag(null);
        this.swipeRefresh.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.p97.uiuserprofile.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.p97.uiuserprofile.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.p97.uiuserprofile.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.p97.uiuserprofile.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.p97.uiuserprofile.generated.callback.OnRefreshListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit, so the
        // first pass attaches the listeners and sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in masks 0x1b, 0x19, 0x1a and 0x10, so this bit alone makes every block
                // in executeBindings run.
                mDirtyFlags = 0x10L;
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
        // Returns false for a variable id the layout does not declare.
        if (BR.view == variableId) {
            setView((com.p97.uiuserprofile.profile.ProfileFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.uiuserprofile.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.uiuserprofile.profile.ProfileFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 appears in none of the masks in executeBindings, so a new fragment updates
            // no view by itself; the click handler reads mView when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.uiuserprofile.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so the next pass re-reads both LiveData values
            // from the new model and moves both observer slots onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for
        // showPasscode; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPasscode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change marks the bit; returning true tells the base class the
        // binding must be re-run.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPasscode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPasscode, int fieldId) {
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
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowPasscode = null;
        com.p97.uiuserprofile.profile.ProfileFragment view = mView;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean androidxLifecycleMutableLiveDataJavaLangBooleanViewModelLoadingGetValue = null;
        int viewModelShowPasscodeViewVISIBLEViewGONE = 0;
        com.p97.uiuserprofile.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.Boolean androidxLifecycleMutableLiveDataJavaLangBooleanViewModelShowPasscodeGetValue = null;
        boolean androidxLifecycleMutableLiveDataJavaLangBooleanViewModelLoadingGetValueBoolean = false;
        boolean viewModelShowPasscodeBoolean = false;

        // Mask 0x1b is the union of the loading mask 0x19 and the passcode mask 0x1a, so the outer
        // check skips both reads when only bit 0x4 is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                // Registered even when the model is null, so slot 0 drops its observer on a
                // previous model's LiveData.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.getLoading().getValue()
                    androidxLifecycleMutableLiveDataJavaLangBooleanViewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read !ViewModel.getLoading().getValue()
                androidxLifecycleMutableLiveDataJavaLangBooleanViewModelLoadingGetValueBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataJavaLangBooleanViewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getShowPasscode()
                    viewModelShowPasscode = viewModel.getShowPasscode();
                }
                // Registered even when the model is null, so slot 1 releases any earlier LiveData.
                updateLiveDataRegistration(1, viewModelShowPasscode);


                if (viewModelShowPasscode != null) {
                    // read viewModel.getShowPasscode().getValue()
                    androidxLifecycleMutableLiveDataJavaLangBooleanViewModelShowPasscodeGetValue = viewModelShowPasscode.getValue();
                }


                // read ViewModel.getShowPasscode().getValue().booleanValue()
                viewModelShowPasscodeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataJavaLangBooleanViewModelShowPasscodeGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelShowPasscodeBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read ViewModel.getShowPasscode().getValue().booleanValue() ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelShowPasscodeViewVISIBLEViewGONE = ((viewModelShowPasscodeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners, translations and insets depend on no variable, so they are applied only on a
        // full rebind; the listeners stay valid because they look up mView and mViewModel at event
        // time.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.accountTitle, true);
            // The boolean arguments select which window insets each view consumes; their meaning
            // is defined by InsetsBindingAdapter.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView10, true);
            this.mboundView12.setOnClickListener(mCallback4);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView13, true);
            this.mboundView14.setOnClickListener(mCallback5);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView15, true);
            this.mboundView6.setOnClickListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView7, true);
            this.mboundView9.setOnClickListener(mCallback3);
            com.p97.i18n.BindingAdaptersKt.translate(this.passwordTitle, true);
            this.swipeRefresh.setOnRefreshListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The row is enabled exactly when not loading, for example disabled while loading is
            // true.
            this.mboundView4.setEnabled(androidxLifecycleMutableLiveDataJavaLangBooleanViewModelLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The divider and the passcode row share one visibility so they appear and disappear
            // together.
            this.mboundView8.setVisibility(viewModelShowPasscodeViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelShowPasscodeViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // view
        com.p97.uiuserprofile.profile.ProfileFragment view = mView;
        // viewModel
        com.p97.uiuserprofile.profile.ProfileViewModel viewModel = mViewModel;



        // Source ids 2, 3 and 4 come from rows mboundView6, mboundView9 and mboundView12 and go to
        // the view model; 5 comes from mboundView14 and goes to the fragment. Each call is skipped
        // when its target is null at click time.
        switch(sourceId) {
            case 2: {
                // viewModel == null
                viewModelJavaLangObjectNull = (viewModel) == (null);
                // viewModel != null
                viewModelJavaLangObjectNull = !viewModelJavaLangObjectNull;
                if(viewModelJavaLangObjectNull) {
                    viewModel.openChangePassword();
                }
                break;
            }
            case 3: {
                // viewModel == null
                viewModelJavaLangObjectNull = (viewModel) == (null);
                // viewModel != null
                viewModelJavaLangObjectNull = !viewModelJavaLangObjectNull;
                if(viewModelJavaLangObjectNull) {
                    viewModel.openChangePasscode();
                }
                break;
            }
            case 4: {
                // viewModel == null
                viewModelJavaLangObjectNull = (viewModel) == (null);
                // viewModel != null
                viewModelJavaLangObjectNull = !viewModelJavaLangObjectNull;
                if(viewModelJavaLangObjectNull) {
                    viewModel.openGdpr();
                }
                break;
            }
            case 5: {
                // view == null
                viewJavaLangObjectNull = (view) == (null);
                // view != null
                viewJavaLangObjectNull = !viewJavaLangObjectNull;
                if(viewJavaLangObjectNull) {



                    // read view.showSignOutDialog()
                    view.showSignOutDialog();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // viewModel
        com.p97.uiuserprofile.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.showPasscode
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
        flag 5 (0x20L): viewModel.getShowPasscode().getValue() is false
        flag 6 (0x40L): viewModel.getShowPasscode().getValue() is true
    flag mapping end*/
}

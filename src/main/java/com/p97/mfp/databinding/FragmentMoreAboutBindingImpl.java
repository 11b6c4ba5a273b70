/*
 * Binds the about screen's views to a MoreAboutViewModel. It watches three LiveData values
 * (loading, developer-mode switch state and survey visibility) and turns them into visibility,
 * checked and clickable states, and it sends four click sources back to view-model methods. Change
 * notifications and setViewModel set bits in mDirtyFlags and request a rebind; executeBindings
 * later snapshots and clears those bits and updates only the views whose inputs changed. Bit 0x10
 * marks a full pass, which the constructor sets through invalidateAll and which also does the
 * one-time insets, translation and fixed click setup. Clicks arrive through OnClickListener
 * objects that carry a source id and end in _internalCallbackOnClick.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.mfp.R;

public class FragmentMoreAboutBindingImpl extends FragmentMoreAboutBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into fixed slots 18 to 20 of the
        // bindings array, past the slots filled from layout tags; the constructor's casts depend
        // on these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_app_version, 18);
        sViewsWithIds.put(R.id.card_app_survey, 19);
        sViewsWithIds.put(R.id.snackbar_container, 20);
    }
    /**
     * Four click listeners, each wrapping this binding with a source id from 1 to 4; that id
     * decides which view-model method _internalCallbackOnClick calls.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Views without an id of their own, taken from their bindings slots in the constructor; the
     * number in each name is that slot.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView12;
    @Nullable
    private final android.widget.TextView mboundView13;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.widget.LinearLayout mboundView9;
    @Nullable
    private final android.widget.TextView mboundView10;
    @Nullable
    private final com.google.android.material.card.MaterialCardView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.google.android.material.card.MaterialCardView mboundView14;

    /**
     * Walks root to fill an array of 21 view slots, then hands the array to the private
     * constructor.
     */
    public FragmentMoreAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMoreAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class to keep three observer slots, matching the local field ids 0
        // to 2 used by updateLiveDataRegistration and onFieldChange; each cast takes its view from
        // a fixed slot, so the slot numbers must stay in step with sViewsWithIds and the layout
        // tags.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[17]
            , (android.widget.FrameLayout) bindings[20]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[18]
            );
        // Tags are cleared once the views have been looked up, and setRootTag then marks the root
        // for this binding.
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.llDeveloperMode.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.card.MaterialCardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.card.MaterialCardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progress.setTag(null);
        this.swDeveloperMode.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.p97.mfp.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.p97.mfp.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x10 and schedules the first pass; every mask tested in executeBindings
        // includes 0x10, so that pass evaluates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing any pending bits (including the all-ones start
        // value); nothing is lost, because 0x10 alone makes executeBindings refresh everything.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is waiting for executeBindings, which includes the moment
        // right after construction.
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
        // Only variable id 47, the id setViewModel announces, is accepted; any other id returns
        // false to tell the caller the variable is not bound here, and a value of the wrong type
        // fails the cast.
        if (47 == variableId) {
            setViewModel((com.p97.mfp.ui.more.about.MoreAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.more.about.MoreAboutViewModel ViewModel) {
        // Bit 0x8 is in every data mask, so a new view model makes the next pass re-read all
        // values and move the three LiveData registrations to the new model's objects. With null,
        // the progress bar becomes INVISIBLE, the cards and survey row become GONE, the switch is
        // unchecked and the gated clicks stay enabled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateLiveDataRegistration gave the LiveData: 0 for
        // loading, 1 for isDevModeOn, 2 for isAppSurveyShow; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDevModeOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAppSurveyShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 stands for a change of the whole value, which is how LiveData updates arrive;
        // only then is bit 0x1 set and true returned, so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDevModeOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDevModeOn, int fieldId) {
        // Same rule for slot 1, marking bit 0x2, which only the switch's checked state depends on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAppSurveyShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAppSurveyShow, int fieldId) {
        // Same rule for slot 2, marking bit 0x4, which only the survey row's visibility depends
        // on.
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
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsAppSurveyShowAndroidxLifecycleLiveDataBoolean = null;
        int viewModelIsFeatureTourVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsDevModeOnGetValue_1 = false;
        com.p97.mfp.ui.more.about.MoreAboutViewModel viewModel = mViewModel;
        int viewModelIsDevModeEnabledInt8View_GONE_viewModelIsDevModeEnabledViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDevModeOn = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAppSurveyShow = null;
        int viewModelIsAppSurveyShowViewVISIBLEViewGONE = 0;
        boolean viewModelIsAppSurveyShowAndroidxLifecycleLiveDataBooleanBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsDevModeEnabled = false;
        boolean viewModelIsFeatureTourVisible = false;
        boolean viewModelLoadingGetValueBoolean1 = false;

        // 0x1f covers all five input bits; if none is set, no section below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The loading section runs on a full pass, on a new view model or on a loading change
            // (0x10|0x8|0x1); registering slot 0 every time keeps the observer on whichever
            // LiveData the current model returns.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);


                    // Example: loading true makes the progress bar VISIBLE, and the variable is
                    // then flipped to false, so every control gated by loading becomes
                    // unclickable; a null LiveData or null value unboxes to false, giving
                    // INVISIBLE progress and clickable controls.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingGetValueBoolean1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(viewModel.loading.getValue) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !(safeUnbox(viewModel.loading.getValue))
                    viewModelLoadingGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(!(viewModelLoadingGetValueBoolean1)));
            }
            // Plain getters rather than LiveData, so nothing is registered; the feature-tour and
            // dev-mode cards refresh only on a full pass or a new view model (0x18), not when the
            // model later changes these values.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFeatureTourVisible
                        viewModelIsFeatureTourVisible = viewModel.isFeatureTourVisible();
                        // read viewModel.isDevModeEnabled
                        viewModelIsDevModeEnabled = viewModel.isDevModeEnabled();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsFeatureTourVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsDevModeEnabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isFeatureTourVisible ? View.VISIBLE : View.GONE
                    viewModelIsFeatureTourVisibleViewVISIBLEViewGONE = ((viewModelIsFeatureTourVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isDevModeEnabled ? View.VISIBLE : View.GONE
                    viewModelIsDevModeEnabledInt8View_GONE_viewModelIsDevModeEnabledViewVISIBLEViewGONE = (viewModelIsDevModeEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Slot 1 tracks isDevModeOn and is recomputed on its change bit 0x2; a null LiveData
            // or null value leaves the switch unchecked.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDevModeOn
                        viewModelIsDevModeOn = viewModel.isDevModeOn();
                    }
                    updateLiveDataRegistration(1, viewModelIsDevModeOn);


                    if (viewModelIsDevModeOn != null) {
                        // read safeUnbox(viewModel.isDevModeOn.getValue())
                        viewModelIsDevModeOnGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDevModeOn.getValue());
                    }
            }
            // Slot 2 tracks isAppSurveyShow: true shows the survey row (VISIBLE), and false or
            // null hides it (GONE).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAppSurveyShow
                        viewModelIsAppSurveyShow = viewModel.isAppSurveyShow();
                    }
                    updateLiveDataRegistration(2, viewModelIsAppSurveyShow);


                    if (viewModelIsAppSurveyShow != null) {
                        // read viewModel.isAppSurveyShow.getValue()
                        viewModelIsAppSurveyShowAndroidxLifecycleLiveDataBoolean = viewModelIsAppSurveyShow.getValue();
                    }


                    // read safeUnbox(viewModel.isAppSurveyShow.getValue())
                    viewModelIsAppSurveyShowAndroidxLifecycleLiveDataBooleanBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAppSurveyShowAndroidxLifecycleLiveDataBoolean);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsAppSurveyShowAndroidxLifecycleLiveDataBooleanBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read safeUnbox(viewModel.isAppSurveyShow.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsAppSurveyShowViewVISIBLEViewGONE = ((viewModelIsAppSurveyShowAndroidxLifecycleLiveDataBooleanBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Bit 0x10 alone gates setup that reads no view-model value: system-window insets,
        // translation of fixed texts, and the mboundView7 click listener, which, unlike the other
        // click targets, loading does not gate.
        if ((dirtyFlags & 0x10L) != 0) {

                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.mboundView10, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.mboundView13, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.mboundView4, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.mboundView6, true);
                this.mboundView7.setOnClickListener(mCallback54);
                com.p97.i18n.BindingAdaptersKt.translate(this.mboundView8, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.swDeveloperMode, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // Each apply block reuses the mask of its compute block, so a view is written only when
        // the values it uses were computed in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView9.setVisibility(viewModelIsAppSurveyShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView11.setVisibility(viewModelIsFeatureTourVisibleViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(viewModelIsDevModeEnabledInt8View_GONE_viewModelIsDevModeEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swDeveloperMode, viewModelIsDevModeOnGetValue_1);
        }
        // Here the variable holds !loading, so while loading is true the developer-mode row and
        // switch, mboundView3 and the three gated click targets stop responding;
        // ViewBindingAdapter.setOnClick sets the listener and the clickability together.
        if ((dirtyFlags & 0x19L) != 0) {

            this.llDeveloperMode.setClickable(viewModelLoadingGetValueBoolean1);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView12, mCallback56, viewModelLoadingGetValueBoolean1);
            this.mboundView3.setClickable(viewModelLoadingGetValueBoolean1);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView5, mCallback53, viewModelLoadingGetValueBoolean1);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView9, mCallback55, viewModelLoadingGetValueBoolean1);
            this.progress.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
            this.swDeveloperMode.setEnabled(viewModelLoadingGetValueBoolean1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.about.MoreAboutViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openReviewTheApp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel::openFeatureTour
                com.p97.mfp.ui.more.about.MoreAboutViewModel viewModelOpenFeatureTour = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.about.MoreAboutViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelOpenFeatureTour = viewModel;
                    viewModelOpenFeatureTour.openFeatureTour();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.about.MoreAboutViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openSurvey();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel::openFeatureTour
                com.p97.mfp.ui.more.about.MoreAboutViewModel viewModelOpenFeatureTour = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.about.MoreAboutViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelOpenFeatureTour = viewModel;
                    viewModelOpenFeatureTour.openFeatureTour();
                }
                break;
            }
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10; every read
     * and write of it shown here holds this binding's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

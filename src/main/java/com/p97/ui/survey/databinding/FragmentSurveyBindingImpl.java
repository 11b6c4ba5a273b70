/*
 * Binds the survey screen layout to a SurveyViewModel. It watches three LiveData values (loading,
 * survey, isAnswersValid) and pushes them into the progress indicator, the content container, the
 * header and description texts and the next button's enabled state. Clicks on that button are
 * forwarded to submitAnswers. State lives in the mDirtyFlags bit mask: setViewModel, invalidateAll
 * and the change callbacks set bits, and executeBindings takes and clears the mask, then updates
 * only the views whose bits are set. Bit 0x1 is loading, 0x2 survey, 0x4 isAnswersValid, 0x10 a
 * new view model and 0x20 a full invalidation.
 */
package com.p97.ui.survey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.survey.BR;
import com.p97.ui.survey.R;
import com.p97.ui.survey.generated.callback.OnClickListener;

public class FragmentSurveyBindingImpl extends FragmentSurveyBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are the views found by id rather than by binding tag, and they occupy slots 7 to 10.
     * Slots 0 to 6 are the tagged views that the bindings write to, which gives the 11 slots
     * passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialtoolbar, 7);
        sViewsWithIds.put(R.id.img_icon, 8);
        sViewsWithIds.put(R.id.ll_questions, 9);
        sViewsWithIds.put(R.id.tv_privacy_policy, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The progress indicator is shown while loading. mboundView3 below is its opposite and is
     * hidden while loading.
     */
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * DataBinderMapperImpl calls this constructor only after it has matched the root tag
     * "layout/fragment_survey_0".
     */
    public FragmentSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. It matches registration slots 0, 1 and 2
        // used in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Each located view's marker tag is cleared now that mapping is done. setRootTag then ties
        // the root view to this binding.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This runs last, after every view field and the click listener exist, so the first pass
        // finds them all. It sets 0x20, which every mask in executeBindings includes, so that pass
        // updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed. Any other pending bits are dropped, but
                // 0x20 alone already selects every update in executeBindings.
                mDirtyFlags = 0x20L;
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

    /**
     * Returns false for any id other than view and viewModel. That tells the caller this layout
     * does not declare the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.survey.SurveyFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.survey.SurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment. No binding expression here reads mView, so no dirty bit is set and
     * no rebind is requested.
     */
    @Override
    public void setView(@Nullable com.p97.ui.survey.SurveyFragment View) {
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.survey.SurveyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in the loading, survey and button masks, so a new view model
            // re-registers and rereads all three LiveData values. For example, a view model whose
            // loading is true shows the indicator, hides the container and disables the button.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is loading, 1 is survey and
     * 2 is isAnswersValid. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSurvey((androidx.lifecycle.MutableLiveData<com.p97.survey.data.network.response.Survey>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAnswersValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only when fieldId is BR._all. Any other fieldId leaves the flags untouched and
     * returns false. The survey and isAnswersValid handlers below follow the same rule with 0x2
     * and 0x4.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurvey(androidx.lifecycle.MutableLiveData<com.p97.survey.data.network.response.Survey> ViewModelSurvey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnswersValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAnswersValid, int fieldId) {
        if (fieldId == BR._all) {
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
            // The mask is copied and cleared in one locked step. A change that arrives while views
            // are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSurveyDetailsHeader = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSurveyDetailsDescription = null;
        com.p97.ui.survey.SurveyViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnswersValid = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelShowLoaderViewGONEViewVISIBLE = 0;
        boolean viewModelIsLoadingViewEnabledViewDisabled = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.p97.survey.data.network.response.Survey viewModelSurveyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAnswersValid = null;
        int viewModelShowLoaderViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.p97.survey.data.network.response.Survey> viewModelSurvey = null;
        com.p97.survey.data.network.response.SurveyDetails viewModelSurveyGetValueDetails = null;

        // 0x37 is the union of the loading mask (0x31), the survey mask (0x32) and the button mask
        // (0x35). If none of those source bits is set, the view model is not read at all.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registration runs even when viewModelLoading is null. Slot 0 therefore follows
                // the current view model instead of staying on a LiveData from an earlier one.
                updateLiveDataRegistration(0, viewModelLoading);

                // A missing LiveData or a null value unboxes to false through safeUnbox. In that
                // case the container is shown and the progress indicator is hidden.
                if(viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }


                // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                viewModelShowLoaderViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.loading.getValue() ? View.GONE : View.VISIBLE
                viewModelShowLoaderViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // This block runs for survey changes (0x2), a new view model or a full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.survey
                    viewModelSurvey = viewModel.getSurvey();
                }
                updateLiveDataRegistration(1, viewModelSurvey);


                if(viewModelSurvey != null) {
                    // read viewModel.survey.getValue()
                    viewModelSurveyGetValue = viewModelSurvey.getValue();
                }

                // Header and description stay null unless the survey, its value and its details
                // are all non-null. Until then both TextViews receive null.
                if(viewModelSurveyGetValue != null) {
                    // read viewModel.survey.getValue().getDetails()
                    viewModelSurveyGetValueDetails = viewModelSurveyGetValue.getDetails();
                }

                if(viewModelSurveyGetValueDetails != null) {
                    // read viewModel.survey.getValue().getDetails().getHeader()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSurveyDetailsHeader = viewModelSurveyGetValueDetails.getHeader();
                    // read viewModel.survey.getValue().getDetails().getDescription()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSurveyDetailsDescription = viewModelSurveyGetValueDetails.getDescription();
                }
            }
            // The button mask includes 0x1 as well as 0x4, because the enabled state depends on
            // both loading and isAnswersValid.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAnswersValid
                        viewModelIsAnswersValid = viewModel.isAnswersValid();
                    }
                updateLiveDataRegistration(2, viewModelIsAnswersValid);


                if(viewModelIsAnswersValid != null) {
                    // read viewModel.isAnswersValid.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnswersValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAnswersValid.getValue());
                }
                // Bit 0x800 marks valid answers. It is the bit the loading read below tests.
                if((dirtyFlags & 0x35L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnswersValid) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // Loading is read again here because a pass driven only by 0x4 skips the loading block
        // above, since 0x4 is not in 0x31. The button still needs !loading, and registering slot 0
        // again keeps that observer on the current LiveData.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            updateLiveDataRegistration(0, viewModelLoading);


            if(viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = viewModelLoading.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }


            // read !viewModel.loading.getValue()
            viewModelIsLoadingViewEnabledViewDisabled = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
        }

        // The final enabled state is valid && !loading. For example, valid true with loading false
        // gives true, while valid false skips the 0x800 block and gives false whatever loading
        // holds.
        if ((dirtyFlags & 0x35L) != 0) {

            // read viewModel.isAnswersValid.getValue() ? !viewModel.loading.getValue() : false
            viewModelIsLoadingViewEnabledViewDisabled = androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnswersValid ? viewModelIsLoadingViewEnabledViewDisabled : false;
        }
        // Only a full invalidation (0x20) applies these settings: window-inset handling on the app
        // bar and root, the click listener and the translation adapter on the button. Setting a
        // view model alone does not redo them.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.buttonNext.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
        }
        // The button's enabled state is written whenever its mask matches, using the value worked
        // out above.
        if ((dirtyFlags & 0x35L) != 0) {

            this.buttonNext.setEnabled(viewModelIsLoadingViewEnabledViewDisabled);
        }
        // The indicator and container always receive opposite visibilities from the same unboxed
        // loading value.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(viewModelShowLoaderViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelShowLoaderViewVISIBLEViewGONE);
        }
        // Both TextViews are written together, so a survey without details sets both to null.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelSurveyDetailsHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelSurveyDetailsDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding creates only one callback, with id 1. When
        // no view model is set, a click does nothing.
        com.p97.ui.survey.SurveyViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submitAnswers();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

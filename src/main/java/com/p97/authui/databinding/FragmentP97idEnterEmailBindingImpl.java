/*
 * Implements the enter-email binding by placing the inflated views into slots and observing three
 * LiveData values from EnterEmailViewModel. It pushes those values onto the buttons, the progress
 * bar and the input error fields. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * schedule a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Bit 0x20, set by invalidateAll, forces a full pass that
 * also runs the one-time translation, inset and click-listener setup. Clicks on the
 * sign-in-by-phone button come back through _internalCallbackOnClick to the fragment held in
 * mView.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idEnterEmailBindingImpl extends FragmentP97idEnterEmailBinding implements com.p97.authui.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views found by their id to slots 9 to 13. mapBindings fills slots 0 to 8 from the
        // views the layout tags for binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.regContentContainer, 11);
        sViewsWithIds.put(R.id.edittext_email, 12);
        sViewsWithIds.put(R.id.edittext_email_confirm, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView materialTextView;
    /**
     * Created once in the constructor and attached to the sign-in-by-phone button only during a
     * full pass.
     */
    @NonNull
    private final android.view.View.OnClickListener signInByPhoneClickListener;

    public FragmentP97idEnterEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count (indices 0 to 13), which covers the highest slot, 13, given in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentP97idEnterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData ids, 0 to 2, used by updateLiveDataRegistration
        // and onFieldChange. Each cast fixes the view type expected in that slot.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.buttonNext.setTag(null);
        this.buttonSignInByPhone.setTag(null);
        this.materialtoolbar.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.materialTextView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.materialTextView.setTag(null);
        this.progressbar.setTag(null);
        this.textinputlayoutEmail.setTag(null);
        this.textinputlayoutEmailConfirm.setTag(null);
        // Associates this binding with the root view so that DataBindingUtil.getBinding(root) can
        // return it.
        setRootTag(root);
        // listeners
        signInByPhoneClickListener = new com.p97.authui.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x20 alone and schedules
        // the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 is in every mask that executeBindings tests
                // (0x37, 0x31, 0x32, 0x35), so this single bit rereads every LiveData and reruns
                // every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added after the last pass cleared them, means another
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so the caller can tell this layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.enteremail.EnterEmailFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.enteremail.EnterEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.enteremail.EnterEmailFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 appears in no mask in executeBindings, so a new fragment updates no views.
            // The click callback simply reads mView when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.enteremail.EnterEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x35. The next pass therefore reads all three
            // LiveData from the new view model and moves each observation over to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument passed to updateLiveDataRegistration: 0 is
        // loading, 1 is emailInputError and 2 is nextButtonEnabledEvent. Returning true asks the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelNextButtonEnabledEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a change reported for the whole object (BR._all) sets bit 0x1 and returns true; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError, int fieldId) {
        // Same rule as for loading, but it sets bit 0x2 for the email input error.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnabledEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextButtonEnabledEvent, int fieldId) {
        // Same rule again, setting bit 0x4 for the next-enabled value.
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
        // The bits are copied and cleared under the lock before any value is read. A change that
        // arrives during this pass therefore sets fresh bits and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.p97identity.enteremail.EnterEmailFragment view = mView;
        com.p97.authui.p97identity.enteremail.EnterEmailViewModel viewModel = mViewModel;
        java.lang.Object viewModelEmailInputErrorLoadingLiveDataOn = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelEmailInputError = null;
        java.lang.Boolean viewModelNextButtonEnabledEventOn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataBoolean = false;
        boolean viewModelNextButtonEnabledEventOnViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNextButtonEnabledEvent = null;

        // 0x37 covers the three LiveData bits, the view-model bit and the full-pass bit. A change
        // only to the fragment (0x8) skips every read.
        if ((dirtyFlags & 0x37L) != 0) {


            // Loading is read when loading, the view model or a full pass is dirty. A null view
            // model leaves viewModelLoading null, and registering null for id 0 drops the earlier
            // observation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Observes the current loading LiveData under id 0, so its later changes reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // A null LiveData, or a null value inside it, unboxes to false, so the screen
                    // counts as not loading.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }





            // The error is read only for error, view-model or full-pass changes. If the view model
            // or its LiveData is null, the value stays null and both error fields receive null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailInputError
                        viewModelEmailInputError = viewModel.getEmailInputError();
                    }
                    updateLiveDataRegistration(1, viewModelEmailInputError);


                    if (viewModelEmailInputError != null) {
                        // read viewModel.emailInputError.getValue()
                        viewModelEmailInputErrorLoadingLiveDataOn = viewModelEmailInputError.getValue();
                    }
            }

            // 0x35 includes the loading bit 0x1 because the Next button's enabled state depends on
            // both loading and next-enabled.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonEnabledEvent
                        viewModelNextButtonEnabledEvent = viewModel.getNextButtonEnabledEvent();
                    }
                    updateLiveDataRegistration(2, viewModelNextButtonEnabledEvent);


                    if (viewModelNextButtonEnabledEvent != null) {
                        // read viewModel.nextButtonEnabledEvent.getValue()
                        viewModelNextButtonEnabledEventOn = viewModelNextButtonEnabledEvent.getValue();
                    }
                    // read safeUnbox(viewModel.nextButtonEnabledEvent.getValue())
                    viewModelNextButtonEnabledEventOnViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabledEventOn);
                // Records which branch the next-enabled value took: 0x80 for true and 0x40 for
                // false.
                if((dirtyFlags & 0x35L) != 0) {
                    if(viewModelNextButtonEnabledEventOnViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Loading matters to the Next button only when next-enabled is true. This branch covers a
        // pass where only bit 0x4 changed, so loading is read and observed here as well. For
        // example, if only next-enabled changes to true while loading is true, loading is read
        // here and the button stays disabled.
        if ((dirtyFlags & 0x80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        boolean viewModelNextButtonEnabledEventOnViewModelLoadingViewModelNextButtonEnabledEventLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledEventOncastViewModelLoadingGetValueBooleanViewModelNextButtonEnabledEventOnViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledEventOnViewModelLoadingLiveDataOn = false;
        boolean viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataOnNot = false;

        // Computes enabled as (not loading) and next-enabled. Loading false with next true gives
        // true, loading true with next true gives false, and next false or null gives false. If
        // loading was never read, it stays false and its negation is true, which does not affect
        // the false result.
        if ((dirtyFlags & 0x35L) != 0) {



                // read !safeUnbox(viewModel.loading)
                viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataOnNot = !viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataBoolean;
                    // read (!safeUnbox(viewModel.loading.value)) ? safeUnbox(viewModel.nextButtonEnabledEvent.value) : false
                    viewModelNextButtonEnabledEventOnViewModelLoadingViewModelNextButtonEnabledEventLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledEventOncastViewModelLoadingGetValueBooleanViewModelNextButtonEnabledEventOnViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledEventOnViewModelLoadingLiveDataOn = ((viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataOnNot) ? (viewModelNextButtonEnabledEventOnViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataBoolean) : (false));
        }
        if ((dirtyFlags & 0x35L) != 0) {

            this.buttonNext.setEnabled(viewModelNextButtonEnabledEventOnViewModelLoadingViewModelNextButtonEnabledEventLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledEventOncastViewModelLoadingGetValueBooleanViewModelNextButtonEnabledEventOnViewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledEventOnViewModelLoadingLiveDataOn);
        }
        // Runs only on a full pass after invalidateAll. Translation, inset handling and the click
        // listener are set up once, not on each LiveData change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            this.buttonSignInByPhone.setOnClickListener(signInByPhoneClickListener);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonSignInByPhone, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorLayout, true, false, true, true, false, false, false, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.constraintLayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialTextView, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmailConfirm, true);
        }
        // Every bit in 0x31 is also in 0x35, so the negated loading value used here was computed
        // in this same pass. The sign-in-by-phone button is disabled while loading.
        if ((dirtyFlags & 0x31L) != 0) {

            this.buttonSignInByPhone.setEnabled(viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataOnNot);
            this.progressbar.setVisibility(viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataBoolean ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // The email layout and the confirm layout are given the same error object.
        if ((dirtyFlags & 0x32L) != 0) {

            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmail, viewModelEmailInputErrorLoadingLiveDataOn);
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmailConfirm, viewModelEmailInputErrorLoadingLiveDataOn);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.p97.authui.p97identity.enteremail.EnterEmailFragment view = mView;



        // If no fragment has been set, the click is ignored; otherwise the fragment is asked to
        // open the phone screen.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            view.openPhoneScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.emailInputError
        flag 2 (0x4L): viewModel.nextButtonEnabledEvent
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.nextButtonEnabledEvent is false
        flag 7 (0x80L): viewModel.nextButtonEnabledEvent is true
        flag 8 (0x100L): viewModel.loading is false
        flag 9 (0x200L): viewModel.loading is true
    flag mapping end*/
}

/*
 * Binds the enter-passcode screen's views to a PasscodeViewModel. Seven LiveData values drive the
 * next button's text and enabled state, the toolbar title, the title text, and the visibility of
 * the progress bar and reset button, while a click on the reset button goes back to the view
 * model. Setters and change listeners only set bits in a shared dirty mask under the instance lock
 * and ask for a rebind. executeBindings then takes and clears that mask, re-reads only the
 * LiveData whose bits are set, and writes the results to the views. The constructor must end with
 * invalidateAll so that the first pass applies everything.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * Implements the callback Listener so that the shared OnClickListener instance forwards tvReset
 * clicks into _internalCallbackOnClick.
 */
public class FragmentPasscodeBindingImpl extends FragmentPasscodeBinding implements com.p97.authui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.etInput to slot 7 of the bindings array, which is why the constructor reads
     * etInput from bindings[7]. etInput has no bound expressions, so executeBindings never touches
     * it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etInput, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single click listener for tvReset, created once in the constructor with source id 1 and
     * attached only during a full invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x40 mark LiveData slots 0
     * to 6 (progress, buttonText, header, showProgress, isForgotVisible, nextButtonEnabledEvent,
     * helper), 0x80 marks a new view model and 0x100 marks a full invalidate. The starting -1 is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentPasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views, at indices 0 to 7, into the array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPasscodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots the base class tracks, matching local field ids 0 to 6
        // in onFieldChange.
        super(bindingComponent, root, 7
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.Button) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (android.widget.Button) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        this.tvReset.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.p97.authui.generated.callback.OnClickListener(this, 1);
        // Must stay last. It sets only the 0x100 bit, which every mask in executeBindings
        // includes, so the first pass reads all values and attaches the listener after all fields
        // are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x100 alone already satisfies every mask that
            // executeBindings tests.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit counts as pending, including the 0x100 set during construction,
            // until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognized. Any other id returns false and changes
        // nothing, and passing an object that is not a PasscodeViewModel throws ClassCastException
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel ViewModel) {
        // The field is written before the lock is taken, and executeBindings copies it to a local
        // once per pass. Bit 0x80 is in every LiveData mask, so the next pass re-reads and
        // re-registers all seven values against the new view model, or against null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so these case numbers and the registration slots must stay in step. An unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowProgress((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsForgotVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelNextButtonEnabledEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHelper((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks slot 0 dirty only for a whole-value notification (BR._all) and reports the change by
     * returning true. Any other field id returns false. The six handlers below follow the same
     * pattern, each with its own bit from 0x2 to 0x40.
     */
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsForgotVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsForgotVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnabledEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextButtonEnabledEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelper(androidx.lifecycle.LiveData<java.lang.String> ViewModelHelper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so that changes arriving during this pass set fresh
        // bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowProgressVisibility = 0;
        boolean viewModelNextButtonEnabled = false;
        boolean buttonNextEnabled = false;
        boolean viewModelNotProgress = false;
        // A local copy, so the whole pass works with one view model even if setViewModel runs at
        // the same time.
        com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel viewModel = mViewModel;
        java.lang.String viewModelButtonTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNextButtonEnabledEvent = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHelper = null;
        int viewModelIsForgotVisibleVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsForgotVisible = null;
        java.lang.Boolean viewModelNextButtonEnabledEventGet = null;
        java.lang.Boolean viewModelProgressGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeader = null;
        boolean viewModelIsForgotVisibleValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowProgress = null;
        boolean viewModelShowProgressValue = false;
        java.lang.Boolean viewModelIsForgotVisibleGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        java.lang.Boolean viewModelShowProgressGet = null;
        java.lang.String viewModelHeaderGet = null;
        java.lang.String viewModelHelperGet = null;

        // 0x1ff covers bits 0x1 through 0x100. The higher bits from 0x200 to 0x4000 that are ORed
        // in below exist only in this local copy and are never stored back.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x182 is a buttonText change (0x2), a new view model (0x80) or a full invalidate
            // (0x100). For example, if only header changed, dirtyFlags is 0x4, so this test fails,
            // only the 0x184 branch runs, and only the toolbar title is rewritten.
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel != null?viewModel.getButtonText():null;
                    // Registers slot 1 against the current LiveData, so later value changes come
                    // back through onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.header
                    viewModelHeader = viewModel != null?viewModel.getHeader():null;
                    updateLiveDataRegistration(2, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read viewModel.header.get()
                        viewModelHeaderGet = viewModelHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel != null?viewModel.getShowProgress():null;
                    updateLiveDataRegistration(3, viewModelShowProgress);


                    // A null view model, a null LiveData or a null value all unbox to false. The
                    // bar then becomes INVISIBLE, which keeps its space in the layout, rather than
                    // GONE.
                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.get()
                        viewModelShowProgressGet = viewModelShowProgress.getValue();
                    }


                    // read safeUnbox(viewModel.showProgress.get())
                    viewModelShowProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelShowProgressValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(viewModel.showProgress.get()) ? View.VISIBLE : View.INVISIBLE
                    viewModelShowProgressVisibility = ((viewModelShowProgressValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.isForgotVisible
                    viewModelIsForgotVisible = viewModel != null?viewModel.isForgotVisible():null;
                    updateLiveDataRegistration(4, viewModelIsForgotVisible);


                    // Follows the same null-to-false rule, so tvReset is INVISIBLE whenever no
                    // true value is available.
                    if (viewModelIsForgotVisible != null) {
                        // read viewModel.isForgotVisible.get()
                        viewModelIsForgotVisibleGet = viewModelIsForgotVisible.getValue();
                    }


                    // read safeUnbox(viewModel.isForgotVisible.get())
                    viewModelIsForgotVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsForgotVisibleGet);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsForgotVisibleValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.isForgotVisible.get()) ? View.VISIBLE : View.INVISIBLE
                    viewModelIsForgotVisibleVisibility = ((viewModelIsForgotVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1a1 also includes the progress bit 0x1, so a progress change re-reads
            // nextButtonEnabledEvent as well, because the enabled state depends on both.
            if ((dirtyFlags & 0x1a1L) != 0) {
                    // read viewModel.nextButtonEnabledEvent
                    viewModelNextButtonEnabledEvent = viewModel != null?viewModel.getNextButtonEnabledEvent():null;
                    updateLiveDataRegistration(5, viewModelNextButtonEnabledEvent);


                    if (viewModelNextButtonEnabledEvent != null) {
                        // read viewModel.nextButtonEnabledEvent.get()
                        viewModelNextButtonEnabledEventGet = viewModelNextButtonEnabledEvent.getValue();
                    }


                    // read safeUnbox(viewModel.nextButtonEnabledEvent.get())
                    viewModelNextButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabledEventGet);
                if((dirtyFlags & 0x1a1L) != 0) {
                    // A true event sets 0x4000, and that is the only path on which the progress
                    // LiveData below is read and registered.
                    if(viewModelNextButtonEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel.helper
                    viewModelHelper = viewModel != null?viewModel.getHelper():null;
                    updateLiveDataRegistration(6, viewModelHelper);


                    if (viewModelHelper != null) {
                        // read viewModel.helper.get()
                        viewModelHelperGet = viewModelHelper.getValue();
                    }
            }
        }

        // Progress is read only when the event is true, as in a short-circuit &&. When the event
        // is false, progress is neither read nor re-registered in this pass and
        // viewModelNotProgress stays false.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read viewModel.progress
                viewModelProgress = viewModel != null?viewModel.getProgress():null;
                updateLiveDataRegistration(0, viewModelProgress);

                // read viewModel.progress.get()
                viewModelProgressGet = viewModelProgress != null?viewModelProgress.getValue():null;


                // read !safeUnbox(viewModel.progress.get())
                viewModelNotProgress = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGet);
        }

        // If the event is true and progress is false, the button is enabled. If the event is true
        // and progress is true, or the event is false or null, the button is disabled.
        if ((dirtyFlags & 0x1a1L) != 0) {

                // read !safeUnbox(viewModel.progress.get()) && safeUnbox(viewModel.nextButtonEnabledEvent.get())
                buttonNextEnabled = ((viewModelNextButtonEnabled) ? (viewModelNotProgress) : (false));
        }
        // Only invalidateAll sets this bit, so the insets, the reset click listener and the
        // translation are applied once per full invalidate and not on each value change.
        if ((dirtyFlags & 0x100L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            this.tvReset.setOnClickListener(mCallback5);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvReset, true);
        }
        // Each view write is guarded by the same mask that computed its value, so a local default
        // that was not computed in this pass is never written to a view.
        if ((dirtyFlags & 0x1a1L) != 0) {

            this.buttonNext.setEnabled(buttonNextEnabled);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonNext, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.progressBar.setVisibility(viewModelShowProgressVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.toolbar.setTitle(viewModelHeaderGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.tvReset.setVisibility(viewModelIsForgotVisibleVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // tvTitle shows the helper value. The header value goes to the toolbar title above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelHelperGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // Clicks before a view model is set, or after it is cleared, do nothing. sourceId is not
        // checked because tvReset is the only source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onForgotPassClick();
        }
    }

}

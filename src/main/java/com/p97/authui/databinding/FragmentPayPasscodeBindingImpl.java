/*
 * Connects the pay-passcode screen's views to a PasscodeViewModel. It keeps references to the
 * mapped views, observes five LiveData values of the view model, and pushes their values into the
 * next button, the progress bar and the reset link. Each change (a new view model, a LiveData
 * update or a full invalidation) sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and recomputes only the views whose masks match. Clicks on the
 * reset link come back through a numbered callback and are forwarded to the view model's
 * forgot-passcode handler.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentPayPasscodeBindingImpl extends FragmentPayPasscodeBinding implements com.p97.authui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no bound expression get fixed slots after the bound ones. The
        // toolbar lands at index 7 and the input field at index 8 of the 9-slot array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.etInput, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentPayPasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 covers slots 0 to 6 for the bound views plus the two id-only slots. The filled
        // array goes to the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPayPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one for each LiveData slot 0 to 4 used by
        // onFieldChange and updateLiveDataRegistration. Each cast must match its slot index: for
        // example, slot 6 is the next button and slot 4 is the reset text.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvReset.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.authui.generated.callback.OnClickListener(this, 1);
        // Starting with a full invalidation makes the first executeBindings set up every view,
        // including the one-time setup block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is the full-refresh bit, and every mask in
                // executeBindings includes it, so this single bit makes every view update. It also
                // runs the setup block that only 0x40 triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, whether it is the view-model bit
            // from setViewModel or a LiveData bit from onFieldChange.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false so the caller can
        // tell the value was not applied, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 belongs to the view model itself and sits in every LiveData mask (0x62,
            // 0x64, 0x68, 0x71). A new view model therefore makes every LiveData be fetched and
            // observed again, but it does not trigger the 0x40 one-time setup.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 progress, 1 button text,
        // 2 show-progress, 3 forgot-visible, 4 next-button-enabled. An unknown slot returns false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowProgress((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsForgotVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNextButtonEnabledEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty, and returning true lets the
        // base class schedule a rebind. All five handlers follow this pattern, each with its own
        // bit: 0x1, 0x2, 0x4, 0x8 or 0x10.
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
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsForgotVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsForgotVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnabledEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextButtonEnabledEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change that arrives while views
        // are being updated sets fresh bits in mDirtyFlags and gets its own pass instead of being
        // wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonTextGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowProgress = null;
        java.lang.Boolean viewModelShowProgressGetValue = null;
        boolean viewModelShowProgressGetValue1 = false;
        java.lang.Boolean viewModelNextButtonEnabledEventGetValue = null;
        boolean viewModelNextButtonEnabledEventGetValueButtonNextIsEnabled = false;
        int viewModelShowProgressViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNextButtonEnabledEvent = null;
        // Reading the view model once into a local means every read in this pass uses the same
        // view model reference.
        com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        boolean viewModelNextButtonEnabledEventGetValueButtonNextIsEnabledAndViewModelProgressGetValue = false;
        boolean viewModelNextButtonEnabledEventGetValueButtonNextIsEnabledAndViewModelProgressGetValue2 = false;
        java.lang.Boolean viewModelIsForgotVisibleGetValue = null;
        boolean viewModelIsForgotVisibleGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsForgotVisible = null;
        int viewModelIsForgotVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelProgressGetValue = null;
        boolean viewModelProgressGetValue1 = false;
        boolean viewModelProgressGetValue2 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;

        // 0x7f covers the five LiveData bits, the view-model bit and the full-refresh bit. The
        // branch bits tested later are only added inside this block, so when none of these is set
        // no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x62 means a full refresh, a new view model or a button-text change. When the view
            // model is null, slot 1 is registered with null, so the binding stops listening to any
            // earlier button-text LiveData.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                updateLiveDataRegistration(1, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.getValue()
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                }
            }
            // 0x64 means a full refresh, a new view model or a show-progress change. A missing
            // LiveData or a null value unboxes to false, so the progress bar stays INVISIBLE (not
            // GONE) until showProgress holds true.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                updateLiveDataRegistration(2, viewModelShowProgress);


                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.getValue()
                    viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue())
                viewModelShowProgressGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGetValue);
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelShowProgressGetValue1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelShowProgressViewVISIBLEViewINVISIBLE = ((viewModelShowProgressGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x68 works the same way for the reset link: its visibility is VISIBLE only when
            // isForgotVisible holds true, and INVISIBLE for false, null or a missing view model.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isForgotVisible
                        viewModelIsForgotVisible = viewModel.isForgotVisible();
                    }
                updateLiveDataRegistration(3, viewModelIsForgotVisible);


                if (viewModelIsForgotVisible != null) {
                    // read viewModel.isForgotVisible.getValue()
                    viewModelIsForgotVisibleGetValue = viewModelIsForgotVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isForgotVisible.getValue())
                viewModelIsForgotVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsForgotVisibleGetValue);
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelIsForgotVisibleGetValue1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isForgotVisible.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelIsForgotVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsForgotVisibleGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x71 also includes the progress bit 0x1, because the next button's enabled state
            // depends on both next-button-enabled and progress. The branch sets 0x1000 when
            // next-button-enabled unboxes to true and 0x800 otherwise.
            if ((dirtyFlags & 0x71L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextButtonEnabledEvent
                        viewModelNextButtonEnabledEvent = viewModel.getNextButtonEnabledEvent();
                    }
                updateLiveDataRegistration(4, viewModelNextButtonEnabledEvent);


                if (viewModelNextButtonEnabledEvent != null) {
                    // read viewModel.nextButtonEnabledEvent.getValue()
                    viewModelNextButtonEnabledEventGetValue = viewModelNextButtonEnabledEvent.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonEnabledEvent.getValue())
                viewModelNextButtonEnabledEventGetValueButtonNextIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabledEventGetValue);
            if((dirtyFlags & 0x71L) != 0) {
                if(viewModelNextButtonEnabledEventGetValueButtonNextIsEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            }
        }
        // Progress is fetched and observed only when next-button-enabled is true, because
        // otherwise the button is disabled whatever progress holds. For example, enabled true with
        // progress null unboxes to false, which negates to true, so the button is enabled.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
            updateLiveDataRegistration(0, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                viewModelProgressGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                viewModelProgressGetValue2 = !viewModelProgressGetValue1;
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Worked trace: enabled true with progress true gives true && false = false, so the
            // button stays disabled while progress runs.
            viewModelNextButtonEnabledEventGetValueButtonNextIsEnabledAndViewModelProgressGetValue = ((viewModelNextButtonEnabledEventGetValueButtonNextIsEnabled)) && ((viewModelProgressGetValue2));
        }
        if ((dirtyFlags & 0x71L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonEnabledEvent.getValue())) && (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue()))
                viewModelNextButtonEnabledEventGetValueButtonNextIsEnabledAndViewModelProgressGetValue2 = ((viewModelNextButtonEnabledEventGetValueButtonNextIsEnabledAndViewModelProgressGetValue) ? (viewModelProgressGetValue2) : (false));
        }
        // 0x40 is set only by invalidateAll. The insets, the click listener and translation are
        // therefore applied on the first bind and on any later full invalidation, but not when
        // only the view model or a LiveData changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            this.tvReset.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvReset, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTitle, true);
        }
        // The enabled state has its own mask, so a change to button text or show-progress alone
        // leaves it untouched.
        if ((dirtyFlags & 0x71L) != 0) {

            this.buttonNext.setEnabled(viewModelNextButtonEnabledEventGetValueButtonNextIsEnabledAndViewModelProgressGetValue2);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The text comes straight from the LiveData value. It stays null when either the view
            // model or its button-text LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonNext, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.progressBar.setVisibility(viewModelShowProgressViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvReset.setVisibility(viewModelIsForgotVisibleViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so one set after the listener was attached still
        // receives the click, and with no view model the click does nothing. sourceId is not
        // checked because the only callback created is id 1.
        com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onForgotPassClick();
        }
    }
}

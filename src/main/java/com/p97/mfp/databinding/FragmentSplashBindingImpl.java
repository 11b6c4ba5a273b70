/*
 * Binds the splash layout to a SplashViewModel. The viewmodel's loading LiveData controls the
 * progress bar and whether the retry button is enabled. Its error LiveData controls the message
 * text and whether the retry button shows, and a click on retry calls the viewmodel's retry.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views they touch: bit 1
 * marks loading, 2 marks error, 4 marks a new viewmodel and 8 a full refresh.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.mfp.R;
import com.p97.mfp.generated.callback.OnClickListener;
import com.p97.uiutils.InsetsBindingAdapter;

/**
 * Implements OnClickListener.Listener so that the click callback built in the constructor routes
 * back into _internalCallbackOnClick on this binding.
 */
public class FragmentSplashBindingImpl extends FragmentSplashBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the logo is located by its id, at slot 4; mapBindings fills the other slots from the
     * binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageview_logo, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the retry button only during a full refresh,
     * so it outlives any later change of viewmodel.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots: 0 is the root layout, 1 the progress bar, 2 the message
        // text, 3 the retry button and 4 the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSplashBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 2 is the number of observed fields: slot 0 for loading and slot 1 for error, the
        // same ids used with updateLiveDataRegistration below.
        super(
                bindingComponent,
                root,
                2,
                (android.widget.Button) bindings[3],
                (android.widget.ImageView) bindings[4],
                (android.widget.ProgressBar) bindings[1],
                (android.widget.TextView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.buttonRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.textview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
        // Invalidate all bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls in both masks 0xd and 0xe and also selects the one-time listener,
            // translation and insets block, so one refresh rebinds everything.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the only id accepted, the same id setViewmodel announces. Any other id returns
        // false, telling the caller that this layout has no such variable.
        if (48 == variableId) {
            setViewmodel((com.p97.mfp.ui.splash.SplashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.p97.mfp.ui.splash.SplashViewModel Viewmodel) {
        // The field is stored before the dirty bit is set, so a rebind triggered by the bit always
        // reads the new viewmodel.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 4 lies in both 0xd and 0xe, so a new viewmodel re-reads both LiveData values and
            // moves both observers to its own LiveData.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Unknown slots return
        // false, which requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewmodelError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLoading, int fieldId) {
        // Only fieldId 0 marks the loading bit. Returning true lets ViewDataBinding schedule
        // executeBindings.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewmodelError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives while binding sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelError = null;
        boolean textUtilsIsEmptyViewmodelErrorValue = false;
        int viewmodelLoadingViewVISIBLEViewINVISIBLE = 0;
        int viewmodelErrorViewINVISIBLEViewVISIBLE = 0;
        com.p97.mfp.ui.splash.SplashViewModel viewmodel = mViewmodel;
        boolean notViewmodelLoading = false;
        java.lang.String viewmodelErrorValue = null;

        // 0xf covers all four change bits, so nothing is read from the viewmodel when none is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 1|4|8: loading changed, viewmodel replaced, or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.loading
                    viewmodelLoading = viewmodel.getLoading();
                }
                // Registering with slot 0 even when the LiveData is null drops the observer on any
                // earlier LiveData.
                updateLiveDataRegistration(0, viewmodelLoading);

                // A null viewmodel, null LiveData or null value all leave the flag false. For
                // example, if loading holds null, retry stays enabled and the progress bar is
                // INVISIBLE.
                if (viewmodelLoading != null) {
                    // read viewmodel.loading.getValue()
                    java.lang.Boolean viewmodelLoadingGetValue = viewmodelLoading.getValue();
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoadingGetValue);
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue())
                notViewmodelLoading = !androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewmodelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe is 2|4|8: error changed, viewmodel replaced, or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.error
                    viewmodelError = viewmodel.getError();
                }
                updateLiveDataRegistration(1, viewmodelError);

                if (viewmodelError != null) {
                    // read viewmodel.error.getValue()
                    viewmodelErrorValue = viewmodelError.getValue();
                }


                // read android.text.TextUtils.isEmpty(viewmodel.error.getValue())
                textUtilsIsEmptyViewmodelErrorValue = android.text.TextUtils.isEmpty(viewmodelErrorValue);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (textUtilsIsEmptyViewmodelErrorValue) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read android.text.TextUtils.isEmpty(viewmodel.error.getValue()) ? View.INVISIBLE : View.VISIBLE
                viewmodelErrorViewINVISIBLEViewVISIBLE = ((textUtilsIsEmptyViewmodelErrorValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Only the views that depend on loading are touched here, so an error-only change leaves
        // them as they are.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonRetry.setEnabled(notViewmodelLoading);
            this.progressbar.setVisibility(viewmodelLoadingViewVISIBLEViewINVISIBLE);
        }
        // Bit 8 is set only by invalidateAll, so the click listener, text translation and insets
        // are reapplied on a full refresh but not on LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonRetry.setOnClickListener(mCallback10);
            BindingAdaptersKt.translate(this.buttonRetry, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, true, true, true, false, false, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.buttonRetry.setVisibility(viewmodelErrorViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textview, viewmodelErrorValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Listener - ViewModel
        com.p97.mfp.ui.splash.SplashViewModel viewModel = mViewmodel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The viewmodel is read at click time, so a click before any viewmodel is set does
        // nothing. sourceId is not consulted because only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.retry();
        }
    }

}

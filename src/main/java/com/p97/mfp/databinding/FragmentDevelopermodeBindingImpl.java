/*
 * Binds the developer-mode screen to a DevelopermodeViewModel. Setting the view model, or a change
 * in its isDevModeOn live data, sets bits in mDirtyFlags and requests a rebind; executeBindings
 * later reads and clears those bits to decide which views to update. Static setup (window insets,
 * translation, the container click listener) runs only when bit 0x4 is set, which invalidateAll
 * does at construction. The checkbox is refreshed whenever any of the three bits is set. Clicks on
 * the developer container come back through _internalCallbackOnClick, which toggles dev mode when
 * a view model is present.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;

public class FragmentDevelopermodeBindingImpl extends FragmentDevelopermodeBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 11 of the bindings array come from these ids. The lower slots are filled from
        // the layout's binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.strings_dev_mode_subtitle, 9);
        sViewsWithIds.put(R.id.strings_dev_mode_divider, 10);
        sViewsWithIds.put(R.id.snackbar_container, 11);
    }
    // views
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentDevelopermodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering the indices 0 through 11 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDevelopermodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks; the only one, local field
        // id 0, is viewModel.isDevModeOn.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.developerContainer.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.stringsDevModeCheckbox.setTag(null);
        this.stringsDevModeTitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits rather than adding to them. 0x4 alone
                // still passes the 0x7 mask, so the checkbox is rebound along with the one-time
                // setup.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the same variable id that setViewModel notifies. Any other id leaves the binding
        // untouched and returns false.
        if (39 == variableId) {
            setViewModel((com.p97.mfp.ui.more.developermode.DevelopermodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.mfp.ui.more.developermode.DevelopermodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isDevModeOn live data registered in executeBindings.
                // Returning true tells the base class a rebind is needed.
                return onChangeViewModelIsDevModeOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDevModeOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDevModeOn, int fieldId) {
        // fieldId 0 marks a change to the whole observed object, so the value flag 0x1 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsDevModeOnBoolean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDevModeOn = null;
        boolean viewModelIsDevModeOnBooleanBoolean = false;
        com.p97.mfp.ui.more.developermode.DevelopermodeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDevModeOn
                    viewModelIsDevModeOn = viewModel.isDevModeOn();
                }
                // Registration runs even when the view model or its live data is null, so
                // replacing the view model stops observation of the old live data.
                updateLiveDataRegistration(0, viewModelIsDevModeOn);


                if (viewModelIsDevModeOn != null) {
                    // read viewModel.isDevModeOn.getValue()
                    viewModelIsDevModeOnBoolean = viewModelIsDevModeOn.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDevModeOn.getValue())
                viewModelIsDevModeOnBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDevModeOnBoolean);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            this.developerContainer.setOnClickListener(mCallback4);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.stringsDevModeTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.stringsDevModeCheckbox, viewModelIsDevModeOnBooleanBoolean);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.p97.mfp.ui.more.developermode.DevelopermodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click is ignored.
        if (viewModelJavaLangObjectNull) {



            viewModel.toggleDevMode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDevModeOn
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Keeps the zip code form in step with its inputs and enables the save button only while saving is
 * allowed and no load is running. A long of dirty bits records which inputs changed: the args, the
 * view model, each of two observed LiveData values, and a full refresh. Setters and LiveData
 * callbacks raise bits under a lock and request a rebind. executeBindings later takes and clears
 * those bits and reruns only the matching blocks. A full refresh runs every block, including the
 * one-time translation and window-inset adapters.
 */
package com.p97.uiuserprofile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;
import com.p97.userprofile.data.responses.UserInputItem;

public class FragmentEditZipCodeBindingImpl extends FragmentEditZipCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression; each value is that view's slot in the
        // bindings array, after slots 0 to 5, which hold the root, the inner constraint layout and
        // the four views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.snackbar_container, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Bit 0x1 is the loading LiveData, 0x2 the save-button LiveData, 0x4 args, 0x10 the view model
     * and 0x20 a full refresh; starting at -1 keeps every bit set until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditZipCodeBindingImpl(@Nullable DataBindingComponent ds, @NonNull View root) {
        // Nine slots, indices 0 to 8, filled as the private constructor reads them.
        this(ds, root, mapBindings(ds, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditZipCodeBindingImpl(DataBindingComponent ds, View root, Object[] bindings) {
        // The count 2 covers the observed LiveData fields, local id 0 for loading and 1 for the
        // save-button event, matching onFieldChange.
        super(ds, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.buttonSave.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        this.zipCodeEditText.setTag(null);
        this.zipCodeInputLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; the stored masks 0x24 and 0x33 and the full-refresh test 0x20
        // all contain bit 0x20, so every block runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit raised on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.args == variableId) {
            setArgs((com.p97.uiuserprofile.personalinfo.EditZipCodeFragmentArgs) variable);
        }
        else if (BR.view == variableId) {
            setView((com.p97.uiuserprofile.personalinfo.EditZipCodeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.uiuserprofile.personalinfo.EditZipCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArgs(@Nullable com.p97.uiuserprofile.personalinfo.EditZipCodeFragmentArgs Args) {
        this.mArgs = Args;
        synchronized(this) {
            // Bit 0x4 reruns only the zip code text block; notifyPropertyChanged then tells this
            // binding's own observers that args changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.args);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.p97.uiuserprofile.personalinfo.EditZipCodeFragment View) {
        // Only stored: executeBindings never reads the fragment, so no bit is raised and no rebind
        // is requested.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.uiuserprofile.personalinfo.EditZipCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the loading LiveData and id 1 the save-button LiveData, as registered
            // in executeBindings; returning true makes the base class schedule a rebind.
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSaveButtonEnabledEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id returns false, so no rebind is
        // scheduled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelSaveButtonEnabledEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveButtonEnabledEvent, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so bits raised while this pass runs survive and cause
            // another pass.
            mDirtyFlags = 0;
        }
        com.p97.uiuserprofile.personalinfo.EditZipCodeFragmentArgs args = mArgs;
        com.p97.uiuserprofile.personalinfo.EditZipCodeViewModel viewModel = mViewModel;
        java.lang.String argsZipCodeValue = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelSaveButtonEnabledEventGet = false;
        boolean buttonSaveEnabled = false;

        // On args or full refresh, reads args, then its zip code item, then that item's value; if
        // either link is null, the value stays null and the field receives null.
        if ((dirtyFlags & 0x24L) != 0) {
            // read args.zipCode.value
            UserInputItem argsZipCode = null;
            if (args != null) {
                argsZipCode = args.getZipCode();
            }
            if (argsZipCode != null) {
                argsZipCodeValue = argsZipCode.getValue();
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // read viewModel.saveButtonEnabledEvent
            MutableLiveData<Boolean> viewModelSaveButtonEnabledEvent = null;
            if (viewModel != null) {
                viewModelSaveButtonEnabledEvent = viewModel.getSaveButtonEnabledEvent();
            }
            // Points local field 1 at the current LiveData; a new view model moves observation to
            // its LiveData, and a null LiveData drops the observer.
            updateLiveDataRegistration(1, viewModelSaveButtonEnabledEvent);

            // read safeUnbox(viewModel.saveButtonEnabledEvent.getValue())
            viewModelSaveButtonEnabledEventGet = androidx.databinding.ViewDataBinding.safeUnbox(
                    viewModelSaveButtonEnabledEvent != null ? viewModelSaveButtonEnabledEvent.getValue() : null);
            // 0x80 and 0x40 are set only on the local copy, to steer the loading read below within
            // this pass.
            if (viewModelSaveButtonEnabledEventGet) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        // the loading state is only read while saving is allowed
        if ((dirtyFlags & 0x80L) != 0) {
            // read viewModel.loading
            MutableLiveData<Boolean> viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Local id 0 is registered only when the save flag is true; when it is false, this
            // block is skipped and any earlier loading registration stays as it was.
            updateLiveDataRegistration(0, viewModelLoading);

            // read !safeUnbox(viewModel.loading.getValue())
            viewModelLoadingGet = !androidx.databinding.ViewDataBinding.safeUnbox(
                    viewModelLoading != null ? viewModelLoading.getValue() : null);
        }
        // Enabled only if the save flag is true and loading is not true; with save true and
        // loading null, safeUnbox gives false, so the button is enabled; with save false it keeps
        // the default false.
        if ((dirtyFlags & 0x33L) != 0) {
            if (viewModelSaveButtonEnabledEventGet) {
                buttonSaveEnabled = viewModelLoadingGet;
            }
            this.buttonSave.setEnabled(buttonSaveEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full refresh, since these adapter calls take no variable input.
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonSave, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView1, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.zipCodeInputLayout, true);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCodeEditText, argsZipCodeValue);
        }
    }
}

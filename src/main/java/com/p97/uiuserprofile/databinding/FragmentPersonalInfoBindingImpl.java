/*
 * Binds the personal-info layout to a fragment-arguments object and a view model. It fills the
 * first- and last-name fields from the arguments and enables the save button from two LiveData
 * booleans. On a full rebind it also applies translation and window-inset adapters. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and runs only the update blocks whose masks
 * match, while observer slot 0 (loading) and slot 1 (save-enabled event) are mapped back to their
 * bits by onFieldChange.
 */
package com.p97.uiuserprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;

public class FragmentPersonalInfoBindingImpl extends FragmentPersonalInfoBinding {

    /**
     * This layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get slots 8 to 11 of the bindings array,
     * after the expression-bound views at 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbarlayout, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.snackbar_container, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, one slot per mapped view from index 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of LiveData observer slots used below; each cast must
        // match the view type stored at that index by mapBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the tags mapBindings used to locate each bound view, leaving the views untagged
        // once they are held in fields.
        this.buttonSave.setTag(null);
        this.firstNameEditText.setTag(null);
        this.firstNameInputLayout.setTag(null);
        this.lastNameEditText.setTag(null);
        this.lastNameInputLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit, so the
        // first pass runs every update block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x20 is in masks 0x24, 0x33 and 0x20, so this bit
                // alone drives every view update in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one that no update block reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.args == variableId) {
            setArgs((com.p97.uiuserprofile.personalinfo.PersonalInfoFragmentArgs) variable);
        }
        else if (BR.view == variableId) {
            setView((com.p97.uiuserprofile.personalinfo.PersonalInfoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.uiuserprofile.personalinfo.PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArgs(@Nullable com.p97.uiuserprofile.personalinfo.PersonalInfoFragmentArgs Args) {
        this.mArgs = Args;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x24, so the next pass re-reads both name items and re-sets
            // both text fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.args);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.p97.uiuserprofile.personalinfo.PersonalInfoFragment View) {
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.uiuserprofile.personalinfo.PersonalInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of mask 0x33, so the next pass reads the save-enabled LiveData from
            // the new model and moves observer slot 1 onto it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for the
        // save-enabled event; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSaveButtonEnabledEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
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
    private boolean onChangeViewModelSaveButtonEnabledEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveButtonEnabledEvent, int fieldId) {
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
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String argsFirstNameValue = null;
        boolean viewModelSaveButtonEnabled = false;
        com.p97.uiuserprofile.personalinfo.PersonalInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean androidxLifecycleMutableLiveDataJavaLangBooleanViewModelLoadingGetValue = null;
        com.p97.userprofile.data.responses.UserInputItem argsFirstName = null;
        java.lang.String argsLastNameValue = null;
        com.p97.uiuserprofile.personalinfo.PersonalInfoFragmentArgs args = mArgs;
        com.p97.userprofile.data.responses.UserInputItem argsLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveButtonEnabledEvent = null;
        java.lang.Boolean androidxLifecycleMutableLiveDataJavaLangBooleanViewModelSaveButtonEnabledEventGetValue = null;

        // Runs when the args changed or on a full rebind; null args or a null name item leave that
        // text value null.
        if ((dirtyFlags & 0x24L) != 0) {



                if (args != null) {
                    // read args.lastName
                    argsLastName = args.getLastName();
                    // read args.firstName
                    argsFirstName = args.getFirstName();
                }


                // read args.firstName.value
                argsFirstNameValue = argsFirstName != null ? argsFirstName.getValue() : null;
                // read args.lastName.value
                argsLastNameValue = argsLastName != null ? argsLastName.getValue() : null;
        }
        // Mask 0x33 covers loading (0x1), the save event (0x2), the view model (0x10) and full
        // rebind (0x20), since the button's enabled state depends on all of them.
        if ((dirtyFlags & 0x33L) != 0) {



                if (viewModel != null) {
                    // read viewModel.saveButtonEnabledEvent
                    viewModelSaveButtonEnabledEvent = viewModel.getSaveButtonEnabledEvent();
                }
                // Registered even when the model is null, so slot 1 drops any observer on a
                // previous model's LiveData.
                updateLiveDataRegistration(1, viewModelSaveButtonEnabledEvent);


                if (viewModelSaveButtonEnabledEvent != null) {
                    // read viewModel.saveButtonEnabledEvent.getValue()
                    androidxLifecycleMutableLiveDataJavaLangBooleanViewModelSaveButtonEnabledEventGetValue = viewModelSaveButtonEnabledEvent.getValue();
                }


                // read ViewModel.saveButtonEnabledEvent.getValue().booleanValue()
                viewModelSaveButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataJavaLangBooleanViewModelSaveButtonEnabledEventGetValue);
            // Records the branch taken: for example a save-event value of true sets 0x80, while
            // true-false or null (unboxed to false) sets 0x40.
            if((dirtyFlags & 0x33L) != 0) {
                if(viewModelSaveButtonEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        // Loading is read only when saving is enabled, mirroring the short-circuit below; in the
        // disabled case slot 0 is not re-registered in this pass.
        if ((dirtyFlags & 0x80L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.getLoading().getValue()
                    androidxLifecycleMutableLiveDataJavaLangBooleanViewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read !ViewModel.getLoading().getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataJavaLangBooleanViewModelLoadingGetValue);
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxviewModelSaveButtonEnabled = false;

        if ((dirtyFlags & 0x33L) != 0) {
            // Button enabled only when saving is allowed and not loading: save true and loading
            // false gives true, save true and loading true gives false, save false gives false.
            androidxDatabindingViewDataBindingSafeUnboxviewModelSaveButtonEnabled = ((viewModelSaveButtonEnabled)) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) : (false);
        }

        if ((dirtyFlags & 0x33L) != 0) {

            this.buttonSave.setEnabled(androidxDatabindingViewDataBindingSafeUnboxviewModelSaveButtonEnabled);
        }
        // Work that depends on no variable, done only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.buttonSave, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.firstNameInputLayout, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.lastNameInputLayout, true);
            // The boolean arguments select which window insets each container consumes; their
            // meaning is defined by InsetsBindingAdapter.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView1, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // Same mask as the block that read the names, so the fields are written only when those
        // values were recomputed.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, argsFirstNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, argsLastNameValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.saveButtonEnabledEvent
        flag 2 (0x4L): args
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings
        flag 6 (0x40L): viewModel.saveButtonEnabledEvent.getValue() is false
        flag 7 (0x80L): viewModel.saveButtonEnabledEvent.getValue() is true
    flag mapping end*/
}

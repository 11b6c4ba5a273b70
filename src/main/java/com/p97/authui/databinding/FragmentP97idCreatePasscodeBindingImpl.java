/*
 * Binds the create-passcode screen's views to a CreatePasscodeViewModel. Four LiveData values
 * (progress, hint, header, title) drive the input layout's enabled state and hint, the progress
 * bar's visibility, the title text and the toolbar title. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags under a lock and request a rebind; executeBindings later takes and clears
 * those bits and uses masks to redo just the affected reads and view updates. Setting a view model
 * marks every LiveData slot, so each one is re-read and its observer moves to the new model's
 * LiveData.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idCreatePasscodeBindingImpl extends FragmentP97idCreatePasscodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // inputPasscode is found by its id and stored at index 6 of the bindings array; the other
        // views fill indexes 0 to 5.
        sViewsWithIds.put(R.id.inputPasscode, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // 0x1 progress, 0x2 hint, 0x4 header, 0x8 title, 0x20 viewModel, 0x40 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentP97idCreatePasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot per view from index 0 (the root
        // coordinator layout) to index 6 (inputPasscode).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentP97idCreatePasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching LiveData slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; the array indexes cast here must stay in
        // step with the layout's view order.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the tags the views carried for lookup, now that each has been mapped to its array
        // slot.
        this.appbarlayout.setTag(null);
        this.inputLayoutPasscode.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textviewTitle.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag links root to this binding, and invalidateAll must follow so the first
        // executeBindings pass reads every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every mask in
                // executeBindings (0x61, 0x62, 0x64, 0x68 and 0x40 itself) includes it, so the
                // whole screen is redone.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, even a lone LiveData bit, counts as pending; once executeBindings
            // clears the flags this returns false until another change arrives.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.passcode.CreatePasscodeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.passcode.CreatePasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.authui.p97identity.passcode.CreatePasscodeFragment View) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested, and no
        // expression in executeBindings reads mView.
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.authui.p97identity.passcode.CreatePasscodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every LiveData mask, so the next pass re-reads all four LiveData objects
            // from the new view model, or drops their observers if it is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so 0 to 3 must keep mapping to progress, hint, header and title in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true tells the base
        // class a rebind is needed, while false leaves the change ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a LiveData change arriving while
        // views are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintGetValue = null;
        java.lang.String viewModelHeaderGetValue = null;
        com.p97.authui.p97identity.passcode.CreatePasscodeViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        int viewModelProgressGetValueViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeader = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.Boolean viewModelProgressGetValue = null;
        boolean notViewModelProgressGetValue = false;

        // 0x6f is the union of the progress, hint, header, title, viewModel and initial bits; e.g.
        // if only the hint LiveData fired, flags are 0x2, so this block runs, 0x2 & 0x61 is 0 so
        // progress is skipped, and 0x2 & 0x62 is nonzero so only the hint is re-read.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Registering under slot 0 routes later value changes to
                    // onChangeViewModelProgress; with no view model the LiveData is null, which
                    // drops the earlier observer for that slot.
                    updateLiveDataRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so with no view model or no value
                    // yet the bar is INVISIBLE (keeping its layout space) and the input enabled;
                    // true gives VISIBLE and a disabled input.
                    viewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);

                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelProgressGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !viewModel.progress.getValue()
                    notViewModelProgressGetValue = !viewModelProgressGetValue;


                    // read viewModel.progress.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelProgressGetValueViewVISIBLEViewINVISIBLE = ((viewModelProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    updateLiveDataRegistration(1, viewModelHint);


                    // A null hint value is passed on unchanged, so the input layout's hint is
                    // cleared.
                    if (viewModelHint != null) {
                        // read viewModel.hint.getValue()
                        viewModelHintGetValue = viewModelHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                    }
                    updateLiveDataRegistration(2, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read viewModel.header.getValue()
                        viewModelHeaderGetValue = viewModelHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // These adapter calls run only when 0x40 is set, meaning after invalidateAll, never on a
        // LiveData or view-model change alone.
        if ((dirtyFlags & 0x40L) != 0) {

                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPasscode, true);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // Both views follow the same progress value, so while progress is true the passcode input
        // is disabled and the bar shown.
        if ((dirtyFlags & 0x61L) != 0) {

                this.inputLayoutPasscode.setEnabled(notViewModelProgressGetValue);
                this.progressBar.setVisibility(viewModelProgressGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                this.inputLayoutPasscode.setHint(viewModelHintGetValue);
        }
        // title goes to textviewTitle while header goes to the toolbar; the separate masks 0x68
        // and 0x64 let each update without the other.
        if ((dirtyFlags & 0x68L) != 0) {

                // Goes through the binding adapter, which leaves the view untouched when the new
                // text equals the current one.
                TextViewBindingAdapter.setText(this.textviewTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                this.toolbar.setTitle(viewModelHeaderGetValue);
        }
    }
}

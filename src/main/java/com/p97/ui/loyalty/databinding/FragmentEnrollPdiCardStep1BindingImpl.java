/*
 * Shows input errors from the enrollment step's view model on its five text input layouts and
 * keeps those errors current. Each error source is a LiveData registered under a local index 0 to
 * 4, and each index has its own dirty bit. In the flags, 0x1 to 0x10 are the five LiveData, 0x20
 * is the view, 0x40 is the view model and 0x80 is a full rebind. When a LiveData changes, its
 * onChangeLive method sets its bit, and executeBindings then reruns only the matching block. A new
 * view model (0x40) or a full rebind (0x80) reruns all five blocks. Each block re-registers its
 * LiveData and passes the current value to setInputError.
 */
package com.p97.ui.loyalty.databinding;

import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentEnrollPdiCardStep1BindingImpl extends FragmentEnrollPdiCardStep1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 1 to 13, with slot 0 for the root, so mapBindings is asked
        // for 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.input_layout_first_name, 3);
        sViewsWithIds.put(R.id.input_first_name, 4);
        sViewsWithIds.put(R.id.input_layout_last_name, 5);
        sViewsWithIds.put(R.id.input_last_name, 6);
        sViewsWithIds.put(R.id.textinputlayout_mobile_phone, 7);
        sViewsWithIds.put(R.id.edittext_mobile_phone, 8);
        sViewsWithIds.put(R.id.textinputlayout_input_birthday, 9);
        sViewsWithIds.put(R.id.edittext_input_birthday, 10);
        sViewsWithIds.put(R.id.textinputlayout_zip, 11);
        sViewsWithIds.put(R.id.edittext_zip, 12);
        sViewsWithIds.put(R.id.btn_next, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables

    public FragmentEnrollPdiCardStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollPdiCardStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 5 because executeBindings registers exactly five LiveData, at
        // indexes 0 to 4.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's own tag, then tags the root with this binding so a later bind on that
        // view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and every block mask includes it, so the first pass
                // after construction sets all five errors. Assigning rather than or-ing clears any
                // other pending bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20, which no block in executeBindings
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1Fragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1Fragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets 0x20, but no mask in executeBindings contains 0x20. A fragment change therefore
            // triggers a pass that updates no view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of all five masks (0xc1, 0xc2, 0xc4, 0xc8, 0xd0). A new view model
            // therefore makes every block read its LiveData again and move its registration to the
            // new one.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 zip, 1 first name, 2
        // last name, 3 phone, 4 birthday. Any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLive0((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeLive1((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeLive2((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeLive3((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeLive4((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLive0(androidx.lifecycle.LiveData<java.lang.Object> Live, int fieldId) {
        // Only BR._all, meaning a whole-value change, marks the field dirty. Returning true
        // reports that a rebind is needed, and false leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 belongs to the zip error and is tested only by mask 0xc1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLive1(androidx.lifecycle.LiveData<java.lang.Object> Live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs to the first-name error and is tested only by mask 0xc2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLive2(androidx.lifecycle.LiveData<java.lang.Object> Live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 belongs to the last-name error and is tested only by mask 0xc4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLive3(androidx.lifecycle.LiveData<java.lang.Object> Live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 belongs to the phone error and is tested only by mask 0xc8.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLive4(androidx.lifecycle.LiveData<java.lang.Object> Live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 belongs to the birthday error and is tested only by mask 0xd0.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a LiveData change that arrives
            // during this pass sets a bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1Fragment view = mView;
        com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1ViewModel viewModel = mViewModel;
        // 0xc1 is 0x80 (full) plus 0x40 (view model) plus 0x1 (zip LiveData). For example, a new
        // zip error value gives flags 0x1, so only this block runs and the other four layouts keep
        // their errors.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> live0 = viewModel != null ? viewModel.getZipcodeInputError() : null;
            // Moves observation at index 0 to the LiveData now returned, or drops it when that is
            // null, so a replaced view model's zip error no longer drives this layout.
            updateLiveDataRegistration(0, live0);
            // A null view model or null LiveData gives a null value, and that null is passed on to
            // setInputError.
            java.lang.Object value0 = live0 != null ? live0.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutZip, value0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Mask 0xc2 is 0x80 plus 0x40 plus the first-name bit 0x2.
            androidx.lifecycle.LiveData<java.lang.Object> live1 = viewModel != null ? viewModel.getFirstNameInputError() : null;
            updateLiveDataRegistration(1, live1);
            java.lang.Object value1 = live1 != null ? live1.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutFirstName, value1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Mask 0xc4 is 0x80 plus 0x40 plus the last-name bit 0x4.
            androidx.lifecycle.LiveData<java.lang.Object> live2 = viewModel != null ? viewModel.getLastNameInputError() : null;
            updateLiveDataRegistration(2, live2);
            java.lang.Object value2 = live2 != null ? live2.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutLastName, value2);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Mask 0xc8 is 0x80 plus 0x40 plus the phone bit 0x8.
            androidx.lifecycle.LiveData<java.lang.Object> live3 = viewModel != null ? viewModel.getPhoneInputError() : null;
            updateLiveDataRegistration(3, live3);
            java.lang.Object value3 = live3 != null ? live3.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutMobilePhone, value3);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Mask 0xd0 is 0x80 plus 0x40 plus the birthday bit 0x10; the getter used here is
            // getBirthdayError rather than an InputError-named one.
            androidx.lifecycle.LiveData<java.lang.Object> live4 = viewModel != null ? viewModel.getBirthdayError() : null;
            updateLiveDataRegistration(4, live4);
            java.lang.Object value4 = live4 != null ? live4.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutInputBirthday, value4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

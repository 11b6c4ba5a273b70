/*
 * Concrete binding for the manual entry screen. It records pending changes in mDirtyFlags, and
 * executeBindings later copies the view model's texts and the Next button's enabled state onto the
 * views. setViewModel marks the model as replaced. A change to the nextButtonEnabled LiveData
 * reaches onFieldChange through the base class's registration and marks only the button as stale.
 * mDirtyFlags is read and written only under the instance lock, and executeBindings takes and
 * clears it in one step, so changes that arrive during a bind are kept for the next pass.
 */
package com.p97.ui.fleetexppayflows.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.fleetexppayflows.BR;
import com.p97.ui.fleetexppayflows.R;
import com.p97.ui.fleetexppayflows.screen.manual.ManualEntryViewModel;

/**
 * Dirty bits: 0x1 means viewModel.nextButtonEnabled changed, 0x2 means the view model was
 * replaced, and 0x4 means a full rebind (set by the constructor and invalidateAll).
 */
public class FragmentManualEntryBindingImpl extends FragmentManualEntryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression. et_input is placed at index 6 of the bindings
   * array.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_input, 6);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * sets the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentManualEntryBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 7-slot array: index 0 is the root CoordinatorLayout, 1 the toolbar, 2
    // the description, 3 the input layout, 4 the take-photo text, 5 the Next button, and 6
    // et_input, found by its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentManualEntryBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
      // The 1 is the single tracked observable, viewModel.nextButtonEnabled, at local field id 0.
      super(bindingComponent, root, 1
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (com.google.android.material.textfield.TextInputEditText) bindings[6]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
      , (com.google.android.material.textfield.TextInputLayout) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    // The views are now held in fields, so their binding tags are cleared. et_input was found by
    // id and keeps its tag.
    this.btnNext.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textInputLayout.setTag(null);
    this.tvDescription.setTag(null);
    this.tvTakePhoto.setTag(null);
    // Stores this binding on the root view, so a later lookup of the binding for that view returns
    // this instance.
    setRootTag(root);
    // Schedules the first full bind, so the views get values even if no model is ever set. With a
    // null model, Next is disabled and the four texts are set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. Both masks in executeBindings (0x7 and 0x6) include 0x4, so
        // this bit alone triggers every update.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted. Any other id returns false, which tells a generic
    // caller that this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((ManualEntryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ManualEntryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding's viewModel property, then schedules executeBindings
    // through requestRebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only registered observable, matching the count of 1 passed to the base
    // constructor. Any other id returns false, and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNextButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNextButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelNextButtonEnabled, int fieldId) {
    // Only a fieldId equal to _all sets bit 0x1 and returns true, and true is what makes the base
    // class request a rebind. Any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying the flags and then zeroing them under the lock means a flag set while the views are
    // being updated survives to the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleText = null;
    java.lang.String viewModelDescriptionText = null;
    java.lang.String viewModelHintText = null;
    java.lang.String viewModelHelperText = null;
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelNextButtonEnabled = null;
    ManualEntryViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledGetValue = false;

    // Any of the three bits rereads the button state, because a new model also brings a new
    // LiveData.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.nextButtonEnabled
          viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
        }
        // Re-registers local field 0 on every such pass. A new LiveData replaces the old observer,
        // and null (no model) removes it.
        updateLiveDataRegistration(0, viewModelNextButtonEnabled);

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonEnabled.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabled != null ? viewModelNextButtonEnabled.getValue() : null);
        // safeUnbox has already turned a missing LiveData or a null value into false. The texts
        // are read only for mask 0x6: for example, flags equal to 0x1 skip this block and leave
        // the labels unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
              // read viewModel.titleText
              viewModelTitleText = viewModel.getTitleText();
              // read viewModel.descriptionText
              viewModelDescriptionText = viewModel.getDescriptionText();
              // read viewModel.hintText
              viewModelHintText = viewModel.getHintText();
              // read viewModel.helperText
              viewModelHelperText = viewModel.getHelperText();
            }
        }
    }
    // The translate calls use no model values, so they run only on a full bind.
    if ((0x4L & dirtyFlags) != 0) {
        com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.tvTakePhoto, true);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Next stays disabled until the entered text is not empty.
        this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledGetValue);
    }
    // With a null model these setters receive null, which clears the toolbar title, the
    // description, the hint and the helper text.
    if ((dirtyFlags & 0x6L) != 0) {
        this.materialtoolbar.setTitle(viewModelTitleText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescriptionText);
        this.textInputLayout.setHint(viewModelHintText);
        this.textInputLayout.setHelperText(viewModelHelperText);
    }
  }
}

/*
 * Keeps the phone number edit screen in step with EditPhoneViewModel. Each bind pass reads the
 * model's loading, phone input error and next-enabled LiveData, registers all three for change
 * tracking and applies them to the progress bar, the next button and the phone number input
 * layout. setViewModel, and any change of a registered LiveData, marks the binding dirty and
 * requests another pass.
 */
package com.p97.uiuserprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;

public class FragmentEditPhoneBindingImpl extends FragmentEditPhoneBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids take slots 1 to 7 of the mapped view array; the root CoordinatorLayout takes slot 0,
    // hence eight slots.
    sViewsWithIds.put(R.id.btnNext, 1);
    sViewsWithIds.put(R.id.inputCountryCode, 2);
    sViewsWithIds.put(R.id.inputLayoutCountryCode, 3);
    sViewsWithIds.put(R.id.inputLayoutPhoneNumber, 4);
    sViewsWithIds.put(R.id.inputPhoneNumber, 5);
    sViewsWithIds.put(R.id.materialtoolbar, 6);
    sViewsWithIds.put(R.id.progressbar, 7);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentEditPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentEditPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, one for each LiveData observed in executeBindings.
    super(bindingComponent, root, 3
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
      , (com.google.android.material.textfield.TextInputLayout) bindings[3]
      , (com.google.android.material.textfield.TextInputLayout) bindings[4]
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
      , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
      );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Setting the dirty bit schedules a bind pass even before a model is set; with no model every
    // read below is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Any id other than BR.viewModel is ignored and reported back as false.
    if (BR.viewModel == variableId) {
      setViewModel((com.p97.uiuserprofile.personalinfo.EditPhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.p97.uiuserprofile.personalinfo.EditPhoneViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Observed LiveData changes arrive with BR._all; returning true is what makes the runtime
    // queue a rebind.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.p97.uiuserprofile.personalinfo.EditPhoneViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> live0 = viewModel != null ? viewModel.getLoading() : null;
    // Passing a null LiveData here removes the observer from that slot, so replacing the model
    // detaches the old model's data.
    updateLiveDataRegistration(0, live0);
    java.lang.Boolean v0 = live0 != null ? live0.getValue() : null;
    androidx.lifecycle.LiveData<java.lang.Object> live1 = viewModel != null ? viewModel.getPhoneInputError() : null;
    updateLiveDataRegistration(1, live1);
    java.lang.Object v1 = live1 != null ? live1.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> live2 = viewModel != null ? viewModel.getNextButtonEnabledEvent() : null;
    updateLiveDataRegistration(2, live2);
    java.lang.Boolean v2 = live2 != null ? live2.getValue() : null;
    // Example: next-enabled true with loading true disables the button and shows the bar; once
    // loading is false or null the button follows next-enabled alone, and the bar turns INVISIBLE,
    // so it still takes its space.
    boolean loading = androidx.databinding.ViewDataBinding.safeUnbox(v0);
    this.progressbar.setVisibility(loading ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    this.btnNext.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(v2) && !loading);
    // The phone error value, null included, goes straight to setInputError; the country code
    // layout gets no error binding.
    com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, v1);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}

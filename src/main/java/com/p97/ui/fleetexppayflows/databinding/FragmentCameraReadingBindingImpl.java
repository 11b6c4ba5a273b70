/*
 * Connects CameraReadingViewModel to the camera reading views through a set of dirty-flag bits.
 * Setting the model, or a change in its loading LiveData, marks bits and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * inputs changed. Bit 0x1 is the loading value, 0x2 the model reference and 0x4 a full
 * invalidation, which also runs the one-time translation and window-insets setup.
 */
package com.p97.ui.fleetexppayflows.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.p97.ui.fleetexppayflows.BR;
import com.p97.ui.fleetexppayflows.R;
import com.p97.ui.fleetexppayflows.screen.camera.CameraReadingViewModel;

public class FragmentCameraReadingBindingImpl extends FragmentCameraReadingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id take slots 9 to 15 of the bindings array. Slots 0 to 8 hold the other
   * views, such as the root at 0 and the toolbar at 1.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbarlayout, 9);
    sViewsWithIds.put(R.id.nestedScrollView, 10);
    sViewsWithIds.put(R.id.view_finder, 11);
    sViewsWithIds.put(R.id.iv_border_image, 12);
    sViewsWithIds.put(R.id.tv_recognized_text, 13);
    sViewsWithIds.put(R.id.iv_ccc, 14);
    sViewsWithIds.put(R.id.snackbar_container, 15);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

  /**
   * Starts with every bit set. The constructor narrows it to 0x4 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentCameraReadingBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the slot count, covering the indexes 0 to 15 used by the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentCameraReadingBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
      // 1 is the number of observed local fields: the loading LiveData, registered as field 0 in
      // executeBindings.
      super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[9]
      , (MaterialButton) bindings[5]
      , (MaterialButton) bindings[7]
      , (MaterialButton) bindings[6]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.LinearLayout) bindings[4]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
      , (androidx.core.widget.NestedScrollView) bindings[10]
      , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
      , (android.widget.FrameLayout) bindings[15]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[3]
      , (androidx.camera.view.PreviewView) bindings[11]
      );
    // Clears the tags that were read during mapping, so the bound views no longer carry them.
    this.btnCapture.setTag(null);
    this.btnManualEntry.setTag(null);
    this.btnRetake.setTag(null);
    this.llButtons.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.progressBar.setTag(null);
    this.tvSubtitle.setTag(null);
    // Stores this binding on the root view so that it can be found from that view later.
    setRootTag(root);
    // Marks 0x4 so that the first pass applies translations, insets, visibility and text together.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. 0x4 lies inside both the 0x7 and 0x6 masks, so it already
        // recomputes everything the other bits would.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including bits added by a model or loading change since
        // the last pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id (47) is accepted. Any other id, such as viewmodel (48), leaves the
    // binding untouched and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((CameraReadingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CameraReadingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 selects both the loading visibility and the title and description updates on the next
      // pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the loading LiveData registered in executeBindings, and it is the only
      // observed field.
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // A LiveData change arrives with id _all and sets 0x1. That bit is inside the 0x7 mask but not
    // the 0x6 mask, so only the visibility of the buttons, container and progress bar is
    // recomputed.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives while the views are
      // updating sets fresh bits and leads to another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelLoadingViewINVISIBLEViewVISIBLE = 0;
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    java.lang.String viewModelTitleText = null;
    java.lang.String viewModelDescriptionText = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    com.p97.ui.fleetexppayflows.screen.camera.CameraReadingViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        }
        // Registering null when there is no model removes the observer from any previously
        // registered LiveData, so a replaced model's loading no longer triggers rebinds.
        updateLiveDataRegistration(0, viewModelLoading);

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        if((dirtyFlags & 0x7L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                  dirtyFlags |= 0x50L;
          }
          else {
                  dirtyFlags |= 0x28L;
          }
        }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
            viewModelLoadingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
            viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // Title and description are read only when the model was set or everything was
        // invalidated. A loading change alone leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
              // read viewModel.titleText
              viewModelTitleText = viewModel.getTitleText();
              // read viewModel.descriptionText
              viewModelDescriptionText = viewModel.getDescriptionText();
            }
        }
    }
    // Runs only on a full invalidation, so translation and insets setup happen once per
    // invalidateAll rather than on every model or loading change.
    if ((0x4L & dirtyFlags) != 0) {
        com.p97.i18n.BindingAdaptersKt.translate(this.btnCapture, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.btnManualEntry, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.btnRetake, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, true, true, true, false,
            false, false, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.tvSubtitle, true);
    }
    // If loading is true, llButtons and mboundView2 become INVISIBLE and progressBar VISIBLE. A
    // false value, a null value or no model unboxes to false, which makes the buttons and
    // container VISIBLE and the progress bar GONE.
    if ((dirtyFlags & 0x7L) != 0) {

        this.llButtons.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
        this.mboundView2.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
        this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // With no model both values stay null, so the toolbar title and subtitle are cleared.
        this.materialtoolbar.setTitle(viewModelTitleText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelDescriptionText);
    }
  }
}

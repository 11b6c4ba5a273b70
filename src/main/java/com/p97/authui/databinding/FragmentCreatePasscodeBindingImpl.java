/*
 * Binds the create-passcode screen by watching five LiveData values of CreatePasscodeViewModel and
 * writing them into the progress bar, next button, toolbar and title. Each source owns a bit in
 * mDirtyFlags (0x1 progress, 0x2 button text, 0x4 header, 0x8 next-enabled event, 0x10 helper,
 * 0x20 view model, 0x40 full refresh). Those bits are set by onFieldChange, setViewModel or
 * invalidateAll, and each of these leads to a rebind. executeBindings takes and clears the bits
 * and re-reads only the changed sources. It uses extra local bits to decide whether progress must
 * also be read to work out whether the next button is enabled.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.p97.authui.BR;
import com.p97.authui.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentCreatePasscodeBindingImpl extends FragmentCreatePasscodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * etInput has no binding expression, so it is found by id and placed at index 6, after the
   * tagged views 0 to 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.etInput, 6);
  }

  /**
   * The root ConstraintLayout, bound only so that inset handling can be applied to it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * The initial -1 marks everything pending until the constructor's invalidateAll replaces it with
   * 0x40.
   */
  private long mDirtyFlags = -1L;

  public FragmentCreatePasscodeBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: six tagged views plus etInput.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCreatePasscodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 reserves observer slots 0 to 4 for progress, buttonText, header,
    // nextButtonEnabledEvent and helper, in that order, matching onFieldChange.
    super(bindingComponent, root, 5
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    // Tags used during view lookup are cleared so they do not remain on the views.
    this.appbarlayout.setTag(null);
    this.buttonNext.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.toolbar.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 64 is 0x40, which appears in every per-source mask in executeBindings (0x61, 0x62, 0x64,
        // 0x69, 0x70) and in the inset block, so this single bit refreshes every bound view.
        mDirtyFlags = 64L;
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
    // Any other variable id is rejected with false.
    if (BR.viewModel == variableId) {
      setViewModel((com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel ViewModel) {
    // Bit 0x20 is in every per-source mask, so a new view model re-reads and re-registers all five
    // LiveData values.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings; a true result
    // lets the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelNextButtonEnabledEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelHelper((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress,
      int fieldId) {
    // Only a whole-value change (BR._all) is tracked; other field ids return false and trigger
    // nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelButtonText(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHeader(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeader,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNextButtonEnabledEvent(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextButtonEnabledEvent,
      int fieldId) {
    // Bit 0x8 appears only in mask 0x69, so an event change recomputes just whether the next
    // button is enabled.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHelper(androidx.lifecycle.LiveData<java.lang.String> ViewModelHelper,
      int fieldId) {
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
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes posted during this pass set new bits and get a
    // pass of their own.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
    java.lang.String viewModelButtonTextGetValue = null;
    boolean viewModelProgressGetValue = false;
    boolean viewModelProgressNot = false;
    androidx.lifecycle.LiveData<java.lang.String> viewModelHeader = null;
    java.lang.String viewModelHelperGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNextButtonEnabledEvent = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelHelper = null;
    boolean buttonNextEnabled = false;
    androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;
    java.lang.String viewModelHeaderGetValue = null;
    boolean viewModelNextButtonEnabledEventGetValue = false;
    int progressBarVisibility = 0;

    com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7fL) != 0) {


              // 0x61 covers a full refresh, a new view model and progress changes; this branch
              // feeds both the progress bar's visibility and the inverted value used for the next
              // button.
              if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.progress
                    viewModelProgress = null;
                    if (viewModel != null) {
                      // read viewModel.progress
                      viewModelProgress = viewModel.getProgress();
                    }
                    // Moves observer slot 0 to the current LiveData, or to null when there is no
                    // view model, which drops the previous observer.
                    updateLiveDataRegistration(0, viewModelProgress);


                    // safeUnbox maps a null value to false, so an unset progress leaves the bar
                    // INVISIBLE and viewModelProgressNot true.
                    if (viewModelProgress != null) {
                      // read viewModel.progress.getValue()
                      viewModelProgressGetValue = ViewDataBinding.safeUnbox(viewModelProgress.getValue());
                    }
                // The 0x100 and 0x80 bits record the progress outcome in the local copy of the
                // flags only; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                  if(viewModelProgressGetValue) {
                          dirtyFlags |= 0x100L;
                  }
                  else {
                          dirtyFlags |= 0x80L;
                  }
                }
                    // read !viewModel.progress.getValue()
                    viewModelProgressNot = ((viewModelProgressGetValue) ? (false) : (true));
                    // read viewModel.progress.getValue() ? View.VISIBLE : View.INVISIBLE
                    progressBarVisibility = ((viewModelProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
              }


              // 0x62 covers the button text; a missing LiveData or value leaves null, which then
              // goes to setText.
              if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.buttonText
                    viewModelButtonText = null;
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


              // 0x64 covers the header, later used as the toolbar title.
              if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.header
                    viewModelHeader = null;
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


              // 0x69 also includes the progress bit 0x1 because the enabled state depends on both
              // values; the event's outcome is recorded as 0x400 for true or 0x200 for false.
              if ((dirtyFlags & 0x69L) != 0) {
                    // read viewModel.nextButtonEnabledEvent
                    viewModelNextButtonEnabledEvent = null;
                    if (viewModel != null) {
                      // read viewModel.nextButtonEnabledEvent
                      viewModelNextButtonEnabledEvent = viewModel.getNextButtonEnabledEvent();
                    }
                    updateLiveDataRegistration(3, viewModelNextButtonEnabledEvent);


                    if (viewModelNextButtonEnabledEvent != null) {
                      // read viewModel.nextButtonEnabledEvent.getValue()
                      viewModelNextButtonEnabledEventGetValue = ViewDataBinding.safeUnbox(viewModelNextButtonEnabledEvent.getValue());
                    }
                if((dirtyFlags & 0x69L) != 0) {
                  if(viewModelNextButtonEnabledEventGetValue) {
                          dirtyFlags |= 0x400L;
                  }
                  else {
                          dirtyFlags |= 0x200L;
                  }
                }
              }


              // 0x70 covers the helper text, which is shown in tvTitle.
              if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.helper
                    viewModelHelper = null;
                    if (viewModel != null) {
                      // read viewModel.helper
                      viewModelHelper = viewModel.getHelper();
                    }
                    updateLiveDataRegistration(4, viewModelHelper);


                    if (viewModelHelper != null) {
                      // read viewModel.helper.getValue()
                      viewModelHelperGetValue = viewModelHelper.getValue();
                    }
              }
    }
    // the progress value is only needed here when the next button event is enabled
    if ((dirtyFlags & 0x400L) != 0) {

        // Reached when the event is true, including passes where only the event changed and the
        // 0x61 branch skipped progress; progress is read and registered here so the enabled state
        // uses its current value.
        if (viewModel != null) {
          // read viewModel.progress
          viewModelProgress = viewModel.getProgress();
        }
        updateLiveDataRegistration(0, viewModelProgress);


        if (viewModelProgress != null) {
          // read viewModel.progress.getValue()
          viewModelProgressGetValue = ViewDataBinding.safeUnbox(viewModelProgress.getValue());
        }
      if((dirtyFlags & 0x61L) != 0) {
        if(viewModelProgressGetValue) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }
        // read !viewModel.progress.getValue()
        viewModelProgressNot = ((viewModelProgressGetValue) ? (false) : (true));
    }
    // Example: an event of true with progress false gives enabled, and with progress true gives
    // disabled; an event of false, or null unboxed to false, gives disabled whatever progress is.
    if ((dirtyFlags & 0x69L) != 0) {

        // read viewModel.nextButtonEnabledEvent.getValue() ? !viewModel.progress.getValue() : false
        buttonNextEnabled = ((viewModelNextButtonEnabledEventGetValue) ? (viewModelProgressNot) : (false));
    }
    // Full refresh only: inset handling for the app bar and the root layout.
    if ((dirtyFlags & 0x40L) != 0) {

      InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
      InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
    }
    if ((dirtyFlags & 0x69L) != 0) {

      this.buttonNext.setEnabled(buttonNextEnabled);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // The adapter compares the new text with the current text and skips the update when they are
      // equal.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonNext, viewModelButtonTextGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.progressBar.setVisibility(progressBarVisibility);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // The header value, possibly null, becomes the toolbar title.
      this.toolbar.setTitle(viewModelHeaderGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // The helper value, not the header, fills tvTitle.
      TextViewBindingAdapter.setText(this.tvTitle, viewModelHelperGetValue);
    }
  }
}

/*
 * Declares the typed view holder for the camera reading screen: final fields referencing the
 * layout's views, set once by the constructor, plus the bindable CameraReadingViewModel. An
 * instance comes either from inflating the layout through the inflate overloads or from wrapping
 * an existing view with bind. Both paths pass R.layout.fragment_camera_reading, so the module's
 * DataBinderMapperImpl builds FragmentCameraReadingBindingImpl. That subclass implements
 * setViewModel and pushes the model's values into these views.
 */
package com.p97.ui.fleetexppayflows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.ui.fleetexppayflows.R;
import com.p97.ui.fleetexppayflows.screen.camera.CameraReadingViewModel;

public abstract class FragmentCameraReadingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnCapture;

  @NonNull
  public final MaterialButton btnManualEntry;

  @NonNull
  public final MaterialButton btnRetake;

  @NonNull
  public final ImageView ivBorderImage;

  @NonNull
  public final ImageView ivCcc;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView tvRecognizedText;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Stored by the subclass's setViewModel. getViewModel returns null until a model has been set.
   */
  @Bindable
  protected CameraReadingViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the binding may register.
   * The subclass passes 1, for the loading LiveData.
   */
  protected FragmentCameraReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton btnCapture, MaterialButton btnManualEntry,
      MaterialButton btnRetake, ImageView ivBorderImage, ImageView ivCcc, LinearLayout llButtons,
      MaterialToolbar materialtoolbar, NestedScrollView nestedScrollView,
      ContentLoadingProgressBar progressBar, FrameLayout snackbarContainer,
      TextView tvRecognizedText, TextView tvSubtitle, PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnCapture = btnCapture;
    this.btnManualEntry = btnManualEntry;
    this.btnRetake = btnRetake;
    this.ivBorderImage = ivBorderImage;
    this.ivCcc = ivCcc;
    this.llButtons = llButtons;
    this.materialtoolbar = materialtoolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.snackbarContainer = snackbarContainer;
    this.tvRecognizedText = tvRecognizedText;
    this.tvSubtitle = tvSubtitle;
    this.viewFinder = viewFinder;
  }

  /**
   * Abstract so that the subclass can mark its dirty flags and request a rebind as well as storing
   * the model.
   */
  public abstract void setViewModel(@Nullable CameraReadingViewModel viewModel);

  @Nullable
  public CameraReadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCameraReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentCameraReadingBinding>inflateInternal(inflater, R.layout.fragment_camera_reading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentCameraReadingBinding>inflateInternal(inflater, R.layout.fragment_camera_reading, null, false, component);
  }

  public static FragmentCameraReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper returns this layout's binding. That requires the view to
    // carry the tag "layout/fragment_camera_reading_0"; any other tag makes the mapper throw.
    return (FragmentCameraReadingBinding)bind(component, view, R.layout.fragment_camera_reading);
  }
}

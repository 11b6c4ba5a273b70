/*
 * Binds the selected-marker map layout: its ConstraintLayout root and six children, found by the
 * same six ids as the unselected marker layout. inflate creates the view tree and passes its root
 * to bind. bind looks up the children one by one and returns a filled binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException carrying the resource name of the
 * first id it could not find. All fields are final and assigned once in the private constructor.
 */
package com.p97.ui.stations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.stations.R;

public final class MapSelectedMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bubbleImage;

  @NonNull
  public final AppCompatImageView dotImage;

  @NonNull
  public final MaterialTextView fuelPriceText;

  @NonNull
  public final ImageView ivMobilePayOffline;

  @NonNull
  public final ImageView ivMobilePayOnline;

  @NonNull
  public final ImageView logoImage;

  private MapSelectedMarkerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bubbleImage, @NonNull AppCompatImageView dotImage,
      @NonNull MaterialTextView fuelPriceText, @NonNull ImageView ivMobilePayOffline,
      @NonNull ImageView ivMobilePayOnline, @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.bubbleImage = bubbleImage;
    this.dotImage = dotImage;
    this.fuelPriceText = fuelPriceText;
    this.ivMobilePayOffline = ivMobilePayOffline;
    this.ivMobilePayOnline = ivMobilePayOnline;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSelectedMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout params apply to the root and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSelectedMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the view is added by hand, so bind always receives the
    // inflated root; a null parent combined with attachToParent true is not handled.
    View root = inflater.inflate(R.layout.map_selected_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSelectedMarkerLayoutBinding bind(@NonNull View rootView) {
    // Records which id is being checked, so the error path after the block reports the right view.
    int id;
    // A break jumps to the error path at the first lookup that returns null; later lookups are
    // then skipped.
    missingId: {
      id = R.id.bubble_image;
      // The search covers every descendant of rootView, not only its direct children.
      AppCompatImageView bubbleImage = ViewBindings.findChildViewById(rootView, id);
      if (bubbleImage == null) {
        break missingId;
      }

      id = R.id.dot_image;
      AppCompatImageView dotImage = ViewBindings.findChildViewById(rootView, id);
      if (dotImage == null) {
        break missingId;
      }

      id = R.id.fuel_price_text;
      MaterialTextView fuelPriceText = ViewBindings.findChildViewById(rootView, id);
      if (fuelPriceText == null) {
        break missingId;
      }

      id = R.id.iv_mobile_pay_offline;
      ImageView ivMobilePayOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivMobilePayOffline == null) {
        break missingId;
      }

      id = R.id.iv_mobile_pay_online;
      ImageView ivMobilePayOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivMobilePayOnline == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Reached only when all six children exist; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new MapSelectedMarkerLayoutBinding((ConstraintLayout) rootView, bubbleImage, dotImage,
          fuelPriceText, ivMobilePayOffline, ivMobilePayOnline, logoImage);
    }
    // Converts the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

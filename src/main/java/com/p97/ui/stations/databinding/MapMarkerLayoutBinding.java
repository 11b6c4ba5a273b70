/*
 * Gives typed access to the root ConstraintLayout of the map marker layout and its six child
 * views. inflate creates the layout and hands it to bind, which looks up each child by id in a
 * fixed order. If all six are found, bind builds the binding; otherwise it throws a
 * NullPointerException naming the resource of the first id it could not find. The fields are final
 * and set only in the private constructor, so instances come only from inflate or bind.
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

public final class MapMarkerLayoutBinding implements ViewBinding {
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

  private MapMarkerLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static MapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so the value passed to
    // bind is the layout's own root, not the parent; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.map_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so the code after the labeled block can name the
    // view that failed.
    int id;
    // Each break leaves the block at the first missing view; the return at its end is reached only
    // when all six lookups succeed.
    missingId: {
      id = R.id.bubble_image;
      // findChildViewById searches the descendants of rootView, so these views do not have to be
      // direct children.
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

      // The cast assumes the root is a ConstraintLayout; binding a view of any other type throws
      // ClassCastException.
      return new MapMarkerLayoutBinding((ConstraintLayout) rootView, bubbleImage, dotImage,
          fuelPriceText, ivMobilePayOffline, ivMobilePayOnline, logoImage);
    }
    // getResourceName turns the numeric id into its package:type/name string, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the dialog_interstitial_card layout. inflate builds the
 * view tree and passes its root to bind. bind looks up six required children by id in order,
 * reuses the root itself as flContainer, and passes them all to the private constructor. The first
 * child that is not found stops binding with a NullPointerException that names its resource id.
 */
package com.p97.uiinterstitials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.p97.uiinterstitials.R;

public final class DialogInterstitialCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCta1;

  @NonNull
  public final MaterialCardView cvText;

  /**
   * bind assigns the root view here instead of searching for it, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeadline;

  private DialogInterstitialCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCta1, @NonNull MaterialCardView cvText,
      @NonNull ConstraintLayout flContainer, @NonNull FrameLayout flImage, @NonNull ImageView ivAds,
      @NonNull TextView tvDescription, @NonNull TextView tvHeadline) {
    this.rootView = rootView;
    this.btnCta1 = btnCta1;
    this.cvText = cvText;
    this.flContainer = flContainer;
    this.flImage = flImage;
    this.ivAds = ivAds;
    this.tvDescription = tvDescription;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterstitialCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached, and the layout parameters of its root element are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterstitialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below, not by the inflater. A true value with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_interstitial_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterstitialCardBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block carries id, still set to the view that was not found, to the
    // exception below.
    missingId: {
      id = R.id.btnCta1;
      Button btnCta1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCta1 == null) {
        break missingId;
      }

      id = R.id.cvText;
      MaterialCardView cvText = ViewBindings.findChildViewById(rootView, id);
      if (cvText == null) {
        break missingId;
      }

      // This step cannot miss, so it has no null check. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      id = R.id.flImage;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.ivAds;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      return new DialogInterstitialCardBinding((ConstraintLayout) rootView, btnCta1, cvText,
          flContainer, flImage, ivAds, tvDescription, tvHeadline);
    }
    // This is reached only by a break. The resource name makes the message point at the missing
    // view, such as tvHeadline, and not at a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

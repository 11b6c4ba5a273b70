/*
 * Holds direct references to the views of the dialog_interstitial_icon_bottom layout. Inflating
 * passes the new root to bind, which looks up eight required children by id in a fixed order and
 * passes them with the root to the private constructor. Binding stops at the first child not found
 * and throws a NullPointerException naming its resource id, so no binding is ever built with a
 * null field.
 */
package com.p97.uiinterstitials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.p97.uiinterstitials.R;

public final class DialogInterstitialIconBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnCta1;

  @NonNull
  public final Button btnCta2;

  @NonNull
  public final MaterialCardView cvText;

  /**
   * The lookup result is cast to ShapeableImageView, so a plain ImageView under this id would make
   * bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAds;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeadline;

  private DialogInterstitialIconBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnCta1, @NonNull Button btnCta2,
      @NonNull MaterialCardView cvText, @NonNull ShapeableImageView ivAds,
      @NonNull LinearLayout llButtons, @NonNull TextView tvDescription,
      @NonNull TextView tvHeadline) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCta1 = btnCta1;
    this.btnCta2 = btnCta2;
    this.cvText = cvText;
    this.ivAds = ivAds;
    this.llButtons = llButtons;
    this.tvDescription = tvDescription;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterstitialIconBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached, and the layout parameters of its root element are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterstitialIconBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters. Attaching happens below, so the inflater
    // returns the inflated root and not the parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.dialog_interstitial_icon_bottom, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterstitialIconBottomBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the missing view, and the message below reports it.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCta1;
      Button btnCta1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCta1 == null) {
        break missingId;
      }

      id = R.id.btnCta2;
      Button btnCta2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCta2 == null) {
        break missingId;
      }

      id = R.id.cvText;
      MaterialCardView cvText = ViewBindings.findChildViewById(rootView, id);
      if (cvText == null) {
        break missingId;
      }

      id = R.id.ivAds;
      // The assignment casts the found view to ShapeableImageView. A view of a different class
      // under this id fails with ClassCastException, not with the missing-view error.
      ShapeableImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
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

      // The root is cast to ConstraintLayout, which matches the type that getRoot returns.
      return new DialogInterstitialIconBottomBinding((ConstraintLayout) rootView, btnClose,
          btnCta1, btnCta2, cvText, ivAds, llButtons, tvDescription, tvHeadline);
    }
    // This is reached only by a break. The resource name identifies the missing view in the
    // message, for example llButtons if it was taken out of the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

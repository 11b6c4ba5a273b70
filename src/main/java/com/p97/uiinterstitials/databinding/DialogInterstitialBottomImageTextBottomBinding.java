/*
 * Holds direct references to the views of the dialog_interstitial_bottom_image_text_bottom layout,
 * so callers need no view lookups of their own. Either inflate method builds the view tree and
 * passes its root to bind. bind finds each of the ten required child views by id, in a fixed
 * order, and hands them with the root to the private constructor. If any child is absent, bind
 * throws a NullPointerException naming the first missing id, so a layout that drops or renames one
 * of these views fails at bind time instead of on later use. Every field is set once in the
 * constructor and never changes.
 */
package com.p97.uiinterstitials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.p97.uiinterstitials.R;

public final class DialogInterstitialBottomImageTextBottomBinding implements ViewBinding {
  /**
   * This field is private, and callers reach the root through getRoot. Its type is
   * ConstraintLayout because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnCta1;

  @NonNull
  public final Button btnCta2;

  @NonNull
  public final MaterialCardView cvText;

  @NonNull
  public final FrameLayout flBtnCloseContainer;

  @NonNull
  public final FrameLayout flTextCardContainer;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeadline;

  private DialogInterstitialBottomImageTextBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull MaterialButton btnCta1, @NonNull Button btnCta2,
      @NonNull MaterialCardView cvText, @NonNull FrameLayout flBtnCloseContainer,
      @NonNull FrameLayout flTextCardContainer, @NonNull ImageView ivAds,
      @NonNull LinearLayout llButtons, @NonNull TextView tvDescription,
      @NonNull TextView tvHeadline) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCta1 = btnCta1;
    this.btnCta2 = btnCta2;
    this.cvText = cvText;
    this.flBtnCloseContainer = flBtnCloseContainer;
    this.flTextCardContainer = flTextCardContainer;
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
  public static DialogInterstitialBottomImageTextBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached, and LayoutInflater does not apply the root
    // element's own layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterstitialBottomImageTextBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. false
    // keeps the inflater from returning the parent, so bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.dialog_interstitial_bottom_image_text_bottom, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterstitialBottomImageTextBottomBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress. After a break it still names the view that was
    // not found, and the message below reports it.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception, so
    // only a full set of views reaches the constructor.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCta1;
      MaterialButton btnCta1 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.flBtnCloseContainer;
      FrameLayout flBtnCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBtnCloseContainer == null) {
        break missingId;
      }

      id = R.id.flTextCardContainer;
      FrameLayout flTextCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTextCardContainer == null) {
        break missingId;
      }

      id = R.id.ivAds;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to ConstraintLayout, so a layout whose root element is another class
      // throws ClassCastException here.
      return new DialogInterstitialBottomImageTextBottomBinding((ConstraintLayout) rootView,
          btnClose, btnCta1, btnCta2, cvText, flBtnCloseContainer, flTextCardContainer, ivAds,
          llButtons, tvDescription, tvHeadline);
    }
    // getResourceName turns the numeric id into its resource name, so a missing btnCta2, for
    // example, is reported by that name and not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

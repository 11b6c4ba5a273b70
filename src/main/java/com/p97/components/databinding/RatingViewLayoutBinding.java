/*
 * Finds the seven child views of rating_view_layout by id and keeps them, with the root, in final
 * fields so callers can skip findViewById. inflate adds the layout to a required parent and then
 * binds against that same parent, so the parent becomes the root. bind searches in a fixed order
 * and stops at the first id it cannot find, then throws a NullPointerException naming that id.
 * There are no variables and no rebinding: once built, the object only holds views.
 */
package com.p97.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.p97.components.R;

public final class RatingViewLayoutBinding implements ViewBinding {
  /**
   * After inflate this is the parent that was passed in, not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bottomCenterLabel;

  @NonNull
  public final TextView bottomLeftLabel;

  @NonNull
  public final TextView bottomRightLabel;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TextView topLeftLabel;

  @NonNull
  public final TextView topRightLabel;

  private RatingViewLayoutBinding(@NonNull View rootView, @NonNull TextView bottomCenterLabel,
      @NonNull TextView bottomLeftLabel, @NonNull TextView bottomRightLabel,
      @NonNull FlexboxLayout flexboxLayout, @NonNull Guideline guidelineCenter,
      @NonNull TextView topLeftLabel, @NonNull TextView topRightLabel) {
    this.rootView = rootView;
    this.bottomCenterLabel = bottomCenterLabel;
    this.bottomLeftLabel = bottomLeftLabel;
    this.bottomRightLabel = bottomRightLabel;
    this.flexboxLayout = flexboxLayout;
    this.guidelineCenter = guidelineCenter;
    this.topLeftLabel = topLeftLabel;
    this.topRightLabel = topRightLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the parameter name, because the inflated children can only be reached
    // through parent afterwards.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent. Its return value is ignored because
    // the lookups below search under parent.
    inflater.inflate(R.layout.rating_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RatingViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id holds the first missing view. For
    // example, if bottomLeftLabel is absent, id equals R.id.bottomLeftLabel and the five later
    // lookups never run.
    missingId: {
      id = R.id.bottomCenterLabel;
      TextView bottomCenterLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomCenterLabel == null) {
        break missingId;
      }

      id = R.id.bottomLeftLabel;
      TextView bottomLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftLabel == null) {
        break missingId;
      }

      id = R.id.bottomRightLabel;
      TextView bottomRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightLabel == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.topLeftLabel;
      TextView topLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLeftLabel == null) {
        break missingId;
      }

      id = R.id.topRightLabel;
      TextView topRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (topRightLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new RatingViewLayoutBinding(rootView, bottomCenterLabel, bottomLeftLabel,
          bottomRightLabel, flexboxLayout, guidelineCenter, topLeftLabel, topRightLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

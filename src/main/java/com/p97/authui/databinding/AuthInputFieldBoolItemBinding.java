/*
 * Wraps an inflated switch-row layout so callers reach its container, divider and switch as typed
 * fields. Both inflate paths end in bind. bind looks up each required child by id and either
 * builds the binding or throws an exception naming the first id it could not find.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.p97.authui.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for layout auth_input_field_bool_item: a switch row of a grouped list.
 */
public final class AuthInputFieldBoolItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout boolInputContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialSwitch inputSwitch;

  private AuthInputFieldBoolItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boolInputContainer, @NonNull View divider, @NonNull MaterialSwitch inputSwitch) {
    this.rootView = rootView;
    this.boolInputContainer = boolInputContainer;
    this.divider = divider;
    this.inputSwitch = inputSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInputFieldBoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInputFieldBoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach false, and the view is added afterwards, so the returned
    // root is the row itself. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.auth_input_field_bool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInputFieldBoolItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so breaking out leaves id holding the id
    // that was missing. For example, if divider is found but inputSwitch is not, id is
    // R.id.inputSwitch when the throw runs.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.inputSwitch;
      MaterialSwitch inputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (inputSwitch == null) {
        break missingId;
      }

      // The casts need the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AuthInputFieldBoolItemBinding((LinearLayout) rootView, (LinearLayout) rootView, divider, inputSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

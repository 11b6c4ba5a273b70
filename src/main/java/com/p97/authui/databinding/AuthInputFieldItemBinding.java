/*
 * Gives typed access to a text input row whose root TextInputLayout wraps one TextInputEditText.
 * Inflation always goes through bind, which checks that the edit text exists and otherwise throws
 * a NullPointerException naming its resource id.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.authui.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for layout auth_input_field_item: one text input row.
 */
public final class AuthInputFieldItemBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * Same object as rootView: the layout's root is the TextInputLayout itself, which is why bind
   * passes it for both.
   */
  @NonNull
  public final TextInputLayout inputLayoutField;

  @NonNull
  public final TextInputEditText inputField;

  private AuthInputFieldItemBinding(@NonNull TextInputLayout rootView, @NonNull TextInputLayout inputLayoutField, @NonNull TextInputEditText inputField) {
    this.rootView = rootView;
    this.inputLayoutField = inputLayoutField;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInputFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInputFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, so the binding's
    // root is always the inflated row.
    View root = inflater.inflate(R.layout.auth_input_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInputFieldItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only inputField is looked up; the TextInputLayout needs no search because it is rootView.
    missingId: {
      id = R.id.inputField;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      return new AuthInputFieldItemBinding((TextInputLayout) rootView, (TextInputLayout) rootView, inputField);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

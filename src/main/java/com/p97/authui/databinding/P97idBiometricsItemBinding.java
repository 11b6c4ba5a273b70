/*
 * Holds plain view references for the biometrics row layout, with no variables or observers. The
 * inflate overloads inflate the layout without attaching it, add it to the parent if asked, and
 * then pass the root to bind. bind looks up the switch by id and throws if it is absent. The root
 * LinearLayout is passed twice, as rootView and as enableBiometrics, so the row container is the
 * layout root itself.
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
 * View binding for layout p97id_biometrics_item: the biometric sign-in switch row.
 */
public final class P97idBiometricsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout enableBiometrics;

  @NonNull
  public final MaterialSwitch switchEnableBiometrics;

  private P97idBiometricsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout enableBiometrics, @NonNull MaterialSwitch switchEnableBiometrics) {
    this.rootView = rootView;
    this.enableBiometrics = enableBiometrics;
    this.switchEnableBiometrics = switchEnableBiometrics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P97idBiometricsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P97idBiometricsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the layout's own root; attaching here would
    // make inflate return the parent instead.
    View root = inflater.inflate(R.layout.p97id_biometrics_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P97idBiometricsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.switchEnableBiometrics;
      MaterialSwitch switchEnableBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableBiometrics == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; that one object fills both rootView
      // and enableBiometrics.
      return new P97idBiometricsItemBinding((LinearLayout) rootView, (LinearLayout) rootView, switchEnableBiometrics);
    }
    // Reached only when the switch is absent. id still holds the id that was looked up, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

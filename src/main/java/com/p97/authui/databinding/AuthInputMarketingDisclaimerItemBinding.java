/*
 * Wraps a layout that is a single TextView, so the binding's root and its one named view are the
 * same object and no child lookup is needed.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.p97.authui.R;
import java.lang.NullPointerException;
import java.lang.Override;

/**
 * View binding for layout auth_input_marketing_disclaimer_item: a line of small print.
 */
public final class AuthInputMarketingDisclaimerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Identical to rootView, because bind casts the same root for each field.
   */
  @NonNull
  public final TextView tvDisclaimer;

  private AuthInputMarketingDisclaimerItemBinding(@NonNull TextView rootView, @NonNull TextView tvDisclaimer) {
    this.rootView = rootView;
    this.tvDisclaimer = tvDisclaimer;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInputMarketingDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInputMarketingDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a true attachToParent adds the view afterwards and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_input_marketing_disclaimer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInputMarketingDisclaimerItemBinding bind(@NonNull View rootView) {
    // Instead of an id lookup, this explicit null check gives a NullPointerException that names
    // the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    TextView tvDisclaimer = (TextView) rootView;

    return new AuthInputMarketingDisclaimerItemBinding((TextView) rootView, tvDisclaimer);
  }
}

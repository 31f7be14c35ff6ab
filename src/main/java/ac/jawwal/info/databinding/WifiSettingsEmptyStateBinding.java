/*
 * Inflates the layout resource wifi_settings_empty_state and exposes its ConstraintLayout root
 * plus an ImageView, two TextViews and a MaterialButton as final fields. Inflation always goes
 * through bind. bind fetches the four children by ID in a fixed order and either builds the
 * binding or fails on the first absent one.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class WifiSettingsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final MaterialButton newNetwork;

  /**
   * Only bind calls this, after all four lookups succeed, so no field is null.
   */
  private WifiSettingsEmptyStateBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView image, @NonNull final TextView label1,
      @NonNull final TextView label2, @NonNull final MaterialButton newNetwork) {
    this.rootView = rootView;
    this.image = image;
    this.label1 = label1;
    this.label2 = label2;
    this.newNetwork = newNetwork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiSettingsEmptyStateBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiSettingsEmptyStateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The third argument is false even when attaching, because inflate with true returns the
    // parent, and bind needs the inflated root itself.
    final View root = inflater.inflate(R.layout.wifi_settings_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiSettingsEmptyStateBinding bind(@NonNull final View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block by break skips the return. If only new_network is absent, the first three
    // checks pass, id is R.id.new_network, and that name goes into the exception.
    missingId: {
      id = R.id.image;
      final ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_1;
      final TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      final TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.new_network;
      final MaterialButton newNetwork = ViewBindings.findChildViewById(rootView, id);
      if (newNetwork == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a ConstraintLayout
      // throws ClassCastException here.
      return new WifiSettingsEmptyStateBinding((ConstraintLayout) rootView, image, label1, label2,
          newNetwork);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the layout resource wifi_settings_item and binds its ConstraintLayout root, two
 * ImageViews and a TextView. inflate passes the result to bind, which looks up the children by ID
 * and fails on the first missing one. The container field is the root view itself, so it and
 * getRoot return the same object.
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

public final class WifiSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private WifiSettingsItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView arrow, @NonNull final ConstraintLayout container,
      @NonNull final ImageView icon, @NonNull final TextView name) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.container = container;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiSettingsItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiSettingsItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.wifi_settings_item, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent. The view was inflated unattached so that inflate
      // returns the layout root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiSettingsItemBinding bind(@NonNull final View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break carries the current id to the error path; for example, a missing icon leaves id
    // as R.id.icon.
    missingId: {
      id = R.id.arrow;
      final ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // container comes from the root by cast, not by lookup, so it cannot be missing and id is
      // left unchanged. The cast throws ClassCastException if the root is another type.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.icon;
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      final TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new WifiSettingsItemBinding((ConstraintLayout) rootView, arrow, container, icon, name);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

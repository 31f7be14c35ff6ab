/*
 * Wraps the fragment_notification_ramadan layout: a FrameLayout root whose single required child,
 * terms_and_conditions, bind finds and stores, or else throws a NullPointerException naming it.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationRamadanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView termsAndConditions;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentNotificationRamadanBinding(@NonNull FrameLayout rootView,
      @NonNull TextView termsAndConditions) {
    this.rootView = rootView;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationRamadanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationRamadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the FrameLayout root itself is returned. Attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_notification_ramadan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationRamadanBinding bind(@NonNull View rootView) {
    // The labeled block lets a failed lookup skip the return and fall through to the error, with
    // id naming the missing view.
    int id;
    missingId: {
      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes the layout root is one; any other type throws
      // ClassCastException.
      return new FragmentNotificationRamadanBinding((FrameLayout) rootView, termsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of a data-usage layout rooted at a ConstraintLayout: an icon
 * ImageView, a plain View called line and a usage TextView. The two inflate overloads inflate the
 * layout and hand it to bind, and bind can also be called on a view inflated elsewhere. bind
 * searches for the children in the order icon, line, usage. The first one that is absent ends the
 * search with a NullPointerException that names its resource.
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

public final class PaltelDataUsageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView usage;

  private PaltelDataUsageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull View line, @NonNull TextView usage) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.usage = usage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaltelDataUsageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaltelDataUsageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the parent, when given, only supplies the root's layout params; attaching
    // happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.paltel_data_usage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaltelDataUsageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every null result jumps past the constructor call to the throw, with id left at the id that
    // failed.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.usage;
      TextView usage = ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new PaltelDataUsageLayoutBinding((ConstraintLayout) rootView, icon, line, usage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

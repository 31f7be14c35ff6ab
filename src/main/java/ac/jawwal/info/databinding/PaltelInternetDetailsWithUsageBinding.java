/*
 * Wraps an internet-details layout rooted at a ConstraintLayout and exposes a title TextView, a
 * usage ImageView and a usage TextView. Callers get an instance from inflate, which inflates the
 * layout and then calls bind, or by calling bind on an existing view. bind resolves the three
 * children in the order title, usage_image, usage_text. It builds the binding only when all three
 * are present, so a returned binding never holds a null view field.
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

public final class PaltelInternetDetailsWithUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView usageImage;

  @NonNull
  public final TextView usageText;

  private PaltelInternetDetailsWithUsageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull ImageView usageImage, @NonNull TextView usageText) {
    this.rootView = rootView;
    this.title = title;
    this.usageImage = usageImage;
    this.usageText = usageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaltelInternetDetailsWithUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaltelInternetDetailsWithUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.paltel_internet_details_with_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaltelInternetDetailsWithUsageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order, so when several views are missing only the first one, title
    // before usage_image before usage_text, is reported.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.usage_image;
      ImageView usageImage = ViewBindings.findChildViewById(rootView, id);
      if (usageImage == null) {
        break missingId;
      }

      id = R.id.usage_text;
      TextView usageText = ViewBindings.findChildViewById(rootView, id);
      if (usageText == null) {
        break missingId;
      }

      return new PaltelInternetDetailsWithUsageBinding((ConstraintLayout) rootView, title, usageImage, usageText);
    }
    // The message carries the resource name of the id that failed, for example one ending in
    // id/usage_text when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the not-eligible combo-bundles dialog. These are cancel and
 * confirm buttons, a cancel icon, an image, title and description texts, and two guidelines. Both
 * inflate methods end in bind. bind checks the eight children in a fixed order and builds the
 * binding only if all are present. A missing child makes bind throw, with the resource name of the
 * first missing id in the message.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.GradientStrokeButton;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogComboBundlesNotEligibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancel is a GradientStrokeButton while confirm is a ProgressButton. A layout that swaps the
   * two makes bind fail with ClassCastException.
   */
  @NonNull
  public final GradientStrokeButton cancel;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ProgressButton confirm;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView title;

  /**
   * Reachable only through bind. It stores the references without checking them.
   */
  private DialogComboBundlesNotEligibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientStrokeButton cancel, @NonNull ImageView cancelIcon,
      @NonNull ProgressButton confirm, @NonNull TextView description, @NonNull Guideline end,
      @NonNull ImageView image, @NonNull Guideline start, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelIcon = cancelIcon;
    this.confirm = confirm;
    this.description = description;
    this.end = end;
    this.image = image;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComboBundlesNotEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComboBundlesNotEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than parent, because attachToRoot is false. Attaching by
    // hand requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_combo_bundles_not_eligible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComboBundlesNotEligibleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // At each step, id names the current lookup, so the first absent view leaves the block with
    // its id kept for the message.
    missingId: {
      id = R.id.cancel;
      GradientStrokeButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The layout id is cancel_icon, while the field is cancelIcon.
      id = R.id.cancel_icon;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.confirm;
      ProgressButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike in the alert binding, the root is cast only here, after every lookup. A root of
      // another type therefore fails with ClassCastException only once all eight children were
      // found.
      return new DialogComboBundlesNotEligibleBinding((ConstraintLayout) rootView, cancel,
          cancelIcon, confirm, description, end, image, start, title);
    }
    // Example: with description absent, id equals R.id.description and the message ends with its
    // resource name. image, start and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

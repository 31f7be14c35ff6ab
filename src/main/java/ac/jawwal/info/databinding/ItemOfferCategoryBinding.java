/*
 * Maps the item_offer_category layout to a LinearLayout root and six children found by ID:
 * endMargin and startMargin typed as plain View, plus image, mainLayout, strokeView and title.
 * inflate builds the tree, bind resolves every child, and the constructor stores them so callers
 * can update one item without searching. Any missing child produces an exception instead of a
 * binding.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.GradientStrokeView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOfferCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View endMargin;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View startMargin;

  @NonNull
  public final GradientStrokeView strokeView;

  @NonNull
  public final TextView title;

  private ItemOfferCategoryBinding(@NonNull LinearLayout rootView, @NonNull View endMargin, @NonNull ImageView image, @NonNull ConstraintLayout mainLayout, @NonNull View startMargin, @NonNull GradientStrokeView strokeView, @NonNull TextView title) {
    this.rootView = rootView;
    this.endMargin = endMargin;
    this.image = image;
    this.mainLayout = mainLayout;
    this.startMargin = startMargin;
    this.strokeView = strokeView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the order end_margin, image, main_layout, start_margin, stroke_view, title.
    // id is reassigned before every search, so if image and start_margin are both absent, the
    // break happens at image and only R.id.image is reported.
    missingId: {
      id = R.id.end_margin;
      // endMargin and startMargin are typed as View, so any widget under those IDs is accepted
      // without a ClassCastException.
      View endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.start_margin;
      View startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      id = R.id.stroke_view;
      GradientStrokeView strokeView = ViewBindings.findChildViewById(rootView, id);
      if (strokeView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the inflated root is not a LinearLayout, after every
      // child check above has passed.
      return new ItemOfferCategoryBinding((LinearLayout) rootView, endMargin, image, mainLayout, startMargin, strokeView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

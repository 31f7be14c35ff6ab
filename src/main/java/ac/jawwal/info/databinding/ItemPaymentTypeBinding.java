/*
 * Holds direct references to the six named child views of the payment-type item layout, whose root
 * is a CardView, so callers avoid repeated lookups. Both inflate methods end in bind, which can
 * also wrap a view inflated elsewhere. bind resolves every child by ID and builds the object only
 * when all are found; otherwise it throws an exception naming the first missing ID.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.GradientStrokeView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView cycleDate;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView reflectImage;

  @NonNull
  public final GradientStrokeView strokeView;

  /**
   * Private, so every instance comes from bind after all six views were found non-null.
   */
  private ItemPaymentTypeBinding(@NonNull CardView rootView, @NonNull ImageView check,
      @NonNull TextView cycleDate, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout mainLayout, @NonNull ImageView reflectImage,
      @NonNull GradientStrokeView strokeView) {
    this.rootView = rootView;
    this.check = check;
    this.cycleDate = cycleDate;
    this.image = image;
    this.mainLayout = mainLayout;
    this.reflectImage = reflectImage;
    this.strokeView = strokeView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout parameters, but attaching is done separately because
    // LayoutInflater.inflate returns the parent rather than the root when it attaches.
    View root = inflater.inflate(R.layout.item_payment_type, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out leaves it naming the first missing child in
    // this order. If check is found but cycle_date is not, the message names cycle_date and the
    // later IDs are never searched.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.cycle_date;
      TextView cycleDate = ViewBindings.findChildViewById(rootView, id);
      if (cycleDate == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.reflectImage;
      ImageView reflectImage = ViewBindings.findChildViewById(rootView, id);
      if (reflectImage == null) {
        break missingId;
      }

      id = R.id.stroke_view;
      GradientStrokeView strokeView = ViewBindings.findChildViewById(rootView, id);
      if (strokeView == null) {
        break missingId;
      }

      // The cast to CardView runs only after all lookups succeed, so a different root type fails
      // with ClassCastException rather than the missing-view message.
      return new ItemPaymentTypeBinding((CardView) rootView, check, cycleDate, image, mainLayout,
          reflectImage, strokeView);
    }
    // getResourceName turns the integer ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

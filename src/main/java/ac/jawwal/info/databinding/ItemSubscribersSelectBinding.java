/*
 * Binds the item_subscribers_select layout: a CardView root with an image view, a check box, a
 * ConstraintLayout, a text view and a GradientStrokeView from the app's own widget package.
 * inflate inflates the layout detached, attaches it on request and calls bind. bind finds each
 * child by id in a fixed order, stopping with a NullPointerException that names the first id not
 * found.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.GradientStrokeView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSubscribersSelectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final AppCompatCheckBox checkMultiple;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView msisdn;

  @NonNull
  public final GradientStrokeView strokeView;

  private ItemSubscribersSelectBinding(@NonNull CardView rootView, @NonNull ImageView check,
      @NonNull AppCompatCheckBox checkMultiple, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView msisdn, @NonNull GradientStrokeView strokeView) {
    this.rootView = rootView;
    this.check = check;
    this.checkMultiple = checkMultiple;
    this.mainLayout = mainLayout;
    this.msisdn = msisdn;
    this.strokeView = strokeView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribersSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribersSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns this layout's root, the view bind needs; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_subscribers_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribersSelectBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id; for example, if main_layout
    // is absent, check and check_multiple have already been found and the message names
    // main_layout.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check_multiple;
      AppCompatCheckBox checkMultiple = ViewBindings.findChildViewById(rootView, id);
      if (checkMultiple == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.msisdn;
      AppCompatTextView msisdn = ViewBindings.findChildViewById(rootView, id);
      if (msisdn == null) {
        break missingId;
      }

      id = R.id.stroke_view;
      // The generic lookup is cast to the assigned type, so a view with id stroke_view that is not
      // a GradientStrokeView throws ClassCastException here rather than the missing-view error.
      GradientStrokeView strokeView = ViewBindings.findChildViewById(rootView, id);
      if (strokeView == null) {
        break missingId;
      }

      // The root cast happens last, after every child was found; a root that is not a CardView
      // throws ClassCastException here.
      return new ItemSubscribersSelectBinding((CardView) rootView, check, checkMultiple, mainLayout,
          msisdn, strokeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

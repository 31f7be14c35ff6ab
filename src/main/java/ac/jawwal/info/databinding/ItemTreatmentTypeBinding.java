/*
 * Provides view binding for the item_treatment_type layout, whose root is a CardView, without any
 * data-binding variables or a rebind cycle. Both inflate overloads inflate the layout and then
 * call bind. bind looks up each required child by id and builds the binding only if all of them
 * exist. If any is missing, bind throws a NullPointerException naming the missing id's resource.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTreatmentTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final GradientStrokeView strokeView;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind, and only after each child has been found.
   */
  private ItemTreatmentTypeBinding(@NonNull CardView rootView, @NonNull ImageView check,
      @NonNull ConstraintLayout mainLayout, @NonNull GradientStrokeView strokeView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.check = check;
    this.mainLayout = mainLayout;
    this.strokeView = strokeView;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreatmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreatmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the root manually, so the parent only
    // supplies layout params. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_treatment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreatmentTypeBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be named in the error
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; only the
    // return inside it exits normally.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.stroke_view;
      GradientStrokeView strokeView = ViewBindings.findChildViewById(rootView, id);
      if (strokeView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new ItemTreatmentTypeBinding((CardView) rootView, check, mainLayout, strokeView, text);
    }
    // For example, if main_layout is absent, id still equals R.id.main_layout, so its resource
    // name is what appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

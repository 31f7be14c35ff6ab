/*
 * Gives typed access to the five required children of the item_selectable_list_tile layout, among
 * them a GradientStrokeView. The inflate overloads create the view without attaching it, add it to
 * a parent only when asked, then pass it to bind. bind looks up each id under the root in a fixed
 * order and either builds the instance or throws, so no field is ever null. getRoot returns the
 * same root view that was given to bind.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.GradientStrokeView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectableListTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final CheckBox checkMultiple;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView msisdn;

  @NonNull
  public final GradientStrokeView strokeView;

  private ItemSelectableListTileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check, @NonNull CheckBox checkMultiple, @NonNull ConstraintLayout mainLayout, @NonNull TextView msisdn, @NonNull GradientStrokeView strokeView) {
    this.rootView = rootView;
    this.check = check;
    this.checkMultiple = checkMultiple;
    this.mainLayout = mainLayout;
    this.msisdn = msisdn;
    this.strokeView = strokeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableListTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the view gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectableListTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call itself never attaches, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_selectable_list_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectableListTileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run check, check_multiple, main_layout, msisdn, stroke_view. If msisdn is missing,
    // for example, id still holds R.id.msisdn at the break and stroke_view is never looked up.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check_multiple;
      CheckBox checkMultiple = ViewBindings.findChildViewById(rootView, id);
      if (checkMultiple == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.msisdn;
      TextView msisdn = ViewBindings.findChildViewById(rootView, id);
      if (msisdn == null) {
        break missingId;
      }

      id = R.id.stroke_view;
      GradientStrokeView strokeView = ViewBindings.findChildViewById(rootView, id);
      if (strokeView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ItemSelectableListTileBinding((ConstraintLayout) rootView, check, checkMultiple, mainLayout, msisdn, strokeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

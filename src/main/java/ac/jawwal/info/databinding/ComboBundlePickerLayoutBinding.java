/*
 * Binds the combo_bundle_picker_layout layout: a CardView root with an ImageView, a NumberPicker
 * from the app's own widget package, a title TextView and a plain View named topBg. The inflate
 * overloads inflate the layout and forward the root to bind, which checks image, picker, title and
 * top_bg in that order. The first missing ID ends the checks and is reported in a
 * NullPointerException, so no partly filled instance is built.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.number_picker.NumberPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComboBundlePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBg;

  private ComboBundlePickerLayoutBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull NumberPicker picker, @NonNull TextView title, @NonNull View topBg) {
    this.rootView = rootView;
    this.image = image;
    this.picker = picker;
    this.title = title;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboBundlePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, the same as passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboBundlePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.combo_bundle_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboBundlePickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.picker;
      // findChildViewById is generic, so assigning its result is what types it as the app's
      // NumberPicker. A view of another class at this ID fails with ClassCastException.
      NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      return new ComboBundlePickerLayoutBinding((CardView) rootView, image, picker, title, topBg);
    }
    // Reached only through a break; getResourceName turns the stored ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

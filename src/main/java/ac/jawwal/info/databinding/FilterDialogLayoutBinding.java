/*
 * Holds typed references to the filter dialog's views: a number picker, two buttons and two plain
 * background views, all under a ConstraintLayout root. Callers either use inflate, which inflates
 * the layout and passes its root to bind, or call bind directly on a view that is already
 * inflated. bind looks up each required child by id and throws, naming the first id it cannot
 * find, so a returned instance never has an absent field.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

public final class FilterDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Done;

  @NonNull
  public final NumberPicker Picker;

  @NonNull
  public final Button cancel;

  @NonNull
  public final View cardPicker;

  @NonNull
  public final View pickerItemBg;

  private FilterDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button Done,
      @NonNull NumberPicker Picker, @NonNull Button cancel, @NonNull View cardPicker,
      @NonNull View pickerItemBg) {
    this.rootView = rootView;
    this.Done = Done;
    this.Picker = Picker;
    this.cancel = cancel;
    this.cardPicker = cardPicker;
    this.pickerItemBg = pickerItemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root that the caller must add to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the layout root that bind needs; attaching is done by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves the id of the first absent view
    // in id for the error message after the block.
    missingId: {
      id = R.id.Done;
      Button Done = ViewBindings.findChildViewById(rootView, id);
      if (Done == null) {
        break missingId;
      }

      id = R.id.Picker;
      NumberPicker Picker = ViewBindings.findChildViewById(rootView, id);
      if (Picker == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card_picker;
      View cardPicker = ViewBindings.findChildViewById(rootView, id);
      if (cardPicker == null) {
        break missingId;
      }

      id = R.id.picker_item_bg;
      View pickerItemBg = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FilterDialogLayoutBinding((ConstraintLayout) rootView, Done, Picker, cancel,
          cardPicker, pickerItemBg);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

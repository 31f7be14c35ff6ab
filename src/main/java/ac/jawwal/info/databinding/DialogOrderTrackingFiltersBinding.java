/*
 * Binds the dialog_order_tracking_filters layout to fifteen typed fields, one per child view, and
 * keeps the root as a ConstraintLayout. The two inflate methods inflate that layout and call bind,
 * while bind can also be used alone on a view that was already inflated. bind searches the ids one
 * at a time in a fixed order and throws at the first view it cannot find. When all are present, it
 * hands them to the private constructor, which only stores them. Nothing is looked up again after
 * construction, so callers use the fields directly.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.GradientStrokeButton;
import ac.jawwal.info.widget.number_picker.NumberPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogOrderTrackingFiltersBinding implements ViewBinding {
  /**
   * Root handed to bind. It differs from mainLayout, which is a separate ConstraintLayout found
   * inside it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientStrokeButton cancel;

  @NonNull
  public final CardView card;

  @NonNull
  public final View cardPicker;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final Guideline end;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout middleView;

  @NonNull
  public final MaterialTextView noResult;

  /**
   * Project widget type from the number_picker package, not the platform NumberPicker, so its API
   * is that of the project class.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final View pickerDivider;

  @NonNull
  public final View pickerItemBg;

  @NonNull
  public final Guideline start;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View titleDivider;

  /**
   * Reachable only from bind, so every field is set to a view that was found in the hierarchy.
   */
  private DialogOrderTrackingFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientStrokeButton cancel, @NonNull CardView card, @NonNull View cardPicker,
      @NonNull MaterialButton confirm, @NonNull Guideline end,
      @NonNull LottieAnimationView loading, @NonNull ConstraintLayout mainLayout,
      @NonNull FrameLayout middleView, @NonNull MaterialTextView noResult,
      @NonNull NumberPicker numberPicker, @NonNull View pickerDivider, @NonNull View pickerItemBg,
      @NonNull Guideline start, @NonNull MaterialTextView title, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.card = card;
    this.cardPicker = cardPicker;
    this.confirm = confirm;
    this.end = end;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.middleView = middleView;
    this.noResult = noResult;
    this.numberPicker = numberPicker;
    this.pickerDivider = pickerDivider;
    this.pickerItemBg = pickerItemBg;
    this.start = start;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderTrackingFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so no container layout params are
    // applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderTrackingFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. The parent, when given, is still used to create layout params for that root.
    View root = inflater.inflate(R.layout.dialog_order_tracking_filters, parent, false);
    // Attaching happens only after inflation, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderTrackingFiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before every search, id is set to the id being looked up, so a break out of this block
    // leaves the missing view's id in place for the error message. Because checks stop at the
    // first failure, only one missing view is reported. For example, if loading is absent, id
    // holds R.id.loading and main_layout through title_divider are never searched.
    missingId: {
      id = R.id.cancel;
      GradientStrokeButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_picker;
      View cardPicker = ViewBindings.findChildViewById(rootView, id);
      if (cardPicker == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.middle_view;
      FrameLayout middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.no_result;
      MaterialTextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.picker_divider;
      View pickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickerDivider == null) {
        break missingId;
      }

      id = R.id.picker_item_bg;
      View pickerItemBg = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemBg == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another view type.
      return new DialogOrderTrackingFiltersBinding((ConstraintLayout) rootView, cancel, card,
          cardPicker, confirm, end, loading, mainLayout, middleView, noResult, numberPicker,
          pickerDivider, pickerItemBg, start, title, titleDivider);
    }
    // Only reached through a break. getResourceName converts the integer id to a readable
    // package:id/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_switch_number layout, which has the same fifteen child ids and types as the
 * spinner values dialog, except that confirm is a ProgressButton rather than a MaterialButton.
 * inflate builds the view tree and passes its root to bind, or a caller calls bind with a root it
 * already holds. bind resolves each child by id in a fixed order and returns a holder only when
 * every one is present. Otherwise it throws, naming the first missing id. All fields are final, so
 * one binding always refers to one inflated tree.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.GradientStrokeButton;
import ac.jawwal.info.widget.ProgressButton;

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
import com.google.android.material.textview.MaterialTextView;
import com.shawnlin.numberpicker.NumberPicker;

public final class DialogSwitchNumberBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot; separate from mainLayout, the nested ConstraintLayout
   * looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientStrokeButton cancel;

  @NonNull
  public final CardView card;

  @NonNull
  public final View cardPicker;

  /**
   * A ProgressButton here, unlike the MaterialButton confirm of the spinner dialog, so code
   * written against one binding's confirm type does not carry over to the other.
   */
  @NonNull
  public final ProgressButton confirm;

  @NonNull
  public final Guideline end;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * Found by id among the root's descendants, so it is never the same object as rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout middleView;

  @NonNull
  public final MaterialTextView noResult;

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

  private DialogSwitchNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientStrokeButton cancel, @NonNull CardView card, @NonNull View cardPicker,
      @NonNull ProgressButton confirm, @NonNull Guideline end,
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
  public static DialogSwitchNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attachment, and no parent-derived layout params on the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so inflate returns this layout's root rather than the parent,
    // which bind requires. The parent, when given, still provides layout params for that root.
    View root = inflater.inflate(R.layout.dialog_switch_number, parent, false);
    // Calls addView on parent directly, so attachToParent true must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break out of this block leaves id pointing at the
    // missing view. Later lookups are skipped, and the first absent child in this order is the one
    // reported.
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
      ProgressButton confirm = ViewBindings.findChildViewById(rootView, id);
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

      // findChildViewById searches below the root, so this id must belong to a descendant; the
      // root's own id would not match.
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

      // Only reached after all fifteen lookups succeeded. The cast assumes the layout's outermost
      // view is a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogSwitchNumberBinding((ConstraintLayout) rootView, cancel, card, cardPicker,
          confirm, end, loading, mainLayout, middleView, noResult, numberPicker, pickerDivider,
          pickerItemBg, start, title, titleDivider);
    }
    // getResourceName makes the failure message name the view instead of showing a bare integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are signalled with NullPointerException, which is the type a caller must catch
    // to recover from a layout lacking one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

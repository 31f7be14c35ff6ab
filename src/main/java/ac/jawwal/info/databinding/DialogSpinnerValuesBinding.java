/*
 * Binds the dialog_spinner_values layout, a picker dialog whose fifteen child views, among them a
 * number picker, a loading animation, a no-result label and cancel and confirm buttons, become
 * public final fields. inflate builds the view tree and passes its root to bind, or a caller that
 * already has the root calls bind directly. bind finds each child by id in a fixed order and
 * builds the holder only when all are present. Otherwise it throws, naming the first id that was
 * not found. Once built, the holder never changes which views it points to.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.GradientStrokeButton;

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
import com.shawnlin.numberpicker.NumberPicker;

public final class DialogSpinnerValuesBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is distinct from mainLayout, which is a nested
   * ConstraintLayout found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientStrokeButton cancel;

  @NonNull
  public final CardView card;

  /**
   * Declared as plain View, so a caller needing a more specific type must cast it.
   */
  @NonNull
  public final View cardPicker;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final Guideline end;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * Found by its own id below the root, so it is a separate view from rootView even though both
   * share the ConstraintLayout type.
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

  private DialogSpinnerValuesBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogSpinnerValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached and its layout attributes are not
    // applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinnerValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so inflate returns the inflated layout rather than the parent.
    // The parent is still given so layout params for the root come from it, and attaching, when
    // asked, happens separately below.
    View root = inflater.inflate(R.layout.dialog_spinner_values, parent, false);
    // addView is called on parent without a check, so callers that pass attachToParent true must
    // also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinnerValuesBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id into id before the search, so breaking out of this labelled block
    // carries the missing view's id to the code after it. The first absent view in this order,
    // cancel through titleDivider, is the one reported.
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

      // Looks up the inner layout below the root; findChildViewById searches the root's children,
      // so the root itself cannot satisfy this id.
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

      // Only reached when all fifteen lookups succeeded. The root cast requires the layout's
      // outermost view to be a ConstraintLayout, otherwise ClassCastException is thrown here.
      return new DialogSpinnerValuesBinding((ConstraintLayout) rootView, cancel, card, cardPicker,
          confirm, end, loading, mainLayout, middleView, noResult, numberPicker, pickerDivider,
          pickerItemBg, start, title, titleDivider);
    }
    // getResourceName turns the failing id into a readable resource name for the message. No
    // partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

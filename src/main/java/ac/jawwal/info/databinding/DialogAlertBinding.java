/*
 * Holds direct references to the views of the alert dialog layout, so callers reach its buttons,
 * texts, images and guidelines without looking each one up again. Both inflate methods build the
 * view tree and then call bind. bind can also be given a root that was inflated elsewhere. bind
 * resolves each child id in a fixed order and passes the results to the private constructor. A
 * binding only exists once every required child has been found; otherwise bind throws and names
 * the first missing id.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.GradientStrokeButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogAlertBinding implements ViewBinding {
  /**
   * getRoot returns this reference, and it is the same object that bind stores in Continer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind does not look this view up by id. It fills this field by casting the root view itself, so
   * it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout Continer;

  @NonNull
  public final GradientStrokeButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final GradientStrokeButton btnThisMonth;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView ivDialogLogo;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Looked up under the resource id main_layout, not under a name that matches this field.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView subMessage;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found in the tree. It only stores references and checks nothing itself.
   */
  private DialogAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Continer, @NonNull GradientStrokeButton btnCancel,
      @NonNull MaterialButton btnConfirm, @NonNull GradientStrokeButton btnThisMonth,
      @NonNull CardView cardView2, @NonNull AppCompatImageView close, @NonNull View divider,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull AppCompatImageView ivDialogLogo, @NonNull LinearLayout llTop,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView price, @NonNull TextView subMessage,
      @NonNull View titleDivider, @NonNull MaterialTextView tvMessage,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.Continer = Continer;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnThisMonth = btnThisMonth;
    this.cardView2 = cardView2;
    this.close = close;
    this.divider = divider;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivDialogLogo = ivDialogLogo;
    this.llTop = llTop;
    this.mainLayout = mainLayout;
    this.price = price;
    this.subMessage = subMessage;
    this.titleDivider = titleDivider;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout root
    // rather than parent, while parent still supplies layout params. The view is then attached by
    // hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // At each step, id holds the resource being looked up. A failed check breaks out of this
    // labelled block with id unchanged, and the code after the block turns it into the error
    // message. The block ends in a return, so control reaches the code after it only through a
    // break.
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException.
      ConstraintLayout Continer = (ConstraintLayout) rootView;

      id = R.id.btnCancel;
      // findChildViewById searches below rootView, not rootView itself. A view of another class
      // under this id fails on assignment with ClassCastException instead of returning null.
      GradientStrokeButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnThisMonth;
      GradientStrokeButton btnThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnThisMonth == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.ivDialogLogo;
      AppCompatImageView ivDialogLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogLogo == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.subMessage;
      TextView subMessage = ViewBindings.findChildViewById(rootView, id);
      if (subMessage == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. rootView is passed twice, once as the
      // root and once as Continer.
      return new DialogAlertBinding((ConstraintLayout) rootView, Continer, btnCancel, btnConfirm,
          btnThisMonth, cardView2, close, divider, guidelineLeft, guidelineRight, ivDialogLogo,
          llTop, mainLayout, price, subMessage, titleDivider, tvMessage, tvTitle);
    }
    // Example: if tvTitle is absent and every earlier view exists, id still equals R.id.tvTitle.
    // getResourceName then yields a name of the form package:id/tvTitle, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatched layout surfaces as a NullPointerException, so a caller that wants to handle it
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

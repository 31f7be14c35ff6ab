/*
 * Binds the fragment_gift_sharing layout to typed fields: the root, several text views, two
 * guidelines, an edit field and a ProgressButton. inflate creates the view tree, optionally
 * attaches it, and passes it to bind, which finds each child by id in a fixed order. Either every
 * view is found and the binding is built, or the lookup stops at the first absent id and a
 * NullPointerException names that id's resource.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGiftSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alert;

  @NonNull
  public final ProgressButton btnConfirm;

  @NonNull
  public final Guideline end;

  @NonNull
  public final View inputContainer;

  @NonNull
  public final AppCompatEditText number;

  @NonNull
  public final TextView numberCode;

  @NonNull
  public final TextView numberDivider;

  @NonNull
  public final Guideline start;

  @NonNull
  public final AppCompatTextView tvEnterNumber;

  private FragmentGiftSharingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alert,
      @NonNull ProgressButton btnConfirm, @NonNull Guideline end, @NonNull View inputContainer,
      @NonNull AppCompatEditText number, @NonNull TextView numberCode,
      @NonNull TextView numberDivider, @NonNull Guideline start,
      @NonNull AppCompatTextView tvEnterNumber) {
    this.rootView = rootView;
    this.alert = alert;
    this.btnConfirm = btnConfirm;
    this.end = end;
    this.inputContainer = inputContainer;
    this.number = number;
    this.numberCode = numberCode;
    this.numberDivider = numberDivider;
    this.start = start;
    this.tvEnterNumber = tvEnterNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but attaching is left to addView, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gift_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftSharingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup break out while id still holds the id that failed.
    // The code after the block runs only on that path, because a full match returns from inside.
    missingId: {
      // Assigning id before each lookup keeps the error name correct: if alert is found but
      // btnConfirm is not, id is R.id.btnConfirm at the break.
      id = R.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      ProgressButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.input_container;
      // inputContainer is taken as a plain View, so any view type with that id is accepted.
      View inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_code;
      TextView numberCode = ViewBindings.findChildViewById(rootView, id);
      if (numberCode == null) {
        break missingId;
      }

      id = R.id.number_divider;
      TextView numberDivider = ViewBindings.findChildViewById(rootView, id);
      if (numberDivider == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_enter_number;
      AppCompatTextView tvEnterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children are found; a root of
      // another type throws ClassCastException here.
      return new FragmentGiftSharingBinding((ConstraintLayout) rootView, alert, btnConfirm, end,
          inputContainer, number, numberCode, numberDivider, start, tvEnterNumber);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

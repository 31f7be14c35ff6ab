/*
 * Binds the fragment_change_fixed_line_number layout to typed fields. inflate builds the tree and
 * hands it to bind, which resolves nine children by id in a fixed order and wraps them in one
 * holder. Only the reason spinner is wrapped in a nested binding; the others are used as the views
 * themselves. A root that is not a ConstraintLayout, or any id that resolves to null, makes bind
 * throw instead of returning a partly filled holder.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChangeFixedLineNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton add;

  @NonNull
  public final TextView addToPhoneBook;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView changeReasonLabel;

  @NonNull
  public final Guideline end;

  /**
   * Holds a FormSpinnerItemBinding built from the included view with id reason, so its widgets
   * come through that binding.
   */
  @NonNull
  public final FormSpinnerItemBinding reason;

  @NonNull
  public final Guideline start;

  /**
   * Private, so the only way in is bind, which guarantees that none of the arguments is null.
   */
  private FragmentChangeFixedLineNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton add, @NonNull TextView addToPhoneBook, @NonNull TextView amount,
      @NonNull TextView amountLabel, @NonNull LinearLayout amountLayout,
      @NonNull TextView changeReasonLabel, @NonNull Guideline end,
      @NonNull FormSpinnerItemBinding reason, @NonNull Guideline start) {
    this.rootView = rootView;
    this.add = add;
    this.addToPhoneBook = addToPhoneBook;
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.amountLayout = amountLayout;
    this.changeReasonLabel = changeReasonLabel;
    this.end = end;
    this.reason = reason;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeFixedLineNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation; the root is added to it only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static FragmentChangeFixedLineNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_fixed_line_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so a failed lookup leaves id pointing at the
   * missing view.
   */
  @NonNull
  public static FragmentChangeFixedLineNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: a tree with every view except change_reason_label passes the first five checks,
    // breaks with id set to R.id.change_reason_label, and the exception names that id.
    missingId: {
      id = R.id.add;
      ProgressButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_to_phone_book;
      TextView addToPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (addToPhoneBook == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.change_reason_label;
      TextView changeReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeReasonLabel == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.reason;
      View reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_reason = FormSpinnerItemBinding.bind(reason);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast fails with ClassCastException if
      // the root is some other ViewGroup.
      return new FragmentChangeFixedLineNumberBinding((ConstraintLayout) rootView, add, addToPhoneBook,
          amount, amountLabel, amountLayout, changeReasonLabel, end, binding_reason, start);
    }
    // NullPointerException reports the absent view by its resource name; no holder is created on
    // this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

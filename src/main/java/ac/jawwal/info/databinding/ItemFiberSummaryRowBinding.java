/*
 * Binds the fiber summary row layout, giving typed access to five TextViews (currency, free text,
 * installment months, price and title) plus the ConstraintLayout root. Both inflate overloads end
 * in bind, which resolves the five children in alphabetical order and only then calls the private
 * constructor, so a binding is either complete or not created at all.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFiberSummaryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final TextView installmentMonths;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemFiberSummaryRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currency, @NonNull TextView freeText, @NonNull TextView installmentMonths, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.currency = currency;
    this.freeText = freeText;
    this.installmentMonths = installmentMonths;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiberSummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiberSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching is done by hand so that bind
    // always receives the row's own root rather than the parent, which the inflater would return
    // if told to attach.
    View root = inflater.inflate(R.layout.item_fiber_summary_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiberSummaryRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing ID among the five breaks out of this block, and id then holds that ID. For
    // example, it holds R.id.installment_months if currency and free_text were found and
    // installment_months was not.
    missingId: {
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.free_text;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.installment_months;
      TextView installmentMonths = ViewBindings.findChildViewById(rootView, id);
      if (installmentMonths == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemFiberSummaryRowBinding((ConstraintLayout) rootView, currency, freeText, installmentMonths, price, title);
    }
    // Turns the failing numeric ID into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

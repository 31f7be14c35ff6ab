/*
 * Holds typed references to the three child views of the empty-bill layout, an ImageView and two
 * TextViews, under its ConstraintLayout root. Both inflate overloads create the layout and end in
 * bind. bind looks up each view by id and builds the holder, or throws an exception that names the
 * first id it cannot find.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BillEmptyStateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final TextView tvNoUnPaid;

  @NonNull
  public final TextView tvThanks;

  private BillEmptyStateItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBill, @NonNull TextView tvNoUnPaid, @NonNull TextView tvThanks) {
    this.rootView = rootView;
    this.ivBill = ivBill;
    this.tvNoUnPaid = tvNoUnPaid;
    this.tvThanks = tvThanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillEmptyStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent from which its layout params could be built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillEmptyStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching is done by hand below. So
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bill_empty_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillEmptyStateItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked in declaration order, and the first missing one breaks out with id still
    // holding it. For example, if iv_bill exists but tv_no_un_paid does not, the error names
    // tv_no_un_paid.
    missingId: {
      id = R.id.iv_bill;
      ImageView ivBill = ViewBindings.findChildViewById(rootView, id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.id.tv_no_un_paid;
      TextView tvNoUnPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUnPaid == null) {
        break missingId;
      }

      id = R.id.tv_thanks;
      TextView tvThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type fails with
      // ClassCastException.
      return new BillEmptyStateItemBinding((ConstraintLayout) rootView, ivBill, tvNoUnPaid, tvThanks);
    }
    // Reached only after a break; getResourceName turns the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

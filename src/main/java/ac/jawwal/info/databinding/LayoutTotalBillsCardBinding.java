/*
 * Binds the layout_total_bills_card layout, whose root is a CardView, to typed fields for a bill
 * icon and three text views. The root is exposed both through getRoot and as cvContainer. inflate
 * builds the view tree and delegates to bind. bind resolves the required children by id and throws
 * a NullPointerException naming the first missing id rather than returning a partial binding.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTotalBillsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final AppCompatImageView ivBill;

  @NonNull
  public final TextView tvHiddenBills;

  @NonNull
  public final TextView tvTotalDue;

  @NonNull
  public final TextView tvTotalDueNumber;

  /**
   * Private, so instances come only from bind once every child has been found.
   */
  private LayoutTotalBillsCardBinding(@NonNull CardView rootView, @NonNull CardView cvContainer,
      @NonNull AppCompatImageView ivBill, @NonNull TextView tvHiddenBills,
      @NonNull TextView tvTotalDue, @NonNull TextView tvTotalDueNumber) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ivBill = ivBill;
    this.tvHiddenBills = tvHiddenBills;
    this.tvTotalDue = tvTotalDue;
    this.tvTotalDueNumber = tvTotalDueNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTotalBillsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTotalBillsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies layout params only; the root is added to it separately when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_total_bills_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTotalBillsCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails with
      // ClassCastException even if all child ids exist; cvContainer is that same root, not a
      // child.
      CardView cvContainer = (CardView) rootView;

      // id is assigned before each search so that after a break it names the missing view; for
      // example, if only tvTotalDueNumber is absent, the message carries its resource name.
      id = R.id.ivBill;
      AppCompatImageView ivBill = ViewBindings.findChildViewById(rootView, id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.id.tvHiddenBills;
      TextView tvHiddenBills = ViewBindings.findChildViewById(rootView, id);
      if (tvHiddenBills == null) {
        break missingId;
      }

      id = R.id.tvTotalDue;
      TextView tvTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDue == null) {
        break missingId;
      }

      id = R.id.tvTotalDueNumber;
      TextView tvTotalDueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDueNumber == null) {
        break missingId;
      }

      return new LayoutTotalBillsCardBinding((CardView) rootView, cvContainer, ivBill, tvHiddenBills,
          tvTotalDue, tvTotalDueNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the corp_bill_empty_state_item layout, whose root is a CardView, to typed fields for an
 * image, two labels and a LinearLayout. Both inflate overloads inflate without attaching, add the
 * view to the parent only on request, and then call bind. bind looks up each child by id in a
 * fixed order and builds the instance, or it stops at the first missing view and throws.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CorpBillEmptyStateItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivBill;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final LinearLayout viewInstallment;

  /**
   * Private, so instances come only from bind after all four children have been found.
   */
  private CorpBillEmptyStateItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivBill, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull LinearLayout viewInstallment) {
    this.rootView = rootView;
    this.ivBill = ivBill;
    this.label1 = label1;
    this.label2 = label2;
    this.viewInstallment = viewInstallment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CorpBillEmptyStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorpBillEmptyStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true makes inflate return the layout's own root
    // instead of the parent. The parent still supplies the layout params, and attaching happens
    // explicitly on the next lines.
    View root = inflater.inflate(R.layout.corp_bill_empty_state_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorpBillEmptyStateItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    // A null lookup breaks out of this labelled block, which skips the return and reaches the
    // throw below.
    missingId: {
      id = R.id.ivBill;
      AppCompatImageView ivBill = ViewBindings.findChildViewById(rootView, id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.view_installment;
      LinearLayout viewInstallment = ViewBindings.findChildViewById(rootView, id);
      if (viewInstallment == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other type throws ClassCastException.
      return new CorpBillEmptyStateItemBinding((CardView) rootView, ivBill, label1, label2,
          viewInstallment);
    }
    // getResourceName turns the int id into a readable name for the message, for example a name
    // ending in id/label_2 when only that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a previous-debt list item rooted at a ConstraintLayout and exposes an amount TextView, a
 * download ImageView and an msisdn TextView. inflate inflates the layout and then runs bind, and
 * bind can also wrap an existing view. bind looks the children up in the order amount,
 * iv_download, msisdn. It returns a binding only when all three exist, and otherwise throws an
 * exception naming the first missing id.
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

public final class PreviousDebtItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView msisdn;

  private PreviousDebtItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount, @NonNull ImageView ivDownload, @NonNull TextView msisdn) {
    this.rootView = rootView;
    this.amount = amount;
    this.ivDownload = ivDownload;
    this.msisdn = msisdn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousDebtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousDebtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params at this point; attaching is the separate
    // addView step below.
    View root = inflater.inflate(R.layout.previous_debt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousDebtItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // If amount was found but this lookup fails, id is R.id.iv_download when the break reaches
      // the throw, and msisdn is never searched for.
      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.msisdn;
      TextView msisdn = ViewBindings.findChildViewById(rootView, id);
      if (msisdn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new PreviousDebtItemBinding((ConstraintLayout) rootView, amount, ivDownload, msisdn);
    }
    // The readable resource name of the failing id makes the exception point at the exact view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_order_detalis views (details, dot, msisdn, status, viewQr) so
 * callers skip their own ID lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind can also be called directly on a view inflated elsewhere; it finds each required
 * child once and returns an immutable holder, or throws if any child is absent.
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

public final class ItemOrderDetalisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView msisdn;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView viewQr;

  private ItemOrderDetalisBinding(@NonNull ConstraintLayout rootView, @NonNull TextView details, @NonNull ImageView dot, @NonNull TextView msisdn, @NonNull TextView status, @NonNull TextView viewQr) {
    this.rootView = rootView;
    this.details = details;
    this.dot = dot;
    this.msisdn = msisdn;
    this.status = status;
    this.viewQr = viewQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root instead of the parent, so bind receives the
    // item's own ConstraintLayout, while a given parent still supplies layout params. Attaching
    // happens afterwards through addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_order_detalis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetalisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, so the
    // exception names the first missing view. For example, if dot is absent, msisdn, status and
    // view_qr are never looked up and the message carries the resource name of R.id.dot.
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.msisdn;
      TextView msisdn = ViewBindings.findChildViewById(rootView, id);
      if (msisdn == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.view_qr;
      TextView viewQr = ViewBindings.findChildViewById(rootView, id);
      if (viewQr == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new ItemOrderDetalisBinding((ConstraintLayout) rootView, details, dot, msisdn, status, viewQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

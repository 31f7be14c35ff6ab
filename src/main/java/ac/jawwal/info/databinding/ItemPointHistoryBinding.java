/*
 * Binds the point-history item layout, rooted at a CardView, to its three text views plus a second
 * reference to the root itself. inflate creates the view and hands it to bind. bind checks each
 * child ID in turn and throws an exception naming the first one that is absent.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPointHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as the root, because bind assigns it from the root view rather than
   * by lookup.
   */
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView pointAmount;

  @NonNull
  public final TextView status;

  private ItemPointHistoryBinding(@NonNull CardView rootView, @NonNull CardView cvContainer,
      @NonNull TextView date, @NonNull TextView pointAmount, @NonNull TextView status) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.date = date;
    this.pointAmount = pointAmount;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching happens below, so the
    // inflated root, not the parent, reaches bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast here, before any child lookup, so a root that is not a CardView fails
      // with ClassCastException even when all three text views are present.
      CardView cvContainer = (CardView) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.pointAmount;
      TextView pointAmount = ViewBindings.findChildViewById(rootView, id);
      if (pointAmount == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemPointHistoryBinding((CardView) rootView, cvContainer, date, pointAmount,
          status);
    }
    // id still holds the ID of the failed lookup. For example, it is R.id.pointAmount when date
    // was found but pointAmount was not, and getResourceName turns it into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

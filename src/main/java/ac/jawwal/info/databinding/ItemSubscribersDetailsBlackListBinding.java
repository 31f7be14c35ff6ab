/*
 * Binds the item_subscribers_details_black_list layout: a CardView root holding two text views and
 * two Guideline views. inflate inflates the layout detached, attaches it on request and calls
 * bind. bind takes the root by cast, then finds details, end, label and start in that order,
 * throwing NullPointerException that names the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSubscribersDetailsBlackListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final TextView details;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView label;

  @NonNull
  public final Guideline start;

  private ItemSubscribersDetailsBlackListBinding(@NonNull CardView rootView,
      @NonNull CardView cvContainer, @NonNull TextView details, @NonNull Guideline end,
      @NonNull TextView label, @NonNull Guideline start) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.details = details;
    this.end = end;
    this.label = label;
    this.start = start;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribersDetailsBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribersDetailsBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return this layout's root, which bind requires;
    // attaching follows only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_subscribers_details_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribersDetailsBlackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first because the child search below cannot find it; since no lookup has
      // run yet, a wrong root type fails with ClassCastException rather than the missing-view
      // error.
      CardView cvContainer = (CardView) rootView;

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // rootView and cvContainer get the same CardView.
      return new ItemSubscribersDetailsBlackListBinding((CardView) rootView, cvContainer, details,
          end, label, start);
    }
    // id still holds the value set before the failed lookup; for example, it is R.id.label if
    // details and end were found but label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

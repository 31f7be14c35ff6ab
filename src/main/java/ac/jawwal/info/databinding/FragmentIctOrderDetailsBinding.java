/*
 * Gives typed access to the views of the fragment_ict_order_details layout. There are no included
 * layouts, so every field holds a view found directly under the root. inflate creates the tree and
 * passes its root to bind. bind checks each id in turn and either builds the instance or throws a
 * NullPointerException naming the first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIctOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline end;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CardView mainLayoutCard;

  @NonNull
  public final TextView note;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView status;

  @NonNull
  public final CardView statusCard;

  /**
   * Called only from bind, once all seven views have been found.
   */
  private FragmentIctOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline end,
      @NonNull RecyclerView list, @NonNull CardView mainLayoutCard, @NonNull TextView note,
      @NonNull Guideline start, @NonNull TextView status, @NonNull CardView statusCard) {
    this.rootView = rootView;
    this.end = end;
    this.list = list;
    this.mainLayoutCard = mainLayoutCard;
    this.note = note;
    this.start = start;
    this.status = status;
    this.statusCard = statusCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIctOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIctOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the root is added to parent by hand below when requested, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ict_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIctOrderDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Order decides which id is reported: with both note and status missing, note is named.
    missingId: {
      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.main_layout_card;
      CardView mainLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutCard == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_card;
      CardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      // The cast requires the inflated layout's top element to be a ConstraintLayout.
      return new FragmentIctOrderDetailsBinding((ConstraintLayout) rootView, end, list,
          mainLayoutCard, note, start, status, statusCard);
    }
    // id still holds the failed lookup's value, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a follow-up list item laid out in a CardView: an arrow image and four
 * text views. inflate builds the view and passes its root to bind. bind resolves every required
 * child by id and throws NullPointerException naming the first one it cannot find, so a
 * constructed instance has all five views present.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FollowUpFixedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView lineCode;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView status;

  private FollowUpFixedItemBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull TextView dateTime, @NonNull TextView lineCode, @NonNull TextView reason,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.dateTime = dateTime;
    this.lineCode = lineCode;
    this.reason = reason;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUpFixedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached card that the caller adds to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowUpFixedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the card itself is returned for bind; when attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.follow_up_fixed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowUpFixedItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the block's exit path knows exactly which view was
    // absent.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.line_code;
      TextView lineCode = ViewBindings.findChildViewById(rootView, id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new FollowUpFixedItemBinding((CardView) rootView, arrow, dateTime, lineCode, reason,
          status);
    }
    // Runs only after a break, turning the failed id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

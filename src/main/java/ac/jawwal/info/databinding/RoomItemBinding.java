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

/**
 * Wraps a card layout with seven children: two ImageViews and five TextViews, under a CardView
 * root. Callers get an instance through inflate, which creates the view tree, or through bind,
 * which works on an existing tree. bind finds each child by id, one after another, and builds the
 * wrapper only when every lookup succeeds. Otherwise it throws for the first id that is not found,
 * so all fields of a built instance are non-null.
 */
public final class RoomItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final ImageView ivRoomSims;

  @NonNull
  public final TextView tvRoomAddress;

  @NonNull
  public final TextView tvRoomDetails;

  @NonNull
  public final TextView tvRoomEmail;

  @NonNull
  public final TextView tvRoomSims;

  @NonNull
  public final TextView tvRoomTitle;

  private RoomItemBinding(@NonNull CardView rootView, @NonNull ImageView ivRoom, @NonNull ImageView ivRoomSims, @NonNull TextView tvRoomAddress, @NonNull TextView tvRoomDetails, @NonNull TextView tvRoomEmail, @NonNull TextView tvRoomSims, @NonNull TextView tvRoomTitle) {
    this.rootView = rootView;
    this.ivRoom = ivRoom;
    this.ivRoomSims = ivRoomSims;
    this.tvRoomAddress = tvRoomAddress;
    this.tvRoomDetails = tvRoomDetails;
    this.tvRoomEmail = tvRoomEmail;
    this.tvRoomSims = tvRoomSims;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching the card, even though parent still shapes its
    // layout params. Attaching happens only through the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups run in the order iv_room, iv_room_sims, tv_room_address, tv_room_details,
    // tv_room_email, tv_room_sims, tv_room_title. A break at any of them leaves id on that id and
    // skips the rest. For example, if the first four are found but tv_room_email is not, the
    // exception names tv_room_email and the last two are never searched.
    missingId: {
      id = R.id.iv_room;
      ImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.iv_room_sims;
      ImageView ivRoomSims = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomSims == null) {
        break missingId;
      }

      id = R.id.tv_room_address;
      TextView tvRoomAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAddress == null) {
        break missingId;
      }

      id = R.id.tv_room_details;
      TextView tvRoomDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDetails == null) {
        break missingId;
      }

      id = R.id.tv_room_email;
      TextView tvRoomEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomEmail == null) {
        break missingId;
      }

      id = R.id.tv_room_sims;
      TextView tvRoomSims = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSims == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which pairs each found view with
      // its field. The root must be a CardView for the cast to pass.
      return new RoomItemBinding((CardView) rootView, ivRoom, ivRoomSims, tvRoomAddress, tvRoomDetails, tvRoomEmail, tvRoomSims, tvRoomTitle);
    }
    // This line runs only after a break, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_voice_message_attachment layout with view binding, exposing its delete and
 * play-pause images, the time text and an inner ConstraintLayout alongside the root. Inflation
 * always goes through bind, which checks four child ids in turn and stops at the first missing
 * one. If a view is missing, bind throws a NullPointerException naming that id's resource;
 * otherwise it returns a binding over the root.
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

public final class ItemVoiceMessageAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final TextView time;

  private ItemVoiceMessageAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull ConstraintLayout mainLayout,
      @NonNull ImageView playPause, @NonNull TextView time) {
    this.rootView = rootView;
    this.delete = delete;
    this.mainLayout = mainLayout;
    this.playPause = playPause;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceMessageAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceMessageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout parameters. The view is
    // then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voice_message_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceMessageAttachmentBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in the order delete, main_layout, play_pause, time; if both delete and time are
    // absent, the error names delete, the first one checked.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout, and this is separate from
      // mainLayout, which is found by id under the root.
      return new ItemVoiceMessageAttachmentBinding((ConstraintLayout) rootView, delete, mainLayout,
          playPause, time);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds one inflated list_card_item layout rooted at a CardView and gives typed access to its
 * button, image, two title texts, two guidelines and inner ConstraintLayout. The inflate overloads
 * build the view tree and hand it to bind, which can also be called on an existing view. bind
 * checks seven child ids in turn and throws naming the first one it cannot find, so a returned
 * binding has no null references. The private rootView and the public linearListCardItem point to
 * the same CardView object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ListCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnRecharge;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ConstraintLayout frameListCardItem;

  @NonNull
  public final AppCompatImageView image;

  /**
   * This is the root itself, not a child, so it is taken by cast in bind; an id search would not
   * find it, because findChildViewById looks only below the root.
   */
  @NonNull
  public final CardView linearListCardItem;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView textListCardTitle;

  @NonNull
  public final TextView textListCardTitle2;

  private ListCardItemBinding(@NonNull CardView rootView, @NonNull MaterialButton btnRecharge,
      @NonNull Guideline end, @NonNull ConstraintLayout frameListCardItem,
      @NonNull AppCompatImageView image, @NonNull CardView linearListCardItem,
      @NonNull Guideline start, @NonNull TextView textListCardTitle,
      @NonNull TextView textListCardTitle2) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.end = end;
    this.frameListCardItem = frameListCardItem;
    this.image = image;
    this.linearListCardItem = linearListCardItem;
    this.start = start;
    this.textListCardTitle = textListCardTitle;
    this.textListCardTitle2 = textListCardTitle2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new CardView rather than the parent; attaching is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.list_card_item, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCardItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // id is set before each search, so after a break it names the missing view; for example, if
    // btnRecharge is found but end is not, the message is built from R.id.end.
    missingId: {
      id = R.id.btnRecharge;
      MaterialButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.frame_list_card_item;
      ConstraintLayout frameListCardItem = ViewBindings.findChildViewById(rootView, id);
      if (frameListCardItem == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup and no id assignment here, so this step can never be the one named in the error
      // message. The cast throws ClassCastException if the root is not a CardView.
      CardView linearListCardItem = (CardView) rootView;

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.text_list_card_title;
      TextView textListCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textListCardTitle == null) {
        break missingId;
      }

      id = R.id.text_list_card_title2;
      TextView textListCardTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textListCardTitle2 == null) {
        break missingId;
      }

      // All seven child lookups passed; the same CardView goes into the constructor twice, as
      // rootView and as linearListCardItem.
      return new ListCardItemBinding((CardView) rootView, btnRecharge, end, frameListCardItem, image,
          linearListCardItem, start, textListCardTitle, textListCardTitle2);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

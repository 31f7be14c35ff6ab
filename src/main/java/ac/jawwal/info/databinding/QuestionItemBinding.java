/*
 * Binds the question card layout: the inflate overloads expand R.layout.question_item and pass its
 * CardView root to bind. bind resolves five children by ID, two of them instances of the app's own
 * RatingBar widget class, and returns a binding holding them. If any child is absent, it throws a
 * NullPointerException naming that resource ID.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.RatingBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionItemBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot returns that type rather than a ConstraintLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView emoji;

  @NonNull
  public final TextView emojiDescription;

  /**
   * Typed as ac.jawwal.info.widget.RatingBar, not android.widget.RatingBar; the layout element
   * must be that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final RatingBar newRatingBar;

  @NonNull
  public final RatingBar oldRatingBar;

  @NonNull
  public final TextView title;

  private QuestionItemBinding(@NonNull CardView rootView, @NonNull TextView emoji,
      @NonNull TextView emojiDescription, @NonNull RatingBar newRatingBar,
      @NonNull RatingBar oldRatingBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.emoji = emoji;
    this.emojiDescription = emojiDescription;
    this.newRatingBar = newRatingBar;
    this.oldRatingBar = oldRatingBar;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the CardView's XML layout params are not resolved and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, addView does it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break tells the throw below which view was absent.
    missingId: {
      id = R.id.emoji;
      TextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.emoji_description;
      TextView emojiDescription = ViewBindings.findChildViewById(rootView, id);
      if (emojiDescription == null) {
        break missingId;
      }

      // The IDs use underscores (new_rating_bar, old_rating_bar) while the fields are camel case;
      // both names must stay in sync with the layout.
      id = R.id.new_rating_bar;
      RatingBar newRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (newRatingBar == null) {
        break missingId;
      }

      id = R.id.old_rating_bar;
      RatingBar oldRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (oldRatingBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView, after all five children
      // were found.
      return new QuestionItemBinding((CardView) rootView, emoji, emojiDescription, newRatingBar,
          oldRatingBar, title);
    }
    // If, for example, title is absent, id holds R.id.title and its full resource name ends up in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

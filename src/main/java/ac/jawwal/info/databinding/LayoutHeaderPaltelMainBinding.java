/*
 * Holds typed references to the views of a header layout with a ConstraintLayout root: background
 * images, an image card, notification and search icons, greeting and name texts, and guidelines.
 * It also holds a nested HeaderTopLayoutBinding for the included top_layout view. The inflate
 * overloads end in bind. bind looks up children in a fixed order, throws on the first absent id,
 * and wraps top_layout in its own binding partway through. toolbarContainer is the root itself,
 * shared with getRoot.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderPaltelMainBinding implements ViewBinding {
  /**
   * Root passed to bind; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView fullBackgroundImage;

  @NonNull
  public final ImageView greetingIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatTextView notificationCount;

  @NonNull
  public final Guideline start;

  /**
   * Same object as the root, taken by cast in bind.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final Guideline top;

  /**
   * Nested binding built from the top_layout view by HeaderTopLayoutBinding.bind; that view's
   * children are reached through this object, not through fields here.
   */
  @NonNull
  public final HeaderTopLayoutBinding topLayout;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind constructs it, after all views and the nested binding exist.
   */
  private LayoutHeaderPaltelMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull Guideline end,
      @NonNull ImageView fullBackgroundImage, @NonNull ImageView greetingIcon,
      @NonNull ImageView image, @NonNull CardView imageCard,
      @NonNull AppCompatImageView ivNotification, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatTextView notificationCount, @NonNull Guideline start,
      @NonNull ConstraintLayout toolbarContainer, @NonNull Guideline top,
      @NonNull HeaderTopLayoutBinding topLayout, @NonNull TextView tvGreeting,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.end = end;
    this.fullBackgroundImage = fullBackgroundImage;
    this.greetingIcon = greetingIcon;
    this.image = image;
    this.imageCard = imageCard;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.notificationCount = notificationCount;
    this.start = start;
    this.toolbarContainer = toolbarContainer;
    this.top = top;
    this.topLayout = topLayout;
    this.tvGreeting = tvGreeting;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderPaltelMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPaltelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root. addView below attaches it, so the root, not
    // the parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_header_paltel_main, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderPaltelMainBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id; after a break it identifies the absent view.
    int id;
    // Lookups run in declaration order, and a break on any of them skips all remaining lookups,
    // including the nested bind.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.full_background_image;
      ImageView fullBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (fullBackgroundImage == null) {
        break missingId;
      }

      id = R.id.greetingIcon;
      ImageView greetingIcon = ViewBindings.findChildViewById(rootView, id);
      if (greetingIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.notification_count;
      AppCompatTextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Root taken by cast, with no id change. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Found as a plain View because its own children are typed by the nested binding, not here.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs before the tvGreeting and tvName lookups. Anything thrown by the nested bind
      // propagates out of this method unchanged and never reaches the message below.
      HeaderTopLayoutBinding binding_topLayout = HeaderTopLayoutBinding.bind(topLayout);

      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutHeaderPaltelMainBinding((ConstraintLayout) rootView, backgroundImage, end,
          fullBackgroundImage, greetingIcon, image, imageCard, ivNotification, ivSearch,
          notificationCount, start, toolbarContainer, top, binding_topLayout, tvGreeting, tvName);
    }
    // id is this layout's failed lookup; the name has package:type/entry form, e.g. ending in
    // ":id/top_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

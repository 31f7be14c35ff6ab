/*
 * Holds typed references to the views of the fragment_videochat layout, so calling code can reach
 * them without its own id lookups. Either inflate overload inflates that layout and passes the
 * resulting root to bind. bind looks up twenty-three child views by id in a fixed order, stops at
 * the first one that is absent, and throws a NullPointerException naming that id's resource name.
 * When every lookup succeeds, bind casts the root to ConstraintLayout and puts all references into
 * one immutable instance, reached through getRoot and the public final fields.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; every field refers to a view
 * inside the hierarchy under rootView.
 */
public final class FragmentVideochatBinding implements ViewBinding {
  /**
   * Root of the inflated or bound layout; it is kept private and handed out by getRoot, and its
   * type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backvideo;

  @NonNull
  public final TextView backvideo2;

  @NonNull
  public final CardView cards;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final CardView frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatImageView ivIcon3;

  @NonNull
  public final AppCompatImageView ivIcon4;

  @NonNull
  public final AppCompatImageView ivIcon5;

  @NonNull
  public final AppCompatImageView ivIcon6;

  @NonNull
  public final AppCompatImageView ivIcon7;

  @NonNull
  public final AppCompatImageView ivIcon8;

  @NonNull
  public final AppCompatImageView ivIconValue4;

  @NonNull
  public final AppCompatImageView ivIconValue5;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView namecus;

  @NonNull
  public final FrameLayout puplicher;

  /**
   * Found under the id subscriber_container, the only field in this class whose id is spelled
   * differently from the field name.
   */
  @NonNull
  public final FrameLayout subscriberContainer;

  @NonNull
  public final TextView timer;

  @NonNull
  public final CardView view2;

  /**
   * Stores each reference as given, with no checks of its own; bind is the only caller and has
   * already rejected every null lookup.
   */
  private FragmentVideochatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backvideo,
      @NonNull TextView backvideo2, @NonNull CardView cards, @NonNull ConstraintLayout con1,
      @NonNull ConstraintLayout con2, @NonNull CardView frame, @NonNull ImageView image,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivIcon2,
      @NonNull AppCompatImageView ivIcon3, @NonNull AppCompatImageView ivIcon4,
      @NonNull AppCompatImageView ivIcon5, @NonNull AppCompatImageView ivIcon6,
      @NonNull AppCompatImageView ivIcon7, @NonNull AppCompatImageView ivIcon8,
      @NonNull AppCompatImageView ivIconValue4, @NonNull AppCompatImageView ivIconValue5,
      @NonNull TextView name, @NonNull TextView namecus, @NonNull FrameLayout puplicher,
      @NonNull FrameLayout subscriberContainer, @NonNull TextView timer, @NonNull CardView view2) {
    this.rootView = rootView;
    this.backvideo = backvideo;
    this.backvideo2 = backvideo2;
    this.cards = cards;
    this.con1 = con1;
    this.con2 = con2;
    this.frame = frame;
    this.image = image;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.ivIcon7 = ivIcon7;
    this.ivIcon8 = ivIcon8;
    this.ivIconValue4 = ivIconValue4;
    this.ivIconValue5 = ivIconValue5;
    this.name = name;
    this.namecus = namecus;
    this.puplicher = puplicher;
    this.subscriberContainer = subscriberContainer;
    this.timer = timer;
    this.view2 = view2;
  }

  /**
   * Returns the same root object on every call, the view the whole binding was built from.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached and the root's XML layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentVideochatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideochatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, which is what bind must receive; the parent is still passed so layout params are
    // generated for it.
    View root = inflater.inflate(R.layout.fragment_videochat, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideochatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and only a run in which
    // every lookup succeeds reaches the return inside.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the first one in this
      // sequence is the one reported.
      id = R.id.backvideo;
      TextView backvideo = ViewBindings.findChildViewById(rootView, id);
      if (backvideo == null) {
        break missingId;
      }

      id = R.id.backvideo2;
      TextView backvideo2 = ViewBindings.findChildViewById(rootView, id);
      if (backvideo2 == null) {
        break missingId;
      }

      id = R.id.cards;
      CardView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.frame;
      CardView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIcon4;
      AppCompatImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ivIcon5;
      AppCompatImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.ivIcon6;
      AppCompatImageView ivIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon6 == null) {
        break missingId;
      }

      id = R.id.ivIcon7;
      AppCompatImageView ivIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon7 == null) {
        break missingId;
      }

      id = R.id.ivIcon8;
      AppCompatImageView ivIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon8 == null) {
        break missingId;
      }

      id = R.id.ivIconValue4;
      AppCompatImageView ivIconValue4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconValue4 == null) {
        break missingId;
      }

      id = R.id.ivIconValue5;
      AppCompatImageView ivIconValue5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconValue5 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.namecus;
      TextView namecus = ViewBindings.findChildViewById(rootView, id);
      if (namecus == null) {
        break missingId;
      }

      id = R.id.puplicher;
      FrameLayout puplicher = ViewBindings.findChildViewById(rootView, id);
      if (puplicher == null) {
        break missingId;
      }

      id = R.id.subscriber_container;
      FrameLayout subscriberContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriberContainer == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.view2;
      CardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException, after all lookups have passed.
      return new FragmentVideochatBinding((ConstraintLayout) rootView, backvideo, backvideo2, cards,
          con1, con2, frame, image, ivIcon, ivIcon2, ivIcon3, ivIcon4, ivIcon5, ivIcon6, ivIcon7,
          ivIcon8, ivIconValue4, ivIconValue5, name, namecus, puplicher, subscriberContainer, timer,
          view2);
    }
    // Reached only through a break, so id still holds the missing view's id; getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

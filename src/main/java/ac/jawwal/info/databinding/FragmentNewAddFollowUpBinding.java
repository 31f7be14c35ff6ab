/*
 * Wraps the views of the fragment_new_add_follow_up layout in typed fields so callers can reach
 * them without repeated id lookups. Either inflate overload loads the layout and passes its root
 * to bind. bind looks up every required child by id in a fixed order and wraps the included
 * loading and spinner views in their own binding objects. Only then does it build the instance
 * through the private constructor. A missing view stops bind with a NullPointerException, so an
 * instance only ever exists with every field set, and each field is assigned once.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.CustomMapView;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewAddFollowUpBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnSend;

  @NonNull
  public final CardView cardComment;

  @NonNull
  public final CardView cardLocation;

  @NonNull
  public final TextView charsCount;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final TextView coordinates;

  @NonNull
  public final TextView coordinatesLabel;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatEditText etCommentValue;

  @NonNull
  public final Group g1;

  /**
   * Holds the binding of the included loading layout rather than a view, so that layout's inner
   * views are reached through this object.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final TextView locationNote;

  @NonNull
  public final ImageView mapMarker;

  @NonNull
  public final CustomMapView mapView;

  /**
   * sprArea and sprType share one binding type, but each is bound by a separate bind call to its
   * own included view.
   */
  @NonNull
  public final FormSpinnerItemBinding sprArea;

  @NonNull
  public final FormSpinnerItemBinding sprType;

  @NonNull
  public final View view4;

  /**
   * Private, so bind is the only way to get an instance; it just stores views that bind has
   * already found.
   */
  private FragmentNewAddFollowUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnSend, @NonNull CardView cardComment,
      @NonNull CardView cardLocation, @NonNull TextView charsCount, @NonNull TextView commentLabel,
      @NonNull TextView coordinates, @NonNull TextView coordinatesLabel,
      @NonNull View dividerBottom, @NonNull AppCompatEditText etCommentValue, @NonNull Group g1,
      @NonNull ContentLoadingBinding loading, @NonNull TextView locationLabel,
      @NonNull TextView locationNote, @NonNull ImageView mapMarker, @NonNull CustomMapView mapView,
      @NonNull FormSpinnerItemBinding sprArea, @NonNull FormSpinnerItemBinding sprType,
      @NonNull View view4) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cardComment = cardComment;
    this.cardLocation = cardLocation;
    this.charsCount = charsCount;
    this.commentLabel = commentLabel;
    this.coordinates = coordinates;
    this.coordinatesLabel = coordinatesLabel;
    this.dividerBottom = dividerBottom;
    this.etCommentValue = etCommentValue;
    this.g1 = g1;
    this.loading = loading;
    this.locationLabel = locationLabel;
    this.locationNote = locationNote;
    this.mapMarker = mapMarker;
    this.mapView = mapView;
    this.sprArea = sprArea;
    this.sprType = sprType;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to build the root's layout params from.
   */
  @NonNull
  public static FragmentNewAddFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAddFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root itself, not the
    // parent. The parent still shapes the layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_new_add_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view already inflated from this layout. rootView must be a ConstraintLayout,
   * because the cast below only runs after every lookup has succeeded.
   */
  @NonNull
  public static FragmentNewAddFollowUpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be named in the error.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the failing id.
      // If both card_comment and chars_count were absent, only card_comment would be reported,
      // because it is checked first.
      id = R.id.btnSend;
      ProgressButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.card_comment;
      CardView cardComment = ViewBindings.findChildViewById(rootView, id);
      if (cardComment == null) {
        break missingId;
      }

      id = R.id.card_location;
      CardView cardLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardLocation == null) {
        break missingId;
      }

      id = R.id.chars_count;
      TextView charsCount = ViewBindings.findChildViewById(rootView, id);
      if (charsCount == null) {
        break missingId;
      }

      id = R.id.comment_label;
      TextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.coordinates;
      TextView coordinates = ViewBindings.findChildViewById(rootView, id);
      if (coordinates == null) {
        break missingId;
      }

      id = R.id.coordinates_label;
      TextView coordinatesLabel = ViewBindings.findChildViewById(rootView, id);
      if (coordinatesLabel == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.et_comment_value;
      AppCompatEditText etCommentValue = ViewBindings.findChildViewById(rootView, id);
      if (etCommentValue == null) {
        break missingId;
      }

      id = R.id.g1;
      Group g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included view is first found as a plain View, then wrapped by its own binding, and the
      // wrapper is what gets stored.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.location_label;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.location_note;
      TextView locationNote = ViewBindings.findChildViewById(rootView, id);
      if (locationNote == null) {
        break missingId;
      }

      id = R.id.map_marker;
      ImageView mapMarker = ViewBindings.findChildViewById(rootView, id);
      if (mapMarker == null) {
        break missingId;
      }

      id = R.id.map_view;
      CustomMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.spr_area;
      View sprArea = ViewBindings.findChildViewById(rootView, id);
      if (sprArea == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_sprArea = FormSpinnerItemBinding.bind(sprArea);

      id = R.id.spr_type;
      View sprType = ViewBindings.findChildViewById(rootView, id);
      if (sprType == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_sprType = FormSpinnerItemBinding.bind(sprType);

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentNewAddFollowUpBinding((ConstraintLayout) rootView, btnSend, cardComment,
          cardLocation, charsCount, commentLabel, coordinates, coordinatesLabel, dividerBottom,
          etCommentValue, g1, binding_loading, locationLabel, locationNote, mapMarker, mapView,
          binding_sprArea, binding_sprType, view4);
    }
    // getResourceName turns the numeric id into a package:id/entry name, so the message reads like
    // "Missing required view with ID: …:id/btnSend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

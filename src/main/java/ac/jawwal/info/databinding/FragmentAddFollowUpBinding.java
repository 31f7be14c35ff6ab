/*
 * Wraps the inflated add-follow-up layout and keeps typed references to its views, so callers
 * don't have to look them up again. The inflate methods build the view tree from
 * R.layout.fragment_add_follow_up and pass its root to bind. bind finds each required child by id,
 * wraps the included loading layout in a ContentLoadingBinding, and hands everything to the
 * private constructor. A binding can only be made through inflate or bind, so each public field is
 * set once and is non-null. If a required view is absent, bind throws instead of returning a
 * partial binding.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddFollowUpBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts the given root to ConstraintLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnSend;

  @NonNull
  public final CardView cardArea;

  @NonNull
  public final CardView cardComment;

  @NonNull
  public final CardView cardType;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final EditText etCommentValue;

  @NonNull
  public final Group g1;

  @NonNull
  public final AppCompatImageView ivArea;

  @NonNull
  public final AppCompatImageView ivType;

  /**
   * Holds the binding of the included loading layout rather than a bare view, so the children of
   * that layout are reached through this object.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Spinner sprArea;

  @NonNull
  public final Spinner sprType;

  @NonNull
  public final TextView textviewFollowUpAreaTitle;

  @NonNull
  public final TextView textviewFollowUpTypeTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final View view4;

  /**
   * Called only from bind, after every lookup has succeeded, which is what keeps all fields
   * non-null.
   */
  private FragmentAddFollowUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnSend, @NonNull CardView cardArea, @NonNull CardView cardComment,
      @NonNull CardView cardType, @NonNull View dividerBottom, @NonNull EditText etCommentValue,
      @NonNull Group g1, @NonNull AppCompatImageView ivArea, @NonNull AppCompatImageView ivType,
      @NonNull ContentLoadingBinding loading, @NonNull NestedScrollView nestedScrollView,
      @NonNull Spinner sprArea, @NonNull Spinner sprType,
      @NonNull TextView textviewFollowUpAreaTitle, @NonNull TextView textviewFollowUpTypeTitle,
      @NonNull TextView tvComment, @NonNull View view4) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cardArea = cardArea;
    this.cardComment = cardComment;
    this.cardType = cardType;
    this.dividerBottom = dividerBottom;
    this.etCommentValue = etCommentValue;
    this.g1 = g1;
    this.ivArea = ivArea;
    this.ivType = ivType;
    this.loading = loading;
    this.nestedScrollView = nestedScrollView;
    this.sprArea = sprArea;
    this.sprType = sprType;
    this.textviewFollowUpAreaTitle = textviewFollowUpAreaTitle;
    this.textviewFollowUpTypeTitle = textviewFollowUpTypeTitle;
    this.tvComment = tvComment;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so its layout params apply, but attach is always false,
   * so LayoutInflater returns the layout root and not the parent. Attaching is then done by hand
   * with addView. Passing true for attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentAddFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required views under rootView in a fixed order and returns a binding only when
   * all are found. Each step stores the id before searching, so a break out of the labeled block
   * carries the id of the view that was not found.
   */
  @NonNull
  public static FragmentAddFollowUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnSend;
      ProgressButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.card_area;
      CardView cardArea = ViewBindings.findChildViewById(rootView, id);
      if (cardArea == null) {
        break missingId;
      }

      id = R.id.card_comment;
      CardView cardComment = ViewBindings.findChildViewById(rootView, id);
      if (cardComment == null) {
        break missingId;
      }

      id = R.id.card_Type;
      CardView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.et_comment_value;
      EditText etCommentValue = ViewBindings.findChildViewById(rootView, id);
      if (etCommentValue == null) {
        break missingId;
      }

      id = R.id.g1;
      Group g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.iv_area;
      AppCompatImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.loading;
      // For an included layout the lookup yields only its root view. ContentLoadingBinding.bind
      // then resolves that layout's own children and can fail with its own missing-view error
      // before the later lookups here run.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.spr_area;
      Spinner sprArea = ViewBindings.findChildViewById(rootView, id);
      if (sprArea == null) {
        break missingId;
      }

      id = R.id.spr_type;
      Spinner sprType = ViewBindings.findChildViewById(rootView, id);
      if (sprType == null) {
        break missingId;
      }

      id = R.id.textview_follow_up_area_title;
      TextView textviewFollowUpAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewFollowUpAreaTitle == null) {
        break missingId;
      }

      id = R.id.textview_follow_up_type_title;
      TextView textviewFollowUpTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewFollowUpTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException even though every child was found.
      return new FragmentAddFollowUpBinding((ConstraintLayout) rootView, btnSend, cardArea,
          cardComment, cardType, dividerBottom, etCommentValue, g1, ivArea, ivType, binding_loading,
          nestedScrollView, sprArea, sprType, textviewFollowUpAreaTitle, textviewFollowUpTypeTitle,
          tvComment, view4);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name, so a missing spr_type is reported with a name ending in id/spr_type. Only the first
    // missing view in lookup order is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

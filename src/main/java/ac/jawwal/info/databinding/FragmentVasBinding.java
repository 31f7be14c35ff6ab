/*
 * Gives typed access to the fragment_vas layout, whose fields form two matching sets, one for
 * service and one for sub-service. Each set has a card, an image, a label and a Spinner. The
 * remaining fields are a details button, a content group, a textnotfound text, a title and a
 * loading section. inflate creates the layout, and bind resolves fourteen ids in a fixed order,
 * stopping at the first one missing and throwing with its name, so a binding is returned only when
 * all were found. Only loading is wrapped in its own binding; the rest are the views themselves.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentVasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardService;

  @NonNull
  public final CardView cardSubService;

  @NonNull
  public final CardView container;

  /**
   * A ConstraintLayout Group, a helper view whose visibility is applied to the views it
   * references; as a View it is found by id like the rest.
   */
  @NonNull
  public final Group content;

  /**
   * Typed as MaterialButton, so the assignment below casts to that type and fails if the layout
   * declares another class under this id.
   */
  @NonNull
  public final MaterialButton details;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final AppCompatImageView ivSubService;

  @NonNull
  public final TextView lblChooseService;

  @NonNull
  public final TextView lblChooseSubService;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * sprService and sprSubService are separate Spinners; this class links no adapter or listener
   * between them.
   */
  @NonNull
  public final Spinner sprService;

  @NonNull
  public final Spinner sprSubService;

  @NonNull
  public final TextView textnotfound;

  @NonNull
  public final TextView title;

  private FragmentVasBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardService,
      @NonNull CardView cardSubService, @NonNull CardView container, @NonNull Group content,
      @NonNull MaterialButton details, @NonNull AppCompatImageView ivService,
      @NonNull AppCompatImageView ivSubService, @NonNull TextView lblChooseService,
      @NonNull TextView lblChooseSubService, @NonNull ContentLoadingBinding loading,
      @NonNull Spinner sprService, @NonNull Spinner sprSubService, @NonNull TextView textnotfound,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardService = cardService;
    this.cardSubService = cardSubService;
    this.container = container;
    this.content = content;
    this.details = details;
    this.ivService = ivService;
    this.ivSubService = ivSubService;
    this.lblChooseService = lblChooseService;
    this.lblChooseSubService = lblChooseSubService;
    this.loading = loading;
    this.sprService = sprService;
    this.sprSubService = sprSubService;
    this.textnotfound = textnotfound;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root; when
    // attachToParent is set, the root is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_vas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with card_service, card_sub_service and container present but content absent, the
    // break leaves id at content and the ten later lookups are skipped.
    missingId: {
      id = R.id.card_service;
      CardView cardService = ViewBindings.findChildViewById(rootView, id);
      if (cardService == null) {
        break missingId;
      }

      id = R.id.card_sub_service;
      CardView cardSubService = ViewBindings.findChildViewById(rootView, id);
      if (cardSubService == null) {
        break missingId;
      }

      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.details;
      MaterialButton details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.iv_service;
      AppCompatImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_sub_service;
      AppCompatImageView ivSubService = ViewBindings.findChildViewById(rootView, id);
      if (ivSubService == null) {
        break missingId;
      }

      id = R.id.lbl_choose_service;
      TextView lblChooseService = ViewBindings.findChildViewById(rootView, id);
      if (lblChooseService == null) {
        break missingId;
      }

      id = R.id.lbl_choose_sub_service;
      TextView lblChooseSubService = ViewBindings.findChildViewById(rootView, id);
      if (lblChooseSubService == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading view is first checked for null, then wrapped in its own binding before
      // spr_service is looked up.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.spr_service;
      Spinner sprService = ViewBindings.findChildViewById(rootView, id);
      if (sprService == null) {
        break missingId;
      }

      id = R.id.spr_sub_service;
      Spinner sprSubService = ViewBindings.findChildViewById(rootView, id);
      if (sprSubService == null) {
        break missingId;
      }

      id = R.id.textnotfound;
      TextView textnotfound = ViewBindings.findChildViewById(rootView, id);
      if (textnotfound == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups passed; rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentVasBinding((ConstraintLayout) rootView, cardService, cardSubService,
          container, content, details, ivService, ivSubService, lblChooseService,
          lblChooseSubService, binding_loading, sprService, sprSubService, textnotfound, title);
    }
    // Turns the id left by the break into its package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the id-type step layout and holds ten typed children: seven bindings of included layouts
 * and three plain views, a TextView, a RecyclerView and a ScrollView. inflate inflates the layout
 * resource and passes its root to bind. bind looks the children up in a fixed order and binds each
 * included layout right after finding it. It then builds the instance through the private
 * constructor, or throws with the first missing id.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubNewRequestIdTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final TextView enterIdType;

  /**
   * idImage and personalVideo share IdImageItemBinding, and idImageLoading and
   * personalVideoLoading share IdImageLoadingItemBinding; each is a separate instance bound from
   * its own id.
   */
  @NonNull
  public final IdImageItemBinding idImage;

  @NonNull
  public final IdImageLoadingItemBinding idImageLoading;

  @NonNull
  public final RecyclerView idTypesList;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final IdImageItemBinding personalVideo;

  @NonNull
  public final IdImageLoadingItemBinding personalVideoLoading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TermsLayoutBinding termsAndConditions;

  /**
   * Argument order must match the call in bind; because two pairs share types, swapping idImage
   * with personalVideo, or their loading counterparts, would still compile.
   */
  private FragmentSubNewRequestIdTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull TextView enterIdType,
      @NonNull IdImageItemBinding idImage, @NonNull IdImageLoadingItemBinding idImageLoading,
      @NonNull RecyclerView idTypesList, @NonNull ContentLoadingBinding loading,
      @NonNull IdImageItemBinding personalVideo,
      @NonNull IdImageLoadingItemBinding personalVideoLoading, @NonNull ScrollView scrollView,
      @NonNull TermsLayoutBinding termsAndConditions) {
    this.rootView = rootView;
    this.action = action;
    this.enterIdType = enterIdType;
    this.idImage = idImage;
    this.idImageLoading = idImageLoading;
    this.idTypesList = idTypesList;
    this.loading = loading;
    this.personalVideo = personalVideo;
    this.personalVideoLoading = personalVideoLoading;
    this.scrollView = scrollView;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubNewRequestIdTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubNewRequestIdTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated root as the return value while parent still
    // supplies layout params; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_sub_new_request_id_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubNewRequestIdTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A break here skips the return below and leaves id set to the lookup that came back null.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);
      id = R.id.enter_id_type;
      TextView enterIdType = ViewBindings.findChildViewById(rootView, id);
      if (enterIdType == null) {
        break missingId;
      }
      id = R.id.id_image;
      View idImage = ViewBindings.findChildViewById(rootView, id);
      if (idImage == null) {
        break missingId;
      }
      IdImageItemBinding binding_idImage = IdImageItemBinding.bind(idImage);
      id = R.id.id_image_loading;
      View idImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (idImageLoading == null) {
        break missingId;
      }
      // Nested bindings are created as the walk goes, so by the time a later view turns out
      // missing, earlier sub-bindings have already been built and are then dropped.
      IdImageLoadingItemBinding binding_idImageLoading = IdImageLoadingItemBinding.bind(idImageLoading);
      id = R.id.id_types_list;
      RecyclerView idTypesList = ViewBindings.findChildViewById(rootView, id);
      if (idTypesList == null) {
        break missingId;
      }
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);
      id = R.id.personal_video;
      View personalVideo = ViewBindings.findChildViewById(rootView, id);
      if (personalVideo == null) {
        break missingId;
      }
      IdImageItemBinding binding_personalVideo = IdImageItemBinding.bind(personalVideo);
      id = R.id.personal_video_loading;
      View personalVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (personalVideoLoading == null) {
        break missingId;
      }
      IdImageLoadingItemBinding binding_personalVideoLoading = IdImageLoadingItemBinding.bind(personalVideoLoading);
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.terms_and_conditions;
      View termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }
      TermsLayoutBinding binding_termsAndConditions = TermsLayoutBinding.bind(termsAndConditions);

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentSubNewRequestIdTypeBinding((ConstraintLayout) rootView,
          binding_action, enterIdType, binding_idImage, binding_idImageLoading, idTypesList,
          binding_loading, binding_personalVideo, binding_personalVideoLoading, scrollView,
          binding_termsAndConditions);
    }
    // Turns the failing id into its resource name. For example, if terms_and_conditions is absent,
    // the nine earlier lookups pass, id ends as R.id.terms_and_conditions, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

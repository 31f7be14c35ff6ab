/*
 * Builds a typed handle onto the add-trouble-ticket layout. It inflates the layout, then finds
 * each required child by id in one pass, keeps the results in final fields, and wraps each
 * included layout in that layout's own binding. Both inflate overloads end in bind, so there is
 * one lookup path. That path either returns a fully populated object or throws
 * NullPointerException naming the first id it could not find. Nothing is looked up again
 * afterwards, so the fields refer to that one view tree for as long as the object is kept.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and holds a non-null reference once bind returns, so callers can read views
 * directly without null checks.
 */
public final class FragmentAddTroubleTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included layouts are exposed as nested bindings rather than raw views; reach their children
   * through these objects.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final ItemImageAttachmentBinding attachmentImage;

  @NonNull
  public final TextView attachmentLabel;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final TextView charsCount;

  @NonNull
  public final ItemImageLoadingAttachmentBinding imageLoading;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final FormEditTextItemBinding mobileNumber;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatEditText problemDescription;

  @NonNull
  public final TextView problemDescriptionLabel;

  @NonNull
  public final ItemRecordingAttachmentBinding recording;

  @NonNull
  public final FormSpinnerItemBinding sprType;

  @NonNull
  public final ItemVoiceMessageAttachmentBinding voiceMessage;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found.
   */
  private FragmentAddTroubleTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull ItemImageAttachmentBinding attachmentImage,
      @NonNull TextView attachmentLabel, @NonNull RecyclerView attachments,
      @NonNull TextView charsCount, @NonNull ItemImageLoadingAttachmentBinding imageLoading,
      @NonNull LinearLayout mainLayout, @NonNull FormEditTextItemBinding mobileNumber,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatEditText problemDescription,
      @NonNull TextView problemDescriptionLabel, @NonNull ItemRecordingAttachmentBinding recording,
      @NonNull FormSpinnerItemBinding sprType,
      @NonNull ItemVoiceMessageAttachmentBinding voiceMessage) {
    this.rootView = rootView;
    this.action = action;
    this.attachmentImage = attachmentImage;
    this.attachmentLabel = attachmentLabel;
    this.attachments = attachments;
    this.charsCount = charsCount;
    this.imageLoading = imageLoading;
    this.mainLayout = mainLayout;
    this.mobileNumber = mobileNumber;
    this.nestedScrollView = nestedScrollView;
    this.problemDescription = problemDescription;
    this.problemDescriptionLabel = problemDescriptionLabel;
    this.recording = recording;
    this.sprType = sprType;
    this.voiceMessage = voiceMessage;
  }

  /**
   * Returns the same object that was passed to bind; this is the view to attach to a parent or
   * window.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters declared on the layout's root cannot be resolved against a
   * container, and the view is left unattached.
   */
  @NonNull
  public static FragmentAddTroubleTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTroubleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater only uses it to build layout
    // params; attaching by hand below keeps the returned view the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_add_trouble_ticket, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTroubleTicketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then handed to its own binding's bind,
      // which works on that subtree.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.attachmentImage;
      View attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }
      ItemImageAttachmentBinding binding_attachmentImage = ItemImageAttachmentBinding.bind(attachmentImage);

      id = R.id.attachment_label;
      // The target type is inferred from the generic return of findChildViewById; a view of
      // another class under this id throws ClassCastException here rather than reaching the
      // missing-view message.
      TextView attachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLabel == null) {
        break missingId;
      }

      id = R.id.attachments;
      RecyclerView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.chars_count;
      TextView charsCount = ViewBindings.findChildViewById(rootView, id);
      if (charsCount == null) {
        break missingId;
      }

      id = R.id.image_loading;
      View imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }
      ItemImageLoadingAttachmentBinding binding_imageLoading = ItemImageLoadingAttachmentBinding.bind(imageLoading);

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      View mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_mobileNumber = FormEditTextItemBinding.bind(mobileNumber);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.problem_description;
      AppCompatEditText problemDescription = ViewBindings.findChildViewById(rootView, id);
      if (problemDescription == null) {
        break missingId;
      }

      id = R.id.problem_description_label;
      TextView problemDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (problemDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.recording;
      View recording = ViewBindings.findChildViewById(rootView, id);
      if (recording == null) {
        break missingId;
      }
      ItemRecordingAttachmentBinding binding_recording = ItemRecordingAttachmentBinding.bind(recording);

      id = R.id.spr_type;
      View sprType = ViewBindings.findChildViewById(rootView, id);
      if (sprType == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_sprType = FormSpinnerItemBinding.bind(sprType);

      id = R.id.voice_message;
      View voiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessage == null) {
        break missingId;
      }
      ItemVoiceMessageAttachmentBinding binding_voiceMessage = ItemVoiceMessageAttachmentBinding.bind(voiceMessage);

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here,
      // after all the lookups have passed.
      return new FragmentAddTroubleTicketBinding((ConstraintLayout) rootView, binding_action,
          binding_attachmentImage, attachmentLabel, attachments, charsCount, binding_imageLoading,
          mainLayout, binding_mobileNumber, nestedScrollView, problemDescription,
          problemDescriptionLabel, binding_recording, binding_sprType, binding_voiceMessage);
    }
    // Reached only through a break, because success returns inside the block. For example, if
    // chars_count is absent, lookups stop there and the message ends with its name in
    // package:id/chars_count form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

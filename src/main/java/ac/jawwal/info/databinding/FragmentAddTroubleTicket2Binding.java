/*
 * Holds typed references to the views of the trouble-ticket layout inflated from
 * R.layout.fragment_add_trouble_ticket2. inflate builds the view tree and hands its root to bind.
 * bind resolves seventeen required views by id: nine are kept as plain views, and eight are
 * included layouts wrapped in their own binding classes, such as the form items, the attachment
 * items and the voice message. All of them go to the private constructor, so every field of a
 * returned binding is set and non-null. A missing view, here or inside an included layout, makes
 * bind throw instead.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddTroubleTicket2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attachmentLabel;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final ProgressButton btnAddATroubleTicket;

  @NonNull
  public final CardView cardDescription;

  @NonNull
  public final TextView charsCount;

  /**
   * Included layouts such as date and mobileNumber are exposed as their bindings, so their inner
   * views are reached through these objects, not from this class.
   */
  @NonNull
  public final FormEditTextItemBinding date;

  /**
   * The field keeps the spelling of its id, image_attachement. Renaming the id in the layout
   * changes this field name as well.
   */
  @NonNull
  public final ItemImageAttachmentBinding imageAttachement;

  @NonNull
  public final ItemImageLoadingAttachmentBinding imageLoading;

  @NonNull
  public final FormSpinnerItemBinding internetProblem;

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

  /**
   * Here spr_type is an included FormSpinnerItemBinding, unlike FragmentAddFollowUpBinding, where
   * the same id is a plain Spinner. Code that handles both layouts must treat the field as a
   * different type.
   */
  @NonNull
  public final FormSpinnerItemBinding sprType;

  @NonNull
  public final ItemVoiceMessageAttachmentBinding voiceMessage;

  /**
   * Reached only from bind after all seventeen lookups succeed, which keeps every field non-null.
   */
  private FragmentAddTroubleTicket2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attachmentLabel, @NonNull RecyclerView attachments,
      @NonNull ProgressButton btnAddATroubleTicket, @NonNull CardView cardDescription,
      @NonNull TextView charsCount, @NonNull FormEditTextItemBinding date,
      @NonNull ItemImageAttachmentBinding imageAttachement,
      @NonNull ItemImageLoadingAttachmentBinding imageLoading,
      @NonNull FormSpinnerItemBinding internetProblem, @NonNull LinearLayout mainLayout,
      @NonNull FormEditTextItemBinding mobileNumber, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatEditText problemDescription, @NonNull TextView problemDescriptionLabel,
      @NonNull ItemRecordingAttachmentBinding recording, @NonNull FormSpinnerItemBinding sprType,
      @NonNull ItemVoiceMessageAttachmentBinding voiceMessage) {
    this.rootView = rootView;
    this.attachmentLabel = attachmentLabel;
    this.attachments = attachments;
    this.btnAddATroubleTicket = btnAddATroubleTicket;
    this.cardDescription = cardDescription;
    this.charsCount = charsCount;
    this.date = date;
    this.imageAttachement = imageAttachement;
    this.imageLoading = imageLoading;
    this.internetProblem = internetProblem;
    this.mainLayout = mainLayout;
    this.mobileNumber = mobileNumber;
    this.nestedScrollView = nestedScrollView;
    this.problemDescription = problemDescription;
    this.problemDescriptionLabel = problemDescriptionLabel;
    this.recording = recording;
    this.sprType = sprType;
    this.voiceMessage = voiceMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTroubleTicket2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false on inflation, so LayoutInflater returns the layout root instead of
   * parent, while parent still supplies layout params. A true attachToParent then calls addView on
   * parent, which must be non-null.
   */
  @NonNull
  public static FragmentAddTroubleTicket2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_trouble_ticket2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order. The id is stored before each search so that a
   * break out of the labeled block says which view was missing. Lookups stop at the first failure.
   */
  @NonNull
  public static FragmentAddTroubleTicket2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.attachment_label;
      TextView attachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLabel == null) {
        break missingId;
      }

      id = R.id.attachments;
      RecyclerView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.btn_add_a_trouble_ticket;
      ProgressButton btnAddATroubleTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnAddATroubleTicket == null) {
        break missingId;
      }

      id = R.id.card_description;
      CardView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.chars_count;
      TextView charsCount = ViewBindings.findChildViewById(rootView, id);
      if (charsCount == null) {
        break missingId;
      }

      id = R.id.date;
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      // Each included layout is bound as soon as its root is found. A child missing inside it
      // throws from that binding's own bind, with its own id, before the remaining lookups here
      // run.
      FormEditTextItemBinding binding_date = FormEditTextItemBinding.bind(date);

      id = R.id.image_attachement;
      View imageAttachement = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachement == null) {
        break missingId;
      }
      ItemImageAttachmentBinding binding_imageAttachement = ItemImageAttachmentBinding.bind(imageAttachement);

      id = R.id.image_loading;
      View imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }
      ItemImageLoadingAttachmentBinding binding_imageLoading = ItemImageLoadingAttachmentBinding.bind(imageLoading);

      id = R.id.internet_problem;
      View internetProblem = ViewBindings.findChildViewById(rootView, id);
      if (internetProblem == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_internetProblem = FormSpinnerItemBinding.bind(internetProblem);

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
      // Looked up as a plain View because only the include's root is needed before it is wrapped
      // by FormSpinnerItemBinding.bind.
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

      // The cast requires the layout root to be a ConstraintLayout; another root type fails here
      // with a ClassCastException.
      return new FragmentAddTroubleTicket2Binding((ConstraintLayout) rootView, attachmentLabel,
          attachments, btnAddATroubleTicket, cardDescription, charsCount, binding_date,
          binding_imageAttachement, binding_imageLoading, binding_internetProblem, mainLayout,
          binding_mobileNumber, nestedScrollView, problemDescription, problemDescriptionLabel,
          binding_recording, binding_sprType, binding_voiceMessage);
    }
    // Reached only on a break. For example, a missing voice_message include yields a message
    // ending in id/voice_message, and only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of R.layout.fragment_trouble_ticket_contact_info to typed fields, so callers
 * reach them without repeated id lookups. inflate inflates that layout detached, optionally adds
 * it to a parent, then passes the tree to bind, and every instance is built through bind. bind
 * looks up 18 required ids in a fixed order and stops at the first absent one, reporting it by
 * resource name. Five of those ids are included layouts, each wrapped in its own binding object
 * rather than stored as a plain view. Every field is final and set once, so an instance keeps
 * pointing at the views it was bound to.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.FormAttachmentsItemView;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets code that only knows the interface get the root through getRoot
 * without knowing this layout.
 */
public final class FragmentTroubleTicketContactInfoBinding implements ViewBinding {
  /**
   * Always the same object passed to bind, cast to ConstraintLayout; it is private so callers
   * reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormAttachmentsItemView addAttachmentsField;

  @NonNull
  public final TextView attachmentsTitle;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * This is the binding of the included layout under R.id.contactNumber, not a single view, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final FormEditTextItemBinding contactNumber;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressButton continueToQuestionnaire;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  /**
   * faultTypeSpinner, lineCodeSpinner and serviceTypeSpinner share the FormSpinnerItemBinding
   * type; each wraps a separate included layout and differs only by the id it was found under.
   */
  @NonNull
  public final FormSpinnerItemBinding faultTypeSpinner;

  @NonNull
  public final FormSpinnerItemBinding lineCodeSpinner;

  @NonNull
  public final TextView lineDetails;

  /**
   * Wraps the included layout found under R.id.loadingIndicator in its own binding rather than
   * holding the view.
   */
  @NonNull
  public final ContentLoadingBinding loadingIndicator;

  @NonNull
  public final ConstraintLayout question;

  @NonNull
  public final FormSpinnerItemBinding serviceTypeSpinner;

  @NonNull
  public final Guideline start;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check before it is stored.
   */
  private FragmentTroubleTicketContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormAttachmentsItemView addAttachmentsField, @NonNull TextView attachmentsTitle,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull FormEditTextItemBinding contactNumber, @NonNull ConstraintLayout content,
      @NonNull ProgressButton continueToQuestionnaire, @NonNull View divider, @NonNull Guideline end,
      @NonNull FormSpinnerItemBinding faultTypeSpinner, @NonNull FormSpinnerItemBinding lineCodeSpinner,
      @NonNull TextView lineDetails, @NonNull ContentLoadingBinding loadingIndicator,
      @NonNull ConstraintLayout question, @NonNull FormSpinnerItemBinding serviceTypeSpinner,
      @NonNull Guideline start) {
    this.rootView = rootView;
    this.addAttachmentsField = addAttachmentsField;
    this.attachmentsTitle = attachmentsTitle;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.contactNumber = contactNumber;
    this.content = content;
    this.continueToQuestionnaire = continueToQuestionnaire;
    this.divider = divider;
    this.end = end;
    this.faultTypeSpinner = faultTypeSpinner;
    this.lineCodeSpinner = lineCodeSpinner;
    this.lineDetails = lineDetails;
    this.loadingIndicator = loadingIndicator;
    this.question = question;
    this.serviceTypeSpinner = serviceTypeSpinner;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's layout_ attributes from XML are not turned into
   * LayoutParams; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentTroubleTicketContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTroubleTicketContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and the inflater
    // returns the layout root itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.fragment_trouble_ticket_contact_info, parent, false);
    // Attaching is done by hand; passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTroubleTicketContactInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, while full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.addAttachmentsField;
      // findChildViewById searches the views under rootView; a null result means no view with this
      // id was found.
      FormAttachmentsItemView addAttachmentsField = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentsField == null) {
        break missingId;
      }

      id = R.id.attachmentsTitle;
      TextView attachmentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.contactNumber;
      // Included layouts are found as plain Views and then handed to their own binding's bind; any
      // exception thrown there propagates before the later lookups run.
      View contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_contactNumber = FormEditTextItemBinding.bind(contactNumber);

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continueToQuestionnaire;
      ProgressButton continueToQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (continueToQuestionnaire == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.faultTypeSpinner;
      View faultTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (faultTypeSpinner == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_faultTypeSpinner = FormSpinnerItemBinding.bind(faultTypeSpinner);

      id = R.id.lineCodeSpinner;
      View lineCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lineCodeSpinner == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_lineCodeSpinner = FormSpinnerItemBinding.bind(lineCodeSpinner);

      id = R.id.lineDetails;
      TextView lineDetails = ViewBindings.findChildViewById(rootView, id);
      if (lineDetails == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loadingIndicator = ContentLoadingBinding.bind(loadingIndicator);

      id = R.id.question;
      ConstraintLayout question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.serviceTypeSpinner;
      View serviceTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeSpinner == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_serviceTypeSpinner = FormSpinnerItemBinding.bind(serviceTypeSpinner);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The cast runs only after all 18 lookups succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new FragmentTroubleTicketContactInfoBinding((ConstraintLayout) rootView, addAttachmentsField,
          attachmentsTitle, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6,
          binding_contactNumber, content, continueToQuestionnaire, divider, end,
          binding_faultTypeSpinner, binding_lineCodeSpinner, lineDetails, binding_loadingIndicator,
          question, binding_serviceTypeSpinner, start);
    }
    // Because id is assigned before each lookup, it still names the failed view here. For example,
    // if only R.id.divider is absent, the nine lookups before it succeed, the block breaks at
    // divider, and the name returned is in package:type/entry form ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that text; getResourceName itself
    // throws Resources.NotFoundException if the id has no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a file-attachment form field made of a nested image-attachment binding and a
 * download-template text view under a ConstraintLayout root. inflate creates the layout and passes
 * its root to bind. bind finds the nested view and binds it with its own class, then finds the
 * text view, and throws an exception naming the first top-level id it cannot resolve.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormFileAttachmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the attachment view's own binding instead of a bare view, so callers reach its children
   * through this field.
   */
  @NonNull
  public final FormImageAttachmentItemBinding attachment;

  @NonNull
  public final TextView downloadTemplate;

  private FormFileAttachmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormImageAttachmentItemBinding attachment,
      @NonNull TextView downloadTemplate) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.downloadTemplate = downloadTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFileAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFileAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the field root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.form_file_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFileAttachmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attachment;
      // Found as a plain View, because its children are bound by the nested binding class in the
      // next step.
      View attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }
      // An exception thrown inside this nested bind propagates unchanged rather than through the
      // missing-id message below.
      FormImageAttachmentItemBinding binding__attachment = FormImageAttachmentItemBinding.bind(attachment);

      id = R.id.download_template;
      TextView downloadTemplate = ViewBindings.findChildViewById(rootView, id);
      if (downloadTemplate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FormFileAttachmentItemBinding((ConstraintLayout) rootView, binding__attachment,
          downloadTemplate);
    }
    // Reached only after a break, using the id recorded by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

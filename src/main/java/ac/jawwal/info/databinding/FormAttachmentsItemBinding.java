/*
 * Binds the attachments form field: a clickable field container, a hint, a trailing icon, and a
 * nested image-preview binding. inflate creates the layout and passes its root to bind, which
 * resolves the children in order and builds the nested binding from the preview's root view. A
 * missing top-level child ends in NullPointerException naming its id, so every field of a returned
 * instance is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormAttachmentsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addAttachmentsField;

  @NonNull
  public final LayoutImageAttachmentBinding attachmentPreview;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView trailingIcon;

  private FormAttachmentsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAttachmentsField,
      @NonNull LayoutImageAttachmentBinding attachmentPreview, @NonNull TextView hint,
      @NonNull ImageView trailingIcon) {
    this.rootView = rootView;
    this.addAttachmentsField = addAttachmentsField;
    this.attachmentPreview = attachmentPreview;
    this.hint = hint;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root that bind needs; when
    // attachToParent is true the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.form_attachments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormAttachmentsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; breaking out sends the id of the first absent child to the
    // error path.
    missingId: {
      id = R.id.addAttachmentsField;
      ConstraintLayout addAttachmentsField = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentsField == null) {
        break missingId;
      }

      id = R.id.attachmentPreview;
      // The preview is looked up as a plain View because its children are bound by its own binding
      // class on the next step.
      View attachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreview == null) {
        break missingId;
      }
      // If this nested bind throws, its exception propagates unchanged and the id recorded here is
      // never used in a message.
      LayoutImageAttachmentBinding binding__attachmentPreview = LayoutImageAttachmentBinding.bind(attachmentPreview);

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.trailingIcon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type fails at this cast.
      return new FormAttachmentsItemBinding((ConstraintLayout) rootView, addAttachmentsField,
          binding__attachmentPreview, hint, trailingIcon);
    }
    // Reached only through a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

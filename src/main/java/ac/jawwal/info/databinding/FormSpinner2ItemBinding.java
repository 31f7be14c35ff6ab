/*
 * Binds the form_spinner2_item layout: label, hint, comment and value texts, plus two containers,
 * a LinearLayout and an inner ConstraintLayout. inflate produces the view tree and hands its root
 * to bind, which looks up each child once and stores it in a final field. Any missing child stops
 * binding with a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormSpinner2ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  /**
   * A LinearLayout found by ID under the root; its children are not bound here, so callers reach
   * them through this container.
   */
  @NonNull
  public final LinearLayout filledLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView label;

  /**
   * Distinct from rootView: this ConstraintLayout is found by ID under the root, while rootView is
   * the layout's outermost view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView value;

  private FormSpinner2ItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comment, @NonNull LinearLayout filledLayout, @NonNull TextView hint, @NonNull TextView label, @NonNull ConstraintLayout mainLayout, @NonNull TextView value) {
    this.rootView = rootView;
    this.comment = comment;
    this.filledLayout = filledLayout;
    this.hint = hint;
    this.label = label;
    this.mainLayout = mainLayout;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSpinner2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSpinner2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this item's root, not the parent; when
    // attachToParent is true the view is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.form_spinner2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSpinner2ItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups in fixed order; each stores its ID in id first, so when one returns null the
    // break leaves that ID for the error message. The two containers are looked up by the same
    // rule as the text views.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.filled_layout;
      LinearLayout filledLayout = ViewBindings.findChildViewById(rootView, id);
      if (filledLayout == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast needs the outermost view to be a
      // ConstraintLayout.
      return new FormSpinner2ItemBinding((ConstraintLayout) rootView, comment, filledLayout, hint, label, mainLayout, value);
    }
    // Maps the failed ID to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

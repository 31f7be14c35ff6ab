/*
 * View binding for change_account_dialog_layout: a ConstraintLayout root with a card, an included
 * change-account layout, a RecyclerView list and its label. bind looks these up in a fixed order
 * inside a labeled block, and wraps the include's root with ChangeAccountLayoutBinding.bind before
 * the remaining lookups. The first missing id leaves the block and raises a NullPointerException
 * with that id's resource name. inflate creates the view unattached and passes it to bind.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChangeAccountDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * A nested binding whose root is the included view; its children are reached through it.
   */
  @NonNull
  public final ChangeAccountLayoutBinding change;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView listLabel;

  private ChangeAccountDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull ChangeAccountLayoutBinding change,
      @NonNull RecyclerView list, @NonNull TextView listLabel) {
    this.rootView = rootView;
    this.card = card;
    this.change = change;
    this.list = list;
    this.listLabel = listLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeAccountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeAccountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added explicitly, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.change_account_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeAccountDialogLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.change;
      // The include is found as a plain View; the nested binding supplies the typed children.
      View change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }
      // Created before list and list_label are looked up, so it already exists if one of them
      // turns out to be missing.
      ChangeAccountLayoutBinding binding_change = ChangeAccountLayoutBinding.bind(change);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_label;
      TextView listLabel = ViewBindings.findChildViewById(rootView, id);
      if (listLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast assumes the root is a
      // ConstraintLayout.
      return new ChangeAccountDialogLayoutBinding((ConstraintLayout) rootView, card,
          binding_change, list, listLabel);
    }
    // For example, if only list_label is absent, id still holds R.id.list_label and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the switch-account dialog layout (dialog_corp_switch_account), which holds a RecyclerView
 * list, a label for it and two guidelines. inflate builds the tree and calls bind. bind looks up
 * the four children in order and either returns a binding or throws, naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCorpSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline end;

  /**
   * Only the reference is held here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView listLabel;

  @NonNull
  public final Guideline start;

  private DialogCorpSwitchAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline end,
      @NonNull RecyclerView list, @NonNull TextView listLabel, @NonNull Guideline start) {
    this.rootView = rootView;
    this.end = end;
    this.list = list;
    this.listLabel = listLabel;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCorpSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCorpSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_corp_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCorpSwitchAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still naming it, skipping the remaining lookups.
    missingId: {
      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The layout id is list_label, while the field is listLabel.
      id = R.id.list_label;
      TextView listLabel = ViewBindings.findChildViewById(rootView, id);
      if (listLabel == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a root of the wrong type
      // fails here with ClassCastException.
      return new DialogCorpSwitchAccountBinding((ConstraintLayout) rootView, end, list, listLabel,
          start);
    }
    // Example: if list is absent, id equals R.id.list and the message ends with that id's resource
    // name. list_label and start are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one program details row: the inflate overloads expand R.layout.program_details_item and
 * hand the root to bind. bind looks up five children by ID and reuses the root itself as
 * programItemRoot, then builds the binding through the private constructor. The first absent child
 * ends the lookups with a NullPointerException naming its resource ID.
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

import com.google.android.material.button.MaterialButton;

public final class ProgramDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View divider;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting rootView, not by a child
   * search.
   */
  @NonNull
  public final ConstraintLayout programItemRoot;

  /**
   * Holds a MaterialButton although its name suggests a text view; the layout element with ID
   * tvProgramDetails must be a MaterialButton or subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton tvProgramDetails;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView update;

  private ProgramDetailsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull View divider, @NonNull ConstraintLayout programItemRoot,
      @NonNull MaterialButton tvProgramDetails, @NonNull TextView tvProgramName,
      @NonNull TextView update) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.divider = divider;
    this.programItemRoot = programItemRoot;
    this.tvProgramDetails = tvProgramDetails;
    this.tvProgramName = tvProgramName;
    this.update = update;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the XML root's layout params are not applied; prefer the three-argument
    // form inside a list or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the view is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.program_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the last assigned id out of the block to the throw below; a full pass
    // returns from inside.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout,
      // even though arrow and divider were already found.
      ConstraintLayout programItemRoot = (ConstraintLayout) rootView;

      id = R.id.tvProgramDetails;
      MaterialButton tvProgramDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDetails == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      return new ProgramDetailsItemBinding((ConstraintLayout) rootView, arrow, divider,
          programItemRoot, tvProgramDetails, tvProgramName, update);
    }
    // For example, if update is missing, id equals R.id.update and the message shows that entry's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

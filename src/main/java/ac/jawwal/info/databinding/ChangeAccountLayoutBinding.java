/*
 * Gives typed, non-null handles to the seven child views of the change_account_layout layout,
 * whose root is a CardView. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each child by ID in a fixed order and builds the instance through the private
 * constructor. If a child is missing, bind stops at the first absent ID and throws a
 * NullPointerException that names it, so a fully built instance never holds a null view.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ChangeAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final MaterialButton details;

  @NonNull
  public final TextView download;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Guideline subEnd;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Private so that every instance passes through bind's null checks; the final fields are
   * assigned once here and never reassigned.
   */
  private ChangeAccountLayoutBinding(@NonNull CardView rootView, @NonNull Barrier barrier2,
      @NonNull MaterialButton details, @NonNull TextView download,
      @NonNull AppCompatImageView icon, @NonNull Guideline subEnd, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.details = details;
    this.download = download;
    this.icon = icon;
    this.subEnd = subEnd;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. When attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.change_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeAccountLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.details;
      MaterialButton details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sub_end;
      Guideline subEnd = ViewBindings.findChildViewById(rootView, id);
      if (subEnd == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; a root of any other type throws
      // ClassCastException here.
      return new ChangeAccountLayoutBinding((CardView) rootView, barrier2, details, download, icon,
          subEnd, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of layout_handset, whose root is a CardView containing an
 * arrow image, a download icon and a text view. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up the three children and builds the object. getRoot and
 * installmentContainer both refer to that same root CardView.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHandsetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root; bind takes it by cast, not by lookup.
   */
  @NonNull
  public final CardView installmentContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final TextView tvHandset;

  private LayoutHandsetBinding(@NonNull CardView rootView,
      @NonNull CardView installmentContainer, @NonNull ImageView ivArrow,
      @NonNull AppCompatImageView ivDownload, @NonNull TextView tvHandset) {
    this.rootView = rootView;
    this.installmentContainer = installmentContainer;
    this.ivArrow = ivArrow;
    this.ivDownload = ivDownload;
    this.tvHandset = tvHandset;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHandsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHandsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; addView below does the attaching, so the
    // returned view is always the root.
    View root = inflater.inflate(R.layout.layout_handset, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHandsetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself, so it can never reach the missing-id path. The cast throws
      // ClassCastException if the root is not a CardView.
      CardView installmentContainer = (CardView) rootView;

      // Lookups run in this order; the first absent view ends the block.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.tvHandset;
      TextView tvHandset = ViewBindings.findChildViewById(rootView, id);
      if (tvHandset == null) {
        break missingId;
      }

      return new LayoutHandsetBinding((CardView) rootView, installmentContainer, ivArrow, ivDownload,
          tvHandset);
    }
    // id still holds the failed lookup, for example R.id.ivDownload if that icon is absent, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

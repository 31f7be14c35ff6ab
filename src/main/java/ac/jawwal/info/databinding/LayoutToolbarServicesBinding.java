/*
 * Binds the layout_toolbar_services layout's header background, search icon, msisdn and title text
 * views and top guideline to typed fields over a ConstraintLayout root. inflate creates the view
 * tree and passes its root to bind. bind resolves each required child by id and throws a
 * NullPointerException naming the first one missing. The root is reachable only through getRoot,
 * since no public field holds it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutToolbarServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final TextView msisdn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline top;

  private LayoutToolbarServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerBg, @NonNull AppCompatImageView ivSearch, @NonNull TextView msisdn,
      @NonNull TextView title, @NonNull Guideline top) {
    this.rootView = rootView;
    this.headerBg = headerBg;
    this.ivSearch = ivSearch;
    this.msisdn = msisdn;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false. Attaching
    // happens explicitly below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarServicesBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the id just searched, so the
    // message names exactly that view; for example R.id.msisdn if header_bg and ivSearch resolved
    // first.
    missingId: {
      id = R.id.header_bg;
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.msisdn;
      TextView msisdn = ViewBindings.findChildViewById(rootView, id);
      if (msisdn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type fails with ClassCastException rather than with a missing-view error.
      return new LayoutToolbarServicesBinding((ConstraintLayout) rootView, headerBg, ivSearch,
          msisdn, title, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

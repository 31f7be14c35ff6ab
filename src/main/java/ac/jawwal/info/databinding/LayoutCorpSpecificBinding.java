/*
 * Holds typed references to the views of the layout_corp_specific layout: ten child views, three
 * of them Guidelines, inside a ConstraintLayout root. Both inflate overloads end in bind. A caller
 * can also pass an already inflated root to bind directly. bind resolves every child id once, in a
 * fixed order, and fails on the first id it cannot find. After that, the fields give direct access
 * without further lookups, and getRoot returns the root that bind received.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class LayoutCorpSpecificBinding implements ViewBinding {
  /**
   * Root handed to bind; kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView backHome;

  @NonNull
  public final MaterialButton backSub;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final TextView msisdn;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline top;

  private LayoutCorpSpecificBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backHome, @NonNull MaterialButton backSub,
      @NonNull Guideline end, @NonNull ImageView headerBg, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView ivSearch, @NonNull TextView msisdn, @NonNull Guideline start,
      @NonNull TextView title, @NonNull Guideline top) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.backSub = backSub;
    this.end = end;
    this.headerBg = headerBg;
    this.icon = icon;
    this.ivSearch = ivSearch;
    this.msisdn = msisdn;
    this.start = start;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCorpSpecificBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCorpSpecificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's layout params from its XML
    // attributes. Attaching is left false so this call returns the root rather than the parent;
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_corp_specific, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCorpSpecificBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Lookups run top to
    // bottom, so if several views are absent only the first is reported: back_home before backSub,
    // and so on.
    missingId: {
      id = R.id.back_home;
      AppCompatTextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.backSub;
      MaterialButton backSub = ViewBindings.findChildViewById(rootView, id);
      if (backSub == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.header_bg;
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutCorpSpecificBinding((ConstraintLayout) rootView, backHome, backSub, end,
          headerBg, icon, ivSearch, msisdn, start, title, top);
    }
    // getResourceName returns the package:type/entry form, so a missing title gives a message
    // ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the views of the fragment_corporate_subscribers_services layout to typed fields: a card
 * with an icon, a button and text views, a RecyclerView inside a scroll view, ConstraintLayout
 * helpers, and bindings for three included sub-layouts. inflate inflates the layout and passes the
 * root to bind. bind finds each of seventeen required children by id in a fixed order, wrapping
 * the included ones, and creates the binding only after all are found. The first id it cannot find
 * stops it with a NullPointerException that names it.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding class for XML file fragment_corporate_subscribers_services.xml.
 */
public final class FragmentCorporateSubscribersServicesBinding implements ViewBinding {
  /**
   * The root, handed out by getRoot. bind casts the incoming view to obtain it, so that view must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final CardView card;

  @NonNull
  public final MaterialButton details;

  @NonNull
  public final TextView download;

  @NonNull
  public final Guideline end;

  /**
   * Holds a nested binding, not a view: the included view under R.id.header is wrapped with
   * LayoutCorpSpecificBinding.bind. loading and searchToolbar are filled the same way.
   */
  @NonNull
  public final LayoutCorpSpecificBinding header;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView rvSubscribersServices;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LayoutToolbarCorpSearchBinding searchToolbar;

  @NonNull
  public final Guideline start;

  @NonNull
  public final Guideline subEnd;

  /**
   * A ConstraintLayout nested inside the root, found by id like any other child. It is distinct
   * from rootView, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout switchAccountLayout;

  @NonNull
  public final TextView titleHisabi;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind. It stores each argument unchecked, relying on bind
   * to have found all seventeen children.
   */
  private FragmentCorporateSubscribersServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull CardView card, @NonNull MaterialButton details,
      @NonNull TextView download, @NonNull Guideline end,
      @NonNull LayoutCorpSpecificBinding header, @NonNull AppCompatImageView icon,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView rvSubscribersServices,
      @NonNull NestedScrollView scroll, @NonNull LayoutToolbarCorpSearchBinding searchToolbar,
      @NonNull Guideline start, @NonNull Guideline subEnd,
      @NonNull ConstraintLayout switchAccountLayout, @NonNull TextView titleHisabi,
      @NonNull FrameLayout topLayout, @NonNull View view) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.card = card;
    this.details = details;
    this.download = download;
    this.end = end;
    this.header = header;
    this.icon = icon;
    this.loading = loading;
    this.rvSubscribersServices = rvSubscribersServices;
    this.scroll = scroll;
    this.searchToolbar = searchToolbar;
    this.start = start;
    this.subEnd = subEnd;
    this.switchAccountLayout = switchAccountLayout;
    this.titleHisabi = titleHisabi;
    this.topLayout = topLayout;
    this.view = view;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrower than the View the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; the returned root is detached, and the
   * caller must add it somewhere.
   */
  @NonNull
  public static FragmentCorporateSubscribersServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached in every case, so parent only contributes layout parameters. The root is
   * added to parent only when attachToParent is true, and a null parent in that case makes addView
   * throw NullPointerException. Missing views surface from bind.
   */
  @NonNull
  public static FragmentCorporateSubscribersServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_corporate_subscribers_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every field set or throws. Checks run in the order below, so if
   * both details and view were missing, the error would name details.
   */
  @SuppressLint("MissingPermission")
  @NonNull
  public static FragmentCorporateSubscribersServicesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found, for the message after the block.
      id = R.id.barrier2;
      // The lookup searches the children of rootView, not rootView itself. It is generic and takes
      // its type from the variable, so a view of another class under barrier2 would throw
      // ClassCastException instead of being reported as missing.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The view under R.id.header serves only as the root of the included layout; the field keeps
      // the nested binding built from it.
      LayoutCorpSpecificBinding binding_header = LayoutCorpSpecificBinding.bind(header);

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.rvSubscribersServices;
      // bind only locates the RecyclerView; it sets no adapter or layout manager, which the caller
      // must supply before items appear.
      RecyclerView rvSubscribersServices = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscribersServices == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }
      LayoutToolbarCorpSearchBinding binding_searchToolbar = LayoutToolbarCorpSearchBinding.bind(searchToolbar);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.sub_end;
      Guideline subEnd = ViewBindings.findChildViewById(rootView, id);
      if (subEnd == null) {
        break missingId;
      }

      id = R.id.switch_account_layout;
      ConstraintLayout switchAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountLayout == null) {
        break missingId;
      }

      id = R.id.titleHisabi;
      TextView titleHisabi = ViewBindings.findChildViewById(rootView, id);
      if (titleHisabi == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen lookups have succeeded. So a missing id is
      // reported before a root of the wrong class causes ClassCastException.
      return new FragmentCorporateSubscribersServicesBinding((ConstraintLayout) rootView, barrier2,
          card, details, download, end, binding_header, icon, binding_loading, rvSubscribersServices,
          scroll, binding_searchToolbar, start, subEnd, switchAccountLayout, titleHisabi, topLayout,
          view);
    }
    // Reached only by a break. getResourceName expands id into the full package:type/entry name,
    // for example ending in id/top_layout, and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

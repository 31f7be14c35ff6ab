/*
 * Wraps the views of the fragment_new_follow_up layout in typed fields, including nested bindings
 * for the selected-number card, the loading layout and the search toolbar. inflate loads the
 * layout and passes its root to bind. bind checks each required id in turn, wraps the included
 * views, and calls the private constructor only once all of them are present. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewFollowUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnAddComplain;

  /**
   * A nested binding, not a view. Its inner views are reached through this object, which bind
   * creates from the view with id card_selected_number.
   */
  @NonNull
  public final CorporateServicesNumberSelectedBinding cardSelectedNumber;

  @NonNull
  public final RecyclerView complains;

  @NonNull
  public final View dividerBottom;

  /**
   * end and start are ConstraintLayout Guidelines, which position other views but draw nothing.
   * bind still requires them to be present.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final Group g1;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LayoutToolbarOffersSearchBinding searchToolbar;

  @NonNull
  public final Guideline start;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View view4;

  /**
   * Private, so only bind can create an instance, and only after every argument has been found.
   */
  private FragmentNewFollowUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnAddComplain,
      @NonNull CorporateServicesNumberSelectedBinding cardSelectedNumber,
      @NonNull RecyclerView complains, @NonNull View dividerBottom, @NonNull Guideline end,
      @NonNull Group g1, @NonNull ContentLoadingBinding loading, @NonNull TextView noResultText,
      @NonNull NestedScrollView scroll, @NonNull LayoutToolbarOffersSearchBinding searchToolbar,
      @NonNull Guideline start, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View view4) {
    this.rootView = rootView;
    this.btnAddComplain = btnAddComplain;
    this.cardSelectedNumber = cardSelectedNumber;
    this.complains = complains;
    this.dividerBottom = dividerBottom;
    this.end = end;
    this.g1 = g1;
    this.loading = loading;
    this.noResultText = noResultText;
    this.scroll = scroll;
    this.searchToolbar = searchToolbar;
    this.start = start;
    this.swipeRefresh = swipeRefresh;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static FragmentNewFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the layout root itself. When
    // attachToParent is true, the root is added to the parent by hand instead.
    View root = inflater.inflate(R.layout.fragment_new_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is expected to be the root of fragment_new_follow_up, a ConstraintLayout. The cast
   * below fails for any other root type.
   */
  @NonNull
  public static FragmentNewFollowUpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be named in the error.
    int id;
    missingId: {
      // The lookups run in a fixed order, and the first id that comes back null ends the search;
      // later ids are not checked.
      id = R.id.btn_add_complain;
      ProgressButton btnAddComplain = ViewBindings.findChildViewById(rootView, id);
      if (btnAddComplain == null) {
        break missingId;
      }

      id = R.id.card_selected_number;
      View cardSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedNumber == null) {
        break missingId;
      }
      // The nested binding is created only after its view was found, so its bind never sees a null
      // view from this method.
      CorporateServicesNumberSelectedBinding binding_cardSelectedNumber = CorporateServicesNumberSelectedBinding.bind(cardSelectedNumber);

      id = R.id.complains;
      RecyclerView complains = ViewBindings.findChildViewById(rootView, id);
      if (complains == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.g1;
      Group g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.noResultText;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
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
      // The search toolbar layout is wrapped the same way, and callers use binding_searchToolbar's
      // fields rather than the raw view.
      LayoutToolbarOffersSearchBinding binding_searchToolbar = LayoutToolbarOffersSearchBinding.bind(searchToolbar);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only if all lookups succeeded.
      return new FragmentNewFollowUpBinding((ConstraintLayout) rootView, btnAddComplain,
          binding_cardSelectedNumber, complains, dividerBottom, end, g1, binding_loading,
          noResultText, scroll, binding_searchToolbar, start, swipeRefresh, view4);
    }
    // id still holds the last id tried, which is the missing one. getResourceName converts it to a
    // readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

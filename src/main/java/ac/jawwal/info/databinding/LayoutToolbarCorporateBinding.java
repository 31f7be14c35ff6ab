/*
 * Binds the views of the layout_toolbar_corporate layout to typed fields, so callers reach its
 * buttons, text views, guidelines, groups, icon and included search toolbar without their own
 * lookups. Callers either use an inflate overload, which inflates the layout and ends in bind, or
 * pass an already inflated root straight to bind. bind looks up each required child by id in a
 * fixed order and builds the object only when every lookup succeeds. The first view not found
 * aborts the call with a NullPointerException naming its id. The root itself doubles as
 * toolbarContainer.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class LayoutToolbarCorporateBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object is also exposed publicly as toolbarContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final AppCompatTextView backHome;

  @NonNull
  public final AppCompatTextView backHome2;

  @NonNull
  public final AppCompatTextView centerTitle;

  @NonNull
  public final TextView download;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Group groupRoot;

  @NonNull
  public final Group groupSub;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Holds a binding for the included search toolbar rather than the raw view; bind builds it from
   * the view found under search_toolbar.
   */
  @NonNull
  public final LayoutToolbarCorpSearchBinding searchToolbar;

  @NonNull
  public final Guideline start;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * when stored.
   */
  private LayoutToolbarCorporateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton back, @NonNull AppCompatTextView backHome,
      @NonNull AppCompatTextView backHome2, @NonNull AppCompatTextView centerTitle,
      @NonNull TextView download, @NonNull Guideline end, @NonNull Group groupRoot,
      @NonNull Group groupSub, @NonNull AppCompatImageView icon,
      @NonNull LayoutToolbarCorpSearchBinding searchToolbar, @NonNull Guideline start,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout toolbarContainer, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.backHome = backHome;
    this.backHome2 = backHome2;
    this.centerTitle = centerTitle;
    this.download = download;
    this.end = end;
    this.groupRoot = groupRoot;
    this.groupSub = groupSub;
    this.icon = icon;
    this.searchToolbar = searchToolbar;
    this.start = start;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static LayoutToolbarCorporateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false lets the inflater take layout params from it yet
   * still return the inflated root rather than the parent. The root is then added by hand only
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LayoutToolbarCorporateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_corporate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before searching, so a break out of the labeled block leaves id naming
   * the first view that was not found. For example, if back and back_home resolve but back_home2
   * does not, the block is left at that check and the exception message carries the resource name
   * of R.id.back_home2.
   */
  @NonNull
  public static LayoutToolbarCorporateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_home;
      AppCompatTextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.back_home2;
      AppCompatTextView backHome2 = ViewBindings.findChildViewById(rootView, id);
      if (backHome2 == null) {
        break missingId;
      }

      id = R.id.center_title;
      AppCompatTextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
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

      id = R.id.group_root;
      Group groupRoot = ViewBindings.findChildViewById(rootView, id);
      if (groupRoot == null) {
        break missingId;
      }

      id = R.id.group_sub;
      Group groupSub = ViewBindings.findChildViewById(rootView, id);
      if (groupSub == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      // The included layout is found as a plain View and wrapped by its own binding's bind; that
      // result, not the raw view, goes into the constructor.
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

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No lookup is needed here: toolbarContainer is the root itself, cast to ConstraintLayout,
      // so a root of another type fails with ClassCastException at this point.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every check above passed; the root is cast again for the private
      // rootView field.
      return new LayoutToolbarCorporateBinding((ConstraintLayout) rootView, back, backHome,
          backHome2, centerTitle, download, end, groupRoot, groupSub, icon, binding_searchToolbar,
          start, subtitle, title, toolbarContainer, tvNumber, tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

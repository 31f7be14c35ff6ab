/*
 * Binds a ConstraintLayout layout holding a RecyclerView menu list, an image button fab with a
 * FABRevealMenu, a view named blurBg and two guidelines. inflate creates the tree and passes its
 * root to bind. bind resolves the six children by ID in a fixed order and returns an object only
 * when all of them are found. None of them is an included layout, so no nested bindings are built.
 * A missing child makes bind throw with its resource name.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.fap.view.FABRevealMenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubAccountsMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blurBg;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView fab;

  /**
   * Found inside this layout's own tree, so it is a different instance from the fabMenu of
   * FragmentSubAccountsBinding.
   */
  @NonNull
  public final FABRevealMenu fabMenu;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final Guideline start;

  private FragmentSubAccountsMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View blurBg,
      @NonNull Guideline end, @NonNull ImageView fab, @NonNull FABRevealMenu fabMenu,
      @NonNull RecyclerView menuList, @NonNull Guideline start) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.end = end;
    this.fab = fab;
    this.fabMenu = fabMenu;
    this.menuList = menuList;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubAccountsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without container layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubAccountsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only sizes the root. The addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sub_accounts_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubAccountsMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves the ID of the first missing child. For
    // example, if menu_list is absent, the message names that resource.
    missingId: {
      id = R.id.blur_bg;
      View blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      FABRevealMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentSubAccountsMenuBinding((ConstraintLayout) rootView, blurBg, end, fab,
          fabMenu, menuList, start);
    }
    // Only runs after a break; turns the remembered ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

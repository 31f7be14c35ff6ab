/*
 * Wraps a view tree from the item_home_section_balances layout, holding its ConstraintLayout root
 * plus a LinearLayout of dots and a RecyclerView list. Callers either inflate the layout, which
 * then calls bind, or pass an already inflated root straight to bind. Either way a binding is
 * returned only once every required child has been found.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeSectionBalancesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final RecyclerView list;

  /**
   * Private, so instances come only from bind, which has already checked that both children exist.
   */
  private ItemHomeSectionBalancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dotsLayout, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.dotsLayout = dotsLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSectionBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSectionBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater give the root the parent's
    // layout params and still return the layout's own root, which is what bind needs. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_home_section_balances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSectionBalancesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.dotsLayout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ItemHomeSectionBalancesBinding((ConstraintLayout) rootView, dotsLayout, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_paltel_category_bill_details views: a nested RecyclerView, a
 * divider, an icon and the name and price texts. The inflate overloads create the layout and pass
 * its root to bind, which is also usable on views inflated elsewhere. bind resolves each child
 * once and returns an immutable holder, or throws naming the first missing child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaltelCategoryBillDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only located here; this class sets no adapter or layout manager on it, so callers must do that
   * before it shows items.
   */
  @NonNull
  public final RecyclerView detailsList;

  /**
   * Typed as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private ItemPaltelCategoryBillDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView detailsList, @NonNull View divider, @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.detailsList = detailsList;
    this.divider = divider;
    this.icon = icon;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaltelCategoryBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaltelCategoryBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root for bind, while the parent still
    // provides layout params. The separate addView throws when attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.item_paltel_category_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaltelCategoryBillDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup must succeed before the next runs; id holds the failing ID at the break. For
    // example, with details_list and divider present but icon absent, name and price are skipped
    // and the exception names R.id.icon.
    missingId: {
      id = R.id.details_list;
      RecyclerView detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemPaltelCategoryBillDetailsBinding((ConstraintLayout) rootView, detailsList, divider, icon, name, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

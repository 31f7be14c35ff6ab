/*
 * Gives typed access to the five required views of the item_available_service layout, including a
 * separate ramadan_image and ramadan_layout beside the main image and layout. inflate builds the
 * view tree detached, adds it to a parent when asked, and hands the root to bind. bind resolves
 * the IDs in a fixed order (image, main_layout, name, ramadan_image, ramadan_layout). It either
 * returns a holder with all of them or throws for the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAvailableServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView ramadanImage;

  @NonNull
  public final ConstraintLayout ramadanLayout;

  private ItemAvailableServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull ConstraintLayout mainLayout, @NonNull TextView name, @NonNull ImageView ramadanImage, @NonNull ConstraintLayout ramadanLayout) {
    this.rootView = rootView;
    this.image = image;
    this.mainLayout = mainLayout;
    this.name = name;
    this.ramadanImage = ramadanImage;
    this.ramadanLayout = ramadanLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's own root; with true it would be
    // the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_available_service, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if image and main_layout resolve but name does not, the break leaves id equal to
    // R.id.name and the message carries that resource name. ramadan_image and ramadan_layout are
    // then never searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ramadan_image;
      ImageView ramadanImage = ViewBindings.findChildViewById(rootView, id);
      if (ramadanImage == null) {
        break missingId;
      }

      id = R.id.ramadan_layout;
      ConstraintLayout ramadanLayout = ViewBindings.findChildViewById(rootView, id);
      if (ramadanLayout == null) {
        break missingId;
      }

      return new ItemAvailableServiceBinding((ConstraintLayout) rootView, image, mainLayout, name, ramadanImage, ramadanLayout);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the corporate_subscriber_attribute_card layout, whose root is a CardView, to a barrier, an
 * arrow image and title and value text views. The layout is also exposed as container, which is
 * the root itself. CorporateServicesNumberSelectedBinding calls bind on two of its child cards, so
 * the checks in bind also decide whether that outer layout binds. Standalone use goes through
 * inflate, which inflates detached, attaches only on request, and then binds.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CorporateSubscriberAttributeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Barrier. It is not drawn; it takes its position from the views it
   * references so that other views can be constrained to it.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Refers to the same CardView as rootView, because bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  /**
   * Private, so instances come only from bind after all four looked-up children exist.
   */
  private CorporateSubscriberAttributeCardBinding(@NonNull CardView rootView,
      @NonNull Barrier barrier, @NonNull CardView container, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.container = container;
    this.ivArrow = ivArrow;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CorporateSubscriberAttributeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorporateSubscriberAttributeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning this layout's CardView rather than the parent, while
    // still using the parent for layout params.
    View root = inflater.inflate(R.layout.corporate_subscriber_attribute_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorporateSubscriberAttributeCardBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup's id, which the throw uses after any break.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Cannot be missing. If the root is not a CardView, the cast throws ClassCastException
      // before iv_arrow is checked.
      CardView container = (CardView) rootView;

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new CorporateSubscriberAttributeCardBinding((CardView) rootView, barrier, container,
          ivArrow, title, value);
    }
    // Reports only the first missing id in lookup order. For example, with both title and value
    // absent, the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

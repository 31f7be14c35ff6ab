/*
 * Binds the fragment_vas_details layout: a bottom actions section wrapped in its own binding,
 * title and description texts, a ScrollView, a background image and a tvShekel text. bind looks up
 * the six ids in order and throws naming the first missing one. A returned binding has all six set
 * along with its ConstraintLayout root.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVasDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed LayoutBottomActionsBinding, with a plural name, a different class from the
   * LayoutBottomActionBinding used by FragmentUsageBinding.
   */
  @NonNull
  public final LayoutBottomActionsBinding actions;

  /**
   * description and title are AppCompatTextView, so their lookups cast to that class rather than
   * plain TextView.
   */
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ImageView ivBalanceBackground;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvShekel;

  private FragmentVasDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionsBinding actions, @NonNull AppCompatTextView description,
      @NonNull ImageView ivBalanceBackground, @NonNull ScrollView scroll,
      @NonNull AppCompatTextView title, @NonNull TextView tvShekel) {
    this.rootView = rootView;
    this.actions = actions;
    this.description = description;
    this.ivBalanceBackground = ivBalanceBackground;
    this.scroll = scroll;
    this.title = title;
    this.tvShekel = tvShekel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVasDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVasDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; the optional attach follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_vas_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVasDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if scroll is absent, id still holds scroll after the break, and title and tvShekel
    // are not looked up.
    missingId: {
      id = R.id.actions;
      View actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }
      // The actions wrapper is built right after its view passes the null check, before
      // description is checked.
      LayoutBottomActionsBinding binding_actions = LayoutBottomActionsBinding.bind(actions);

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ivBalanceBackground;
      ImageView ivBalanceBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceBackground == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvShekel;
      TextView tvShekel = ViewBindings.findChildViewById(rootView, id);
      if (tvShekel == null) {
        break missingId;
      }

      // Only reached when all six views were found; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentVasDetailsBinding((ConstraintLayout) rootView, binding_actions, description,
          ivBalanceBackground, scroll, title, tvShekel);
    }
    // getResourceName converts the id left by the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the package details card so callers get typed access to its background image, price group,
 * program-details list and four text views. The inflate methods create the card and route it
 * through bind. bind resolves seven children by id in order and throws on the first one it cannot
 * find, naming that id. The root CardView is kept both as the private root and as cvContainer, so
 * the two fields point at one view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPackageDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final AppCompatImageView ivBalanceBackground;

  /**
   * A ConstraintLayout Group whose visibility setting is applied to each view it references, which
   * lets the price-related views be shown or hidden together.
   */
  @NonNull
  public final Group priceGroup;

  @NonNull
  public final RecyclerView rvProgramDetails;

  @NonNull
  public final TextView tvAddDetails;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvShekel;

  @NonNull
  public final TextView tvTax;

  private LayoutPackageDetailsBinding(@NonNull CardView rootView, @NonNull CardView cvContainer,
      @NonNull AppCompatImageView ivBalanceBackground, @NonNull Group priceGroup,
      @NonNull RecyclerView rvProgramDetails, @NonNull TextView tvAddDetails,
      @NonNull TextView tvDescription, @NonNull TextView tvShekel, @NonNull TextView tvTax) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ivBalanceBackground = ivBalanceBackground;
    this.priceGroup = priceGroup;
    this.rvProgramDetails = rvProgramDetails;
    this.tvAddDetails = tvAddDetails;
    this.tvDescription = tvDescription;
    this.tvShekel = tvShekel;
    this.tvTax = tvTax;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The view is attached
    // afterwards only if attachToParent is true, and that path calls addView on parent, so parent
    // must not be null then.
    View root = inflater.inflate(R.layout.layout_package_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackageDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first step casts the root instead of searching for a child. A root that is not a
      // CardView therefore fails immediately with a ClassCastException, before any id lookup.
      CardView cvContainer = (CardView) rootView;

      id = R.id.ivBalanceBackground;
      AppCompatImageView ivBalanceBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceBackground == null) {
        break missingId;
      }

      // The id is price_group while the field is priceGroup, so the failure message uses
      // price_group.
      id = R.id.price_group;
      Group priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.rvProgramDetails;
      RecyclerView rvProgramDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvProgramDetails == null) {
        break missingId;
      }

      id = R.id.tvAddDetails;
      TextView tvAddDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDetails == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvShekel;
      TextView tvShekel = ViewBindings.findChildViewById(rootView, id);
      if (tvShekel == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      // The holder is built only after every lookup returned non-null, so none of its fields can
      // be null.
      return new LayoutPackageDetailsBinding((CardView) rootView, cvContainer, ivBalanceBackground,
          priceGroup, rvProgramDetails, tvAddDetails, tvDescription, tvShekel, tvTax);
    }
    // Trace: with ivBalanceBackground through tvShekel present and tvTax absent, the break leaves
    // id as R.id.tvTax. getResourceName then yields its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the views of the fiber-migration summary layout. Either
 * inflate overload builds the tree from R.layout.fragment_fiber_migration_summary and passes its
 * root to bind. bind then performs 26 id lookups in a fixed order, one for each public field. The
 * first view not found ends the lookups, and its resource name is thrown in a
 * NullPointerException; if none is missing, the private constructor stores every reference in a
 * final field. Six lookups return included views that are wrapped in binding types before being
 * stored. cellular, international and local use FiberSummaryItemBinding, while minutesPrice,
 * secondYearSpeed and speed use ItemFiberSummaryRowBinding. Callers read the fields directly after
 * binding; no lookup is repeated.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFiberMigrationSummaryBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same view passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cellular, international and local all hold FiberSummaryItemBinding, each built from a
   * different included view, so any change to that binding type affects all three.
   */
  @NonNull
  public final FiberSummaryItemBinding cellular;

  @NonNull
  public final ConstraintLayout devicesContainer;

  @NonNull
  public final TextView devicesLabel;

  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final ConstraintLayout devicesTitleContainer;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView fixeLineServiceLabel;

  @NonNull
  public final ConstraintLayout fixedLineContainer;

  @NonNull
  public final ConstraintLayout fixedLineTitleContainer;

  @NonNull
  public final TextView installmentsNote;

  @NonNull
  public final FiberSummaryItemBinding international;

  @NonNull
  public final FiberSummaryItemBinding local;

  /**
   * A ConstraintLayout found by the id main_layout; it is stored as its own field, separate from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainServiceContainer;

  @NonNull
  public final TextView mainServiceLabel;

  @NonNull
  public final ConstraintLayout mainServiceTitleContainer;

  @NonNull
  public final ConstraintLayout minutesContainer;

  /**
   * minutesPrice, secondYearSpeed and speed all wrap their included views in
   * ItemFiberSummaryRowBinding rather than storing plain Views.
   */
  @NonNull
  public final ItemFiberSummaryRowBinding minutesPrice;

  @NonNull
  public final ItemFiberSummaryRowBinding secondYearSpeed;

  @NonNull
  public final ItemFiberSummaryRowBinding speed;

  @NonNull
  public final Guideline start;

  @NonNull
  public final ConstraintLayout totalContainer;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vatNotice;

  /**
   * Only bind calls this, and only once all 26 lookups have returned non-null views.
   */
  private FragmentFiberMigrationSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FiberSummaryItemBinding cellular, @NonNull ConstraintLayout devicesContainer,
      @NonNull TextView devicesLabel, @NonNull RecyclerView devicesList,
      @NonNull ConstraintLayout devicesTitleContainer, @NonNull Guideline end,
      @NonNull TextView fixeLineServiceLabel, @NonNull ConstraintLayout fixedLineContainer,
      @NonNull ConstraintLayout fixedLineTitleContainer, @NonNull TextView installmentsNote,
      @NonNull FiberSummaryItemBinding international, @NonNull FiberSummaryItemBinding local,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout mainServiceContainer,
      @NonNull TextView mainServiceLabel, @NonNull ConstraintLayout mainServiceTitleContainer,
      @NonNull ConstraintLayout minutesContainer, @NonNull ItemFiberSummaryRowBinding minutesPrice,
      @NonNull ItemFiberSummaryRowBinding secondYearSpeed, @NonNull ItemFiberSummaryRowBinding speed,
      @NonNull Guideline start, @NonNull ConstraintLayout totalContainer,
      @NonNull TextView totalPrice, @NonNull TextView totalPriceTitle, @NonNull TextView tvTitle,
      @NonNull TextView vatNotice) {
    this.rootView = rootView;
    this.cellular = cellular;
    this.devicesContainer = devicesContainer;
    this.devicesLabel = devicesLabel;
    this.devicesList = devicesList;
    this.devicesTitleContainer = devicesTitleContainer;
    this.end = end;
    this.fixeLineServiceLabel = fixeLineServiceLabel;
    this.fixedLineContainer = fixedLineContainer;
    this.fixedLineTitleContainer = fixedLineTitleContainer;
    this.installmentsNote = installmentsNote;
    this.international = international;
    this.local = local;
    this.mainLayout = mainLayout;
    this.mainServiceContainer = mainServiceContainer;
    this.mainServiceLabel = mainServiceLabel;
    this.mainServiceTitleContainer = mainServiceTitleContainer;
    this.minutesContainer = minutesContainer;
    this.minutesPrice = minutesPrice;
    this.secondYearSpeed = secondYearSpeed;
    this.speed = speed;
    this.start = start;
    this.totalContainer = totalContainer;
    this.totalPrice = totalPrice;
    this.totalPriceTitle = totalPriceTitle;
    this.tvTitle = tvTitle;
    this.vatNotice = vatNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiberMigrationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no container layout params for the root and does not
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiberMigrationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a non-null parent only supplies layout params, and
    // attaching is left to the addView below. If attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_fiber_migration_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and unattached roots go through the same bind, so a missing view fails
    // identically on either path.
    return bind(root);
  }

  @NonNull
  public static FragmentFiberMigrationSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view. Success
    // returns from inside, so the throw after the block runs only on failure. The lookups are
    // ordered, so if both devices_list and vatNotice are absent, only devices_list is reported.
    missingId: {
      id = R.id.cellular;
      View cellular = ViewBindings.findChildViewById(rootView, id);
      if (cellular == null) {
        break missingId;
      }
      // The included view is null-checked before FiberSummaryItemBinding.bind is called, so a
      // missing cellular view is reported by its own id here, not from inside the nested bind.
      FiberSummaryItemBinding binding_cellular = FiberSummaryItemBinding.bind(cellular);

      id = R.id.devicesContainer;
      ConstraintLayout devicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (devicesContainer == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase and snake_case, so the name in an error message can
      // differ in form from the field. For example, field devicesLabel is reported as
      // devices_label, while devicesContainer keeps its camelCase name.
      id = R.id.devices_label;
      TextView devicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (devicesLabel == null) {
        break missingId;
      }

      id = R.id.devices_list;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      id = R.id.devicesTitleContainer;
      ConstraintLayout devicesTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (devicesTitleContainer == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.fixe_line_service_label;
      TextView fixeLineServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (fixeLineServiceLabel == null) {
        break missingId;
      }

      id = R.id.fixedLineContainer;
      ConstraintLayout fixedLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (fixedLineContainer == null) {
        break missingId;
      }

      id = R.id.fixedLineTitleContainer;
      ConstraintLayout fixedLineTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (fixedLineTitleContainer == null) {
        break missingId;
      }

      id = R.id.installmentsNote;
      TextView installmentsNote = ViewBindings.findChildViewById(rootView, id);
      if (installmentsNote == null) {
        break missingId;
      }

      id = R.id.international;
      View international = ViewBindings.findChildViewById(rootView, id);
      if (international == null) {
        break missingId;
      }
      // international and local are two separate views, but both are wrapped by the same
      // FiberSummaryItemBinding.bind as cellular.
      FiberSummaryItemBinding binding_international = FiberSummaryItemBinding.bind(international);

      id = R.id.local;
      View local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }
      FiberSummaryItemBinding binding_local = FiberSummaryItemBinding.bind(local);

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainServiceContainer;
      ConstraintLayout mainServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainServiceContainer == null) {
        break missingId;
      }

      id = R.id.main_service_label;
      TextView mainServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (mainServiceLabel == null) {
        break missingId;
      }

      id = R.id.mainServiceTitleContainer;
      ConstraintLayout mainServiceTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainServiceTitleContainer == null) {
        break missingId;
      }

      id = R.id.minutesContainer;
      ConstraintLayout minutesContainer = ViewBindings.findChildViewById(rootView, id);
      if (minutesContainer == null) {
        break missingId;
      }

      id = R.id.minutes_price;
      View minutesPrice = ViewBindings.findChildViewById(rootView, id);
      if (minutesPrice == null) {
        break missingId;
      }
      // The three row bindings are checked in the order minutes_price, second_year_speed, speed; a
      // missing one stops the chain before any later lookup runs.
      ItemFiberSummaryRowBinding binding_minutesPrice = ItemFiberSummaryRowBinding.bind(minutesPrice);

      id = R.id.second_year_speed;
      View secondYearSpeed = ViewBindings.findChildViewById(rootView, id);
      if (secondYearSpeed == null) {
        break missingId;
      }
      ItemFiberSummaryRowBinding binding_secondYearSpeed = ItemFiberSummaryRowBinding.bind(secondYearSpeed);

      id = R.id.speed;
      View speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }
      ItemFiberSummaryRowBinding binding_speed = ItemFiberSummaryRowBinding.bind(speed);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.totalContainer;
      ConstraintLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.totalPriceTitle;
      TextView totalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vatNotice;
      TextView vatNotice = ViewBindings.findChildViewById(rootView, id);
      if (vatNotice == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown after
      // every lookup has passed. Arguments must follow the constructor's parameter order. Many
      // neighbours share a type, such as totalPrice and totalPriceTitle, so a swap would still
      // compile but would store the wrong views.
      return new FragmentFiberMigrationSummaryBinding((ConstraintLayout) rootView,
          binding_cellular, devicesContainer, devicesLabel, devicesList, devicesTitleContainer, end,
          fixeLineServiceLabel, fixedLineContainer, fixedLineTitleContainer, installmentsNote,
          binding_international, binding_local, mainLayout, mainServiceContainer, mainServiceLabel,
          mainServiceTitleContainer, minutesContainer, binding_minutesPrice,
          binding_secondYearSpeed, binding_speed, start, totalContainer, totalPrice, totalPriceTitle,
          tvTitle, vatNotice);
    }
    // getResourceName turns the numeric id of the first missing view into its full resource name
    // for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

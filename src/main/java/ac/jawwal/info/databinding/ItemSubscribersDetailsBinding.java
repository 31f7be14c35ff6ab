/*
 * Binds the item_subscribers_details layout: a CardView root with seventeen children looked up by
 * id. These are mostly text views in pairs such as program and programLabel, plus two Guideline
 * views and an icon. inflate inflates the layout detached, attaches it if asked and calls bind.
 * bind finds each child in a fixed order and throws NullPointerException naming the first id it
 * cannot find. Every field is final and keeps the view found at bind time.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSubscribersDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView classification;

  @NonNull
  public final TextView classificationLabel;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final Guideline end;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView lineStatus;

  @NonNull
  public final TextView lineStatusLabel;

  @NonNull
  public final TextView program;

  @NonNull
  public final TextView programLabel;

  @NonNull
  public final TextView remainingBalances;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final TextView serialNumberLabel;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView subscriptionType;

  @NonNull
  public final TextView subscriptionTypeLabel;

  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final TextView totalBalanceLabel;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * null; rootView and cvContainer receive the same object.
   */
  private ItemSubscribersDetailsBinding(@NonNull CardView rootView,
      @NonNull TextView classification, @NonNull TextView classificationLabel,
      @NonNull CardView cvContainer, @NonNull Guideline end, @NonNull AppCompatImageView icon,
      @NonNull TextView lineStatus, @NonNull TextView lineStatusLabel, @NonNull TextView program,
      @NonNull TextView programLabel, @NonNull TextView remainingBalances,
      @NonNull TextView serialNumber, @NonNull TextView serialNumberLabel, @NonNull Guideline start,
      @NonNull TextView subscriptionType, @NonNull TextView subscriptionTypeLabel,
      @NonNull TextView totalBalance, @NonNull TextView totalBalanceLabel,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.classification = classification;
    this.classificationLabel = classificationLabel;
    this.cvContainer = cvContainer;
    this.end = end;
    this.icon = icon;
    this.lineStatus = lineStatus;
    this.lineStatusLabel = lineStatusLabel;
    this.program = program;
    this.programLabel = programLabel;
    this.remainingBalances = remainingBalances;
    this.serialNumber = serialNumber;
    this.serialNumberLabel = serialNumberLabel;
    this.start = start;
    this.subscriptionType = subscriptionType;
    this.subscriptionTypeLabel = subscriptionTypeLabel;
    this.totalBalance = totalBalance;
    this.totalBalanceLabel = totalBalanceLabel;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, the same object as cvContainer.
    return rootView;
  }

  @NonNull
  public static ItemSubscribersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent, so bind receives
    // the view it expects.
    View root = inflater.inflate(R.layout.item_subscribers_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribersDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed; lookups run in field order, so if both icon and program were
    // absent the message would name icon.
    missingId: {
      id = R.id.classification;
      TextView classification = ViewBindings.findChildViewById(rootView, id);
      if (classification == null) {
        break missingId;
      }

      id = R.id.classification_label;
      TextView classificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (classificationLabel == null) {
        break missingId;
      }

      // The root cannot be reached with findChildViewById, which searches below the view it is
      // given, so it is cast directly; a root of another type throws ClassCastException before the
      // remaining lookups run.
      CardView cvContainer = (CardView) rootView;

      id = R.id.end;
      // Guideline views are ordinary children here, so a layout without the end guideline fails
      // binding just like one missing a text view.
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line_status;
      TextView lineStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineStatus == null) {
        break missingId;
      }

      id = R.id.line_status_label;
      TextView lineStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (lineStatusLabel == null) {
        break missingId;
      }

      id = R.id.program;
      TextView program = ViewBindings.findChildViewById(rootView, id);
      if (program == null) {
        break missingId;
      }

      id = R.id.program_label;
      TextView programLabel = ViewBindings.findChildViewById(rootView, id);
      if (programLabel == null) {
        break missingId;
      }

      id = R.id.remaining_balances;
      TextView remainingBalances = ViewBindings.findChildViewById(rootView, id);
      if (remainingBalances == null) {
        break missingId;
      }

      id = R.id.serial_number;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.serial_number_label;
      TextView serialNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberLabel == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.subscription_type;
      TextView subscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionType == null) {
        break missingId;
      }

      id = R.id.subscription_type_label;
      TextView subscriptionTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTypeLabel == null) {
        break missingId;
      }

      id = R.id.total_balance;
      TextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.total_balance_label;
      TextView totalBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      // This id is tvNumber as written, unlike the snake_case ids above; the layout and this
      // lookup must use the same name or binding fails here.
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // cvContainer and the cast root are the same view, passed twice to fill both fields.
      return new ItemSubscribersDetailsBinding((CardView) rootView, classification,
          classificationLabel, cvContainer, end, icon, lineStatus, lineStatusLabel, program,
          programLabel, remainingBalances, serialNumber, serialNumberLabel, start,
          subscriptionType, subscriptionTypeLabel, totalBalance, totalBalanceLabel, tvNumber);
    }
    // Reached only through a break above; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Finds the children of an item_subscribers layout and keeps typed references to them along with
 * the CardView root. inflate always inflates detached, attaches afterwards if asked, and then
 * passes the new root to bind. bind fetches each required child by id in a fixed order and throws
 * on the first one it cannot find, naming that id. container is the root view itself, not a
 * looked-up child.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSubscribersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox checkMultiple;

  @NonNull
  public final AppCompatImageView checkSingle;

  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatImageView details;

  @NonNull
  public final AppCompatTextView msisdn;

  @NonNull
  public final TextView simSerialNumber;

  @NonNull
  public final AppCompatTextView status;

  private ItemSubscribersBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox checkMultiple, @NonNull AppCompatImageView checkSingle,
      @NonNull CardView container, @NonNull AppCompatImageView details,
      @NonNull AppCompatTextView msisdn, @NonNull TextView simSerialNumber,
      @NonNull AppCompatTextView status) {
    this.rootView = rootView;
    this.checkMultiple = checkMultiple;
    this.checkSingle = checkSingle;
    this.container = container;
    this.details = details;
    this.msisdn = msisdn;
    this.simSerialNumber = simSerialNumber;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root rather than parent, which is the
    // view bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_subscribers, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view; for example, if check_single is absent, the exception names
    // check_single even when later views are also absent.
    missingId: {
      id = R.id.check_multiple;
      AppCompatCheckBox checkMultiple = ViewBindings.findChildViewById(rootView, id);
      if (checkMultiple == null) {
        break missingId;
      }

      id = R.id.check_single;
      AppCompatImageView checkSingle = ViewBindings.findChildViewById(rootView, id);
      if (checkSingle == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the view it is given, so the root is taken by cast
      // instead; a root that is not a CardView throws ClassCastException here.
      CardView container = (CardView) rootView;

      id = R.id.details;
      AppCompatImageView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.msisdn;
      AppCompatTextView msisdn = ViewBindings.findChildViewById(rootView, id);
      if (msisdn == null) {
        break missingId;
      }

      id = R.id.sim_serial_number;
      TextView simSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (simSerialNumber == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemSubscribersBinding((CardView) rootView, checkMultiple, checkSingle, container,
          details, msisdn, simSerialNumber, status);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

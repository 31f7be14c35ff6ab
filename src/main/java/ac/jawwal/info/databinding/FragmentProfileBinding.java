/*
 * Binds the fragment_profile layout, whose many repeated rows are each wrapped in a nested
 * binding, so a fragment can address every row and card through a typed final field. The inflate
 * overloads inflate the layout and hand its root to bind. bind looks up the required children one
 * by one, turns included rows into their own binding objects as it goes, and calls the private
 * constructor only after all of them are found. The root view is stored twice: once as the private
 * rootView returned by getRoot and once as the public profilepage field.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con;

  /**
   * The cards are held as found, without a nested binding. findChildViewById's generic result is
   * assigned straight to CardView, so a view of another type under that id fails with
   * ClassCastException.
   */
  @NonNull
  public final CardView cvMyAccount;

  @NonNull
  public final CardView cvMyData;

  /**
   * Eleven fields share the ProfileMyDataItemBinding type. Each is bound to a different included
   * view found by its own id, so each row is addressed through its own instance.
   */
  @NonNull
  public final ProfileMyDataItemBinding infoAddress;

  @NonNull
  public final ProfileMyDataItemBinding infoDirectDebit;

  @NonNull
  public final ProfileMyDataItemBinding infoEmail;

  @NonNull
  public final ProfileLogoutItemBinding infoLogout;

  @NonNull
  public final ProfileMyDataItemBinding infoMobileNumber;

  @NonNull
  public final ProfileMyDataItemBinding infoPayment;

  @NonNull
  public final ProfileMyDataItemBinding infoPrivateRecharge;

  @NonNull
  public final ProfileMyDataItemBinding infoPuk;

  @NonNull
  public final ProfileMyDataItemBinding infoRecurring;

  @NonNull
  public final ProfileMyDataItemBinding infoSubscriber;

  @NonNull
  public final ProfileMyDataItemBinding infoSwitchNumber;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ProfilePicLayoutBinding profilePicContainer;

  /**
   * This is the same object as the root. bind assigns it by casting rootView rather than by
   * lookup, so getRoot() and profilepage return one view.
   */
  @NonNull
  public final ConstraintLayout profilepage;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ProfileMyDataItemBinding simType;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvMyData;

  /**
   * Private; bind is the sole caller, and it passes the same cast root as both rootView and
   * profilepage.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout con,
      @NonNull CardView cvMyAccount, @NonNull CardView cvMyData,
      @NonNull ProfileMyDataItemBinding infoAddress,
      @NonNull ProfileMyDataItemBinding infoDirectDebit, @NonNull ProfileMyDataItemBinding infoEmail,
      @NonNull ProfileLogoutItemBinding infoLogout,
      @NonNull ProfileMyDataItemBinding infoMobileNumber,
      @NonNull ProfileMyDataItemBinding infoPayment,
      @NonNull ProfileMyDataItemBinding infoPrivateRecharge,
      @NonNull ProfileMyDataItemBinding infoPuk, @NonNull ProfileMyDataItemBinding infoRecurring,
      @NonNull ProfileMyDataItemBinding infoSubscriber,
      @NonNull ProfileMyDataItemBinding infoSwitchNumber, @NonNull ContentLoadingBinding loading,
      @NonNull ProfilePicLayoutBinding profilePicContainer,
      @NonNull ConstraintLayout profilepage, @NonNull ScrollView scroll,
      @NonNull ProfileMyDataItemBinding simType, @NonNull TextView tvMyAccount,
      @NonNull TextView tvMyData) {
    this.rootView = rootView;
    this.con = con;
    this.cvMyAccount = cvMyAccount;
    this.cvMyData = cvMyData;
    this.infoAddress = infoAddress;
    this.infoDirectDebit = infoDirectDebit;
    this.infoEmail = infoEmail;
    this.infoLogout = infoLogout;
    this.infoMobileNumber = infoMobileNumber;
    this.infoPayment = infoPayment;
    this.infoPrivateRecharge = infoPrivateRecharge;
    this.infoPuk = infoPuk;
    this.infoRecurring = infoRecurring;
    this.infoSubscriber = infoSubscriber;
    this.infoSwitchNumber = infoSwitchNumber;
    this.loading = loading;
    this.profilePicContainer = profilePicContainer;
    this.profilepage = profilepage;
    this.scroll = scroll;
    this.simType = simType;
    this.tvMyAccount = tvMyAccount;
    this.tvMyData = tvMyData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. attachToParent is honoured only by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The block exits on the first null lookup, with id naming that view. For example, if info_puk
    // is absent, the error names info_puk, info_recurring through tvMyData are never checked, and
    // none of the bindings built so far are returned.
    missingId: {
      id = R.id.con;
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.cvMyAccount;
      CardView cvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (cvMyAccount == null) {
        break missingId;
      }

      id = R.id.cvMyData;
      CardView cvMyData = ViewBindings.findChildViewById(rootView, id);
      if (cvMyData == null) {
        break missingId;
      }

      id = R.id.info_address;
      View infoAddress = ViewBindings.findChildViewById(rootView, id);
      if (infoAddress == null) {
        break missingId;
      }
      // Every included row is bound right after its null check, so a nested binding is only built
      // from a view that exists.
      ProfileMyDataItemBinding binding_infoAddress = ProfileMyDataItemBinding.bind(infoAddress);

      id = R.id.info_direct_debit;
      View infoDirectDebit = ViewBindings.findChildViewById(rootView, id);
      if (infoDirectDebit == null) {
        break missingId;
      }
      ProfileMyDataItemBinding binding_infoDirectDebit = ProfileMyDataItemBinding.bind(infoDirectDebit);

      id = R.id.info_email;
      View infoEmail = ViewBindings.findChildViewById(rootView, id);
      if (infoEmail == null) {
        break missingId;
      }
      ProfileMyDataItemBinding binding_infoEmail = ProfileMyDataItemBinding.bind(infoEmail);

      id = R.id.info_logout;
      View infoLogout = ViewBindings.findChildViewById(rootView, id);
      if (infoLogout == null) {
        break missingId;
      }
      ProfileLogoutItemBinding binding_infoLogout = ProfileLogoutItemBinding.bind(infoLogout);

      id = R.id.info_mobile_number;
      View infoMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (infoMobileNumber == null) {
        break missingId;
      }
      ProfileMyDataItemBinding binding_infoMobileNumber = ProfileMyDataItemBinding.bind(infoMobileNumber);

      id = R.id.info_payment;
      View infoPayment = ViewBindings.findChildViewById(rootView, id);
      if (infoPayment == null) {
        break missingId;
      }
      ProfileMyDataItemBinding binding_infoPayment = ProfileMyDataItemBinding.bind(infoPayment);

      id = R.id.info_private_recharge;
      View infoPrivateRecharge = ViewBindings.findChildViewById(rootView, id);
      if (infoPrivateRecharge == null) {
        break missingId;
      }
      ProfileMyDataItemBinding binding_infoPrivateRecharge = ProfileMyDataItemBinding.bind(infoPrivateRecharge);

      id = R.id.info_puk;
      View infoPuk = ViewBindings.findChildViewById(rootView, id);
      if (infoPuk == null) {
        break missingId;
      }
      ProfileMyDataItemBinding binding_infoPuk = ProfileMyDataItemBinding.bind(infoPuk);

      id = R.id.info_recurring;
      View infoRecurring = ViewBindings.findChildViewById(rootView, id);
      if (infoRecurring == null) {
        break missingId;
      }
      ProfileMyDataItemBinding binding_infoRecurring = ProfileMyDataItemBinding.bind(infoRecurring);

      id = R.id.info_subscriber;
      View infoSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (infoSubscriber == null) {
        break missingId;
      }
      ProfileMyDataItemBinding binding_infoSubscriber = ProfileMyDataItemBinding.bind(infoSubscriber);

      id = R.id.info_switch_number;
      View infoSwitchNumber = ViewBindings.findChildViewById(rootView, id);
      if (infoSwitchNumber == null) {
        break missingId;
      }
      ProfileMyDataItemBinding binding_infoSwitchNumber = ProfileMyDataItemBinding.bind(infoSwitchNumber);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.profilePicContainer;
      View profilePicContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePicContainer == null) {
        break missingId;
      }
      ProfilePicLayoutBinding binding_profilePicContainer = ProfilePicLayoutBinding.bind(profilePicContainer);

      // There is no lookup or null check here: the root itself serves as profilepage. The cast
      // fails with ClassCastException if the root is not a ConstraintLayout, and because it sits
      // between lookups, that failure surfaces only after every earlier child has been found.
      ConstraintLayout profilepage = (ConstraintLayout) rootView;

      // Lookups resume after the root assignment in the same fixed order, so scroll, sim_type,
      // tvMyAccount and tvMyData must all still be present.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sim_type;
      View simType = ViewBindings.findChildViewById(rootView, id);
      if (simType == null) {
        break missingId;
      }
      ProfileMyDataItemBinding binding_simType = ProfileMyDataItemBinding.bind(simType);

      id = R.id.tvMyAccount;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tvMyData;
      TextView tvMyData = ViewBindings.findChildViewById(rootView, id);
      if (tvMyData == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters. Swapping two
      // ProfileMyDataItemBinding arguments would still compile but attach a row binding to the
      // wrong field.
      return new FragmentProfileBinding((ConstraintLayout) rootView, con, cvMyAccount, cvMyData,
          binding_infoAddress, binding_infoDirectDebit, binding_infoEmail, binding_infoLogout,
          binding_infoMobileNumber, binding_infoPayment, binding_infoPrivateRecharge,
          binding_infoPuk, binding_infoRecurring, binding_infoSubscriber, binding_infoSwitchNumber,
          binding_loading, binding_profilePicContainer, profilepage, scroll, binding_simType,
          tvMyAccount, tvMyData);
    }
    // getResourceName gives the full name of the missing id, which the NullPointerException
    // carries in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the bundle_card layout in typed fields for code that shows a balance and an
 * explore button. inflate creates the layout and passes it to bind. bind checks each required
 * child in turn, and the root itself fills the container field. The first child not found stops
 * construction with a NullPointerException whose message holds that child's resource name. A
 * caller holding a binding can therefore rely on every field being set.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class BundleCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton btnExploreBundles;
    /**
     * Same object as rootView: bind casts the root and stores it under both names.
     */
    public final ConstraintLayout container;
    public final AppCompatImageView ivInternet;
    public final AppCompatImageView ivOffer;
    public final AppCompatImageView ivPhone;
    public final AppCompatImageView ivSms;
    public final TextView tvBalanceNumber;

    private BundleCardBinding(ConstraintLayout rootView, MaterialButton btnExploreBundles, ConstraintLayout container,
            AppCompatImageView ivInternet, AppCompatImageView ivOffer, AppCompatImageView ivPhone,
            AppCompatImageView ivSms, TextView tvBalanceNumber) {
        this.rootView = rootView;
        this.btnExploreBundles = btnExploreBundles;
        this.container = container;
        this.ivInternet = ivInternet;
        this.ivOffer = ivOffer;
        this.ivPhone = ivPhone;
        this.ivSms = ivSms;
        this.tvBalanceNumber = tvBalanceNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BundleCardBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    public static BundleCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; parent only provides layout params. A true
        // attachToParent with a null parent fails at addView.
        View view = inflater.inflate(R.layout.bundle_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BundleCardBinding bind(@NonNull View rootView) {
        int id;
        // id is updated right before each search, so on a break it names the view that was
        // missing. Checks run from the button through to the balance text, and the first gap found
        // is the one reported.
        missingId: {
            id = R.id.btnExploreBundles;
            MaterialButton btnExploreBundles = ViewBindings.findChildViewById(rootView, id);
            if (btnExploreBundles == null) {
                break missingId;
            }

            // The container is the root view itself, not a child; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.iv_internet;
            AppCompatImageView ivInternet = ViewBindings.findChildViewById(rootView, id);
            if (ivInternet == null) {
                break missingId;
            }

            id = R.id.iv_offer;
            AppCompatImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
            if (ivOffer == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.iv_sms;
            AppCompatImageView ivSms = ViewBindings.findChildViewById(rootView, id);
            if (ivSms == null) {
                break missingId;
            }

            id = R.id.tvBalanceNumber;
            TextView tvBalanceNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceNumber == null) {
                break missingId;
            }

            // Only reached after all six child lookups return non-null views.
            return new BundleCardBinding((ConstraintLayout) rootView, btnExploreBundles, container,
                    ivInternet, ivOffer, ivPhone, ivSms, tvBalanceNumber);
        }
        // Converts the failed id into its resource name, for example "ac.jawwal.info:id/iv_sms",
        // and throws with it. findChildViewById searches only below the root, so this also fires
        // when the id sits on the root itself.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_guest layout to fields: text views, an image, a button, two RecyclerViews, a
 * ScrollView and two guidelines, plus two included layouts held as CampaignsLayoutBinding and
 * ContentLoadingBinding. inflate creates and optionally attaches the view tree, then bind looks up
 * thirteen ids in a fixed order. Lookup stops at the first id with no matching view and throws
 * NullPointerException naming it; the binding is built only when all thirteen are found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for the included layout, built from the view with id campaigns_layout, so
   * that layout's children are reached through this object.
   */
  @NonNull
  public final CampaignsLayoutBinding campaignsLayout;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final ImageView greetingIcon;

  @NonNull
  public final TextView lang;

  @NonNull
  public final TextView lastCampaignLabel;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final TextView othersServicesLabel;

  @NonNull
  public final RecyclerView othersServicesList;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final RecyclerView tabIndicator;

  private FragmentGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CampaignsLayoutBinding campaignsLayout, @NonNull Guideline end,
      @NonNull TextView greeting, @NonNull ImageView greetingIcon, @NonNull TextView lang,
      @NonNull TextView lastCampaignLabel, @NonNull ContentLoadingBinding loading,
      @NonNull MaterialButton login, @NonNull TextView othersServicesLabel,
      @NonNull RecyclerView othersServicesList, @NonNull ScrollView scroll, @NonNull Guideline start,
      @NonNull RecyclerView tabIndicator) {
    this.rootView = rootView;
    this.campaignsLayout = campaignsLayout;
    this.end = end;
    this.greeting = greeting;
    this.greetingIcon = greetingIcon;
    this.lang = lang;
    this.lastCampaignLabel = lastCampaignLabel;
    this.loading = loading;
    this.login = login;
    this.othersServicesLabel = othersServicesLabel;
    this.othersServicesList = othersServicesList;
    this.scroll = scroll;
    this.start = start;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives layout params from parent. When attachToParent is true
    // the parent must be non-null, because addView does the attaching.
    View root = inflater.inflate(R.layout.fragment_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return, so the code after it runs only when a lookup
    // failed, with id set to that lookup's id.
    missingId: {
      id = R.id.campaigns_layout;
      View campaignsLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignsLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the view is found and before later lookups, so this nested
      // binding is created even if a later id turns out missing and the method throws.
      CampaignsLayoutBinding binding_campaignsLayout = CampaignsLayoutBinding.bind(campaignsLayout);

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.greeting;
      TextView greeting = ViewBindings.findChildViewById(rootView, id);
      if (greeting == null) {
        break missingId;
      }

      id = R.id.greetingIcon;
      ImageView greetingIcon = ViewBindings.findChildViewById(rootView, id);
      if (greetingIcon == null) {
        break missingId;
      }

      id = R.id.lang;
      TextView lang = ViewBindings.findChildViewById(rootView, id);
      if (lang == null) {
        break missingId;
      }

      id = R.id.last_campaign_label;
      TextView lastCampaignLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastCampaignLabel == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Like campaigns_layout, the loading view is kept only as its ContentLoadingBinding wrapper.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.others_services_label;
      TextView othersServicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (othersServicesLabel == null) {
        break missingId;
      }

      id = R.id.others_services_list;
      RecyclerView othersServicesList = ViewBindings.findChildViewById(rootView, id);
      if (othersServicesList == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: with both scroll and tab_indicator absent, the
      // message names scroll.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      RecyclerView tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all thirteen lookups succeed;
      // another root type throws ClassCastException.
      return new FragmentGuestBinding((ConstraintLayout) rootView, binding_campaignsLayout, end,
          greeting, greetingIcon, lang, lastCampaignLabel, binding_loading, login,
          othersServicesLabel, othersServicesList, scroll, start, tabIndicator);
    }
    // The message uses the resource name of id, for example the name of R.id.login if that view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_webview_with_header: a WebView plus two included layouts, the header wrapped in
 * LayoutToolbarServicesBinding and the loading view in ContentLoadingBinding. bind resolves them
 * in the order header, loading, webView, building each nested binding right after its view is
 * found. It stops at the first missing id with a NullPointerException that names it. On success
 * the root, cast to ConstraintLayout, and the three references make up one immutable instance,
 * returned through getRoot and the public fields.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWebviewWithHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included header; the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutToolbarServicesBinding header;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final WebView webView;

  private FragmentWebviewWithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarServicesBinding header, @NonNull ContentLoadingBinding loading,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.loading = loading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false; attachment follows
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_webview_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewWithHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built before loading is even looked up, so a failure inside
      // LayoutToolbarServicesBinding.bind stops binding before the later ids are checked.
      LayoutToolbarServicesBinding binding_header = LayoutToolbarServicesBinding.bind(header);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebviewWithHeaderBinding((ConstraintLayout) rootView, binding_header,
          binding_loading, webView);
    }
    // id still holds the last id tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

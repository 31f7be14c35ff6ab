/*
 * Binds a layout with a ConstraintLayout root, exposed twice as rootView and as PDFViewer, an
 * included bottom-actions layout wrapped in its own binding, and a PhotoView named pdfView.
 * inflate hands the inflated root to bind. bind casts the root, then looks up action and pdfView
 * in that order, and throws NullPointerException naming the first missing id.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout PDFViewer;

  @NonNull
  public final LayoutBottomActionsBinding action;

  @NonNull
  public final PhotoView pdfView;

  private FragmentPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout PDFViewer, @NonNull LayoutBottomActionsBinding action,
      @NonNull PhotoView pdfView) {
    this.rootView = rootView;
    this.PDFViewer = PDFViewer;
    this.action = action;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root itself is used, so no id lookup or null check runs for it; the cast throws
      // ClassCastException for a root of another class.
      ConstraintLayout PDFViewer = (ConstraintLayout) rootView;

      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // Any exception from the included layout's bind is thrown here, before pdfView is looked up.
      LayoutBottomActionsBinding binding_action = LayoutBottomActionsBinding.bind(action);

      id = R.id.pdfView;
      // A view with this id but of a class other than PhotoView would throw ClassCastException
      // here rather than reach the null check.
      PhotoView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new FragmentPdfViewerBinding((ConstraintLayout) rootView, PDFViewer, binding_action,
          pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

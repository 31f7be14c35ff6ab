/*
 * Wraps an inflated layout whose root is a CardView holding one PreviewView, and gives typed
 * access to both. Both inflate overloads end in bind, which finds the preview child by id and then
 * either builds the wrapper or throws. The constructor is private and only bind calls it, after
 * its null check, so every instance holds two non-null views.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecordPersonalVideoChangeProgramLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PreviewView viewFinder;

  private RecordPersonalVideoChangeProgramLayoutBinding(@NonNull CardView rootView, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordPersonalVideoChangeProgramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordPersonalVideoChangeProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The false
    // argument keeps it from attaching the view, which the explicit addView below does instead.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.record_personal_video_change_program_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordPersonalVideoChangeProgramLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, and id still
    // holds the id whose lookup came back null.
    missingId: {
      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root must actually be a CardView, or this cast throws ClassCastException.
      return new RecordPersonalVideoChangeProgramLayoutBinding((CardView) rootView, viewFinder);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

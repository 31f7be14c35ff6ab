/*
 * Holds typed references to the views of the item_tawjihi_student_number layout: a root card, a
 * delete icon, a divider and two text views. It also offers static factories that either inflate
 * that layout or wrap a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the overloads that take one. Those hand the
 * layout id to ViewDataBinding, which builds the concrete binding. Each field is final and set
 * once in the constructor, so callers read views from the fields rather than looking them up
 * again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTawjihiStudentNumberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView studentNumber;

  /**
   * Receives views the subclass has already resolved from the layout. _localFieldCount goes to the
   * base class, which tracks that many observed local fields; the subclass passes 0.
   */
  protected ItemTawjihiStudentNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout card, AppCompatImageView delete, View dividerHorizontal, TextView grade,
      TextView studentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.delete = delete;
    this.dividerHorizontal = dividerHorizontal;
    this.grade = grade;
    this.studentNumber = studentNumber;
  }

  @NonNull
  public static ItemTawjihiStudentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the inflated root; when attachToRoot is false the root
    // is returned without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTawjihiStudentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTawjihiStudentNumberBinding>inflateInternal(inflater, R.layout.item_tawjihi_student_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTawjihiStudentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTawjihiStudentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and has no parent to resolve its layout params
    // against until a caller adds it somewhere.
    return ViewDataBinding.<ItemTawjihiStudentNumberBinding>inflateInternal(inflater, R.layout.item_tawjihi_student_number, null, false, component);
  }

  public static ItemTawjihiStudentNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTawjihiStudentNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding lookup which binding class to build for the view, so
    // the view must have been inflated from item_tawjihi_student_number for the cast to hold.
    return (ItemTawjihiStudentNumberBinding)bind(component, view, R.layout.item_tawjihi_student_number);
  }
}

/*
 * Declares the data-binding class for fragment_show_rooms_details: typed final fields for fourteen
 * children, two of them sub-bindings for included layouts, plus static factories that inflate or
 * bind the layout. Each factory without a component argument fetches the default component from
 * DataBindingUtil and forwards to its deprecated overload. That overload then calls the
 * ViewDataBinding machinery with this layout's id. The fields themselves are supplied through the
 * protected constructor by a subclass such as FragmentShowRoomsDetailsBindingImpl.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentShowRoomsDetailsBinding extends ViewDataBinding {
  /**
   * A sub-binding for an included layout, not a View; loading below works the same way.
   */
  @NonNull
  public final RoomItemBinding card;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final CardView cardLocation;

  @NonNull
  public final Guideline end;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final TextView label;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final FragmentContainerView mMap;

  @NonNull
  public final TabLayout roomsSegment;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final Spinner sprType;

  @NonNull
  public final Guideline start;

  @NonNull
  public final View viewHolder;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The fields are
   * assigned in parameter order with no checks, so a subclass must pass views in exactly this
   * order.
   */
  protected FragmentShowRoomsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoomItemBinding card, CardView cardContainer, CardView cardLocation, Guideline end,
      AppCompatImageView ivArrow, AppCompatImageView ivLocation, TextView label,
      ContentLoadingBinding loading, FragmentContainerView mMap, TabLayout roomsSegment,
      RecyclerView rvRooms, Spinner sprType, Guideline start, View viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardContainer = cardContainer;
    this.cardLocation = cardLocation;
    this.end = end;
    this.ivArrow = ivArrow;
    this.ivLocation = ivLocation;
    this.label = label;
    this.loading = loading;
    this.mMap = mMap;
    this.roomsSegment = roomsSegment;
    this.rvRooms = rvRooms;
    this.sprType = sprType;
    this.start = start;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public static FragmentShowRoomsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.fragment_show_rooms_details into root and attaches it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowRoomsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowRoomsDetailsBinding>inflateInternal(inflater, R.layout.fragment_show_rooms_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowRoomsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowRoomsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, then builds the binding over the new root.
    return ViewDataBinding.<FragmentShowRoomsDetailsBinding>inflateInternal(inflater, R.layout.fragment_show_rooms_details, null, false, component);
  }

  public static FragmentShowRoomsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowRoomsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id, so a binding for that layout is
    // created over an already inflated view.
    return (FragmentShowRoomsDetailsBinding)bind(component, view, R.layout.fragment_show_rooms_details);
  }
}

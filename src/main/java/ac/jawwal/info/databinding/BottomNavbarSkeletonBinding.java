/*
 * Gives typed access to the four item containers of the bottom_navbar_skeleton layout. The inflate
 * overloads create the layout and pass it to bind. bind can also wrap a view inflated elsewhere.
 * bind requires all four containers and builds the binding only when every one is found. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomNavbarSkeletonBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the given view to ConstraintLayout, so a root of another type
     * throws ClassCastException there.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout bottomNavItem1;
    public final ConstraintLayout bottomNavItem2;
    public final ConstraintLayout bottomNavItem3;
    public final ConstraintLayout bottomNavItem4;

    private BottomNavbarSkeletonBinding(ConstraintLayout rootView, ConstraintLayout bottomNavItem1,
            ConstraintLayout bottomNavItem2, ConstraintLayout bottomNavItem3, ConstraintLayout bottomNavItem4) {
        this.rootView = rootView;
        this.bottomNavItem1 = bottomNavItem1;
        this.bottomNavItem2 = bottomNavItem2;
        this.bottomNavItem3 = bottomNavItem3;
        this.bottomNavItem4 = bottomNavItem4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomNavbarSkeletonBinding inflate(LayoutInflater inflater) {
        // Shortcut that inflates without a parent, so no container layout params apply and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    public static BottomNavbarSkeletonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches by itself; parent only lends layout params. addView below
        // attaches it, which needs a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.bottom_navbar_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BottomNavbarSkeletonBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id pointing at the missing view.
        // Items are checked from 1 to 4, and that order decides which id is reported when several
        // are absent.
        missingId: {
            id = R.id.bottomNavItem1;
            ConstraintLayout bottomNavItem1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavItem1 == null) {
                break missingId;
            }

            id = R.id.bottomNavItem2;
            ConstraintLayout bottomNavItem2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavItem2 == null) {
                break missingId;
            }

            id = R.id.bottomNavItem3;
            ConstraintLayout bottomNavItem3 = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavItem3 == null) {
                break missingId;
            }

            id = R.id.bottomNavItem4;
            ConstraintLayout bottomNavItem4 = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavItem4 == null) {
                break missingId;
            }

            // All four lookups succeeded here; the cast of rootView fails if the root is not a
            // ConstraintLayout.
            return new BottomNavbarSkeletonBinding((ConstraintLayout) rootView, bottomNavItem1,
                    bottomNavItem2, bottomNavItem3, bottomNavItem4);
        }
        // Turns the id number into its resource name, for example
        // "ac.jawwal.info:id/bottomNavItem3", so the exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

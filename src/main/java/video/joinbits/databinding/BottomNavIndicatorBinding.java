/*
 * View binding for the bottom_nav_indicator layout, whose views are added directly into a given
 * parent. That parent becomes the binding root, and the FrameLayout indicator is the only view
 * looked up.
 */
package video.joinbits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import video.joinbits.R;

public final class BottomNavIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout menuItemIndicator;

  private BottomNavIndicatorBinding(@NonNull View rootView,
      @NonNull FrameLayout menuItemIndicator) {
    this.rootView = rootView;
    this.menuItemIndicator = menuItemIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating anything, naming the argument in the exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate attaches the views to it, so the indicator becomes a
    // descendant of parent and bind(parent) can find it. Calling inflate again on the same parent
    // adds a second copy of the layout.
    inflater.inflate(R.layout.bottom_nav_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomNavIndicatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.menuItemIndicator;
      FrameLayout menuItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (menuItemIndicator == null) {
        break missingId;
      }

      return new BottomNavIndicatorBinding(rootView, menuItemIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the fragment_orders_pending layout: a LinearLayout root holding a single
 * ComposeView, ordersScreen. inflate creates the view tree, and bind checks that the ComposeView
 * is present before returning the binding. A missing view fails at once with a
 * NullPointerException naming the id.
 */
package video.joinbits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import video.joinbits.R;

public final class FragmentOrdersPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView ordersScreen;

  private FragmentOrdersPendingBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView ordersScreen) {
    this.rootView = rootView;
    this.ordersScreen = ordersScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means bind works on the new root
    // rather than on parent. attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_orders_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersPendingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.ordersScreen;
      ComposeView ordersScreen = ViewBindings.findChildViewById(rootView, id);
      if (ordersScreen == null) {
        break missingId;
      }

      // The cast ties the binding to a LinearLayout root. A different root type causes
      // ClassCastException even when ordersScreen is found.
      return new FragmentOrdersPendingBinding((LinearLayout) rootView, ordersScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

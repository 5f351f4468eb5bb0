/*
 * View binding for the activity_navigation layout. inflate turns the layout into views, and bind
 * finds the bottom navigation bar, the fragment host and the PipView under the root and exposes
 * them as final fields. Both inflate overloads end in bind. A layout lacking any of the three ids
 * therefore fails at inflation with a NullPointerException, rather than later when a field is
 * used.
 */
package video.joinbits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import video.joinbits.R;
import video.joinbits.ui.show.pip.PipView;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final PipView pipPlayer;

  private ActivityNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FragmentContainerView navHostFragment,
      @NonNull PipView pipPlayer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.navHostFragment = navHostFragment;
    this.pipPlayer = pipPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which is what bind
    // needs. Attaching is done by addView below instead. attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.pipPlayer;
      PipView pipPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pipPlayer == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other view type
      // throws ClassCastException, even after all three lookups succeed.
      return new ActivityNavigationBinding((ConstraintLayout) rootView, bottomNavigation,
          navHostFragment, pipPlayer);
    }
    // Reached only through a break. For example, if pipPlayer is absent, the message reads
    // "Missing required view with ID: video.joinbits:id/pipPlayer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

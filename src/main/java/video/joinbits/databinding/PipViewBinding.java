/*
 * Gives typed access to the views of the pip_view layout, whose root is a MaterialCardView holding
 * a StyledPlayerView named rtmpPlayer, a ConstraintLayout overlay and exit and fullscreen
 * ImageButtons. The inflate overloads inflate this layout and pass the root to bind; bind finds
 * the four children by id in order and throws a NullPointerException naming the first missing id,
 * so a built binding always holds every view.
 */
package video.joinbits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.card.MaterialCardView;

import video.joinbits.R;

public final class PipViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton exitButton;

  @NonNull
  public final ImageButton fullscreenButton;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final StyledPlayerView rtmpPlayer;

  private PipViewBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton exitButton,
      @NonNull ImageButton fullscreenButton, @NonNull ConstraintLayout overlay,
      @NonNull StyledPlayerView rtmpPlayer) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.fullscreenButton = fullscreenButton;
    this.overlay = overlay;
    this.rtmpPlayer = rtmpPlayer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pip_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with false the root is returned
      // unattached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PipViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.exitButton;
      ImageButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      ImageButton fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.overlay;
      ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.rtmpPlayer;
      // findChildViewById is generic, so the StyledPlayerView type comes from this variable; a
      // view of another class under this id fails with ClassCastException.
      StyledPlayerView rtmpPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rtmpPlayer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView.
      return new PipViewBinding((MaterialCardView) rootView, exitButton, fullscreenButton, overlay,
          rtmpPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

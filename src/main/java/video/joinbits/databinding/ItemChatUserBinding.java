/*
 * Gives typed access to the views of the item_chat_user layout: a ConstraintLayout root with a
 * ComposeView for the avatar, two ImageViews and four TextViews. The inflate overloads inflate
 * that layout and pass its root to bind, and bind can also wrap a view that was inflated
 * elsewhere. bind resolves the seven children by id in a fixed order and throws on the first one
 * it cannot find, so every public field of a built binding is non-null.
 */
package video.joinbits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import video.joinbits.R;

public final class ItemChatUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView lets Compose UI be hosted in this slot of an otherwise view-based layout.
   */
  @NonNull
  public final ComposeView avatarCompose;

  @NonNull
  public final ImageView imgInfluencer;

  @NonNull
  public final ImageView imgModerator;

  @NonNull
  public final TextView txtIsSeller;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtStaff;

  @NonNull
  public final TextView txtUsername;

  private ItemChatUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView avatarCompose, @NonNull ImageView imgInfluencer,
      @NonNull ImageView imgModerator, @NonNull TextView txtIsSeller, @NonNull TextView txtMessage,
      @NonNull TextView txtStaff, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.avatarCompose = avatarCompose;
    this.imgInfluencer = imgInfluencer;
    this.imgModerator = imgModerator;
    this.txtIsSeller = txtIsSeller;
    this.txtMessage = txtMessage;
    this.txtStaff = txtStaff;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_user, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Checks follow this order, so the reported id is the earliest absent one: if imgModerator
      // and txtStaff were both missing, the exception would name imgModerator.
      id = R.id.avatar_compose;
      ComposeView avatarCompose = ViewBindings.findChildViewById(rootView, id);
      if (avatarCompose == null) {
        break missingId;
      }

      id = R.id.imgInfluencer;
      ImageView imgInfluencer = ViewBindings.findChildViewById(rootView, id);
      if (imgInfluencer == null) {
        break missingId;
      }

      id = R.id.imgModerator;
      ImageView imgModerator = ViewBindings.findChildViewById(rootView, id);
      if (imgModerator == null) {
        break missingId;
      }

      id = R.id.txtIsSeller;
      TextView txtIsSeller = ViewBindings.findChildViewById(rootView, id);
      if (txtIsSeller == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtStaff;
      TextView txtStaff = ViewBindings.findChildViewById(rootView, id);
      if (txtStaff == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemChatUserBinding((ConstraintLayout) rootView, avatarCompose, imgInfluencer,
          imgModerator, txtIsSeller, txtMessage, txtStaff, txtUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

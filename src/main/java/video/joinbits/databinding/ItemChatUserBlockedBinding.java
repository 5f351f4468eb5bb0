/*
 * Gives typed access to the views of the item_chat_user_blocked layout: a ConstraintLayout root
 * with an ImageView and a TextView, under the same ids, imgSystem and txtSystemMessage, that the
 * compact system row uses. The inflate overloads inflate this layout and pass its root to bind,
 * which finds both children by id and throws a NullPointerException naming the first missing id.
 */
package video.joinbits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import video.joinbits.R;

public final class ItemChatUserBlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSystem;

  @NonNull
  public final TextView txtSystemMessage;

  private ItemChatUserBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSystem, @NonNull TextView txtSystemMessage) {
    this.rootView = rootView;
    this.imgSystem = imgSystem;
    this.txtSystemMessage = txtSystemMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUserBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUserBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so layout params come from it without attaching; addView
    // then attaches only when asked.
    View root = inflater.inflate(R.layout.item_chat_user_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUserBlockedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.imgSystem;
      ImageView imgSystem = ViewBindings.findChildViewById(rootView, id);
      if (imgSystem == null) {
        break missingId;
      }

      id = R.id.txtSystemMessage;
      TextView txtSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSystemMessage == null) {
        break missingId;
      }

      return new ItemChatUserBlockedBinding((ConstraintLayout) rootView, imgSystem,
          txtSystemMessage);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // id still holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

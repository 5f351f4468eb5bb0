/*
 * Binds the item_chat_system layout, whose ConstraintLayout root holds one ImageView and one
 * TextView. The inflate methods inflate the layout and pass the root to bind, which finds both
 * views and builds an object that never changes. A missing view makes bind throw rather than
 * return null.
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

public final class ItemChatSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSystem;

  @NonNull
  public final TextView txtSystemMessage;

  private ItemChatSystemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSystem,
      @NonNull TextView txtSystemMessage) {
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
  public static ItemChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root itself comes back. An optional attach
    // follows, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSystemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemChatSystemBinding((ConstraintLayout) rootView, imgSystem, txtSystemMessage);
    }
    // Example: if imgSystem is missing, checking stops there, and the message names imgSystem even
    // if txtSystemMessage is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

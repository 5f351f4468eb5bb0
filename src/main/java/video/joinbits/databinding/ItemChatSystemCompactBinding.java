/*
 * Gives typed access to the views of the item_chat_system_compact layout: a ConstraintLayout root
 * holding an ImageView and a TextView. Both inflate overloads inflate that layout and hand the
 * root to bind, and bind can also be called on a view that was inflated elsewhere. bind looks up
 * each child by id and throws a NullPointerException naming the first id it cannot find, so a
 * binding is only ever built with every view present.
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

public final class ItemChatSystemCompactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSystem;

  @NonNull
  public final TextView txtSystemMessage;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemChatSystemCompactBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatSystemCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSystemCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; attaching,
    // when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.item_chat_system_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSystemCompactBinding bind(@NonNull View rootView) {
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

      return new ItemChatSystemCompactBinding((ConstraintLayout) rootView, imgSystem,
          txtSystemMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

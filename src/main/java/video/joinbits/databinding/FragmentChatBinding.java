/*
 * View binding for the fragment_chat layout, giving typed access to nine views. These are the
 * reaction and send buttons, the message RecyclerView, the text input, a FrameLayout for
 * reactions, and four ComposeView hosts for the emote picker, header, moderator action sheet and
 * reactions surface. inflate builds the view tree and passes it to bind. bind looks each id up in
 * turn and constructs the binding only if all nine are present. This class only locates the
 * ComposeView hosts and sets no Compose content into them.
 */
package video.joinbits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import video.joinbits.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReaction;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final RecyclerView chatContainer;

  @NonNull
  public final EditText editTextChat;

  @NonNull
  public final ComposeView emotePicker;

  @NonNull
  public final ComposeView header;

  @NonNull
  public final ComposeView moderatorActionSheet;

  @NonNull
  public final FrameLayout reactionContainer;

  @NonNull
  public final ComposeView reactionsSurface;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReaction,
      @NonNull ImageView btnSend, @NonNull RecyclerView chatContainer,
      @NonNull EditText editTextChat, @NonNull ComposeView emotePicker, @NonNull ComposeView header,
      @NonNull ComposeView moderatorActionSheet, @NonNull FrameLayout reactionContainer,
      @NonNull ComposeView reactionsSurface) {
    this.rootView = rootView;
    this.btnReaction = btnReaction;
    this.btnSend = btnSend;
    this.chatContainer = chatContainer;
    this.editTextChat = editTextChat;
    this.emotePicker = emotePicker;
    this.header = header;
    this.moderatorActionSheet = moderatorActionSheet;
    this.reactionContainer = reactionContainer;
    this.reactionsSurface = reactionsSurface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller must add getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params can come from it. Attaching is left to addView
    // below, so that root, not parent, is what gets bound. attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Lookups run in constructor-argument order and stop at the first missing id, so the error
    // names only the first absent view. If both btnSend and header are missing, the message names
    // btnSend.
    missingId: {
      id = R.id.btnReaction;
      TextView btnReaction = ViewBindings.findChildViewById(rootView, id);
      if (btnReaction == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chatContainer;
      RecyclerView chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.editTextChat;
      EditText editTextChat = ViewBindings.findChildViewById(rootView, id);
      if (editTextChat == null) {
        break missingId;
      }

      id = R.id.emotePicker;
      ComposeView emotePicker = ViewBindings.findChildViewById(rootView, id);
      if (emotePicker == null) {
        break missingId;
      }

      id = R.id.header;
      ComposeView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The layout id here is moderator_action_sheet, unlike the camelCase ids around it, yet the
      // field exposes it as moderatorActionSheet.
      id = R.id.moderator_action_sheet;
      ComposeView moderatorActionSheet = ViewBindings.findChildViewById(rootView, id);
      if (moderatorActionSheet == null) {
        break missingId;
      }

      id = R.id.reactionContainer;
      FrameLayout reactionContainer = ViewBindings.findChildViewById(rootView, id);
      if (reactionContainer == null) {
        break missingId;
      }

      id = R.id.reactionsSurface;
      ComposeView reactionsSurface = ViewBindings.findChildViewById(rootView, id);
      if (reactionsSurface == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout. Otherwise
      // ClassCastException is thrown after every lookup has already succeeded.
      return new FragmentChatBinding((ConstraintLayout) rootView, btnReaction, btnSend,
          chatContainer, editTextChat, emotePicker, header, moderatorActionSheet, reactionContainer,
          reactionsSurface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_streaming layout to public final fields: seventeen required
 * views under a ConstraintLayout root. The inflate methods inflate the layout and pass its root to
 * bind. bind looks up each view by id and hands them all to the private constructor, and getRoot
 * returns the root afterwards. The views include an OpenGlView from the imported rtplibrary
 * package, a FrameLayout, a RecyclerView, a plain View and many ComposeView hosts. A missing view,
 * or one of the wrong class, stops binding with an exception rather than returning a partial
 * result.
 */
package video.joinbits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pedro.rtplibrary.view.OpenGlView;

import video.joinbits.R;

/**
 * Exposes the views only as final references set once. Holding an instance keeps every bound view,
 * and so the whole tree, reachable.
 */
public final class FragmentStreamingBinding implements ViewBinding {
  /**
   * The layout's top element must be a ConstraintLayout, because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so this field offers just the base View methods unless a caller casts it.
   */
  @NonNull
  public final View bottomInformationZoneBackground;

  @NonNull
  public final ComposeView compTopInfo;

  @NonNull
  public final ComposeView reactionsSurface;

  @NonNull
  public final FrameLayout rtcVideoPublisher;

  /**
   * Held as found in the tree. The binding does not configure this OpenGlView or start anything on
   * it.
   */
  @NonNull
  public final OpenGlView rtmpVideoPublisher;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ConstraintLayout showContainer;

  @NonNull
  public final ComposeView stopStreamingDialog;

  @NonNull
  public final ComposeView streamingActionButtons;

  @NonNull
  public final ComposeView streamingAuctionCard;

  @NonNull
  public final ComposeView streamingAuctionWinnerView;

  @NonNull
  public final ComposeView streamingDisconnectedDialog;

  @NonNull
  public final ComposeView streamingGiveawayCard;

  @NonNull
  public final ComposeView streamingGiveawayWinnerView;

  @NonNull
  public final ComposeView streamingInformation;

  @NonNull
  public final ComposeView streamingLoader;

  @NonNull
  public final ComposeView streamingPermissionsRefusedEmptyState;

  private FragmentStreamingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomInformationZoneBackground, @NonNull ComposeView compTopInfo,
      @NonNull ComposeView reactionsSurface, @NonNull FrameLayout rtcVideoPublisher,
      @NonNull OpenGlView rtmpVideoPublisher, @NonNull RecyclerView rvChat,
      @NonNull ConstraintLayout showContainer, @NonNull ComposeView stopStreamingDialog,
      @NonNull ComposeView streamingActionButtons, @NonNull ComposeView streamingAuctionCard,
      @NonNull ComposeView streamingAuctionWinnerView,
      @NonNull ComposeView streamingDisconnectedDialog,
      @NonNull ComposeView streamingGiveawayCard,
      @NonNull ComposeView streamingGiveawayWinnerView, @NonNull ComposeView streamingInformation,
      @NonNull ComposeView streamingLoader, @NonNull ComposeView streamingPermissionsRefusedEmptyState) {
    this.rootView = rootView;
    this.bottomInformationZoneBackground = bottomInformationZoneBackground;
    this.compTopInfo = compTopInfo;
    this.reactionsSurface = reactionsSurface;
    this.rtcVideoPublisher = rtcVideoPublisher;
    this.rtmpVideoPublisher = rtmpVideoPublisher;
    this.rvChat = rvChat;
    this.showContainer = showContainer;
    this.stopStreamingDialog = stopStreamingDialog;
    this.streamingActionButtons = streamingActionButtons;
    this.streamingAuctionCard = streamingAuctionCard;
    this.streamingAuctionWinnerView = streamingAuctionWinnerView;
    this.streamingDisconnectedDialog = streamingDisconnectedDialog;
    this.streamingGiveawayCard = streamingGiveawayCard;
    this.streamingGiveawayWinnerView = streamingGiveawayWinnerView;
    this.streamingInformation = streamingInformation;
    this.streamingLoader = streamingLoader;
    this.streamingPermissionsRefusedEmptyState = streamingPermissionsRefusedEmptyState;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent, so the root's XML layout params are
   * dropped and nothing is attached.
   */
  @NonNull
  public static FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. It is added to only when attachToParent
   * is true, and in that case it must not be null.
   */
  @NonNull
  public static FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent, so bind receives
    // the tree it expects.
    View root = inflater.inflate(R.layout.fragment_streaming, parent, false);
    // Attaching after inflation, for example inflate(inflater, container, true), appends the root
    // to container. If bind then throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree already inflated from fragment_streaming and checks the ids in the order below,
   * so the error always names the earliest missing one.
   */
  @NonNull
  public static FragmentStreamingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id stays in scope past the block, so after a break it still holds the id whose lookup just
    // failed.
    missingId: {
      id = R.id.bottomInformationZoneBackground;
      // The lookup covers views below rootView. Its generic result is cast to the variable's type,
      // so a wrong class for this id throws ClassCastException rather than returning null.
      View bottomInformationZoneBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomInformationZoneBackground == null) {
        break missingId;
      }

      id = R.id.compTopInfo;
      ComposeView compTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (compTopInfo == null) {
        break missingId;
      }

      id = R.id.reactionsSurface;
      ComposeView reactionsSurface = ViewBindings.findChildViewById(rootView, id);
      if (reactionsSurface == null) {
        break missingId;
      }

      id = R.id.rtcVideoPublisher;
      FrameLayout rtcVideoPublisher = ViewBindings.findChildViewById(rootView, id);
      if (rtcVideoPublisher == null) {
        break missingId;
      }

      id = R.id.rtmpVideoPublisher;
      OpenGlView rtmpVideoPublisher = ViewBindings.findChildViewById(rootView, id);
      if (rtmpVideoPublisher == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.showContainer;
      ConstraintLayout showContainer = ViewBindings.findChildViewById(rootView, id);
      if (showContainer == null) {
        break missingId;
      }

      id = R.id.stopStreamingDialog;
      ComposeView stopStreamingDialog = ViewBindings.findChildViewById(rootView, id);
      if (stopStreamingDialog == null) {
        break missingId;
      }

      id = R.id.streamingActionButtons;
      ComposeView streamingActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (streamingActionButtons == null) {
        break missingId;
      }

      id = R.id.streamingAuctionCard;
      ComposeView streamingAuctionCard = ViewBindings.findChildViewById(rootView, id);
      if (streamingAuctionCard == null) {
        break missingId;
      }

      id = R.id.streamingAuctionWinnerView;
      ComposeView streamingAuctionWinnerView = ViewBindings.findChildViewById(rootView, id);
      if (streamingAuctionWinnerView == null) {
        break missingId;
      }

      // This id is snake_case while its field is camelCase. Search the layout for
      // streaming_disconnected_dialog, not the field name.
      id = R.id.streaming_disconnected_dialog;
      ComposeView streamingDisconnectedDialog = ViewBindings.findChildViewById(rootView, id);
      if (streamingDisconnectedDialog == null) {
        break missingId;
      }

      id = R.id.streamingGiveawayCard;
      ComposeView streamingGiveawayCard = ViewBindings.findChildViewById(rootView, id);
      if (streamingGiveawayCard == null) {
        break missingId;
      }

      id = R.id.streamingGiveawayWinnerView;
      ComposeView streamingGiveawayWinnerView = ViewBindings.findChildViewById(rootView, id);
      if (streamingGiveawayWinnerView == null) {
        break missingId;
      }

      id = R.id.streamingInformation;
      ComposeView streamingInformation = ViewBindings.findChildViewById(rootView, id);
      if (streamingInformation == null) {
        break missingId;
      }

      id = R.id.streaming_loader;
      ComposeView streamingLoader = ViewBindings.findChildViewById(rootView, id);
      if (streamingLoader == null) {
        break missingId;
      }

      // Final check. If only this view were missing, id would end as
      // R.id.streaming_permissions_refused_empty_state, and the message would name that entry.
      id = R.id.streaming_permissions_refused_empty_state;
      ComposeView streamingPermissionsRefusedEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (streamingPermissionsRefusedEmptyState == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is any other kind of view, even after
      // every child was found.
      return new FragmentStreamingBinding((ConstraintLayout) rootView,
          bottomInformationZoneBackground, compTopInfo, reactionsSurface, rtcVideoPublisher,
          rtmpVideoPublisher, rvChat, showContainer, stopStreamingDialog, streamingActionButtons,
          streamingAuctionCard, streamingAuctionWinnerView, streamingDisconnectedDialog,
          streamingGiveawayCard, streamingGiveawayWinnerView, streamingInformation, streamingLoader,
          streamingPermissionsRefusedEmptyState);
    }
    // Turns the numeric id into its full resource name so the message is readable. An id unknown
    // to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning null, matching its @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

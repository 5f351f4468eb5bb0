/*
 * Binds the views of the fragment_show layout to typed public fields so callers reach them without
 * repeated lookups. The inflate methods inflate the layout and hand the new tree to bind, and bind
 * can also be called directly on a tree that is already inflated. bind finds each of the
 * twenty-five required views, then passes them with the root to the private constructor. The
 * object that results never changes and exposes the root through getRoot. If a required view is
 * absent or of another class, binding fails at once rather than yielding a partly filled object.
 */
package video.joinbits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import video.joinbits.R;

/**
 * getRoot is the only member the ViewBinding interface requires. Every view field is final and set
 * once in the constructor, so a binding never changes after bind returns. It holds strong
 * references to all the bound views, so keeping the object keeps the whole tree reachable.
 */
public final class FragmentShowBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Its type matches the cast in bind, so the layout's top element must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Many of the fields below are ComposeView hosts. This class only holds them and never sets
   * their content.
   */
  @NonNull
  public final ComposeView auctionCard;

  @NonNull
  public final ComposeView auctionWinnerView;

  @NonNull
  public final ComposeView bannedUserBanner;

  @NonNull
  public final TextView btnReaction;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ComposeView compTopInfo;

  @NonNull
  public final ComposeView composeShowScreen;

  @NonNull
  public final EditText edtChat;

  @NonNull
  public final ComposeView emotePicker;

  @NonNull
  public final ComposeView giveawayCard;

  @NonNull
  public final ComposeView giveawayWinnerView;

  @NonNull
  public final ConstraintLayout layoutPaymentStatus;

  @NonNull
  public final ComposeView moderatorActionSheet;

  @NonNull
  public final ProgressBar progressPaymentStatus;

  @NonNull
  public final ComposeView promotionalIncentiveView;

  @NonNull
  public final FrameLayout reactionContainer;

  @NonNull
  public final ComposeView reactionsSurface;

  @NonNull
  public final LinearLayout rtcVideoSubscriber;

  /**
   * Player view from the ExoPlayer UI library, held here like any other view. The binding neither
   * creates nor attaches a player.
   */
  @NonNull
  public final StyledPlayerView rtmpVideoView;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ComposeView showActionButtons;

  @NonNull
  public final ConstraintLayout showContainer;

  @NonNull
  public final ComposeView showLoader;

  @NonNull
  public final ConstraintLayout showOverlay;

  @NonNull
  public final TextView txtPaymentStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores the references in the order given.
   */
  private FragmentShowBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView auctionCard,
      @NonNull ComposeView auctionWinnerView, @NonNull ComposeView bannedUserBanner,
      @NonNull TextView btnReaction, @NonNull ImageView btnSend, @NonNull ComposeView compTopInfo,
      @NonNull ComposeView composeShowScreen, @NonNull EditText edtChat,
      @NonNull ComposeView emotePicker, @NonNull ComposeView giveawayCard,
      @NonNull ComposeView giveawayWinnerView, @NonNull ConstraintLayout layoutPaymentStatus,
      @NonNull ComposeView moderatorActionSheet, @NonNull ProgressBar progressPaymentStatus,
      @NonNull ComposeView promotionalIncentiveView, @NonNull FrameLayout reactionContainer,
      @NonNull ComposeView reactionsSurface, @NonNull LinearLayout rtcVideoSubscriber,
      @NonNull StyledPlayerView rtmpVideoView, @NonNull RecyclerView rvChat,
      @NonNull ComposeView showActionButtons, @NonNull ConstraintLayout showContainer,
      @NonNull ComposeView showLoader, @NonNull ConstraintLayout showOverlay,
      @NonNull TextView txtPaymentStatus) {
    this.rootView = rootView;
    this.auctionCard = auctionCard;
    this.auctionWinnerView = auctionWinnerView;
    this.bannedUserBanner = bannedUserBanner;
    this.btnReaction = btnReaction;
    this.btnSend = btnSend;
    this.compTopInfo = compTopInfo;
    this.composeShowScreen = composeShowScreen;
    this.edtChat = edtChat;
    this.emotePicker = emotePicker;
    this.giveawayCard = giveawayCard;
    this.giveawayWinnerView = giveawayWinnerView;
    this.layoutPaymentStatus = layoutPaymentStatus;
    this.moderatorActionSheet = moderatorActionSheet;
    this.progressPaymentStatus = progressPaymentStatus;
    this.promotionalIncentiveView = promotionalIncentiveView;
    this.reactionContainer = reactionContainer;
    this.reactionsSurface = reactionsSurface;
    this.rtcVideoSubscriber = rtcVideoSubscriber;
    this.rtmpVideoView = rtmpVideoView;
    this.rvChat = rvChat;
    this.showActionButtons = showActionButtons;
    this.showContainer = showContainer;
    this.showLoader = showLoader;
    this.showOverlay = showOverlay;
    this.txtPaymentStatus = txtPaymentStatus;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's XML layout params and attaches nothing. Same
   * as calling inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from the parent's type even
   * when the view is not attached. A true attachToParent needs a non-null parent, because
   * parent.addView is then called on it.
   */
  @NonNull
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_show, parent, false);
    // Attaching is done by hand after inflation so the root stays available to bind. For example,
    // inflate(inflater, container, true) adds the root as the last child of container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts a tree already inflated from fragment_show and checks the required ids one at a time,
   * in the fixed order below.
   */
  @NonNull
  public static FragmentShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is declared outside the labeled block so it is still in scope after a break. Reaching the
    // return inside means every lookup succeeded.
    missingId: {
      id = R.id.auctionCard;
      // findChildViewById searches the views below rootView. The result type is inferred from the
      // variable, so a view with this id but of another class fails here with ClassCastException
      // rather than returning null.
      ComposeView auctionCard = ViewBindings.findChildViewById(rootView, id);
      if (auctionCard == null) {
        break missingId;
      }

      id = R.id.auctionWinnerView;
      ComposeView auctionWinnerView = ViewBindings.findChildViewById(rootView, id);
      if (auctionWinnerView == null) {
        break missingId;
      }

      // Resource ids in this layout mix snake_case and camelCase, so a field name does not always
      // equal its id. To find this view in the layout, search for banned_user_banner, not
      // bannedUserBanner.
      id = R.id.banned_user_banner;
      ComposeView bannedUserBanner = ViewBindings.findChildViewById(rootView, id);
      if (bannedUserBanner == null) {
        break missingId;
      }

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

      id = R.id.compTopInfo;
      ComposeView compTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (compTopInfo == null) {
        break missingId;
      }

      id = R.id.compose_show_screen;
      ComposeView composeShowScreen = ViewBindings.findChildViewById(rootView, id);
      if (composeShowScreen == null) {
        break missingId;
      }

      id = R.id.edtChat;
      EditText edtChat = ViewBindings.findChildViewById(rootView, id);
      if (edtChat == null) {
        break missingId;
      }

      id = R.id.emotePicker;
      ComposeView emotePicker = ViewBindings.findChildViewById(rootView, id);
      if (emotePicker == null) {
        break missingId;
      }

      id = R.id.giveawayCard;
      ComposeView giveawayCard = ViewBindings.findChildViewById(rootView, id);
      if (giveawayCard == null) {
        break missingId;
      }

      id = R.id.giveaway_winner_view;
      ComposeView giveawayWinnerView = ViewBindings.findChildViewById(rootView, id);
      if (giveawayWinnerView == null) {
        break missingId;
      }

      id = R.id.layoutPaymentStatus;
      ConstraintLayout layoutPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentStatus == null) {
        break missingId;
      }

      id = R.id.moderator_action_sheet;
      ComposeView moderatorActionSheet = ViewBindings.findChildViewById(rootView, id);
      if (moderatorActionSheet == null) {
        break missingId;
      }

      id = R.id.progressPaymentStatus;
      ProgressBar progressPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressPaymentStatus == null) {
        break missingId;
      }

      id = R.id.promotional_incentive_view;
      ComposeView promotionalIncentiveView = ViewBindings.findChildViewById(rootView, id);
      if (promotionalIncentiveView == null) {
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

      id = R.id.rtcVideoSubscriber;
      LinearLayout rtcVideoSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (rtcVideoSubscriber == null) {
        break missingId;
      }

      id = R.id.rtmpVideoView;
      StyledPlayerView rtmpVideoView = ViewBindings.findChildViewById(rootView, id);
      if (rtmpVideoView == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.show_action_buttons;
      ComposeView showActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (showActionButtons == null) {
        break missingId;
      }

      id = R.id.showContainer;
      ConstraintLayout showContainer = ViewBindings.findChildViewById(rootView, id);
      if (showContainer == null) {
        break missingId;
      }

      id = R.id.show_loader;
      ComposeView showLoader = ViewBindings.findChildViewById(rootView, id);
      if (showLoader == null) {
        break missingId;
      }

      id = R.id.showOverlay;
      ConstraintLayout showOverlay = ViewBindings.findChildViewById(rootView, id);
      if (showOverlay == null) {
        break missingId;
      }

      // Last check. If, say, both showOverlay and txtPaymentStatus were absent, the error would
      // name showOverlay, because checking stops at the first failure.
      id = R.id.txtPaymentStatus;
      TextView txtPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // its children were found.
      return new FragmentShowBinding((ConstraintLayout) rootView, auctionCard, auctionWinnerView,
          bannedUserBanner, btnReaction, btnSend, compTopInfo, composeShowScreen, edtChat,
          emotePicker, giveawayCard, giveawayWinnerView, layoutPaymentStatus, moderatorActionSheet,
          progressPaymentStatus, promotionalIncentiveView, reactionContainer, reactionsSurface,
          rtcVideoSubscriber, rtmpVideoView, rvChat, showActionButtons, showContainer, showLoader,
          showOverlay, txtPaymentStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

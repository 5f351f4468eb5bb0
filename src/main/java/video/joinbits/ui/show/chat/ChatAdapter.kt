/*
 * Shows a live show's chat in a RecyclerView and picks one of five row layouts for each ChatItem
 * kind. The item list is replaced by setData, or grows through addMessage, which first removes a
 * blocked user's earlier comments and then inserts the new item at position 0. Both calls then
 * post a full refresh. getItemViewType maps each item to a type constant, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder dispatches on the holder class. User rows
 * draw emote codes as images and send taps and long presses to ChatListener.
 */
package video.joinbits.ui.show.chat

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import video.joinbits.R
import video.joinbits.databinding.ItemChatSystemBinding
import video.joinbits.databinding.ItemChatSystemCompactBinding
import video.joinbits.databinding.ItemChatUserBinding
import video.joinbits.databinding.ItemChatUserBlockedBinding
import video.joinbits.domain.model.show.COMMENT_ICON
import video.joinbits.domain.model.show.COMMENT_USER_JOINED_MESSAGE
import video.joinbits.domain.model.show.ChatItem
import video.joinbits.domain.model.show.ShowData.EmoteSet
import video.joinbits.domain.model.show.ShowInteractionModel
import video.joinbits.domain.model.user.UserModel
import video.joinbits.ui.common.compose.images.Avatar
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.utils.EmoteUtils
import java.util.regex.Pattern

class ChatAdapter(
    private val listener: ChatListener
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Row interactions call back here: a long press on a user message asks for the report popup, a
     * tap on a username or avatar opens the profile, and a tap on a payment-failure row calls
     * onPaymentFailMessageClick.
     */
    interface ChatListener {
        fun displayReportPopUp(comment: ShowInteractionModel)
        fun displayProfile(user: UserModel)
        fun onPaymentFailMessageClick()
    }

    /**
     * Position 0 is the top row; addMessage prepends, while setData keeps the order it is given.
     */
    private val comments = mutableListOf<ChatItem>()
    /**
     * When null, user messages are shown as plain text with no emote spans.
     */
    private var emoteSet: EmoteSet? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(comments: List<ChatItem>, emoteSet: EmoteSet?) {
        // The list is replaced right away, but the refresh is dispatched to the main thread rather
        // than run inline, so it runs on the UI thread whichever thread calls this.
        this.emoteSet = emoteSet
        this.comments.clear()
        this.comments.addAll(comments)
        CoroutineScope(Dispatchers.Main).launch {
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Comments split on isBlocked, so a Comment with isBlocked = true gets type 3 and shows
        // the ban notice instead of the message.
        return when (comments[position]) {
            is ChatItem.Comment -> {
                val c = comments[position] as ChatItem.Comment
                if (c.isBlocked) TYPE_COMMENT_SYSTEM_BLOCKED else TYPE_COMMENT_USER
            }
            is ChatItem.UserJoin -> {
                TYPE_COMMENT_SYSTEM_JOINED
            }
            is ChatItem.UserFollow -> {
                TYPE_COMMENT_SYSTEM_FOLLOWED
            }
            is ChatItem.PaymentFail -> {
                TYPE_COMMENT_SYSTEM
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The else branch covers TYPE_COMMENT_USER (0) and any unknown value; joined and followed
        // rows share the compact layout but bind through different holders.
        return when (viewType) {
            TYPE_COMMENT_SYSTEM -> SystemItemViewHolder(
                ItemChatSystemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            TYPE_COMMENT_SYSTEM_JOINED -> SystemCompactItemViewHolder(
                ItemChatSystemCompactBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            TYPE_COMMENT_SYSTEM_FOLLOWED -> SystemFollowItemViewHolder(
                ItemChatSystemCompactBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            TYPE_COMMENT_SYSTEM_BLOCKED -> SystemBlockedCompactItemViewHolder(
                ItemChatUserBlockedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> UserItemViewHolder(
                ItemChatUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind casts the item to the subtype its holder expects, so this only works while
        // getItemViewType and onCreateViewHolder agree on the mapping.
        if (holder is UserItemViewHolder) {
            (holder as UserItemViewHolder).bind(comments[position])
        } else if (holder is SystemCompactItemViewHolder) {
            (holder as SystemCompactItemViewHolder).bind(comments[position])
        } else if (holder is SystemBlockedCompactItemViewHolder) {
            (holder as SystemBlockedCompactItemViewHolder).bind(comments[position])
        } else if (holder is SystemFollowItemViewHolder) {
            (holder as SystemFollowItemViewHolder).bind(comments[position])
        } else if (holder is SystemItemViewHolder) {
            (holder as SystemItemViewHolder).bind(comments[position])
        }
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addMessage(comment: ChatItem) {
        // The filter runs before the insert, so the new blocked comment is kept and ends up at the
        // top as the ban notice.
        filterBanUserMessage(comment)
        comments.add(0, comment)
        CoroutineScope(Dispatchers.Main).launch {
            notifyDataSetChanged()
        }
    }

    /**
     * When a blocked comment arrives, removes from the list the earlier comments of that user
     */
    private fun filterBanUserMessage(comment: ChatItem) {
        if (comment is ChatItem.Comment) {
            if (comment.isBlocked) {
                // Keeps every non-comment item and the comments of other usernames; e.g. [A "hi",
                // Join B, A "yo"] with a blocked comment from A leaves [Join B].
                val newList = comments.filter { it !is ChatItem.Comment || it.user.username != comment.user.username }
                comments.clear()
                comments.addAll(newList)
            }
        }
    }

    inner class UserItemViewHolder(private val binding: ItemChatUserBinding) :
        ViewHolder(binding.root) {
        fun bind(comment: ChatItem) {
            // Only Comment items reach this holder, so the cast holds as long as the view type
            // mapping is unchanged.
            binding.txtMessage.text =
                if ((comment as ChatItem.Comment).isBlocked) itemView.context.getString(
                    R.string.show_user_blocked_default_message
                ) else "${comment.text} "
            // Sets the text again as a spannable copy that holds the emote image spans.
            emoteSet?.let { set ->
                binding.txtMessage.setText(
                    setEmotes(binding.txtMessage.text, set),
                    TextView.BufferType.SPANNABLE
                )
            }

            binding.txtUsername.text = comment.user.username

            // Each badge is set to both VISIBLE and GONE in its branches, because recycled holders
            // keep the state of the previous row.
            if (comment.user.isInfluencer) {
                binding.imgInfluencer.visibility = View.VISIBLE
            } else {
                binding.imgInfluencer.visibility = View.GONE
            }

            // Staff takes precedence: a user who is both staff and seller shows only the staff
            // badge.
            if (comment.user.isStaff) {
                binding.txtStaff.visibility = View.VISIBLE
                binding.txtIsSeller.visibility = View.GONE
            } else if (comment.user.isSeller) {
                binding.txtIsSeller.visibility = View.VISIBLE
                binding.txtStaff.visibility = View.GONE
            } else {
                binding.txtStaff.visibility = View.GONE
                binding.txtIsSeller.visibility = View.GONE
            }

            if (comment.isModerator) {
                binding.imgModerator.visibility = View.VISIBLE
            } else {
                binding.imgModerator.visibility = View.GONE
            }

            // The composition is disposed when the view tree's lifecycle is destroyed; each bind's
            // setContent replaces the previous avatar.
            binding.avatarCompose.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    VoggtTheme {
                        // A user with frame cosmetics gets a 36 dp avatar instead of 50 dp,
                        // presumably leaving room for the frame inside the same row.
                        val avatarSize = if (comment.user.avatarFrameCosmetics != null) 36.dp else 50.dp
                        val modifier = Modifier
                            .padding(Space.small)
                        Avatar(
                            name = comment.user.username ?: "",
                            url = comment.user.avatarUrl,
                            cosmetics = comment.user.avatarFrameCosmetics,
                            fontSize = 12.sp,
                            size = avatarSize,
                            modifier = Modifier.size(avatarSize),
                            alignmentModifier = modifier
                        )
                    }
                }
            }

            binding.txtUsername.setOnClickListener {
                listener.displayProfile(comment.user)
            }

            binding.avatarCompose.setOnClickListener {
                listener.displayProfile(comment.user)
            }

            // Returning true consumes the long press so no plain click follows it.
            binding.txtMessage.setOnLongClickListener {
                listener.displayReportPopUp(comment)
                true
            }
        }

        /**
         * The lazy pattern takes the shortest colon-delimited runs, left to right; in "hi :wave:
         * ok" it matches ":wave:", and the emote is drawn only if the set has the name "wave" and
         * EmoteUtils has a drawable for it, otherwise the text is left as typed.
         */
        private fun setEmotes(text: CharSequence, emoteSet: EmoteSet): SpannableString {
            val ss = SpannableString(text)
            val pattern = Pattern.compile(":(.*?):")
            val matcher = pattern.matcher(ss)

            while (matcher.find()) {
                val emote = emoteSet.emotes.firstOrNull { ":${it.name}:" == matcher.group() } ?: continue

                val drawable = EmoteUtils.getDrawableForName(emote.name) ?: continue

                // The span covers the whole ":name:" token, so the image is drawn in place of the
                // code text, as a 64×64 bitmap made from the drawable.
                ss.setSpan(
                    ImageSpan(itemView.context, drawable.toBitmap(64, 64)),
                    matcher.start(),
                    matcher.end(),
                    1
                )
            }
            return ss
        }
    }

    inner class SystemItemViewHolder(private val binding: ItemChatSystemBinding) :
        ViewHolder(binding.root) {
        fun bind(comment: ChatItem) {
            // Only PaymentFail items are mapped to this view type, so the else branch leaves the
            // row as it is.
            when(comment) {
                is ChatItem.PaymentFail -> {
                    binding.txtSystemMessage.text = comment.message
                    binding.txtSystemMessage.setOnClickListener {
                        listener.onPaymentFailMessageClick()
                    }
                }
                else -> {}
            }
        }
    }

    inner class SystemCompactItemViewHolder(private val binding: ItemChatSystemCompactBinding) :
        ViewHolder(binding.root) {
        fun bind(comment: ChatItem) {
            // The icon is taken from the item, and the when covers each COMMENT_ICON value with
            // its own drawable.
            binding.txtSystemMessage.text = getTextMessage(comment as ChatItem.UserJoin)
            binding.imgSystem.setImageResource(
                when(comment.icon) {
                    COMMENT_ICON.BULLHORN -> R.drawable.ic_bullhorn
                    COMMENT_ICON.BELL -> R.drawable.ic_bell
                    COMMENT_ICON.HAND_PEACE -> R.drawable.ic_hand_peace
                }
            )
        }

        /**
         * Chooses one of three format strings by the item's variant and fills in the username.
         */
        private fun getTextMessage(comment: ChatItem.UserJoin): String {
            return itemView.resources.getString(
                when(comment.userJoinedMessage) {
                    COMMENT_USER_JOINED_MESSAGE.VARIANT_1 -> R.string.show_comment_user_presence_1
                    COMMENT_USER_JOINED_MESSAGE.VARIANT_2 -> R.string.show_comment_user_presence_2
                    COMMENT_USER_JOINED_MESSAGE.VARIANT_3 -> R.string.show_comment_user_presence_3
                },
                comment.username
            )
        }
    }

    inner class SystemFollowItemViewHolder(private val binding: ItemChatSystemCompactBinding) :
        ViewHolder(binding.root) {
        fun bind(comment: ChatItem) {
            // Reuses the compact layout with a fixed follow icon; the message is built from the
            // follower's username.
            binding.txtSystemMessage.text = itemView.resources.getString(R.string.show_comment_follow_seller, (comment as ChatItem.UserFollow).username)
            binding.imgSystem.setImageResource(R.drawable.ic_user_follow)
        }
    }

    inner class SystemBlockedCompactItemViewHolder(private val binding: ItemChatUserBlockedBinding) :
        ViewHolder(binding.root) {
        fun bind(comment: ChatItem) {
            // A blocked user's comment never shows its text here, only the ban string with the
            // username.
            binding.txtSystemMessage.text = itemView.resources.getString(R.string.show_comment_user_ban, (comment as ChatItem.Comment).user.username)
        }
    }

    /**
     * View type ids; they must stay distinct, and 0 is also what onCreateViewHolder falls back to
     * for an unknown type.
     */
    companion object {
        const val TYPE_COMMENT_USER = 0
        const val TYPE_COMMENT_SYSTEM_JOINED = 1
        const val TYPE_COMMENT_SYSTEM_FOLLOWED = 2
        const val TYPE_COMMENT_SYSTEM_BLOCKED = 3
        const val TYPE_COMMENT_SYSTEM = 4
    }
}

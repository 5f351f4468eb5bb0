/*
 * Inflates the app's real resources in a bare FragmentActivity and checks what code elsewhere
 * relies on. That covers the bottom tabs and their graph destinations, the layouts behind several
 * view bindings, and nav_graph actions and a deep link. It also covers format strings and a plural
 * with the arguments the code passes, date patterns that Joda and SimpleDateFormat accept, and
 * three Lottie files. The fields are built in order: the theme and activity first, then the
 * navigation layout set as content view, then the graph, because the NavHostFragment exists only
 * after setContentView.
 */
package video.joinbits.ui

import android.net.Uri
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDeepLinkRequest
import com.airbnb.lottie.LottieCompositionFactory
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import java.text.SimpleDateFormat
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import video.joinbits.R
import video.joinbits.databinding.ActivityNavigationBinding
import video.joinbits.databinding.BottomNavBadgeBinding
import video.joinbits.databinding.FragmentChatBinding
import video.joinbits.databinding.FragmentShowBinding
import video.joinbits.databinding.FragmentStreamingBinding
import video.joinbits.databinding.FragmentWebviewBinding
import video.joinbits.databinding.ItemChatUserBinding

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // built on its own, not through App's component
class NavigationResourcesTest {
    /**
     * The theme is set before create, so themed attributes in the inflated layouts resolve.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_App) }.create().get()
    private val binding = ActivityNavigationBinding.inflate(activity.layoutInflater)
        .also { activity.setContentView(it.root) }
    /**
     * Inflates nav_graph through the host's inflater; the findNode, getAction and matchDeepLink
     * calls below query this graph object.
     */
    private val graph: NavGraph = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .navController.navInflater.inflate(R.navigation.nav_graph)

    @Test
    fun tabsAreGraphDestinationsAndTakeTheBadge() {
        // Menu order is tab order, compared with the four expected destination ids.
        val tabs = binding.bottomNavigation.menu.children.map { it.itemId }.toList()
        assertEquals(listOf(R.id.feedFragment, R.id.searchFragment, R.id.pendingOrdersFragment, R.id.settingsFragment), tabs)
        tabs.forEach { assertNotNull(graph.findNode(it)) }
        // NavigationActivity.getOrCreateBadge inflates the badge into the settings tab's view
        val settingsTab = binding.bottomNavigation.findViewById<ViewGroup>(R.id.settingsFragment)!!
        assertNotNull(BottomNavBadgeBinding.inflate(activity.layoutInflater, settingsTab).menuItemBadge.parent)
    }

    @Test
    fun screenLayoutsHoldTheViewTypesTheirBindingsCast() {
        val parent = binding.root
        // Inflating is the whole check: a generated binding casts each view it finds by id, so a
        // view of another type throws here.
        FragmentShowBinding.inflate(activity.layoutInflater, parent, false)
        FragmentStreamingBinding.inflate(activity.layoutInflater, parent, false)
        FragmentChatBinding.inflate(activity.layoutInflater, parent, false)
        FragmentWebviewBinding.inflate(activity.layoutInflater, parent, false)
        ItemChatUserBinding.inflate(activity.layoutInflater, parent, false)
    }

    @Test
    fun actionsReachTheirDestinationsFromWhereTheCodeUsesThem() {
        // The start destination is the landing screen, not a tab.
        assertEquals(R.id.landingFragment, graph.startDestinationId)
        // getAction also looks in the enclosing graphs' actions, so a global action resolves from
        // any node. The !! turns a missing node or action into a failure.
        fun target(from: Int, action: Int) = graph.findNode(from)!!.getAction(action)!!.destinationId
        assertEquals(R.id.shippingAddressFragment, target(R.id.feedFragment, R.id.action_settingsFragment_to_shippingAddressFragment))
        assertEquals(
            R.id.pickupSelectionBottomDialogFragment,
            target(R.id.shippingAddressAddBottomDialogFragment, R.id.action_shippingAddressFragment_to_pickupSelectionBottomDialogFragment),
        )
        // one destination under two names
        assertEquals(R.id.pendingOrdersFragment, target(R.id.showFragment, R.id.action_showFragment_to_orderFragment))
        assertEquals(R.id.pendingOrdersFragment, target(R.id.productBottomSheetDialogFragment, R.id.action_productBottomSheet_to_pendingOrdersFragment))
        assertEquals(R.id.paymentMethodBottomDialogFragment, target(R.id.buyShopProductFragment, R.id.action_buyShopProductFragment_to_paymentMethodAddBottomDialogFragment))
        // PipWrapper relaunches the show from wherever the user is
        assertEquals(R.id.showFragment, target(R.id.settingsFragment, R.id.action_global_showFragment))
        // ShowFragment.onUserLeaveHint compares the label with its TAG
        assertEquals("ShowFragment", graph.findNode(R.id.showFragment)!!.label)

        // The path segment after shows becomes the showId argument, here "42".
        val link = graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse("https://app.sharehost.example/shows/42")).build())!!
        assertEquals(R.id.showFragment, link.destination.id)
        assertEquals("42", link.matchingArgs!!.getString("showId"))
    }

    @Test
    fun formatStringsTakeTheArgumentsTheCodePasses() {
        // getString throws if a placeholder does not accept the given argument's type. For the
        // plural, 3 picks the quantity form and also fills the placeholder.
        assertEquals("1.5 km", activity.getString(R.string.pickup_point_distance_format, 1.5))
        assertEquals("@ann", activity.getString(R.string.shared_username_format, "ann"))
        assertEquals("3 participants", activity.resources.getQuantityString(R.plurals.show_giveaway_participants, 3, 3))
        // date patterns: Joda (after the day number is put in) and SimpleDateFormat
        DateTimeFormat.forPattern(activity.getString(R.string.share_profile_date_format, "'3'"))
        // Joda's forPattern and the SimpleDateFormat constructor throw IllegalArgumentException on
        // an invalid pattern, so building them is the check.
        DateTimeFormat.forPattern(activity.getString(R.string.show_preshow_card_date_format))
        SimpleDateFormat(activity.getString(R.string.show_feed_upcoming_show_date_format))
    }

    @Test
    fun lottieAnimationsParse() {
        listOf(R.raw.lottie_list_loader, R.raw.lottie_auction_winner, R.raw.lottie_winner_animation).forEach {
            // Parsing happens synchronously, and a failed parse leaves value null.
            assertNotNull(LottieCompositionFactory.fromRawResSync(activity, it).value)
        }
    }
}

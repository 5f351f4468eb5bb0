/*
 * Renders RatingBarView alone in a ComponentActivity under Robolectric and drives it through the
 * Compose semantics tree, with no backend. A node is found by a text or content description equal
 * to the label, after the main looper has been drained. A click invokes the node's OnClick action
 * directly. The test checks that the submit button stays disabled until a star is chosen. It also
 * checks that submitting passes the order id, the rating and a null text to the callback.
 */
package video.joinbits.ui.home.order

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import video.joinbits.R
import video.joinbits.ui.home.order.rating.RatingBarView

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RatingBarViewTest {
    @Test
    fun submitStaysOffUntilAStarIsChosen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Records each callback call as a triple of id, rating and text.
        val rated = mutableListOf<Triple<String, Int, String?>>()
        activity.setContent { RatingBarView("ShowOrdersGroup|1") { id, rating, text -> rated += Triple(id, rating, text) } }
        // The activity's content view holds the ComposeView as its first child.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // The ComposeView's first child is the Compose root that owns the semantics tree.
        val root = content.getChildAt(0) as ViewRootForTest
        fun node(label: String) = run {
            shadowOf(Looper.getMainLooper()).idle()
            // Merged semantics put a button's label on the button node itself, so the node found
            // for the submit text carries its OnClick action and Disabled flag.
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { node ->
                (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
                    .any { it.toString() == label }
            }
        }
        fun click(label: String) = node(label).config[SemanticsActions.OnClick].action!!.invoke()
        // The submit label is read from the app's resources, so it matches the text the view shows
        // under the configured locale.
        val submit = activity.getString(R.string.orders_rating_detail_button)

        assertTrue(SemanticsProperties.Disabled in node(submit).config)
        // The star labelled 4 is found by its text or its content description.
        click("4")
        assertFalse(SemanticsProperties.Disabled in node(submit).config)
        click(submit)
        // No comment was typed, so the text arrives as null.
        assertEquals(listOf(Triple("ShowOrdersGroup|1", 4, null)), rated)
    }
}

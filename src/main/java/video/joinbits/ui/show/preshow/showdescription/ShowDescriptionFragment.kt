/*
 * Shows a show's description inside a rounded sheet. It reads the show id from the fragment
 * arguments, asks the view model to load that show, and renders a Compose tree keyed on the view
 * model's showData state: a loader, the description, or an error with a retry button. The fetch is
 * started before the content is set. It runs again on each onCreateView, and a retry repeats the
 * same call with the same id. A close icon above the content calls dismiss() on the fragment.
 */
package video.joinbits.ui.show.preshow.showdescription

import org.joda.time.DateTime
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import video.joinbits.R
import video.joinbits.core.log.logScreenStarted
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.getId
import video.joinbits.ui.common.compose.screens.ErrorComponent
import video.joinbits.ui.common.compose.screens.Loader
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.bottomDialogRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * Hilt injects this fragment through the Hilt_ShowDescriptionFragment base class, which also
 * supplies the dismiss() call used by the close icon.
 */
@AndroidEntryPoint
class ShowDescriptionFragment : Hilt_ShowDescriptionFragment() {
    companion object {
        /**
         * Arguments key the caller must fill with the show id. If getId returns null for it, no
         * fetch is started and the retry button does nothing.
         */
        const val EXTRA_SHOW_ID = "EXTRA_SHOW_ID"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so recreating the view, for example after a configuration
        // change, logs the screen again.
        logScreenStarted("ShowDescriptionFragment")
        // Scoped to this fragment, so the same view model and its last state survive view
        // recreation. getShow is still called again below each time.
        val showDescriptionViewModel = ViewModelProvider(this)[ShowDescriptionViewModel::class.java]

        // requireArguments throws IllegalStateException when the fragment has no arguments bundle,
        // so the caller must always set one.
        val id = requireArguments().getId(EXTRA_SHOW_ID)

        // Fetch show data
        id?.let(showDescriptionViewModel::getShow)

        // Read once here, outside composition. A change to the system time-format setting
        // therefore only shows after the view is created again.
        val is24HourFormat = DateFormat.is24HourFormat(requireContext())
        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    // The nested-scroll interop connection passes Compose scroll deltas to the
                    // hosting View hierarchy, so an enclosing scrolling parent can react to them.
                    // The clip gives the surface the rounded sheet outline.
                    Surface(
                        Modifier
                            .fillMaxWidth()
                            .nestedScroll(rememberNestedScrollInteropConnection())
                            .clip(bottomDialogRoundedShape),
                        color = MaterialTheme.colors.background
                    ) {
                        // Children are laid out in declaration order: the close icon aligned to
                        // the top end comes first, and the state-dependent content follows.
                        Box(
                            modifier = Modifier.scrollable(
                                state = rememberScrollState(),
                                orientation = Orientation.Vertical
                            ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Close icon
                            Icon(
                                painter = painterResource(id = R.drawable.ic_cross),
                                contentDescription = null,
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .align(Alignment.TopEnd)
                                    .padding(Space.medium)
                                    .clickable { dismiss() }
                                    .size(24.dp),
                                tint = offWhite150
                            )

                            // collectAsState recomposes this block on every new state emitted by
                            // showData. Only the Loading, Success and Error branches render
                            // anything.
                            when (val state = showDescriptionViewModel.showData.collectAsState().value) {
                                is UIState.Loading -> {
                                    // Loader is shown while the show data is loading
                                    Loader(
                                        modifier = Modifier
                                            .padding(top = Space.large)
                                            .size(80.dp)
                                            .align(Alignment.Center)
                                    )
                                }
                                is UIState.Success -> {
                                    // Display show description
                                    val showColor = remember(state.data?.category?.parent?.primaryColor) {
                                        // The color is remembered keyed on the parent category's
                                        // primary color, so a later Success with a different
                                        // color recomputes it. A missing parent category or primary
                                        // color falls back to offWhite150.
                                        Color(
                                            state.data?.category?.parent?.primaryColor
                                                ?: offWhite150.toArgb()
                                        )
                                    }

                                    // Every missing field has a fallback. A null name or
                                    // description becomes an empty string, and a null startDate
                                    // becomes DateTime.now(), taken at the time of each
                                    // composition that runs this branch.
                                    ShowDescription(
                                        name = state.data?.name ?: "",
                                        description = state.data?.description ?: "",
                                        primaryColor = showColor,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                start = Space.large,
                                                top = Space.large,
                                                end = Space.large
                                            ),
                                        startDate = state.data?.startDate ?: DateTime.now(),
                                        is24HourFormat = is24HourFormat
                                    )
                                }
                                is UIState.Error -> {
                                    // Error message and retry button
                                    ErrorComponent(
                                        message = state.message,
                                        onRetry = { id?.let(showDescriptionViewModel::getShow) },
                                        modifier = Modifier
                                            .padding(vertical = Space.extraLarge)
                                            .align(Alignment.Center)
                                    )
                                }
                                // Nothing is shown for other states
                                else -> { }
                            }
                        } // End Box
                    } // End Surface
                }
            }
        }
    }
}

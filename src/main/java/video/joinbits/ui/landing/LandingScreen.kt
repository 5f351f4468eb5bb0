/*
 * Builds the first screen of the app: a looping video background played from an app asset, a
 * dimmed overlay with a live badge, a headline that rotates every five seconds, and buttons for
 * sign-up, sign-in and Google and Facebook sign-in. A successful Google or Facebook sign-in
 * reaches `LandingViewModel.registerWithSSO`. The view model then drives the screen two ways:
 * `uiState` decides which buttons appear and whether they are enabled, and the `uiActions` stream
 * is turned into navigation calls on `LandingScreenEventListener` or into toasts. The Facebook
 * helper and the video player are both tied to the composition, so they are set up when the screen
 * enters it and torn down when it leaves.
 */
package video.joinbits.ui.landing

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import video.joinbits.R
import video.joinbits.core.error.errorMessage
import video.joinbits.core.ui.auth.FacebookSSOHelper
import video.joinbits.core.ui.auth.GoogleSSOHelper
import video.joinbits.core.ui.auth.SSOProvider
import video.joinbits.domain.model.user.signup.SignUpData
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.buttons.SecondaryButton
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.mediaSansFamily
import video.joinbits.ui.theme.offWhite140
import video.joinbits.ui.theme.offWhite150

@Composable
fun LandingScreen(
    modifier: Modifier = Modifier,
    listener: LandingScreenEventListener
) {
    val context = LocalContext.current
    // `viewModel()` returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recomposition reuses the same model rather than creating a new one.
    val model: LandingViewModel = viewModel()

    // A null Google result is dropped without any message. Only a non-null result is forwarded,
    // and it carries both the id token and the email.
    val googleSSOLauncher = GoogleSSOHelper.rememberLauncher(
        onSuccess = { authData ->
            authData?.let { model.registerWithSSO(SSOProvider.GOOGLE, it.idToken, it.email) }
        },
        onError = { context.displayErrorMessage(it) }
    )

    // The helper is remembered, so one instance lives across recompositions. Because the effect
    // below is keyed on that instance, `init` runs again only if the instance is replaced, and
    // `dispose` runs when the screen leaves composition.
    val facebookSSOHelper = remember { mutableStateOf(FacebookSSOHelper()) }
    DisposableEffect(facebookSSOHelper.value) {
        // Facebook success passes only a token, so registration gets a null email here, unlike the
        // Google path.
        facebookSSOHelper.value.init(
            onSuccess = { token -> model.registerWithSSO(SSOProvider.FACEBOOK, token, null) },
            onError = { context.displayErrorMessage(it) }
        )
        onDispose { facebookSSOHelper.value.dispose() }
    }

    // Each new `uiState` value triggers recomposition, which re-evaluates the button visibility
    // and enabled flags below.
    val uiState by model.uiState.collectAsState()

    // This list is read during composition. The loop below captures the list from the first
    // composition, because its effect is never restarted.
    val titles = listOf(
        stringResource(id = R.string.landing_page_title_1),
        stringResource(id = R.string.landing_page_title_2),
        stringResource(id = R.string.landing_page_title_3)
    )
    // The headline starts empty. It stays blank until the effect first runs and writes
    // `titles[0]`.
    val highlightedTitle = remember { mutableStateOf("") }

    // With a `Unit` key the loop starts once each time the screen enters composition and is
    // cancelled when it leaves. Recompositions do not restart it, so the `while (true)` ends only
    // through that cancellation.
    LaunchedEffect(key1 = Unit) {
        launch {
            // Cycle through the three titles every five seconds
            var currentIndex = 0
            while (true) {
                highlightedTitle.value = titles[currentIndex]
                delay(5000)
                // The index wraps with a hard bound of 2, which matches the three titles. From
                // index 2, 2 + 1 = 3 > 2, so it returns to 0, giving the order 0, 1, 2, 0 with
                // each title held for 5000 ms. Adding a title means changing this bound too.
                currentIndex = if ((currentIndex + 1) > 2) 0 else currentIndex + 1
            }
        }
    }

    // Box children are drawn in order, so the video sits at the bottom and the tinted overlay and
    // its content are drawn over it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        VideoBackground(modifier = Modifier.fillMaxSize())
        // The 20% black tint is applied before `padding`, so the tint covers the whole screen
        // while the badge, headline and buttons are inset by `superLarge`.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = black.copy(alpha = 0.2f))
                .padding(all = Space.superLarge),
            contentAlignment = Alignment.TopStart
        ) {
            LiveIndicator(Modifier
                .wrapContentSize()
                .align(Alignment.TopStart))

            Text(
                text = highlightedTitle.value,
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterStart),
                textAlign = TextAlign.Start,
                style = TextStyle(
                    color = offWhite150,
                    fontSize = 40.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = mediaSansFamily,
                    lineHeight = 48.sp
                )
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The Google button and its spacer are inside the same condition, so hiding the
                // button leaves no extra gap. The Facebook button is always shown.
                if (uiState.isGoogleSSOEnabled) {
                    SecondaryButton(
                        text = stringResource(id = R.string.login_sso_button_title, "Google"),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        enabled = uiState.areButtonsEnabled,
                        containerColor = Color.Transparent,
                        iconRes = R.drawable.ic_sso_google,
                        onClick = { with(GoogleSSOHelper) { googleSSOLauncher.signInWithGoogle(context) } }
                    )
                    Spacer(modifier = Modifier.height(Space.mini))
                }
                SecondaryButton(
                    text = stringResource(id = R.string.login_sso_button_title, "Facebook"),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    enabled = uiState.areButtonsEnabled,
                    containerColor = Color.Transparent,
                    iconRes = R.drawable.ic_sso_facebook,
                    onClick = { facebookSSOHelper.value.signInWithFacebook(context) }
                )
                Spacer(modifier = Modifier.height(Space.large))
                Text(
                    text = stringResource(id = R.string.landing_page_options_separator),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    textAlign = TextAlign.Center,
                    style = Style.Common.body3.copy(color = offWhite140, lineHeight = 24.sp)
                )
                Spacer(modifier = Modifier.height(Space.medium))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each button has weight 1f, so sign-up and sign-in split the width left after
                    // the spacer equally. All four buttons share the single `areButtonsEnabled`
                    // flag.
                    PrimaryButton(
                        text = stringResource(id = R.string.signup_user_information_button_title),
                        modifier = Modifier.weight(1f),
                        enabled = uiState.areButtonsEnabled,
                        verticalPadding = Space.small,
                        onClick = { listener.onSignUp() }
                    )
                    Spacer(modifier = Modifier.width(Space.medium))
                    SecondaryButton(
                        text = stringResource(id = R.string.common_signin_button_text),
                        modifier = Modifier.weight(1f),
                        enabled = uiState.areButtonsEnabled,
                        containerColor = Color.Transparent,
                        contentPadding = PaddingValues(all = Space.large),
                        onClick = { listener.onLogin() }
                    )
                }
            }
        }
    }

    // This effect also starts once per entry into composition. `onLaunched` runs before collection
    // begins, and `collect` then suspends for as long as the screen is composed. Each action
    // becomes a listener call or a long toast.
    LaunchedEffect(key1 = Unit) {
        model.onLaunched()
        model.uiActions.collect { action ->
            when (action) {
                is UIAction.CompleteSignUpAfterSSO -> listener.onFinishAccountCreationAfterSSO(action.signUpData)
                is UIAction.RedirectToFeedAfterSSO -> listener.onRedirectToFeedAfterSSO()
                is UIAction.DisplayError -> context.displayErrorMessage(action.error.errorMessage)
            }
        }
    }
}

@Composable
fun LiveIndicator(modifier: Modifier = Modifier) {
    // The gradient pill is drawn before `padding`, so it covers the padded area. The `clip` comes
    // after `padding` and so clips only the inner content region.
    Row(
        modifier = modifier
            .background(
                brush = Brush.verticalGradient(listOf(Color(0xFFE20C0C), Color(0xFFA80A0A))),
                shape = largeRoundedShape
            )
            .padding(
                start = Space.medium, top = Space.small,
                end = Space.medium, bottom = Space.small
            )
            .clip(largeRoundedShape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This is a 12 dp filled circle drawn in front of the "live" label.
        Box(
            modifier = Modifier
                .size(12.dp)
                .clip(CircleShape)
                .background(color = offWhite150)
        )
        Spacer(modifier = Modifier.width(Space.small))
        Text(
            text = stringResource(id = R.string.show_live),
            color = offWhite150,
            maxLines = 1,
            style = Style.Common.callout4.copy(lineHeight = 12.sp)
        )
    }
}

@Composable
fun VideoBackground(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The player is built once per entry into composition, using the context from the first
    // composition. `REPEAT_MODE_ONE` replays the single asset item over and over.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
            addMediaItem(MediaItem.fromUri(Uri.parse("asset:///landing_background.mp4")))
        }
    }
    // `factory` runs once for the view, which is where the remembered player gets attached.
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = {
            StyledPlayerView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                player = exoPlayer
                useController = false
                // `RESIZE_MODE_ZOOM` keeps the video's aspect ratio and crops it to fill the whole
                // view, so no letterbox bars appear.
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        }
    )

    // The player is prepared once per player instance, and `playWhenReady` starts playback as soon
    // as the media is ready.
    LaunchedEffect(key1 = exoPlayer) {
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    // Releases the player once this background leaves composition.
    DisposableEffect(key1 = exoPlayer) {
        // A released player cannot be reused. Because `remember` forgets it on leaving
        // composition, returning to the screen builds a fresh player.
        onDispose { exoPlayer.release() }
    }
}

/**
 * Both SSO failures and `UIAction.DisplayError` end up here as a long toast.
 */
private fun Context.displayErrorMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

@Preview
@Composable
fun LandingScreen_Preview() {
    // The preview uses a listener with empty handlers, so taps and navigation actions do nothing
    // there.
    LandingScreen(Modifier.fillMaxSize(), object : LandingScreenEventListener {
        override fun onLogin() {}
        override fun onSignUp() {}
        override fun onFinishAccountCreationAfterSSO(signUpData: SignUpData) {}
        override fun onRedirectToFeedAfterSSO() {}
    })
}

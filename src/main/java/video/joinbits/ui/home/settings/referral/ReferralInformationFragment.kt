/*
 * Shows the referral information screen as Compose content inside a fragment, and sets the status
 * bar colour and logs the screen start when the view is created. Once the view exists, it looks up
 * the NavController for back navigation and hands it, with the view lifecycle, to the
 * authentication helper for logout checks. Sharing puts the referral code into a formatted message
 * and opens the system chooser with a plain-text send intent.
 */
package video.joinbits.ui.home.settings.referral

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavController
import androidx.navigation.Navigation

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import video.joinbits.R
import video.joinbits.core.android.setStatusBarColor
import video.joinbits.core.log.logScreenStarted
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper
import video.joinbits.ui.theme.Black160
import video.joinbits.ui.theme.VoggtTheme

@AndroidEntryPoint
class ReferralInformationFragment : Hilt_ReferralInformationFragment() {

    @Inject
    lateinit var authenticationHelper: AuthenticationFragmentHelper

    /**
     * This is assigned in onViewCreated, which runs after onCreateView, and the back lambda reads
     * it only when invoked, so a back press must not arrive before the view is created.
     */
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarColor(Black160)
        logScreenStarted("ReferralInformationFragment")
        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colors.background
                    ) {
                        ReferralInformationScreen(
                            onShareClicked = ::shareReferralCode,
                            onBackPress = { navController.navigateUp() }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This resolves the controller from the view or its parents, so the view must sit under a
        // navigation host.
        navController = Navigation.findNavController(view)

        authenticationHelper.checkForLogout(
            lifecycleOwner = viewLifecycleOwner,
            navController = navController
        )
    }

    private fun shareReferralCode(referralCode: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The referral code is passed as the format argument of the string resource.
            putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.promotion_referral_program_share_message, referralCode)
            )
            type = "text/plain"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // A null title leaves the chooser with its default heading, and the user picks the target
        // app each time.
        val shareIntent = Intent.createChooser(sendIntent, null)
        requireContext().startActivity(shareIntent)
    }
}

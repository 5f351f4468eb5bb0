/*
 * Shows a web page under a toolbar, with the title, the URL and the JavaScript switch all taken
 * from the fragment arguments. When the view is created, it first sets up logout handling and back
 * navigation through the NavController. It then turns on JavaScript before loading the URL, so the
 * first page already runs with it. An empty view model subclass fills the base fragment's
 * view-model slot.
 */
package video.joinbits.ui.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

import androidx.navigation.NavController
import androidx.navigation.Navigation

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import video.joinbits.R
import video.joinbits.core.log.log
import video.joinbits.databinding.FragmentWebviewBinding
import video.joinbits.ui.BaseFragment
import video.joinbits.ui.BaseViewModel
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment<FragmentWebviewBinding, WebViewFragment.Unused>() {

    @Inject lateinit var authenticationHelper: AuthenticationFragmentHelper

    private lateinit var navController: NavController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the logout check and the back arrow below depend on this controller.
        navController = Navigation.findNavController(view)

        authenticationHelper.checkForLogout(
            viewLifecycleOwner,
            navController
        )

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_left)
        binding.toolbar.setNavigationOnClickListener { navController.navigateUp() }

        // requireArguments throws if the fragment was started without arguments. A missing title
        // key yields null.
        val title = requireArguments().getString(EXTRA_TITLE)
        binding.toolbar.setTitle(title)

        // Defaults to false, so JavaScript stays off unless the caller opts in.
        val requireJavascript = requireArguments().getBoolean(EXTRA_REQUIRE_JAVASCRIPT, false)
        if (requireJavascript) {
            enableJavascript()
        }

        // A missing URL leaves the web view blank instead of failing.
        val url = requireArguments().getString(EXTRA_URL)
        if (url != null) {
            binding.webView.loadUrl(url)
        }
    }

    // Enables JavaScript and forwards the page's console output to the log.
    @SuppressLint("SetJavaScriptEnabled")
    private fun enableJavascript() {
        with(binding.webView) {
            settings.javaScriptEnabled = true
            // Replaces any existing chrome client. Returning true marks each console message as
            // handled.
            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(message: ConsoleMessage): Boolean {
                    log(
                        tag = "WebView",
                        message = {
                            "${message.message()} -- From line ${message.lineNumber()} of ${message.sourceId()}"
                        }
                    )

                    return true
                }
            }
        }
    }

    /**
     * Passes false so the view is not attached to the container here, as fragments require.
     */
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentWebviewBinding {
        return FragmentWebviewBinding.inflate(inflater, container, false)
    }

    override fun provideViewModel(): Unused {
        return Unused()
    }

    class Unused : BaseViewModel()

    companion object {

        /**
         * Argument keys that callers put into the fragment's bundle.
         */
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_REQUIRE_JAVASCRIPT = "EXTRA_REQUIRE_JAVASCRIPT"
    }
}

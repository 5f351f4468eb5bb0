package video.joinbits.ui.home.order.pending

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import video.joinbits.ui.BaseFragment
import video.joinbits.ui.BaseViewModel

/** Base of a screen shown under a tab of the bottom bar. */
abstract class BaseTabFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>() {
    val navController: NavController get() = findNavController()
}

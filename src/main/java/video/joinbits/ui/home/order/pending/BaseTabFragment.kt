package video.joinbits.ui.home.order.pending

import androidx.viewbinding.ViewBinding
import video.joinbits.ui.BaseFragment
import video.joinbits.ui.BaseViewModel

/** Base of a screen shown under a tab of the bottom bar. */
abstract class BaseTabFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>()

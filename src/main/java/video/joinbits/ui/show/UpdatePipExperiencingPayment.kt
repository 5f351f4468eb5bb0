/*
 * Passes the payment flag to the host activity's pipWrapper, only while the fragment is added.
 */
package video.joinbits.ui.show

import video.joinbits.ui.NavigationActivity

internal fun ShowFragment.updatePipExperiencingPayment(experiencingPayment: Boolean) {
    if (isAdded) {
        (activity as NavigationActivity).pipWrapper.setExperiencingPayment(experiencingPayment)
    }
}

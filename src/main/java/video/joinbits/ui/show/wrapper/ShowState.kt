/*
 * Load state of a show: Loading and Error carry nothing, while Ended, PreShow and Live each hold
 * the show's ShowData.
 */
package video.joinbits.ui.show.wrapper

import video.joinbits.domain.model.show.ShowData

sealed class ShowState {
    object Loading : ShowState()
    object Error : ShowState()
    class Ended(val show: ShowData) : ShowState()
    class PreShow(val show: ShowData) : ShowState()
    class Live(val show: ShowData) : ShowState()
}

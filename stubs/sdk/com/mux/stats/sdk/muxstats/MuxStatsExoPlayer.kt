// Stand-in for Mux Data's ExoPlayer monitor (mux-stats-sdk-exoplayer), which Maven Central doesn't
// serve: a plain stand-in for the analytics service. It keeps what the app hands it and sends
// nothing.
package com.mux.stats.sdk.muxstats

import android.content.Context
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.mux.stats.sdk.core.model.CustomerData

class MuxStatsExoPlayer(
    context: Context,
    private var player: ExoPlayer?,
    val playerName: String,
    val customerData: CustomerData,
) {
    private var playerView: View? = null

    fun setScreenSize(width: Int, height: Int) {}

    fun setPlayerView(view: View?) {
        playerView = view
    }

    fun release() {
        player = null
        playerView = null
    }
}

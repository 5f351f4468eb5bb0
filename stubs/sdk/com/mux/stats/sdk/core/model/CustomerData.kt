// Stand-in for Mux Data's customer models (mux-stats-sdk), which Maven Central doesn't serve: a
// plain stand-in holding the values that the app sets.
package com.mux.stats.sdk.core.model

class CustomerPlayerData {
    var environmentKey: String? = null
    var viewerUserId: String? = null
}

class CustomerVideoData {
    var videoId: String? = null
    var videoTitle: String? = null
    var videoSourceUrl: String? = null
}

class CustomerViewData

class CustomerData(
    val customerPlayerData: CustomerPlayerData,
    val customerVideoData: CustomerVideoData,
    val customerViewData: CustomerViewData,
)

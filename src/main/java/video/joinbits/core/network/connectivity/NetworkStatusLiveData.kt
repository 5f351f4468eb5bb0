/*
 * Reports whether any network offers validated internet as a NetworkStatus, and does so only while
 * the LiveData is observed: onActive registers a ConnectivityManager callback and onInactive
 * unregisters it. The callback keeps a map of qualifying networks. After every event,
 * announceStatus derives the status from whether that map is empty. A status is posted only when
 * it differs from the last one posted.
 */
package video.joinbits.core.network.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import javax.inject.Inject
import video.joinbits.core.log.log
import video.joinbits.core.ui.ResourcesProvider

class NetworkStatusLiveData @Inject constructor(resourcesProvider: ResourcesProvider) :
    LiveData<NetworkStatus>() {

    /**
     * Rebuilt on each onActive, so onInactive unregisters exactly the instance that was
     * registered.
     */
    private lateinit var connectivityManagerCallback: ConnectivityManager.NetworkCallback

    private val cm: ConnectivityManager = resourcesProvider.connectivityManager

    /**
     * Networks that currently pass hasInternet, keyed by Network.toString(); an empty map means
     * Unavailable.
     */
    private val connections: MutableMap<String, Network> = mutableMapOf()

    /** The status most recently handed to postValue, which may not be applied to value yet. */
    @Volatile private var postedStatus: NetworkStatus? = null

    override fun onActive() {
        super.onActive()

        log(tag = TAG) { "Active" }

        connectivityManagerCallback = getConnectivityManagerCallback()
        // Networks are re-reported on registration, so start from an empty map.
        connections.clear()
        // With the map just cleared, this posts Unavailable unless that was the last status
        // posted; the callback's reports then re-add networks.
        announceStatus()
        val networkRequest = NetworkRequest.Builder().build()
        cm.registerNetworkCallback(networkRequest, connectivityManagerCallback)
    }

    override fun onInactive() {
        super.onInactive()

        log(tag = TAG) { "Inactive" }

        cm.unregisterNetworkCallback(connectivityManagerCallback)
    }

    private fun getConnectivityManagerCallback() =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)

                // onAvailable supplies only the Network; if its capabilities are null or lack
                // internet, it stays out until onCapabilitiesChanged adds it.
                val networkCapabilities = cm.getNetworkCapabilities(network)
                if (networkCapabilities != null && networkCapabilities.hasInternet()) {
                    val id = network.toString()
                    connections[id] = network
                }

                announceStatus()
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                connections.remove(network.toString())

                announceStatus()
            }

            override fun onCapabilitiesChanged(
                network: Network,
                capabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, capabilities)

                // A network that loses internet or validation is dropped here before any onLost,
                // so the status can turn Unavailable while the network is still connected.
                if (capabilities.hasInternet()) {
                    val id = network.toString()
                    connections[id] = network
                } else {
                    connections.remove(network.toString())
                }

                announceStatus()
            }
        }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun NetworkCapabilities.hasInternet(): Boolean {
        // Requires internet and system validation, plus either not suspended or foreground; for
        // example, a validated but suspended background network fails.
        return hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
            (hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED) ||
                hasCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND))
    }

    private fun announceStatus() {
        if (connections.isEmpty()) {
            log(tag = TAG) { "Disconnected" }

            // postedStatus is compared rather than value because postValue applies asynchronously;
            // checking value could post the same status twice before it lands.
            if (postedStatus != NetworkStatus.Unavailable) {
                postedStatus = NetworkStatus.Unavailable
                postValue(NetworkStatus.Unavailable)
            }
        } else {
            log(tag = TAG) { "Connected" }

            if (postedStatus != NetworkStatus.Available) {
                postedStatus = NetworkStatus.Available
                postValue(NetworkStatus.Available)
            }
        }
    }

    companion object {
        private const val TAG = "NetworkStatus"
    }
}

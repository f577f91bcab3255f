/*
 * networkType is volatile; it is written by checkConnectionType and by the default-network
 * callback and read by the getters, so a read on any thread sees the last write. Only one callback
 * is held at a time. A repeated checkConnectionType only refreshes the value, and after
 * unregisterNetworkCallback the next check registers a fresh callback. Before the first check the
 * type reads NONE.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Holds the current connection type. checkConnectionType reads it and keeps it current through a
 * network callback until unregisterNetworkCallback.
 */
object NetworkMonitor {
    enum class NetworkType { WIFI, DATA, NONE }

    @Volatile
    private var networkType = NetworkType.NONE
    private var callback: ConnectivityManager.NetworkCallback? = null

    fun getNetworkType(): NetworkType = networkType

    fun isUseWifi(): Boolean = networkType == NetworkType.WIFI

    fun checkConnectionType(context: Context) {
        val manager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        networkType = typeOf(manager.getNetworkCapabilities(manager.activeNetwork))
        if (callback == null) {
            callback = object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                    networkType = typeOf(capabilities)
                }

                // Only the default network is tracked, so losing it leaves NONE until
                // onCapabilitiesChanged reports a new one.
                override fun onLost(network: Network) {
                    networkType = NetworkType.NONE
                }
            }.also { manager.registerDefaultNetworkCallback(it) }
        }
    }

    fun unregisterNetworkCallback(context: Context) {
        callback?.let { (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it) }
        callback = null
    }

    /**
     * Any transport other than Wi-Fi, such as cellular or Ethernet, counts as DATA.
     */
    private fun typeOf(capabilities: NetworkCapabilities?): NetworkType = when {
        capabilities == null -> NetworkType.NONE
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
        else -> NetworkType.DATA
    }
}

package video.joinbits.core.network

/**
 * The servers' addresses are literals in the code. When the system property [PROPERTY] holds a
 * "host:port" (the backend stand-in on this machine), every server URL keeps its path and is sent
 * there instead, in plain text: https becomes http and wss becomes ws.
 */
object ServerAddress {
    const val PROPERTY = "backend.address"

    fun resolve(url: String): String {
        val address = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: return url
        val scheme = url.substringBefore("://")
        val path = url.substringAfter("://").substringAfter('/', "")
        val plainScheme = if (scheme == "wss" || scheme == "ws") "ws" else "http"
        return "$plainScheme://$address/$path"
    }
}

package platform.ssl

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * Configures TLS extensions (session tickets, ALPN) on the sockets of one platform implementation.
 */
interface TlsSocketAdapter {

    /** Whether this adapter's platform support is present on the device. */
    fun isAvailable(): Boolean

    /** Whether [socket] is a socket this adapter can configure. */
    fun isSupported(socket: SSLSocket): Boolean

    /** The application protocol negotiated on [socket], or null when none was. */
    fun getSelectedProtocol(socket: SSLSocket): String?

    /** Enables the TLS extensions on [socket] and offers [protocols] through ALPN. */
    fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}

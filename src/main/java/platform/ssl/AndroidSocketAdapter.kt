/*
 * Adapts TLS sockets through android.net.ssl.SSLSockets: it reports support per socket, enables
 * session tickets and sets ALPN protocol names before the handshake, then reads the negotiated
 * protocol afterward.
 */
package platform.ssl

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.Platform
import okhttp3.Protocol

/**
 * Socket adapter that configures session tickets and application protocols through [SSLSockets].
 */
@Suppress("RedundantVisibilityModifier")
@SuppressLint("NewApi")
public class AndroidSocketAdapter : TlsSocketAdapter {

    override fun isSupported(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return when (val socketProtocol = socket.applicationProtocol) {
            // A null or empty negotiated protocol both mean no application protocol was selected.
            null, "" -> null
            else -> socketProtocol
        }
    }

    override fun isAvailable(): Boolean = okhttp3.internal.platform.Android10Platform.isSupported

    @SuppressLint("NewApi")
    override fun configureProtocols(
            socket: SSLSocket,
            hostname: String?,
            protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)

            // getSSLParameters returns a copy, so the changed parameters must be assigned back for
            // the protocols to take effect.
            socket.sslParameters = socket.sslParameters.apply {
                applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            }
        } catch (iae: IllegalArgumentException) {
            // An IllegalArgumentException from SSLSockets is rethrown as IOException, so callers
            // handle it like other connection errors.
            throw IOException("Android internal error", iae)
        }
    }

    public companion object Factory
}

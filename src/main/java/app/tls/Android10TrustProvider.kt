package app.tls

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import app.http.Protocol
import app.socket.Android10SocketAdapter
import app.socket.Conscrypt
import app.socket.ExtensionsTrustManager
import app.socket.Jdk
import app.socket.Providers
import app.socket.ReflectionAdapter
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class Android10TrustProvider : TlsPlatform() {
    // only adapters that report themselves usable at runtime are kept
    val providers = listOfNotNull(
        if ("Dalvik" == System.getProperty("java.vm.name") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Added only on Dalvik at API 29 or higher.
            Android10SocketAdapter()
        } else null,
        ReflectionAdapter(Providers.factory),
        ReflectionAdapter(Conscrypt.factory),
        ReflectionAdapter(Jdk.factory)
    ).filter { it.isSupported() }

    // falls back to the default cleaner when the extensions reject the trust manager
    override fun buildCertificateChainCleaner(trustManager: X509TrustManager) =
        (try { X509TrustManagerExtensions(trustManager) } catch (e: IllegalArgumentException) { null })?.let {
            ExtensionsTrustManager(
                trustManager, it
            )
        }
            ?: super.buildCertificateChainCleaner(trustManager)

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // The first provider in list order that matches wins; if none matches, the socket is left
        // unconfigured.
        providers.find { it.matchesSocket(sslSocket) }
            ?.configureSocket(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Null when no provider matches the socket.
        return providers.find { it.matchesSocket(sslSocket) }?.selectedProtocol(sslSocket)
    }

    /**
     * The per-host check needs API 24; the lint warning is suppressed and the call is made on any
     * level.
     */
    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted(hostname: String): Boolean =
        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)

    companion object {
        // True only when isAndroid() holds and the API level is 29 or higher.
        val supportsAlpn = isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}

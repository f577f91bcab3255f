/*
 * Carries the DRM agent's requests over HttpURLConnection. The two short forms use 10-second
 * connect and read timeouts and delegate to the full form. The full form writes any body, requires
 * a 2xx status and returns the whole response body, and I/O failures become the agent's exception
 * with code -1.
 */
package ncg.player

import com.privofen.ncg2.Ncg2Agent
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The DRM agent's HTTP requests: a POST of data when there is any, a GET otherwise.
 */
class HttpRequestCallback : Ncg2Agent.HttpRequestCallback {
    /**
     * The response bytes are decoded with the platform default charset.
     */
    override fun sendRequest(url: String, data: String?): String = String(sendRequest(url, data, 10000, 10000))

    override fun sendRequestResponseBytes(url: String, data: String?): ByteArray = sendRequest(url, data, 10000, 10000)

    override fun sendRequest(url: String, data: String?, connectionTimeout: Int, readTimeout: Int): ByteArray {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = connectionTimeout
            connection.readTimeout = readTimeout
            if (!data.isNullOrEmpty()) {
                connection.doOutput = true
                connection.outputStream.use { it.write(data.toByteArray()) }
            }
            // Reading responseCode sends the request. A status outside 200 to 299 is reported with
            // its own code and message.
            if (connection.responseCode !in 200..299) {
                throw Ncg2Agent.NcgHttpRequestException(connection.responseCode, connection.responseMessage, "HTTP ${connection.responseCode}")
            }
            return connection.inputStream.use { it.readBytes() }
        } catch (e: IOException) {
            throw Ncg2Agent.NcgHttpRequestException(-1, e.javaClass.simpleName, e.message)
        }
    }
}

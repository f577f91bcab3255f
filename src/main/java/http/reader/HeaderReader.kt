// Headers.Builder.addLenient is internal to OkHttp
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package http.reader

import okhttp3.Headers
import okio.BufferedSource

class HeaderReader(val source: BufferedSource) {
  // Total number of bytes that may still be read for the header block
  private var headerLimit = 256 * 1024L

  fun readHeaders(): Headers {
    val headers = Headers.Builder()
    while (true) {
      val line = readLine()
      // A blank line ends the header block.
      if (line.isEmpty()) return headers.build()
      headers.addLenient(line)
    }
  }

  fun readLine(): String {
    // Throws if no line end appears within the remaining limit, which caps the total header size.
    val line = source.readUtf8LineStrict(headerLimit)
    headerLimit -= line.length.toLong()
    return line
  }

  companion object {
  }
}

/*
 * Exposes the stream's backing array directly; only the first size() bytes are written data.
 */
package io

import java.io.ByteArrayOutputStream

private class ExposedByteArrayStream(size: Int) : ByteArrayOutputStream(size) {
    val buffer: ByteArray
        get() = buf
}

/*
 * Builds a file error message such as "a.txt -> b.txt: denied", leaving out the arrow part when
 * other is null and the reason part when reason is null.
 */
package io

import java.io.File

internal fun buildFileErrorMessage(file: File, other: File?, reason: String?): String {
    val sb = StringBuilder().apply {
        append(file)
        if (other != null) {
            append(" -> ")
            append(other)
        }
        if (reason != null) {
            append(": ")
            append(reason)
        }
    }
    return sb.toString()
}

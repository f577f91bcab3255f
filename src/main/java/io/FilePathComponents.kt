/*
 * Holds a path split into a root and its segments; isRooted is true when the root path is
 * non-empty. subPath joins a range of segments with the platform separator and leaves the root
 * out.
 */
package io

import java.io.File

data class FilePathComponents(
    val root: File,
    val segments: List<File>
) {
    val rootName: String
        get() = root.path

    val size: Int
        get() = segments.size

    val isRooted: Boolean
        get() = root.path.isNotEmpty()

    fun subPath(startIndex: Int, endIndex: Int): File {
        // Follows subList's bounds: with 3 segments, (0, 3) and (2, 2) are accepted, while (0, 4)
        // and (2, 1) throw.
        if (startIndex < 0 || startIndex > endIndex || endIndex > size) {
            throw IllegalArgumentException()
        }

        return File(
            segments.subList(startIndex, endIndex).joinToString(separator = File.separator)
        )
    }
}

/*
 * Declares an empty open class that has no members of its own.
 */
package app.math

open class ConstantsHolder

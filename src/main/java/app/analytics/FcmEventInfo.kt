/*
 * Singleton object whose only behaviour is returning the text "kotlin.Unit" from toString.
 */
package app.analytics

object FcmEventInfo {
    override fun toString(): String = "kotlin.Unit"
}

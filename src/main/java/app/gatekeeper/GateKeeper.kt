/*
 * Pairs a name with a boolean flag as an immutable value type.
 */
package app.gatekeeper

data class GateKeeper(val name: String, val value: Boolean)

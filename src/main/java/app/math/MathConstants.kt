/*
 * Holds double-precision constants that are computed once when the object is first used: ln 2, the
 * unit in the last place of 1.0, its square and fourth roots, and their reciprocals.
 */
package app.math

import kotlin.math.ln
import kotlin.math.sqrt

object MathConstants {
    @JvmField val LN2 = ln(2.0)
    @JvmField val epsilon = Math.ulp(1.0)
    /**
     * Math.ulp(1.0) is 2^-52, so this value is 2^-26 and the next one is 2^-13; the two upper
     * bounds are therefore 2^26 and 2^13.
     */
    @JvmField val taylor_2_bound = sqrt(epsilon)
    @JvmField val taylor_n_bound = sqrt(taylor_2_bound)
    @JvmField val upper_taylor_2_bound = 1 / taylor_2_bound
    @JvmField val upper_taylor_n_bound = 1 / taylor_n_bound
}

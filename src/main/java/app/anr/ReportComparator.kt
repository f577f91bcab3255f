package app.anr

import com.facebook.internal.instrument.InstrumentData as AnrReport

/**
 * Wraps AnrReport's own compareTo so sortedWith can take it.
 */
internal object ReportComparator : Comparator<AnrReport> {
    override fun compare(o1: AnrReport, o2: AnrReport): Int = o1.compareTo(o2)
}

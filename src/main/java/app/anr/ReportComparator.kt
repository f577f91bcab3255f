package app.anr

import com.facebook.internal.instrument.InstrumentData

/**
 * Wraps InstrumentData's own compareTo so sortedWith can take it.
 */
internal object ReportComparator : Comparator<InstrumentData> {
    override fun compare(o1: InstrumentData, o2: InstrumentData): Int = o1.compareTo(o2)
}

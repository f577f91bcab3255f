/*
 * Holds two data characters and a finder pattern for one step of a pattern, and any of them may be
 * null. Equality and hashing compare all three fields in a null-safe way but ignore isLast. A
 * missing second character marks the entry as one that must end a sequence, matching the shorter
 * bit count in PatternBuilder.
 */
package app.pattern;

import com.google.zxing.oned.rss.FinderPattern;
import com.google.zxing.oned.rss.DataCharacter;

final class PatternEntry {
    private final DataCharacter second;
    private final DataCharacter first;
    private final FinderPattern suffix;
    private final boolean isLast;

    /**
     * The parameters map in order: zero to first, one to second and two to suffix.
     */
    PatternEntry(DataCharacter zero, DataCharacter one, FinderPattern two, boolean isLast) {
        this.first = zero;
        this.second = one;
        this.suffix = two;
        this.isLast = isLast;
    }

    FinderPattern getSuffix() {
        return suffix;
    }

    DataCharacter getFirst() {
        return first;
    }

    DataCharacter getSecond() {
        return second;
    }

    public boolean equals(Object o) {
        if (!(o instanceof PatternEntry)) {
            return false;
        }

        PatternEntry other = (PatternEntry) o;
        return equalOrNull(this.first, other.first)
                && equalOrNull(this.second, other.second)
                && equalOrNull(this.suffix, other.suffix);
    }

    private static boolean equalOrNull(Object o1, Object o2) {
        if (o1 == null) {
            return o2 == null;
        } else {
            return o1.equals(o2);
        }
    }

    private static int hashOrZero(Object o) {
        if (o == null) {
            return 0;
        } else {
            return o.hashCode();
        }
    }
    /**
     * XORs the field hashes, with null counting as 0, so equal entries always hash alike; swapping
     * first and second gives the same hash.
     */
    public int hashCode() {
        int result = 0;
        result ^= hashOrZero(first);
        result ^= hashOrZero(second);
        result ^= hashOrZero(suffix);
        return result;
    }

    public boolean mustBeLast() {
        return second == null;
    }

    @Override
    public String toString() {
        // The suffix is printed by its value rather than by the object itself.
        return "[ " + first + " , " + second + " : " + (suffix == null ? "null" : suffix.getValue()) +" ]";
    }
}

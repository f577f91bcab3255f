/*
 * Snapshot of a list of pattern entries together with a length and a completeness flag. The
 * constructor copies the list, so later changes to the caller's list do not show here, but
 * getItems hands out the internal copy itself. Equality and hashing use the items and the flag but
 * not the length.
 */
package app.pattern;

import java.util.ArrayList;
import java.util.List;

final class PatternSequence {
    private final List<PatternEntry> items;
    private final int length;
    private final boolean complete;

    PatternSequence(List<PatternEntry> items, int length, boolean complete) {
        this.items = new ArrayList<>(items);
        this.length = length;
        this.complete = complete;
    }

    List<PatternEntry> getItems() {
        return items;
    }

    int getLength() {
        return length;
    }

    /**
     * Compares the entries element by element through PatternEntry.equals, ignoring the
     * completeness flag.
     */
    boolean matchesItems(List<PatternEntry> state) {
        return items.equals(state);
    }

    public boolean equals(Object o) {
        if (!(o instanceof PatternSequence)) {
            return false;
        }

        PatternSequence other = (PatternSequence) o;
        return items.equals(other.getItems()) && this.complete == other.complete;
    }

    @Override
    public int hashCode() {
        return items.hashCode() ^ Boolean.valueOf(complete).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + items + " }";
    }
}

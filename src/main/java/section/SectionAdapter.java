/*
 * Inserts header rows into a RecyclerView between the rows of a wrapped content adapter, and maps
 * each outer (sectioned) position back to the content position the wrapped adapter understands.
 * setSections decides where the headers sit and stores them in a SparseArray keyed by sectioned
 * position. Every later lookup (count, view type, id, binding, grid span) asks that map whether a
 * position is a header, and otherwise shifts the position down by the headers before it. Changes
 * reported by the wrapped adapter become full refreshes. Call removeDataObserver when the wrapper
 * is discarded.
 */
package section;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import listener.CurriculumClickListener;
import listener.SortClickCallback;

/**
 * Wraps a content adapter and shows a header row (a SectionItem) before the content position
 * where each section starts. Positions of the content are shifted by the headers before them.
 */
public class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for headers. Content view types are shifted up by one in getItemViewType and back
     * down in onCreateViewHolder, so no content row gets this value.
     */
    private static final int SECTION_TYPE = 0;

    private final Context context;
    private final int sectionResourceId;
    private final int textResourceId;
    private final int sortResourceId;
    private final int curriculumResourceId;
    private final SortClickCallback sortClickCallback;
    private final CurriculumClickListener curriculumClickListener;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> baseAdapter;
    /**
     * setSections inserts keys in strictly increasing order, so index i in this SparseArray is the
     * i-th header from the top.
     */
    private final SparseArray<SectionItem> sections = new SparseArray<>();
    /**
     * Every change from the wrapped adapter becomes a full refresh. The reported ranges are in
     * content positions, and any insert or removal also moves every header after it, so the
     * wrapper can't pass the ranges on piecewise.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    public SectionAdapter(Context context, int sectionResourceId, int textResourceId, RecyclerView recyclerView,
                          RecyclerView.Adapter<RecyclerView.ViewHolder> baseAdapter) {
        // Header with a title only: the zero resource ids leave the sort and curriculum views
        // null, and the null callbacks are skipped on click.
        this(context, sectionResourceId, textResourceId, recyclerView, baseAdapter, 0, null, 0, null);
    }

    public SectionAdapter(Context context, int sectionResourceId, int textResourceId, RecyclerView recyclerView,
                          RecyclerView.Adapter<RecyclerView.ViewHolder> baseAdapter,
                          int sortResourceId, SortClickCallback sortClickCallback,
                          int curriculumResourceId, CurriculumClickListener curriculumClickListener) {
        this.context = context;
        this.sectionResourceId = sectionResourceId;
        this.textResourceId = textResourceId;
        this.baseAdapter = baseAdapter;
        this.sortResourceId = sortResourceId;
        this.sortClickCallback = sortClickCallback;
        this.curriculumResourceId = curriculumResourceId;
        this.curriculumClickListener = curriculumClickListener;
        // The wrapper keeps listening to the wrapped adapter until removeDataObserver unregisters
        // it.
        baseAdapter.registerAdapterDataObserver(dataObserver);

        // In a grid a header takes the whole row.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Positions here are the wrapper's own. Each content row takes one span,
                    // whatever sizing the wrapped adapter would use.
                    return isSectionHeaderPosition(position) ? layoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    public void removeDataObserver() {
        baseAdapter.unregisterAdapterDataObserver(dataObserver);
    }

    /** Sections are placed in the order of their first content position. */
    public void setSections(SectionItem[] sectionItems) {
        sections.clear();
        // Sorting a copy leaves the order of the caller's array untouched, but each SectionItem's
        // sectionedPosition is still overwritten below.
        SectionItem[] sorted = sectionItems.clone();
        Arrays.sort(sorted, (a, b) -> Integer.compare(a.firstPosition, b.firstPosition));
        int offset = 0;
        for (SectionItem section : sorted) {
            // Each earlier header pushes this one down by one. Example: firstPositions 0 and 3 put
            // headers at 0 and 4, content 0..2 at 1..3 and content 3 at 5. Two sections that share
            // firstPosition 3 sit at 4 and 5 in their input order, because the object sort is
            // stable.
            section.sectionedPosition = section.firstPosition + offset;
            sections.append(section.sectionedPosition, section);
            ++offset;
        }
        notifyDataSetChanged();
    }

    public SectionItem[] getSections() {
        // The array is in top-to-bottom order, which is the sorted order and not necessarily the
        // order given to setSections.
        SectionItem[] items = new SectionItem[sections.size()];
        for (int i = 0; i < sections.size(); i++) {
            items[i] = sections.valueAt(i);
        }
        return items;
    }

    public boolean isSectionHeaderPosition(int position) {
        return sections.get(position) != null;
    }

    /** The content position of a sectioned position, or NO_POSITION for a header. */
    public int sectionedPositionToPosition(int sectionedPosition) {
        if (isSectionHeaderPosition(sectionedPosition)) {
            return RecyclerView.NO_POSITION;
        }
        // Counts the headers at or above the position and subtracts them. Example: with headers at
        // 0 and 4, position 5 passes both and gives content 3; position 2 passes only the header
        // at 0 and gives content 1.
        int offset = 0;
        for (int i = 0; i < sections.size(); i++) {
            if (sections.valueAt(i).sectionedPosition > sectionedPosition) {
                break;
            }
            --offset;
        }
        return sectionedPosition + offset;
    }

    @Override
    public int getItemCount() {
        return baseAdapter.getItemCount() + sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeaderPosition(position)
                ? SECTION_TYPE
                : baseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
    }

    @Override
    public long getItemId(int position) {
        // Header ids count down from Integer.MAX_VALUE by the header's index, so the second header
        // from the top gets Integer.MAX_VALUE - 1.
        return isSectionHeaderPosition(position)
                ? Integer.MAX_VALUE - sections.indexOfKey(position)
                : baseAdapter.getItemId(sectionedPositionToPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            View view = LayoutInflater.from(context).inflate(sectionResourceId, parent, false);
            return new SectionViewHolder(view);
        }
        // Undoes the +1 shift from getItemViewType, so the wrapped adapter receives its own type.
        return baseAdapter.onCreateViewHolder(parent, viewType - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isSectionHeaderPosition(position)) {
            baseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
            return;
        }
        SectionItem section = sections.get(position);
        // The cast holds because header positions report SECTION_TYPE, and onCreateViewHolder
        // answers that type with a SectionViewHolder.
        SectionViewHolder sectionHolder = (SectionViewHolder) holder;
        sectionHolder.title.setText(section.getTitle());
        if (sectionHolder.sort != null) {
            // A negative sortPosition (SectionItem's default of -1) hides the sort view. Its text
            // and click listener are still set.
            boolean sortable = section.getSortPosition() >= 0;
            sectionHolder.sort.setVisibility(sortable ? View.VISIBLE : View.GONE);
            sectionHolder.sort.setText(section.getSortTitle());
            sectionHolder.sort.setOnClickListener(v -> {
                if (sortClickCallback != null) {
                    // The callback receives the header's sectioned position as assigned by
                    // setSections, not a content position.
                    sortClickCallback.onSortClick(v, section.getSortPosition(), section.sectionedPosition);
                }
            });
        }
        if (sectionHolder.curriculum != null) {
            // A null or empty curriculum image hides the view, per TextUtils.isEmpty.
            boolean hasCurriculum = !TextUtils.isEmpty(section.getCurriculumImage());
            sectionHolder.curriculum.setVisibility(hasCurriculum ? View.VISIBLE : View.GONE);
            sectionHolder.curriculum.setText(section.getSeeCurriculum());
            sectionHolder.curriculum.setOnClickListener(v -> {
                if (curriculumClickListener != null) {
                    curriculumClickListener.onCurriculumClick(section.getSite(), section.getCurriculumImage());
                }
            });
        }
    }

    /**
     * Inner (non-static) so it can read this adapter's resource ids. A zero id leaves its field
     * null, and onBindViewHolder checks for that.
     */
    class SectionViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView sort;
        final TextView curriculum;

        SectionViewHolder(View view) {
            super(view);
            title = view.findViewById(textResourceId);
            sort = sortResourceId != 0 ? view.findViewById(sortResourceId) : null;
            curriculum = curriculumResourceId != 0 ? view.findViewById(curriculumResourceId) : null;
        }
    }
}

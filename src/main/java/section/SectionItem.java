package section;

/**
 * A header row of a SectionAdapter: shown before the content at firstPosition. The sort and
 * curriculum parts are optional (sortPosition -1 and an empty curriculumImage hide them).
 */
public class SectionItem {
    int firstPosition;
    int sectionedPosition;
    private final CharSequence title;
    private final String site;
    private String sortTitle = "";
    private int sortPosition = -1;
    private String curriculumImage = "";
    private String seeCurriculum = "";

    public SectionItem(int firstPosition, CharSequence title, String site) {
        this.firstPosition = firstPosition;
        this.title = title;
        this.site = site;
    }

    public CharSequence getTitle() { return title; }

    public String getSite() { return site; }

    public String getSortTitle() { return sortTitle; }

    public void setSortTitle(String sortTitle) { this.sortTitle = sortTitle; }

    public int getSortPosition() { return sortPosition; }

    public void setSortPosition(int sortPosition) { this.sortPosition = sortPosition; }

    public String getCurriculumImage() { return curriculumImage; }

    public void setCurriculumImage(String curriculumImage) { this.curriculumImage = curriculumImage; }

    public String getSeeCurriculum() { return seeCurriculum; }

    public void setSeeCurriculum(String seeCurriculum) { this.seeCurriculum = seeCurriculum; }
}

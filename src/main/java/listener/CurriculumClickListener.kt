package listener

/** Gets a tap on a site's curriculum link. */
interface CurriculumClickListener {
    fun onCurriculumClick(site: String, curriculum_url: String)
}

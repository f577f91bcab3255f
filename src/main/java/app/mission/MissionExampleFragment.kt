/*
 * Shows one mission's word and up to three example sentences, filling the binding from a Word and
 * an index passed in the fragment arguments. newInstance packs both values into the argument
 * bundle. The view is inflated in onCreateView and filled in onActivityCreated, which runs after
 * it, so the binding already exists.
 */
package app.mission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telbemex.siwonlectureroom.b2b.R.layout as LayoutIds
import app.tortator.databinding.MissionExampleBinding
import com.obvelio.tortator.model.dto.Word

class MissionExampleFragment() : BaseBindingFragment<MissionExampleBinding?>() {
    private var word: Word? = null
    private var position = 0


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val args = getArguments()
        if (args != null) {
            word = args.getParcelable(PARAMS_WORD_DATA)
            // A missing position defaults to 0, which is shown as the first mission.
            position = args.getInt(PARAMS_POSITION, 0)

            if (null != word) {
                val binding = getBinding()
                if (null != binding) {
                    // The index is zero-based and a literal 0 is prefixed, so position 0 gives
                    // MISSION 01 but position 9 gives MISSION 010.
                    binding.setTitle("MISSION 0" + (position + 1))
                    binding.setWord(word!!.wordInterpret + " " + word!!.word + " [" + word!!.pronounce + "]")
                    // An example with empty text is left unset rather than shown as a bare dash.
                    if (word!!.example1.length > 0) binding.setExample1("- " + word!!.example1 + " " + word!!.example1Interpret)
                    if (word!!.example2.length > 0) binding.setExample2("- " + word!!.example2 + " " + word!!.example2Interpret)
                    if (word!!.example3.length > 0) binding.setExample3("- " + word!!.example3 + " " + word!!.example3Interpret)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateView(inflater, LayoutIds.fragment_mission_example, container)
    }

    companion object {

        // Params
        const val PARAMS_WORD_DATA: String = "word_data"
        const val PARAMS_POSITION: String = "position"

        /**
         * The data goes into arguments rather than constructor parameters, so it survives the
         * system recreating the fragment.
         */
        @JvmStatic
        fun newInstance(wordData: Word,  position: Int): MissionExampleFragment {
            val result = MissionExampleFragment()

            val args = Bundle()
            args.putParcelable(PARAMS_WORD_DATA, wordData)
            args.putInt(PARAMS_POSITION, position)
            result.setArguments(args)

            return result
        }
    }

}

/*
 * Gives subclasses a data-binding activity base. A subclass calls setContentLayout, which stores
 * the binding and makes this activity the click listener of the intro, mission or history binding.
 * setCheckResult keeps a CheckResult, derives lessonIdx from it, and feeds isStateFlagY.
 * brightness holds no value of its own and reads and writes PlayerPreferences on each access.
 * Lifecycle hooks apply brightness on resume, suppress transition animation on pause and unbind
 * the binding on destroy.
 */
package app.binding

import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.telbemex.siwonlectureroom.b2b.R.id as ViewIds
import app.tortator.databinding.TortaTorHistoryBinding
import app.tortator.databinding.TortaTorIntroBinding
import app.tortator.databinding.TortaTorMissionBinding
import com.obvelio.tortator.model.dto.CheckResult
import player.PlayerPreferences

open class BaseBindingActivity<T : ViewDataBinding> : AppCompatActivity(), View.OnClickListener {

    /** ? 자식 Activity에서 직접 binding에 접근할 수 있도록 protected */
    protected var binding: T? = null
        private set

    /** ? 공통 데이터 */
    protected var lessonIdx: String = ""
    private var checkResult: CheckResult? = null

    /** ? 화면 밝기 */
    var brightness: Float = -1f
        set(value) {
            PlayerPreferences(this).videoBrightness = value
        }
        get() {
            // Each read reloads from PlayerPreferences, so it reflects changes made elsewhere.
            field = PlayerPreferences(this).videoBrightness
            return field
        }

    /** ? 상태 플래그가 "Y"인지 여부 */
    protected val isStateFlagY: Boolean
        get() = checkResult?.stateFlag == "Y"

    /** ? 상단 타이틀 변경 */
    protected fun setTopBarTitle(title: String) {
        (binding as? TortaTorIntroBinding)?.actionTopBarTitle = title
        (binding as? TortaTorMissionBinding)?.actionTopBarTitle = title
        (binding as? TortaTorHistoryBinding)?.actionTopBarTitle = title
    }

    /** ? 공통 클릭 리스너 세팅 */
    protected fun bindListeners() {
        (binding as? TortaTorIntroBinding)?.listener = this
        (binding as? TortaTorMissionBinding)?.listener = this
        (binding as? TortaTorHistoryBinding)?.listener = this
    }

    /** ? 공통 클릭 리스너 - back, 히스토리 하단 버튼 */
    override fun onClick(v: View?) {
        when (v?.id) {
            // The back button and the history bottom button both close the screen.
            ViewIds.iv_back_btn,
            ViewIds.tv_history_bottom_btn,-> finish()
        }
    }

    /** ? 레이아웃 설정 + 공통 초기화 */
    protected fun setContentLayout(@LayoutRes layoutRes: Int) {
        // Until this runs, binding is null, so setTopBarTitle and bindListeners do nothing.
        binding = DataBindingUtil.setContentView<T>(this, layoutRes)
        bindListeners()
    }

    /** ? 데이터 세팅 */
    protected fun setCheckResult(result: CheckResult?) {
        this.checkResult = result
        // A null result, or a result with no lessonIdx, leaves lessonIdx as an empty string.
        this.lessonIdx = result?.lessonIdx ?: ""
    }

    /** ? 생명주기 */

    private fun applyBrightness(value: Float) {
    }

    override fun onResume() {
        super.onResume()
        applyBrightness(brightness)
    }

    override fun onPause() {
        super.onPause()
        // Passing 0, 0 disables the enter and exit animations for the transition.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
    }
}

package app.databinding2

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.databinding.BR
import com.telbemex.siwonlectureroom.b2b.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)

    private fun inflate(layout: Int): ViewDataBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, FrameLayout(context), false)

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** Each layout the mappers know (by its root tag) inflates to a binding whose view fields are all set. */
    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.get(null) as DataBinderMapper
        val mapped = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") == it.getInt(null) }
        assertTrue(mapped.isNotEmpty())
        val missing = mapped.flatMap { layout ->
            val binding = inflate(layout.getInt(null)) ?: return@flatMap listOf(layout.name)
            generateSequence<Class<*>>(binding.javaClass) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) && it.get(binding) == null }
                .map { "${layout.name}.${it.name}" }.toList()
        }
        assertEquals(emptyList<String>(), missing)
        println("BindingLayoutsTest: ${mapped.size} mapped layouts inflated")
    }

    @Test
    fun variablesReachTheirViews() {
        val binding = inflate(R.layout.dialog_obvelio_login_noti)!!
        assertTrue(binding.setVariable(BR.dialogTitle, "공지"))
        assertTrue(binding.setVariable(BR.dialogMsg, "오늘 밤 점검이 있습니다."))
        binding.executePendingBindings()
        assertEquals("오늘 밤 점검이 있습니다.", binding.root.findViewById<TextView>(R.id.tv_dialog_msg).text.toString())
        assertTrue(texts(binding.root).contains("공지"))
    }
}

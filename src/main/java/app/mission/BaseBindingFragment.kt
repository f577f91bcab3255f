/*
 * Generic fragment base that inflates a data-binding layout, keeps the binding for subclasses
 * through getBinding, and unbinds it when the view is destroyed.
 */
package app.mission

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

open class BaseBindingFragment<T : ViewDataBinding?>() : Fragment() {
    private var binding: T? = null

    protected fun getBinding(): T? {
        return binding
    }

    /**
     * Call this from onCreateView, because getBinding returns null until it runs; the view is not
     * attached to the container here.
     */
    protected fun inflateView(inflater: LayoutInflater, @LayoutRes layout: Int, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate<T>(inflater, layout, container, false)

        val view = binding!!.root

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (null != binding) {
            binding!!.unbind()
        }
    }
}

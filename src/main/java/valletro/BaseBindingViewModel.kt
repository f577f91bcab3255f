/*
 * Base holding the optional data binding that subclasses write into.
 */
package valletro

import androidx.databinding.ViewDataBinding

open class BaseBindingViewModel<T: ViewDataBinding> {
    var dataBinding: T? = null
}

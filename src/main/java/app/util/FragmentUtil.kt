/*
 * Wraps one FragmentManager transaction per call: it replaces or adds a fragment in a container
 * under a tag, or removes a fragment by tag. When asked, the transaction goes on the back stack
 * under the same tag. commit runs asynchronously.
 */
package app.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtil {
    fun replaceFragment(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String, addToBackStack: Boolean) {
        val transaction = manager.beginTransaction().replace(containerId, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commit()
    }

    fun addFragment(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String, addToBackStack: Boolean) {
        val transaction = manager.beginTransaction().add(containerId, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commit()
    }

    fun removeFragment(manager: FragmentManager, tag: String) {
        // When no fragment has the tag, nothing happens.
        manager.findFragmentByTag(tag)?.let { manager.beginTransaction().remove(it).commit() }
    }
}

/*
 * A callback that returns the fragment it was built with on every call.
 */
package app.task

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment?> {
    override fun invoke() = fragment
}

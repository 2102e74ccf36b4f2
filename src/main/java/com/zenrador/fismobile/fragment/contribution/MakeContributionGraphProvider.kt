/*
 * Returns the back stack entry of the make-contribution graph, which is used as the owner for the
 * shared contributions view model.
 */
package com.zenrador.fismobile.fragment.contribution

import app.ui.UiUtils
import com.flexsave.fismobile.R

internal class MakeContributionGraphProvider(private val fragment: ContributionPreviewFragment) : Function0<Any> {
    override fun invoke(): Any {
        return UiUtils.findNavController(this.fragment).getBackStackEntry(R.id.make_contribution_graph)
    }
}

/*
 * Abstract Fragment base with no members beyond an empty private companion object.
 */
package app.account

import androidx.fragment.app.Fragment

abstract class InvestmentsBaseFragment : Fragment() {
    private companion object
}

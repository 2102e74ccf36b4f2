/*
 * Builds the savings selection screen from a view binding that exists only while the view does:
 * onCreateView inflates it and stores it, and onDestroyView clears it. In between, onViewCreated
 * colors the leading hint label in the primary color and attaches a pager adapter to the view
 * pager.
 */
package com.zenrador.fismobile.fragment.savings

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.account.AccountsFilterPagerAdapter
import app.common.getColorCompat
import app.databinding.SavingsSelectionFragmentBinding
import com.flexsave.fismobile.R

class SavingsSelectionFragment : Fragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView, so every access goes through a
     * null-safe call.
     */
    private var binding: SavingsSelectionFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return SavingsSelectionFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Dropping the reference here keeps the fragment from holding on to the destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // helpful hint text
        val hintSpn = getString(R.string.helpful_hint)
        // The span covers just the first hintSpn.length characters. With a 4-character label,
        // characters 0 to 4 are colored, and the space and the following sentence keep the default
        // color.
        val helpfulHintText = "$hintSpn ${getString(R.string.next_time_you_need)}"
        val all = SpannableString(helpfulHintText)
        val hint = ForegroundColorSpan(getColorCompat(R.color.primary))
        all.setSpan(hint, 0, hintSpn.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding?.helpfulHint?.setText(all, TextView.BufferType.SPANNABLE)

        // The child fragment manager ties the pager's pages to this fragment rather than to the
        // activity.
        binding?.viewPager?.adapter = AccountsFilterPagerAdapter(childFragmentManager)
    }
}

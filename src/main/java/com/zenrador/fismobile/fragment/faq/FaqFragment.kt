/*
 * Shows the FAQ list under the data-bound fragment_faq layout, building the list and the contact
 * button in code and adding them to its root. Each FaqItem from the view model is wrapped in an
 * Item, whose expanded flag decides in the adapter whether the answer shows. The list loads from
 * the FAQ provider with the user's TPA and employer ids. The view model reports loading, errors
 * and results to the observer set up first, which drives the activity spinner and refills the
 * adapter.
 */
package com.zenrador.fismobile.fragment.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.ClickHandler
import app.callbacks.ClickDispatcher2
import app.common.NavigationUtils
import app.databinding.FaqItemBinding
import app.databinding.FragmentFaqBinding
import app.viewmodel.FaqViewModel
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.faq.FaqItem
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Frequently asked questions: each question folds out its answer on tap (ClickHandler case 15),
 * and a button at the end leads to contact us (ClickDispatcher2 case 21).
 */
class FaqFragment : Fragment() {

    /** One question; [expanded] is true while the next tap is the one that shows the answer. */
    class Item(@JvmField val faq: FaqItem) {
        /**
         * Starts true, so every fresh row binds with its answer hidden and its icon at 0 degrees.
         */
        @JvmField
        var expanded: Boolean = true
    }

    /** Row of one question, its answer and the expand icon. */
    class ViewHolder(@JvmField val binding: FaqItemBinding, @JvmField val question: TextView) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmField
            val viewType = 0
        }
    }

    private val viewModel: FaqViewModel by viewModel()
    /**
     * Held only between onCreateView and onDestroyView, so the fragment does not keep a destroyed
     * view.
     */
    private var binding: FragmentFaqBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentFaqBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires fragment_faq's root to be a LinearLayout; any other root throws a
        // ClassCastException here.
        val root = view as LinearLayout
        val adapter = FaqAdapter()
        // Height 0 with weight 1 lets the list take the space the wrap-content button leaves,
        // keeping the button at the bottom.
        root.addView(
            RecyclerView(root.context).apply {
                layoutManager = LinearLayoutManager(root.context)
                this.adapter = adapter
            },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        )
        root.addView(
            Button(root.context).apply {
                setText(R.string.faq_contact_us)
                setOnClickListener(ClickDispatcher2(21, this@FaqFragment))
            },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        // A null result becomes an empty list. Every result builds new Items, so a reload folds
        // every answer away again.
        viewModel.faqItems.observe(
            viewLifecycleOwner,
            { faqs -> adapter.submit(faqs.orEmpty().map { Item(it) }) },
            NavigationUtils.baseActivity(this)::showSpinner,
            NavigationUtils.baseActivity(this)::hideSpinner,
            { NavigationUtils.baseActivity(this).showError(it) }
        )
        // Runs in the view model's scope, so the request is not tied to this view's lifecycle. The
        // callback's second argument is unused.
        viewModel.faqItems.load(viewModel.viewModelScope) { userInfo, _ ->
            viewModel.faqProvider.faq(userInfo.getTpaId(), userInfo.getEmployerId())
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private class FaqAdapter : RecyclerView.Adapter<ViewHolder>() {
        private var items: List<Item> = emptyList()

        /**
         * Replaces the whole list and redraws every row. No diffing is done.
         */
        fun submit(newItems: List<Item>) {
            items = newItems
            notifyDataSetChanged()
        }

        /**
         * Every row uses the single view type 0.
         */
        override fun getItemViewType(position: Int): Int = ViewHolder.viewType

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding: FaqItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.faq_item, parent, false)
            // The question sits above the icon and the answer.
            val question = TextView(parent.context)
            (binding.root as ViewGroup).addView(question, 0)
            return ViewHolder(binding, question)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.question.text = item.faq.infoName
            holder.binding.answerText.text = item.faq.infoValue
            // The flag is read inversely: expanded true gives GONE and 0 degrees, and false gives
            // VISIBLE and 180 degrees.
            holder.binding.answerText.visibility = if (item.expanded) View.GONE else View.VISIBLE
            holder.binding.expandIcon.rotation = if (item.expanded) 0f else 180f
            // Rebuilt on each bind with the current item and holder, because recycled holders move
            // between positions.
            holder.itemView.setOnClickListener(ClickHandler(15, item, holder))
        }

        override fun getItemCount(): Int = items.size
    }
}

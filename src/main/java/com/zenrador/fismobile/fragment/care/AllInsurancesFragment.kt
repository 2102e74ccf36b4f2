/*
 * Shows the insurances of the provider selected in the shared insurances view model as one flat
 * list grouped by carrier. The list is built once, when the view is created, and mixes
 * carrier-name Strings with Insurance objects. The adapter tells the two apart by type alone and
 * gives headers and content rows their own layouts and view holders. Each row is bound to a single
 * text view.
 */
package com.zenrador.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.repository.model.provider.Insurance
import app.databinding.FindCareAllInsurancesFragmentBinding
import app.databinding.FindCareAllInsurancesItemContentBinding
import app.databinding.FindCareAllInsurancesItemHeaderBinding
import app.viewmodel.InsurancesViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AllInsurancesFragment : Fragment() {

    private val insurancesViewModel by sharedViewModel<InsurancesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return FindCareAllInsurancesFragmentBinding.inflate(
            inflater,
            container,
            false
        ).also { binding ->
            binding.recyclerView.apply {
                // Example: insurances x (carrier B), then y and z (carrier A), become [A, y, z, B,
                // x]. Carriers sort by name, and insurances keep their source order within a
                // carrier. No selected provider or no insurances gives an empty list.
                adapter = InsuranceAdapter().apply {
                    // Carrier names as headers, each followed by its insurances
                    items = insurancesViewModel.selectedProvider
                        .get()?.insurances?.get().orEmpty()
                        .groupBy { it.carrierName }
                        .toSortedMap()
                        .map { listOf<Any>(it.key) + it.value }
                        .flatten()

                    notifyDataSetChanged()
                }
            }
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class InsuranceAdapter : RecyclerView.Adapter<InsuranceAdapter.InsuranceViewHolder>() {

        /**
         * Carrier-name Strings are headers and Insurance objects are rows; getItemViewType relies
         * on this mix. A null list counts as zero items.
         */
        var items: List<Any>? = null

        /**
         * Base class that exposes the generic binding, so onBindViewHolder can cast it to the
         * layout that matches the view type.
         */
        abstract class InsuranceViewHolder(val binding: ViewDataBinding) :
            RecyclerView.ViewHolder(binding.root)

        class InsuranceHeaderViewHolder(binding: FindCareAllInsurancesItemHeaderBinding) :
            InsuranceViewHolder(binding)

        class InsuranceContentViewHolder(binding: FindCareAllInsurancesItemContentBinding) :
            InsuranceViewHolder(binding)

        /**
         * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; any
         * other value throws IllegalArgumentException.
         */
        val headerViewType = 1
        val itemViewType = 2

        override fun onBindViewHolder(holder: InsuranceViewHolder, position: Int) {

            val item = items?.get(position)

            val textView: TextView
            val text: CharSequence?
            when (holder.itemViewType) {
                itemViewType -> {
                    textView =
                        (holder.binding as FindCareAllInsurancesItemContentBinding).contentText
                    // Safe casts leave the text null when an element's type does not match its
                    // holder.
                    text = (item as? Insurance)?.displayName

                }
                headerViewType -> {
                    textView =
                        (holder.binding as FindCareAllInsurancesItemHeaderBinding).headerText
                    text = item as? String

                }
                else ->  throw IllegalArgumentException("Unknown adapter type")
            }
            textView.text = text
        }

        override fun getItemViewType(position: Int): Int {

            // Every non-String element, including Insurance, is treated as a content row.
            return if (items?.get(position) is String) {
                headerViewType
            } else {
                itemViewType
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceViewHolder {
            return when (viewType) {
                headerViewType -> {
                    val inflater = LayoutInflater.from(parent.context)
                    val binding = FindCareAllInsurancesItemHeaderBinding.inflate(
                        inflater,
                        parent,
                        false
                    )

                    InsuranceHeaderViewHolder(binding)
                }

                itemViewType -> {
                    val inflater = LayoutInflater.from(parent.context)
                    val binding = FindCareAllInsurancesItemContentBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                    InsuranceContentViewHolder(binding)
                }
                else -> throw IllegalArgumentException("Unknown adapter type")
            }

        }

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

    }

}

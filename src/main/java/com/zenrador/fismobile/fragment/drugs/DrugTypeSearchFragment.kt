package com.zenrador.fismobile.fragment.drugs

import search.PrescriptionSearchViewModel
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.drugs.Drug
import drugs.DrugSearchViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import search.SearchViewModel

/**
 * Picks a drug by name: the typed text is searched through [searchController] and tapping a
 * result hands the drug to it (and to the drug price search when that flow is open), then goes
 * back. The medicine cabinet reuses it with its own controller.
 */
open class DrugTypeSearchFragment : Fragment() {

    /** Searches drugs and receives the chosen one; scoped to the drug search graph here. */
    open val searchController: SearchViewModel by lazy {
        getSharedViewModel<SearchViewModel>(from = {
            findNavController().getBackStackEntry(R.id.drug_search_graph)
        })
    }

    private val adapter = DrugAdapter { drug -> onDrugSelected(drug) }
    private var searchJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_drug_type_search, container, false) as ViewGroup
        val context = requireContext()
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val input = EditText(context).apply {
            id = R.id.query_input
            setHint(R.string.drug_search_drug_type_prompt)
        }
        val list = RecyclerView(context).apply {
            id = R.id.recycler_view
            layoutManager = LinearLayoutManager(context)
            adapter = this@DrugTypeSearchFragment.adapter
        }
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                search(s?.toString().orEmpty().trim())
            }
        })
        content.addView(input)
        content.addView(list)
        root.addView(content)
        return root
    }

    /** Searches [query] after a short pause in typing; fewer than two characters clear the list. */
    private fun search(query: String) {
        searchJob?.cancel()
        if (query.length < MIN_QUERY) {
            adapter.submit(emptyList())
            return
        }
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(TYPING_PAUSE_MS)
            adapter.submit(searchController.searchDrugs(query))
        }
    }

    /** Hands [drug] to the controller, and to the drug price search when it is open, then goes back. */
    open fun onDrugSelected(drug: Drug) {
        searchController.selectDrug(drug)
        val navController = findNavController()
        // In the medicine cabinet, the chosen drug goes to the cabinet's search state, whose add
        // action turns it into a new prescription and opens its form.
        val cabinet = runCatching { navController.getBackStackEntry(R.id.medicine_cabinet_graph) }.getOrNull()
        if (cabinet != null) {
            val cabinetSearch = getSharedViewModel<PrescriptionSearchViewModel>(from = { cabinet })
            cabinetSearch.selectedDrug.set(drug)
            cabinetSearch.addClickListener?.let { add ->
                add.onClick(view)
                return
            }
        }
        val inPriceSearch = runCatching { navController.getBackStackEntry(R.id.drug_search_graph) }.isSuccess
        if (inPriceSearch) {
            getSharedViewModel<DrugSearchViewModel>(from = {
                navController.getBackStackEntry(R.id.drug_search_graph)
            }).drugName.set(drug)
        }
        navController.popBackStack()
    }

    /** Lists found drugs by name and type. */
    private class DrugAdapter(private val onClick: (Drug) -> Unit) : RecyclerView.Adapter<DrugAdapter.Holder>() {
        class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

        private var drugs: List<Drug> = emptyList()

        fun submit(found: List<Drug>) {
            drugs = found
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = drugs.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
            return Holder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding)
            })
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val drug = drugs[position]
            holder.label.text = listOfNotNull(drug.name, drug.type).joinToString(" - ")
            holder.label.setOnClickListener { onClick(drug) }
        }
    }

    private companion object {
        const val MIN_QUERY = 2
        const val TYPING_PAUSE_MS = 300L
    }
}

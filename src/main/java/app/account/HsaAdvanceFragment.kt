/*
 * Shows an HsaAdvanceViewModel through data binding. Before inflating the layout, it copies the
 * ACCOUNT_KEY argument into the view model's current account value. pendingRefresh records whether
 * the scroll view has moved away from the top. The binding is kept only while the view exists.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.account.coroutines.HsaAdvanceViewModel
import app.databinding.FragmentAccountHsaAdvanceBinding
import com.zenrador.fismobile.repository.model.account.Account
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HsaAdvanceFragment : Fragment() {
    var binding: FragmentAccountHsaAdvanceBinding? = null
    /**
     * The view model is scoped to this fragment and created without parameters.
     */
    private val viewModel: HsaAdvanceViewModel by lazy { getViewModel(HsaAdvanceViewModel::class, null, null) }

    private var pendingRefresh = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation so the first bind already sees the account. If value is null,
        // the argument is dropped; a missing or non-Account argument sets null.
        viewModel.accountLiveData.value?.apply {
            account = arguments?.getParcelable<Account>("ACCOUNT_KEY") as? Account
            notifyPropertyChanged(3)
        }

        val binding = FragmentAccountHsaAdvanceBinding.inflate(inflater, container, false).apply {
            setViewModel(this@HsaAdvanceFragment.viewModel)
            // Data-bound expressions update from LiveData only while the view's lifecycle is
            // active.
            setLifecycleOwner(viewLifecycleOwner)
        }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // pendingRefresh is true at any offset below the top and false once scrollY returns to
            // 0.
            scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                pendingRefresh = scrollY > 0
            })
        }
    }
}

package com.zenrador.fismobile.fragment.contribution

import androidx.fragment.app.Fragment
import app.contributions.ContributionsViewModel
import app.viewmodel.KoinViewModel

internal class ViewModelLazyFactory(private val fragment: Fragment, private val provider: Function0<Any>) :
    Function0<ContributionsViewModel> {

    /**
     * Built through Koin with the given provider as owner. A null scopeOwner means no explicit
     * scope is supplied.
     */
    override fun invoke(): ContributionsViewModel {
        return KoinViewModel.createViewModel(
            fragment = fragment,
            viewModelClass = ContributionsViewModel::class,
            provider = provider,
            scopeOwner = null
        )
    }
}

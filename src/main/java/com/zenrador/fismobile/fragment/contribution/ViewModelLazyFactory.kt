package com.zenrador.fismobile.fragment.contribution

import androidx.fragment.app.Fragment
import app.contributions.ContributionsViewModel
import app.viewmodel.KoinViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

internal class ViewModelLazyFactory(private val fragment: Fragment, private val provider: Function0<Any>) :
    Function0<ContributionsViewModel> {

    /**
     * Built through Koin with the given provider as owner. No qualifier and no parameters are
     * supplied.
     */
    override fun invoke(): ContributionsViewModel {
        return fragment.getSharedViewModel(
            ContributionsViewModel::class,
            null,
            { provider() as ViewModelStoreOwner },
            null
        )
    }
}

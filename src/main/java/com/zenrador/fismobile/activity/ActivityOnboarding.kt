/*
 * Hosts the onboarding screens in a nav host whose destination changes go to a content callback,
 * with toolbar clicks sent through a click dispatcher. completeOnboarding starts the completion
 * block on the profile view model's launcher.
 */
package com.zenrador.fismobile.activity

import android.os.Bundle
import app.callbacks.AppRuntime
import app.callbacks.ClickDispatcher
import base.ContentCallback
import com.flexsave.fismobile.R
import app.databinding.ActivityOnboardingBinding
import onboarding.CompleteOnboardingBlock
import onboarding.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.navigation.Navigation
import androidx.navigation.NavController
import app.ui.UiUtils

class ActivityOnboarding : AppRuntime<ActivityOnboardingBinding>(R.layout.activity_onboarding) {

    companion object {
        const val defaultState = 0
    }

    /**
     * Resolved on first access, so it is created only once completeOnboarding is called.
     */
    private val viewModel by lazy { getViewModel(ProfileViewModel::class, null, null) }

    override fun createNavController(): NavController {
        val config = Navigation.findNavController(this, R.id.onboarding_content_container)
        config.addOnDestinationChangedListener(ContentCallback(1, this))
        return config
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.toolbarButton?.setOnClickListener(ClickDispatcher(1, this))
    }

    fun completeOnboarding() {
        // The block receives the same view model and runs in the scope UiUtils returns for it.
        viewModel.launcher.launch(UiUtils.getViewModelScope(viewModel), CompleteOnboardingBlock(viewModel, null))
    }

    override fun onBackPressed() {
        // When popBackStack() returns true, the press is consumed. Otherwise the activity closes without
        // calling super.onBackPressed.
        if (!getNavController().popBackStack()) {
            finish()
        }
    }
}

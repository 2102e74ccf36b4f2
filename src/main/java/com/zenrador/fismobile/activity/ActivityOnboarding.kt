package com.zenrador.fismobile.activity

import android.os.Bundle
import app.callbacks.AppRuntime
import app.callbacks.ClickDispatcher
import base.ContentCallback
import com.flexsave.fismobile.R
import databinding.ActivityOnboardingBinding
import onboarding.CompleteOnboardingBlock
import onboarding.ProfileViewModel
import sh.r_2
import core.g0_2
import core.l_2
import app.ui.UiUtils

class ActivityOnboarding : AppRuntime<ActivityOnboardingBinding>(R.layout.activity_onboarding) {

    companion object {
        const val defaultState = 0
    }

    private val viewModel by lazy { r_2.c(this, ProfileViewModel::class, null) }

    override fun createNavController(): l_2 {
        val config = g0_2.a(this, R.id.onboarding_content_container)
        config.b(ContentCallback(1, this))
        return config
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.toolbarButton?.setOnClickListener(ClickDispatcher(1, this))
    }

    fun completeOnboarding() {
        // The block receives the view model and runs on the launcher in the scope from
        // UiUtils.getViewModelScope.
        viewModel.launcher.launch(UiUtils.getViewModelScope(viewModel), CompleteOnboardingBlock(viewModel, null))
    }

    override fun onBackPressed() {
        // When o() returns true, the press is consumed. Otherwise the activity closes without
        // calling super.onBackPressed.
        if (!getNavController().o()) {
            finish()
        }
    }
}

/*
 * Runs the landing screen: a three-slide image carousel with header and body text that follow the
 * selected slide, plus login, sign-up and change-language actions. onViewCreated wires the pager,
 * tab dots, click listeners and a status-bar spacer, and starts a ticker that calls
 * advanceCarousel every five seconds once the fragment first reaches resumed. The binding lives
 * only between onCreateView and onDestroyView, so every later use is null-checked. onPause cancels
 * the ticker job and clears it.
 */
package com.zenrador.fismobile.fragment.login

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.zenrador.fismobile.SmartHsaApplication
import com.flexsave.fismobile.R
import app.callbacks.ClickDispatcher2
import app.databinding.FragmentLandingBinding
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import landing.CarouselContentFragment
import app.signin.nav.LandingClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.LocalDateTime
import utils.AccountUtils
import app.common.NavigationUtils
import utils.tickerFlow
import credentials.CredentialsViewModel

class LandingFragment : Fragment() {

    companion object {
        const val INITIAL_PAGE = 0
    }

    private var binding: FragmentLandingBinding? = null
    val viewModel: CredentialsViewModel by sharedViewModel()
    private var carouselJob: Job? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reloads each label from resources so the text follows a new configuration such as a
        // locale change; the header and content go back to the first slide's strings whatever page
        // is showing.
        binding?.loginText?.setText(getResources().getString(R.string.landing_login))
        binding?.signUpText?.setText(getResources().getString(R.string.landing_signup))
        binding?.headerText?.setText(getResources().getString(R.string.landing_header1))
        binding?.contentText?.setText(getResources().getString(R.string.landing_content1))
        binding?.changeLanguageText?.setText(getResources().getString(R.string.change_language))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  {
        binding = FragmentLandingBinding.inflate(inflater, container, false)
        // Not null here because it was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so ticker ticks and page listeners that fire after the view is gone
        // find null and do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Stops the carousel from advancing while the screen is paused.
        if (carouselJob?.isActive == true) {
            carouselJob?.cancel()
        }
        carouselJob = null
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        NavigationUtils.hostActivity(this).navigateToCoversheetIfDemoAccount(requireContext(), AccountUtils.currentAccount())

        /*
         * Display the status bar on the Landing Screen with a transparent background.
         */
        val win: Window? = requireActivity().window
        win?.let {
            win.statusBarColor = Color.TRANSPARENT
            // Lets content draw behind the status bar, which is why the status-bar spacer below
            // gets an extra top margin.
            WindowCompat.setDecorFitsSystemWindows(win, false)
        }

        // The slides are nested fragments, so they are held by the child fragment manager.
        binding?.pager?.adapter = CarouselAdapter(childFragmentManager)
        binding?.pager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Both arrays are indexed by page position, so each needs at least as many entries
                // as the adapter count of 3.
                val heading = resources.getStringArray(R.array.landing_header)
                val content = resources.getStringArray(R.array.landing_content)

                binding?.headerText?.text = heading[position]
                binding?.contentText?.text = content[position]
            }
        })

        binding?.tabLayout?.setupWithViewPager(binding?.pager, false)

        lifecycleScope.launchWhenResumed {

            // Cancels any earlier ticker so two jobs never advance the pager at once.
            if (carouselJob?.isActive == true) {
                carouselJob?.cancel()
            }

            // Each tick calls advanceCarousel; the job runs in the fragment's lifecycleScope and
            // is kept so onPause can cancel it.
            carouselJob = tickerFlow(5.toDuration(DurationUnit.SECONDS), 5.toDuration(DurationUnit.SECONDS))
                .map { LocalDateTime.now() }
                .onEach { advanceCarousel() }
                .launchIn(lifecycleScope)
        }

        binding?.loginText?.setOnClickListener(
            LandingClickListener(this, 0)
        )

        binding?.signUpText?.setOnClickListener(
            ClickDispatcher2(23, this)
        )

        //Add margin to statusBarSpacer to account for status bar height
        val statusBarMargin = binding?.statusBarSpacer?.layoutParams as? LinearLayout.LayoutParams

        if (statusBarMargin != null) {
            val topMargin = statusBarMargin.topMargin

            val context = SmartHsaApplication.instance()
            val resources = context.resources
            // Starts from the app's default height and uses the platform's status_bar_height dimen
            // only when getIdentifier finds it, since it returns 0 when the name is missing.
            var statusBarHeight = resources.getDimensionPixelSize(R.dimen.status_bar_default_height)
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

            if (resourceId > 0) { statusBarHeight = resources.getDimensionPixelSize(resourceId) }
            // Adds to the existing margin, e.g. an 8px margin with a 63px status bar becomes 71px.
            statusBarMargin.topMargin = topMargin + statusBarHeight

            binding?.statusBarSpacer?.layoutParams = statusBarMargin
        }

        // Hidden but still holds its place in the layout.
        binding?.changeLanguageText?.visibility = View.INVISIBLE

        binding?.changeLanguageText?.setOnClickListener(LandingClickListener(this, 1))
    }

    /**
     * Turn to next page of carousel images
     */
    private fun advanceCarousel()
    {
        // Returns when the view has been destroyed but a tick still arrives.
        val bindingValue = binding ?: return
        val pager = bindingValue.pager
        val count = (pager.adapter as CarouselAdapter).count
        // Wraps around with the modulo: with 3 slides, page 2 advances to (2 + 1) % 3 = 0 with a
        // smooth scroll.
        pager.setCurrentItem((pager.currentItem + 1) % count, true)
    }

    /**
     * Provides the content/fragment of each slide for the carousel
     */
    internal class CarouselAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm)
    {
        /**
         * Builds a new slide fragment for each position and passes the position on as its image
         * index.
         */
        override fun getItem(position: Int): Fragment = CarouselContentFragment().apply { imageIndex = position }
        /**
         * Returning null means the adapter saves no slide state across recreation.
         */
        override fun saveState(): Parcelable? = null
        override fun getCount() = 3
    }
}

package base

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.flexsave.fismobile.R
import com.zenrador.fismobile.activity.ActivityOnboarding
import app.common.baseActivity
import onboarding.OnboardingStep
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * Base of the screens that are steps of a flow (onboarding, opportunities, profile set-up). It runs
 * the screen's set-up hooks in a fixed order once the view exists, and gives the screen the
 * activity-wide [FlowController] under the names the screens use.
 */
abstract class ConditionSelectorFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupHeader()
        setupViews()
        // The onboarding layout of a step (setUpView) applies only inside onboarding.
        if (isOnboarding()) setUpView()
        onSetupContent()
        setupButtons()
        setupDirectDepositView()
        observeData()
        observeState()
        onObserveState()
        observeProfile()
        observeSubmission()
        observeResetState()
    }

    // region set-up hooks, run in the order above; each screen overrides the ones it needs

    open fun setupToolbar() {}

    open fun setupHeader() {}

    open fun setupViews() {}

    /** The step's onboarding layout; called only inside onboarding. */
    open fun setUpView() {}

    open fun onSetupContent() {}

    open fun setupButtons() {}

    open fun setupDirectDepositView() {}

    open fun observeData() {}

    open fun observeState() {}

    open fun onObserveState() {}

    open fun observeProfile() {}

    open fun observeSubmission() {}

    open fun observeResetState() {}

    // endregion

    /** The toolbar's action; by default it leaves the screen. */
    open fun onToolbarAction() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    /** Submits the screen's selection; screens with a selection override it. */
    open fun submitConditions() {}

    /** Submits the screen's form; screens with a form override it. */
    open fun onSubmit() {}

    /** True while the screen runs inside the onboarding activity or graph. */
    fun isOnboarding(): Boolean =
        activity is ActivityOnboarding ||
            runCatching { NavHostFragment.findNavController(this).graph.id == R.id.onboarding_graph }.getOrDefault(false)

    /** Property form of [isOnboarding]. */
    val isOnboarding: Boolean
        @JvmName("getIsOnboarding")
        get() = isOnboarding()

    /** True when the screen runs in the tabbed onboarding flow, which moves on by itself after a submit. */
    val isTabbedOnboardingFlow: Boolean
        get() = isOnboarding()

    /**
     * True when the flow the screen runs in takes over after a successful submit (inside
     * onboarding); otherwise the screen leaves by itself.
     */
    fun isConditionSatisfied(): Boolean = isOnboarding()

    /** The host activity's tracker for named events with explicit properties. */
    val analyticsTracker: AnalyticsTracker
        get() = baseActivity().analyticsTracker()

    /**
     * Set, with the screen's nav controller, when the user leaves this step without finishing it
     * (its skip action): the flow marks the step skipped and goes back to the screen before.
     */
    val navigationRequest: MutableLiveData<NavController> by lazy {
        object : MutableLiveData<NavController>() {
            override fun setValue(value: NavController?) {
                super.setValue(value)
                if (value != null) {
                    flowController().setSkipFlag()
                    value.popBackStack()
                }
            }
        }
    }

    /** True when the flow's current step is already done. */
    fun isCompleted(): Boolean = flowController().isCurrentStepCompleted()

    /**
     * The flow controller shared by the screens of this activity; in the onboarding activity it
     * moves the onboarding flow (its shared [onboarding.ProfileViewModel]) on.
     */
    fun flowController(): FlowController =
        ViewModelProvider(requireActivity())[FlowController::class.java].also {
            if (activity is ActivityOnboarding) it.onboarding = getSharedViewModel(onboarding.ProfileViewModel::class)
        }

    fun onboardingFlow(): FlowController = flowController()

    /** The flow controller, as the screens that start a flow ([FlowController.start]) name it. */
    fun flowLauncher(): FlowController = flowController()

    val onboardingViewModel: FlowController
        get() = flowController()

    val router: FlowController
        get() = flowController()

    fun getNavigationViewModel(): FlowController = flowController()

    /** Name the router and analytics know this screen by. */
    fun screenName(): String = javaClass.simpleName

    /** This screen's navigation arguments (empty when it has none). */
    fun navArgs(): Bundle = arguments ?: Bundle()

    /**
     * The state of the flow the user is in: which flow, which step, the steps done and the screens
     * shown. Finishing a step returns to the screen that started it; in onboarding it opens the
     * next onboarding step.
     */
    class FlowController : ViewModel() {

        /** The onboarding flow the steps belong to, inside the onboarding activity; null elsewhere. */
        var onboarding: onboarding.ProfileViewModel? = null

        /** The flow being run (sign-up for alerts, onboarding, ...), null when none. */
        var currentFlow: Any? = null
            private set

        /** The step the user is on, null before the first one. */
        var currentStep: Any? = null
            private set

        /** True once the user chose to skip the current step. */
        var skipped: Boolean = false
            private set

        private val completedSteps = LinkedHashSet<Any>()
        private val screens = ArrayList<Pair<Any, String>>()

        fun isCurrentStepCompleted(): Boolean = currentStep?.let { it in completedSteps } ?: false

        /** Starts [step]; [navController] is the controller the step's screens navigate with. */
        fun startStep(step: Any, navController: NavController?) = setCurrentStep(step, navController)

        fun enterStep(step: Any, navController: NavController?) = setCurrentStep(step, navController)

        fun setCurrentStep(step: Any, navController: NavController?) {
            currentStep = step
            skipped = false
            if (step is OnboardingStep) onboarding?.currentStep = step
        }

        /** Runs [action] as the flow's current step. */
        fun dispatch(action: Any, args: Bundle?) = setCurrentStep(action, null)

        fun navigate(action: Any, navigator: Any?) = setCurrentStep(action, null)

        /** Switches to [flow]. */
        fun navigateFlow(flow: Any, navController: NavController?) {
            currentFlow = flow
        }

        /** The name of the screen the current flow was started from, null when none. */
        var origin: String? = null
            private set

        /** Starts [flow] from the screen named [originScreen]: no step of it is done or skipped yet. */
        fun start(flow: Any, originScreen: String) {
            currentFlow = flow
            origin = originScreen
            currentStep = null
            skipped = false
            completedSteps.clear()
        }

        fun setSkipFlag() {
            skipped = true
        }

        /** Marks the current step done and goes back to the screen that started it (in onboarding: on to the next step). */
        fun completeStep(navController: NavController) {
            markDone()
            onboarding?.onContinue(navController) ?: navController.popBackStack()
        }

        fun goToNextStep(navController: NavController) = completeStep(navController)

        /** Same as [setCurrentStep]. */
        fun setStep(step: Any, navController: NavController?) = setCurrentStep(step, navController)

        /** Same as [completeStep]. */
        fun goToNext(navController: NavController) = completeStep(navController)

        /** Marks the current step done; the screen's own navigation continues the flow. */
        fun dispatchCompletion(args: Bundle?) = markDone()

        /** Marks the current step done; with the screen's nav controller as [navigator] the flow moves on ([completeStep]). */
        fun submit(navigator: Any?) = if (navigator is NavController) completeStep(navigator) else markDone()

        /** Records that [screen] is shown under [name]. */
        fun show(screen: Any, name: String) {
            screens.removeAll { it.second == name }
            screens.add(screen to name)
        }

        /** Removes the screen shown under [name]. */
        fun pop(name: String) {
            screens.removeAll { it.second == name }
        }

        private fun markDone() {
            currentStep?.let { completedSteps.add(it) }
        }
    }
}

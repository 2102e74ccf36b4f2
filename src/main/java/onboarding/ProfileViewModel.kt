package onboarding

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.callbacks.AppRuntime
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.flexsave.fismobile.R

/**
 * The first-time onboarding flow of [com.zenrador.fismobile.activity.ActivityOnboarding], shared
 * by its screens: the steps to run (from the activity's intent, "steps"), the step on screen, and
 * the request that marks onboarding as completed on the participant record.
 */
class ProfileViewModel : KoinViewModel() {

    /**
     * The steps to offer, in order. The greeting screen replaces them with the intent's list;
     * every step is offered until then. [OnboardingStep.AlmostDone] always ends the flow.
     */
    var steps: List<Parcelable> = OnboardingStep.values().toList()

    /** The step whose screen is shown, null before the first screen begins one. */
    var currentStep: OnboardingStep? = null

    /** The request that completes onboarding (see [CompleteOnboardingBlock]); the result closes the flow. */
    val navigation: LiveState<Any?> = createLiveData()

    /** [navigation] under the name the host activity runs the completion with. */
    val launcher: LiveState<Any?>
        get() = navigation

    /** The steps to offer, in order, ending with [OnboardingStep.AlmostDone]. */
    val flow: List<OnboardingStep>
        get() = steps.filterIsInstance<OnboardingStep>().filter { it != OnboardingStep.AlmostDone } +
            OnboardingStep.AlmostDone

    /**
     * Called by a step's screen when it shows: records [step] as the current one. A step that is not
     * among [steps] is passed over at once, to the next step of the flow in [activity].
     */
    fun begin(step: OnboardingStep, activity: AppRuntime<*>) {
        currentStep = step
        if (step !in flow) goToNextStep(activity)
    }

    /** The step after the current one, null when the current one ends the flow. */
    fun nextStep(): OnboardingStep? {
        val flow = flow
        val step = currentStep ?: return flow.first()
        val index = flow.indexOf(step)
        if (index >= 0) return flow.getOrNull(index + 1)
        // A step outside the flow: the first offered step that comes after it in the step order.
        return flow.firstOrNull { it.ordinal > step.ordinal }
    }

    /** Opens the next step's screen in [activity], or closes the activity when no step is left. */
    fun goToNextStep(activity: AppRuntime<*>) {
        val next = nextStep()
        if (next == null) {
            activity.finish()
        } else {
            activity.navController.navigate(destinationOf(next))
        }
    }

    /** Moves the flow on from the current step in [activity] (the prompts' continue buttons). */
    fun navigateTo(activity: AppRuntime<*>) {
        goToNextStep(activity)
    }

    /**
     * Continues with the next step's screen through [navController]; after the last step it goes
     * back to the screen before.
     */
    fun onContinue(navController: NavController) {
        val next = nextStep()
        if (next == null) {
            navController.popBackStack()
        } else {
            navController.navigate(destinationOf(next))
        }
    }

    /**
     * The participant's medicine cabinet was emptied (the user has none to set up), so the cabinet
     * step is over: the flow moves on in [activity].
     */
    fun resetParticipantData(activity: AppRuntime<*>) {
        goToNextStep(activity)
    }

    /** Marks onboarding as completed on the participant record; [navigation] reports the outcome. */
    fun doOnboardingDone() {
        navigation.launch(viewModelScope, CompleteOnboardingBlock(this, null))
    }

    companion object {
        /** The onboarding graph's screen of [step]. */
        @JvmStatic
        fun destinationOf(step: OnboardingStep): Int = when (step) {
            OnboardingStep.SwitchToDirectDeposit -> R.id.onboarding_reimbursement_fragment
            OnboardingStep.SetUpMedicalCabinet -> R.id.onboarding_medicine_cabinet_prompt
            OnboardingStep.AddCondition -> R.id.chronic_conditions_fragment
            OnboardingStep.AddEmailAddress -> R.id.opportunity_add_email_address_fragment
            OnboardingStep.AlmostDone -> R.id.almost_done_fragment
        }
    }
}

package onboarding

/** The onboarding step a screen stands for, as the medicine cabinet names it. */
typealias OnboardingDestination = OnboardingStep

package onboarding

/** The onboarding step a screen stands for, as the opportunity screens name it. */
typealias FlowStep = OnboardingStep

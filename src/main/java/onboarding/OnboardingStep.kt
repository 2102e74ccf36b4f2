package onboarding

import android.os.Parcel
import android.os.Parcelable

/**
 * The steps of first-time onboarding, in the order they are offered. Parcelable so the list of
 * steps to run can travel in the onboarding activity's intent ("steps").
 */
enum class OnboardingStep : Parcelable {
    SwitchToDirectDeposit,
    SetUpMedicalCabinet,
    AddCondition,
    AddEmailAddress,
    AlmostDone;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingStep> = object : Parcelable.Creator<OnboardingStep> {
            override fun createFromParcel(source: Parcel): OnboardingStep = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<OnboardingStep?> = arrayOfNulls(size)
        }
    }
}

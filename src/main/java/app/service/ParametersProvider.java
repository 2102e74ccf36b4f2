package app.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.user.UserInfo;

/**
 * The request parameters every call needs: the app and device identity, the TPA the app serves
 * and, once signed in, the user, the employee profile and the participant's feature settings.
 */
public final class ParametersProvider {
    /** The TPA this app is built for; requests made before sign-in are addressed to it. */
    public static final String DEFAULT_TPA_ID = "FLEXSAVE";

    private final Context context;
    private volatile UserInfo userInfo;
    private volatile ProfileUser employee;
    private volatile ParticipantParameters parameters = new ParticipantParameters();

    public ParametersProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The application id, sent as the device signature. */
    public String appId() {
        return context.getPackageName();
    }

    /** The installed version name, or "" when the package manager does not know it. */
    public String appVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The device's Android id. */
    @SuppressLint("HardwareIds")
    public String deviceId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** Maker, model and Android release, e.g. "Google Pixel 7, Android 14". */
    public String deviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }

    /** The signed-in user's TPA id, or the app's own TPA before sign-in. */
    public String tpaId() {
        UserInfo user = userInfo;
        String tpaId = user != null ? user.getTpaId() : null;
        return tpaId != null && !tpaId.isEmpty() ? tpaId : DEFAULT_TPA_ID;
    }

    public String getTpaId() {
        return tpaId();
    }

    /** The path parameter that addresses the TPA in the MFA calls: its TPA id. */
    public String parameters() {
        return tpaId();
    }

    /** The signed-in user, or null before sign-in. */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** The signed-in user; fails when nobody is signed in. */
    public UserInfo requireUserInfo() {
        UserInfo user = userInfo;
        if (user == null) {
            throw new IllegalStateException("No user is signed in");
        }
        return user;
    }

    public UserInfo userInfo() {
        return requireUserInfo();
    }

    /** The signed-in user's profile as the session knows it; same as {@link #requireUserInfo()}. */
    public UserInfo profile() {
        return requireUserInfo();
    }

    /** The employee profile loaded for the session, or null before it is loaded. */
    public ProfileUser getEmployee() {
        return employee;
    }

    public void setEmployee(ProfileUser employee) {
        this.employee = employee;
    }

    /** The employee profile, or an empty profile before it is loaded. */
    public ProfileUser currentProfile() {
        ProfileUser profile = employee;
        return profile != null ? profile : new ProfileUser();
    }

    /** The participant's feature settings. */
    public ParticipantParameters getParameters() {
        return parameters;
    }

    public ParticipantParameters current() {
        return parameters;
    }

    public void setParameters(ParticipantParameters parameters) {
        this.parameters = parameters != null ? parameters : new ParticipantParameters();
    }

    /** Forgets the session's user, profile and settings, as on sign-out. */
    public void clear() {
        userInfo = null;
        employee = null;
        parameters = new ParticipantParameters();
    }

    /**
     * The features the TPA turned on for the participant, as the sign-in returns them. All are
     * off until then.
     */
    public static final class ParticipantParameters {
        private boolean findPharmacyVisible;
        private boolean drugSearchVisible;
        private boolean locationTrackingEnabled;
        private boolean zenviLioVisible;

        public ParticipantParameters() {
        }

        public ParticipantParameters(boolean findPharmacyVisible, boolean drugSearchVisible, boolean locationTrackingEnabled, boolean zenviLioVisible) {
            this.findPharmacyVisible = findPharmacyVisible;
            this.drugSearchVisible = drugSearchVisible;
            this.locationTrackingEnabled = locationTrackingEnabled;
            this.zenviLioVisible = zenviLioVisible;
        }

        public boolean isFindPharmacyVisible() {
            return findPharmacyVisible;
        }

        public boolean isDrugSearchVisible() {
            return drugSearchVisible;
        }

        public boolean getLocationTrackingEnabled() {
            return locationTrackingEnabled;
        }

        public boolean isZenviLioVisible() {
            return zenviLioVisible;
        }
    }
}

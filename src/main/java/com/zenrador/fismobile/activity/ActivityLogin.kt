/*
 * Runs the login flow. The login screens live in a nav host, and a finished login reaches
 * onUserSelected. That method stores or forgets the username. When the username is saved,
 * biometrics are usable and the user has no stored settings, it first shows a credential setup
 * fragment. Either way it then calls launchMain, which updates stored counters and the remember-me
 * flag, starts ActivityMain and finishes this activity. onCreate clears the user, token and key
 * providers, loads the landing images and creates the shared update manager. onResume asks for
 * notification permission and resumes the update check, which onActivityResult turns off when
 * request 500 comes back cancelled or failed.
 */
package com.zenrador.fismobile.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.callbacks.AppRuntime
import app.callbacks.ClickDispatcher
import base.ContentCallback
import com.flexsave.fismobile.R
import com.google.android.play.core.install.model.ActivityResult
import app.common.BiometricSetup
import app.common.InAppUpdateManager
import common.accessTokenProvider
import common.appPrefs
import common.getSavedUsernameList
import common.loadSavedUsernames
import common.loadUserSettings
import common.rateUsPrefs
import common.removeSavedUsername
import common.rsaKeyProvider
import common.saveUsernames
import common.userInfoProvider
import credentials.CredentialsViewModel
import app.databinding.ActivityLoginBinding
import app.login.CredentialLoginFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.navigation.Navigation
import androidx.navigation.NavController

class ActivityLogin : AppRuntime<ActivityLoginBinding>(R.layout.activity_login) {

    /**
     * Resolved on first access; its saveUser value is read as the remember-me choice by onLoggedIn
     * and launchMain.
     */
    private val viewModel by lazy { getViewModel(CredentialsViewModel::class, null, null) }
    lateinit var landingImages: List<Drawable?>

    /**
     * When set, onBackPressed calls this instead of the default back handling.
     */
    var backPressedHandler: ((ActivityLogin) -> Unit)? = null

    /**
     * Request code for the notification permission request made in onResume.
     */
    val notificationRequestCode = 101

    val fragmentIds = listOf(
        R.id.landing_fragment,
        R.id.sign_in_fragment,
        R.id.unable_to_register_fragment,
        R.id.two_factor_unable_proceed_fragment,
    )

    companion object {
        // Reassigned on every onCreate, so it holds the manager of the most recent activity;
        // reading it before any onCreate throws UninitializedPropertyAccessException.
        @SuppressLint("StaticFieldLeak")
        lateinit var inAppUpdate: InAppUpdateManager
    }

    override fun createNavController(): NavController {
        val config = Navigation.findNavController(this, R.id.login_content_container)
        config.addOnDestinationChangedListener(ContentCallback(0, this))
        return config
    }

    override fun setupWindow() {
        super.setupWindow()
        // Set after the base setup so the transparent color is the one that remains.
        window.statusBarColor = Color.TRANSPARENT
    }

    fun onUserSelected(userId: String, saveUsername: Boolean) {
        if (saveUsername) {
            var list = loadSavedUsernames()
            // Remove then add moves an existing id to the end without duplicating it: [a, b] with
            // a becomes [b, a].
            list.mIdList.remove(userId)
            list.mIdList.add(userId)
            saveUsernames(list)
        } else {
            if (getSavedUsernameList().contains(userId)) {
                removeSavedUsername(userId)
            }
        }

        // Evaluation stops early: checkAvailability runs only when the username is saved and
        // BiometricManager reports success, and any exception from it counts as unavailable.
        val authenticated = saveUsername &&
            BiometricManager.from(this).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
            try {
                BiometricSetup.checkAvailability()
                true
            } catch (e: Exception) {
                false
            }
        // A null result means no stored settings for this user, so setup is shown and launchMain
        // waits for its onFinished callback.
        if (authenticated && loadUserSettings(userId, false) == null) {
            val setup = CredentialLoginFragment()
            setup.onFinished = {
                launchMain()
            }
            showFragment(setup, true)
        } else {
            launchMain()
        }
    }

    /**
     * The security-question login finished: the session token is already kept by the login
     * service, so sign-in ends like a selected user, with the remember-me choice of the form.
     */
    fun onLoggedIn(userId: String, token: String?) = onUserSelected(userId, viewModel.saveUser.get())

    fun launchMain() {
        val prefs = rateUsPrefs
        // Clears the stored preferences of installs older than version 24025
        if (prefs.getInt("APP_VERSION", 0) < 24025) {
            val editor = prefs.edit()
            // The clear is committed synchronously before the version is written, and 24030 is
            // stored, so this branch does not run again on later launches.
            editor.clear()
            editor.commit()
            editor.putInt("APP_VERSION", 24030)
            editor.apply()
        }
        // A missing count reads as 0, so the first login stores 1.
        val login_count = prefs.getInt("LOGIN_COUNT", 0)
        prefs.edit().also {
            it.putInt("LOGIN_COUNT", login_count + 1)
            it.apply()
        }.apply()

        // The remember-me choice is stored in appPrefs under SAVE_USER.
        val save = viewModel.saveUser.get()
        appPrefs.edit().also {
            it.putBoolean("SAVE_USER", save)
            it.apply()
        }.apply()

        val intent = Intent(this, ActivityMain::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim)
        // Finishing after the start removes the login screen from the back stack.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 500 is handled; RESULT_OK closes the activity and other result codes
        // are ignored.
        if (requestCode == 500) {
            when (resultCode) {
                RESULT_OK -> {
                    InAppUpdateManager.logMessage("AL-Result Ok")
                    finish()
                }
                RESULT_CANCELED -> {
                    // With the flag off, onResume no longer resumes the update check.
                    InAppUpdateManager.updateCheckEnabled = false
                    InAppUpdateManager.logMessage("AL-Result Cancelled")
                }
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    InAppUpdateManager.updateCheckEnabled = false
                    InAppUpdateManager.logMessage("AL-Update Failure")
                    showInAppUpdateErrorDialogue()
                }
            }
        }
    }

    override fun onBackPressed() {
        // invoke returns Unit, not null, so super runs only when no handler is set.
        backPressedHandler?.invoke(this) ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.toolbarButton?.setOnClickListener(ClickDispatcher(0, this))

        // All three providers are emptied on every creation, before any sign-in on this screen.
        userInfoProvider.value.clear(false)
        accessTokenProvider.value.clear(false)
        rsaKeyProvider.value.clear(false)

        // Up to three images from the "landing" assets folder
        landingImages =
            assets?.let { asset ->
                (asset.list("landing") ?: arrayOf<String>()).asList().sortedBy { it }.take(3).map {
                    // Names are sorted before take(3), so assets c, a, d, b yield a, b and c; use
                    // closes each stream, and a file createFromStream cannot decode becomes a null
                    // entry.
                    asset.open("landing/$it").use { stream -> Drawable.createFromStream(stream, null) }
                }
            } ?: emptyList()
        inAppUpdate = InAppUpdateManager(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {

        // Only the first permission is checked for rationale; a denial without rationale goes to
        // onPermissionDenied and stops here.
        if (grantResults.contains(PackageManager.PERMISSION_DENIED)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions.first())) {
                onPermissionDenied(requestCode)
                return
            }
        }
        // Request code 801 continues to the main screen; all other codes, including 101, go to the
        // base class.
        if(requestCode==801) {
            launchMain()
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip this;
        // the request repeats on each resume until it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                applicationContext, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), notificationRequestCode
            )
        }

        //resume the update check while it is enabled
        if(InAppUpdateManager.updateCheckEnabled){
            inAppUpdate.resumeUpdateCheck()
        }
    }
}

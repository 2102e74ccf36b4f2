package com.zenrador.fismobile.fragment.signup

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.account.ClickHandler
import app.databinding.FragmentRegisterUnableToRegisterBinding
import app.text.nonNullOrEmpty
import com.flexsave.fismobile.R
import java.util.concurrent.CopyOnWriteArrayList

/** Fragment shown when an unrecoverable error occurs in the sign-up workflow.*/
class UnableToRegisterFragment : Fragment() {

  companion object {
    /** Value the phone click handler starts from. */
    const val DEFAULT_VALUE = 0
  }

  /** How the back button leaves this fragment. */
  enum class BackButtonAction {
    FORCE_LOGOUT,
    CLOSE_FRAGMENT,
    SIGN_UP_FRAGMENT
  }

  /** Binding to the UI components in the fragment layout. */
  @JvmField
  var binding: FragmentRegisterUnableToRegisterBinding? = null

  /**
   * Create the layout view for this fragment from the layout file.
   *
   * @param inflater Maker of views from layout files
   * @param container Views parent
   * @param savedInstanceState Application saved state if present
   *
   * @return The container view for any child fragments components
   */
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(
      inflater, R.layout.fragment_register_unable_to_register, null, false
    )

    return binding!!.root
  }

  /**
   * Destroy the layout components.
   */
  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  /**
   * Configure when navigation buttons are shown and what actions they take.
   * @param view The layout container for this fragment view.
   * @param savedInstanceState Any state saved by the UI framework.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.buttonCta?.setOnClickListener {
      // The call-to-action returns to the previous destination, while the back link goes to the
      // login screen.
      findNavController().popBackStack()
    }

    binding?.linkBack?.setOnClickListener {
      findNavController().navigate(R.id.login_fragment)
    }

    binding?.text1?.apply {
      // The text comes from the caller's "MESSAGE_KEY" argument. Without arguments, the text is
      // set to null.
      text = arguments?.run { getString("MESSAGE_KEY")?.nonNullOrEmpty() }
    }

    // The title shows unless "ERROR_TITLE_KEY" is explicitly false. Missing arguments or a missing
    // key keep it visible.
    binding?.title?.visibility =
      if (arguments?.getBoolean("ERROR_TITLE_KEY", true) != false) View.VISIBLE
      else View.GONE

    CopyOnWriteArrayList<Any?>()

    binding?.linkContactEmail?.apply {
      // The link is hidden when the contact e-mail resource is blank, so no empty mailto address
      // can be opened.
      visibility =
        View.GONE.takeIf { getString(R.string.contact_us_email).isBlank() }
          ?: View.VISIBLE
    }

    binding?.linkContactEmail?.setOnClickListener {
      // ACTION_SENDTO with a mailto URI offers only apps that handle e-mail.
      try {
        startActivity(
          Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.contact_us_email)))
        )
      } catch (e: ActivityNotFoundException) {
        // No app on the device handles e-mail, so the tap does nothing.
      }
    }

    // Tapping the phone number opens the dialer with it.
    binding?.phoneText?.setOnClickListener(ClickHandler(27, this, view))

    // Shown only when both the e-mail and the phone contact are available
    binding?.contactInfo?.apply {
      visibility =
        View.GONE.takeIf {
          getString(R.string.contact_us_email).isBlank() ||
              getString(R.string.login_problems_phone).isBlank()
        } ?: View.VISIBLE
    }
  }
}

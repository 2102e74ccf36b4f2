package util

import com.flexsave.fismobile.R
import com.zenrador.fismobile.SmartHsaApplication

/** The system key of the app's tenant in the TPA Stream enrolment widget. */
val tpaStreamTenantKey: String
    get() = SmartHsaApplication.get().getString(R.string.tpa_stream_tenant_key)

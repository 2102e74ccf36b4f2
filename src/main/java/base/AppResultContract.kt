package base

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts another app's activity with the given intent, adding [flags], and reports its result
 * code.
 */
class AppResultContract(private val flags: Int) : ActivityResultContract<Intent, Int>() {

    override fun createIntent(context: Context, input: Intent): Intent = Intent(input).addFlags(flags)

    override fun parseResult(resultCode: Int, intent: Intent?): Int = resultCode
}

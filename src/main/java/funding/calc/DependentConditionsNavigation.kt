package funding.calc

import app.callbacks.BaseActivity

/**
 * Ends the dependent's condition selection shown in [host]: publishes a selection event, which the
 * conditions screen observes to close itself and return to the calculator.
 */
fun DependentConditionsViewModel.navigateTo(host: BaseActivity<*>) {
    host.runOnUiThread { selectionEvents.setValue(Unit) }
}

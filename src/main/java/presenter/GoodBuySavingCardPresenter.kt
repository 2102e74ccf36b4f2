package presenter

import android.app.Activity

/**
 * Presenter of the GoodBuy savings card screen, running its calls for [activity] with [options].
 */
class GoodBuySavingCardPresenter(
    val activity: Activity,
    val options: PresenterConfig.Options,
)

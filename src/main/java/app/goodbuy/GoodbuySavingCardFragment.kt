package app.goodbuy

/**
 * The GoodBuy prescription savings card screen (R.id.goodbuy_saving_card_fragment), named as
 * ui.click.ClickHandler refers to it.
 */
typealias GoodbuySavingCardFragment = com.zenrador.fismobile.fragment.goodbuy.GoodBuySavingCardFragment

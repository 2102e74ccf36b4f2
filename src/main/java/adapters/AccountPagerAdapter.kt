package adapters

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import account.ui.AccountCardView
import com.zenrador.fismobile.repository.model.account.Account

/**
 * The home screen's account carousel: one [AccountCardView] page per account of [accounts], in
 * list order. [onAccountClicked] gets the account of a tapped card. Setting [accounts] and calling
 * notifyDataSetChanged rebuilds the pages.
 */
class AccountPagerAdapter(
    @JvmField var accounts: List<Account> = emptyList(),
    private val onAccountClicked: ((Account) -> Unit)? = null
) : PagerAdapter() {

    override fun getCount(): Int = accounts.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val card = AccountCardView(container.context)
        card.setAccount(accounts[position])
        onAccountClicked?.let { handler -> card.setOnAccountClicked { account -> handler(account) } }
        container.addView(card)
        return card
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    /** Pages are rebuilt on every change, since a card shows its account as it was bound. */
    override fun getItemPosition(item: Any): Int = POSITION_NONE
}

package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.common.Selectable;
import com.zenrador.fismobile.repository.model.account.Account;

/**
 * Holds the card of one selectable account (view_add_dependent_account_item): its check box, name
 * and plan dates, and the Selectable<Account> kept in mAccount. Subclasses implement setAccount.
 */
public abstract class BaseAccountDatesBinding extends ViewDataBinding {
	public Selectable<Account> mAccount;
	public final TextView dateText;
	public final TextView nameText;
	public final CardView cardView;
	public final CheckBox checkBox;

	public BaseAccountDatesBinding(Object bindingComponent, View root, TextView dateText, TextView nameText,
			CardView cardView, CheckBox checkBox) {
		super(bindingComponent, root, 0);
		this.dateText = dateText;
		this.nameText = nameText;
		this.cardView = cardView;
		this.checkBox = checkBox;
	}

	public abstract void setAccount(Selectable<Account> account);

	/** Sets the account for variable id 3 (account); other ids are not this binding's. */
	@Override
	@SuppressWarnings("unchecked")
	public boolean setVariable(int variableId, Object variable) {
		if (variableId == 3) {
			setAccount((Selectable<Account>) variable);
			return true;
		}
		return false;
	}
}

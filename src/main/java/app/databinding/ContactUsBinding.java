package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the location and e-mail rows, the address and the phone text. These are the same views as
 * addressGroup, emailGroup, address and phone in FragmentContactUsBinding.
 */
public abstract class ContactUsBinding extends ViewDataBinding {
	public final LinearLayout contactUsLocation;
	public final LinearLayout contactUsEmail;
	public final TextView contactUsAddress;
	public final TextView contactUsPhoneTv;

	public ContactUsBinding(Object bindingComponent, View root, LinearLayout contactUsLocation,
			LinearLayout contactUsEmail, TextView contactUsAddress, TextView contactUsPhoneTv) {
		super(bindingComponent, root, 0);
		this.contactUsLocation = contactUsLocation;
		this.contactUsEmail = contactUsEmail;
		this.contactUsAddress = contactUsAddress;
		this.contactUsPhoneTv = contactUsPhoneTv;
	}
}

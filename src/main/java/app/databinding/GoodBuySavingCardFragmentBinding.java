/*
 * Abstract base that keeps the saving card screen's six views, which a layout-specific subclass
 * passes in. inflate lets DataBindingUtil choose that subclass for goodbuy_saving_card_fragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the GoodBuy saving card screen's Rx card with its member id and phone texts, and the
 * details, benefits and ZenviLio buttons.
 */
public abstract class GoodBuySavingCardFragmentBinding extends ViewDataBinding {
	public final CardView rxCardView;
	public final TextView memberIdText;
	public final TextView phoneText;
	public final Button detailsButton;
	public final Button benefitsButton;
	public final Button zenviLioButton;

	public GoodBuySavingCardFragmentBinding(Object bindingComponent, View root, CardView rxCardView,
			TextView memberIdText, TextView phoneText, Button detailsButton, Button benefitsButton,
			Button zenviLioButton) {
		// The 0 reserves no observable field slots.
		super(bindingComponent, root, 0);
		this.rxCardView = rxCardView;
		this.memberIdText = memberIdText;
		this.phoneText = phoneText;
		this.detailsButton = detailsButton;
		this.benefitsButton = benefitsButton;
		this.zenviLioButton = zenviLioButton;
	}

	public static GoodBuySavingCardFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		// null selects the default binding component; the declared return type lets callers use
		// either subclass through one type.
		return DataBindingUtil.inflate(inflater, R.layout.goodbuy_saving_card_fragment, root, attachToRoot,
				null);
	}
}

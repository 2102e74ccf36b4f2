/*
 * Gives typed access to the request card confirmation's message view and its option grid. A
 * subclass built by data binding passes both views to the constructor, and inflate returns that
 * subclass for fragment_request_card_confirm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the message section and the yes/no options of the request card confirmation.
 */
public abstract class RequestCardConfirmBinding extends ViewDataBinding {
	public final com.zenrador.fismobile.view.TitledLinearLayout requestCardMessage;
	public final com.zenrador.fismobile.view.GridSelectableView requestCardOptions;

	public RequestCardConfirmBinding(Object bindingComponent, View root, com.zenrador.fismobile.view.TitledLinearLayout requestCardMessage,
			com.zenrador.fismobile.view.GridSelectableView requestCardOptions) {
		// The 0 means no observable fields, so no field listeners are created.
		super(bindingComponent, root, 0);
		this.requestCardMessage = requestCardMessage;
		this.requestCardOptions = requestCardOptions;
	}

	public static RequestCardConfirmBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// Passes no binding component. The result is cast to this type by inference, so the layout
		// must produce a RequestCardConfirmBinding or the cast fails at runtime.
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_request_card_confirm, root, attachToRoot, null);
	}
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds a message body: the zoomable layout with the plain text view and the web view used for HTML
 * bodies.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
	/** The message shown. */
	public Object message;

	public final com.zenrador.fismobile.util.ZoomLinearLayout zoomLayout;
	public final TextView text;
	public final WebView webView;

	public FragmentMessageBinding(Object bindingComponent, View root, com.zenrador.fismobile.util.ZoomLinearLayout zoomLayout,
			TextView text, WebView webView) {
		super(bindingComponent, root, 0);
		this.zoomLayout = zoomLayout;
		this.text = text;
		this.webView = webView;
	}

	public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_message, root, attachToRoot, null);
	}
}

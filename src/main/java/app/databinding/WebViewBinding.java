/*
 * Holds the back button and web view that a concrete binding passes to the constructor, leaving
 * the binding passes to subclasses.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the web view activity's back button and web view.
 */
public abstract class WebViewBinding extends ViewDataBinding {
	public final ImageView backButton;
	public final WebView webView;

	public WebViewBinding(Object bindingComponent, View root, ImageView backButton,
			WebView webView) {
		super(bindingComponent, root, 0);
		this.backButton = backButton;
		this.webView = webView;
	}
}

package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the eligibility scanner: the content and result containers, the scan, submit and back
 * buttons, and the result layout with its image, title and description.
 */
public abstract class CheckEligibilityBinding extends ViewDataBinding {
	public final LinearLayout contentView;
	public final Button scanButton;
	public final LinearLayout resultContainer;
	public final FrameLayout layout;
	public final LinearLayout resultsLayout;
	public final ImageView image;
	public final TextView title;
	public final TextView description;
	public final Button submitButton;
	public final Button button;
	/** The camera preview the scanner shows. */
	public final androidx.camera.view.PreviewView previewView;

	public CheckEligibilityBinding(Object bindingComponent, View root, LinearLayout contentView,
			Button scanButton, LinearLayout resultContainer, FrameLayout layout,
			LinearLayout resultsLayout, ImageView image, TextView title, TextView description,
			Button submitButton, Button button, androidx.camera.view.PreviewView previewView) {
		super(bindingComponent, root, 0);
		this.contentView = contentView;
		this.scanButton = scanButton;
		this.resultContainer = resultContainer;
		this.layout = layout;
		this.resultsLayout = resultsLayout;
		this.image = image;
		this.title = title;
		this.description = description;
		this.submitButton = submitButton;
		this.button = button;
		this.previewView = previewView;
	}
}

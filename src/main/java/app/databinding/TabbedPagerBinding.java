/*
 * Abstract binding for a tabbed pager screen: a header with left and right icons and a title, a
 * content frame, and a TabLayout over a WrapContentHeightViewPager. It holds view references only,
 * with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final FrameLayout contentFrame;
    public final TextView titleView;
    public final TabLayout tabs;
    public final WrapContentHeightViewPager viewPager;

    public TabbedPagerBinding(Object bindingComponent, View root,
                              ImageView leftIcon, ImageView rightIcon, FrameLayout contentFrame, TextView titleView, TabLayout tabs, WrapContentHeightViewPager viewPager) {
        // Zero watched observable fields; the views are passed in already found by the caller.
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentFrame = contentFrame;
        this.titleView = titleView;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}

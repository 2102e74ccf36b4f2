/*
 * Abstract binding for one forms category: a title text and a list of forms, with the category
 * kept in mCategory for subclasses that implement setCategory.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.resources.FormsCatagory;

public abstract class FormsCategoryBinding extends ViewDataBinding {
    public static final int STATE_IDLE = 0;
    public FormsCatagory mCategory;
    public final TextView titleView;
    public final RecyclerView formsList;

    public FormsCategoryBinding(Object bindingComponent, View root,
                                TextView titleView, RecyclerView formsList) {
        // The 0 tells ViewDataBinding that no observable fields are watched.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.formsList = formsList;
    }

    public abstract void setCategory(FormsCatagory category);
}

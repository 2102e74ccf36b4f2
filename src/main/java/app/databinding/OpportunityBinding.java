/*
 * Abstract binding for one opportunity card. It exposes the card and its image and keeps the
 * opportunity in mOpportunity for subclasses that implement setOpportunity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

import com.zenrador.fismobile.repository.model.opportunity.Opportunity;

public abstract class OpportunityBinding extends ViewDataBinding {
    public static final int STATE_IDLE = 0;
    public Opportunity mOpportunity;
    public final CardView card;
    public final ImageView image;

    public OpportunityBinding(Object bindingComponent, View root,
                              CardView card, ImageView image) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.image = image;
    }

    public abstract void setOpportunity(Opportunity opportunity);

    /** Inflates one opportunity card (view_opportunity_item), laid out for {@code parent}. */
    public static OpportunityBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // A null component selects the default binding component. The result is cast to
        // OpportunityBinding at the call site, so view_opportunity_item must produce a subclass of
        // it or a ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.view_opportunity_item, parent,
                attachToParent, null);
    }
}

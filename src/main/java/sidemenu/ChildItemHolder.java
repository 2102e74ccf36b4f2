/*
 * Row holder for a plain side-menu child. Binding shows the item's title and attaches a click
 * listener built from that item and this holder.
 */
package sidemenu;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import listeners.MenuClickListener;

public final class ChildItemHolder extends SideMenuViewHolder {
   public static final int VIEW_TYPE_ITEM = 0;
   public final View itemView;
   public final TextView titleView;

   public ChildItemHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
      this.titleView = (TextView)this.itemView.findViewById(R.id.side_menu_child_title);
   }

   @Override
   public final void bind(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      this.titleView.setText(item.getTitle());
      View view = this.itemView;
      // The listener is set again on every bind, so a recycled view no longer reports the item it
      // showed before.
      view.setOnClickListener(new MenuClickListener(2, item, this));
   }
}

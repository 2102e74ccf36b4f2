/*
 * Row holder for a side-menu group that has a nested child list and an optional arrow. Binding
 * sets the title and gives the nested list an adapter over the item's submenu. It shows the arrow
 * only for the shop item, taking its direction from the shared SideMenuController.isArrowUp flag,
 * and attaches a click listener.
 */
package sidemenu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MenuAdapter;

import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import listeners.MenuClickListener;

public final class GroupItemHolder extends SideMenuViewHolder {
   public static final int VIEW_TYPE_GROUP = 0;
   public final View itemView;
   public final TextView titleView;
   public final ImageView arrowView;
   public final RecyclerView childrenList;
   public final Context context;

   public GroupItemHolder(View itemView, Context context) {
      super(itemView);
      Intrinsics.checkNotNullParameter(context, "context");
      this.itemView = itemView;
      this.titleView = (TextView)this.itemView.findViewById(R.id.side_menu_child_title);
      this.arrowView = (ImageView)this.itemView.findViewById(R.id.arrow_down);
      this.childrenList = (RecyclerView)this.itemView.findViewById(R.id.side_menu_group_children);
      this.context = context;
   }

   @Override
   public final void bind(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      this.titleView.setText(item.getTitle());
      SubMenu subMenu = item.getSubMenu();
      View view = this.itemView;
      MenuAdapter adapter;
      // Without a submenu the adapter is null, which clears any children left over from a recycled
      // row's previous bind.
      if (subMenu != null) {
         Context viewContext = view.getContext();
         Intrinsics.checkNotNullExpressionValue(viewContext, "view.context");
         adapter = new MenuAdapter(viewContext, subMenu);
      } else {
         adapter = null;
      }

      this.childrenList.setAdapter(adapter);
      if (item.getItemId() == R.id.menu_shop) {
         this.arrowView.setVisibility(View.VISIBLE);
         int arrowRes;
         // This flag is static and shared by every holder, so all bound shop rows show the same
         // direction. A row already on screen changes only when it is bound again.
         if (SideMenuController.isArrowUp) {
            arrowRes = R.drawable.ic_arrow_up;
         } else {
            arrowRes = R.drawable.ic_arrow_down;
         }

         this.arrowView.setImageDrawable(ContextCompat.getDrawable(this.context, arrowRes));
      } else {
         // Every other group hides the arrow and takes no space for it.
         this.arrowView.setVisibility(View.GONE);
      }

      // The listener is replaced on each bind so that a recycled row reports the item it now
      // shows.
      view.setOnClickListener(new MenuClickListener(3, item, this));
   }
}

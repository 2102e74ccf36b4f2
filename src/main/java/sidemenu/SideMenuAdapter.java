/*
 * Adapter for the side-menu list. Each item's view type depends on whether it has an icon, and a
 * matching holder is inflated for that type. Binding passes the item at that position to the
 * holder's bind.
 */
package sidemenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SideMenuAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Starts as an empty list. After replacing it, a RecyclerView notify call is needed before the
    * rows refresh.
    */
   public List<? extends MenuItem> items;

   public SideMenuAdapter(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.items = CollectionsKt.emptyList();
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final int getItemViewType(int position) {
      // Only the presence of an icon decides the layout, so an item without an icon becomes a
      // group row even when it has no submenu.
      int viewType = this.items.get(position).getIcon() != null ? 0 : 1;
      return viewType;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Context v = this.context;
      View view;
      SideMenuViewHolder holder;
      // 0: item with an icon, otherwise a group with a nested list of children
      if (viewType == 0) {
         view = LayoutInflater.from(v).inflate(R.layout.view_side_menu_icon_item, parent, false);
         Intrinsics.checkNotNullExpressionValue(view, "view");
         holder = new IconItemHolder(view, IconItemHolder.KIND_ICON);
      } else {
         view = LayoutInflater.from(v).inflate(R.layout.view_side_menu_group, parent, false);
         RecyclerView children = (RecyclerView)view.findViewById(R.id.side_menu_group_children);
         // The decoration is added once, when the holder is created, so recycling the holder does
         // not stack extra dividers.
         children.addItemDecoration(new GroupDividerDecoration(v));
         holder = new GroupItemHolder(view, v);
      }

      return holder;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // This cast holds because onCreateViewHolder creates only SideMenuViewHolder subclasses.
      SideMenuViewHolder menuHolder = (SideMenuViewHolder)holder;
      MenuItem item = this.items.get(position);
      menuHolder.bind(item);
   }
}

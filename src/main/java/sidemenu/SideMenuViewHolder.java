/*
 * Common base for side-menu rows; the adapter calls bind with the item at each bound position.
 */
package sidemenu;

import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SideMenuViewHolder extends RecyclerView.ViewHolder {
   protected SideMenuViewHolder(View itemView) {
      super(itemView);
   }

   public abstract void bind(MenuItem item);
}

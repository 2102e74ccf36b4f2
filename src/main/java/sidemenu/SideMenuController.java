/*
 * Holds shared side-menu state and routes menu clicks. The single instance is also a module
 * provider that builds the side-menu repository from the scope's config service and user session.
 * navigate dispatches on the clicked item id. Home and contact go through the navigator, while the
 * two store items and the shop toggle call the main activity directly. Rate-the-app closes the
 * drawer and asks a two-option question, and any other id navigates with the current screen's
 * tracking value.
 */
package sidemenu;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.activity.ActivityMain;
import com.flexsave.fismobile.R;

import app.common.NavigationUtils;

import app.databinding.ActivityMainBinding;

import di.ModuleProvider;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

import navigation.ActionKind;
import navigation.ActionObserver;
import navigation.Navigator;
import analytics.ObserverAction;

import repository.ConfigService;
import repository.SideMenuRepository;

import session.UserSession;

public final class SideMenuController implements ModuleProvider {
   /**
    * These fields are static, so the expanded state outlives any single view and is shared by
    * every caller.
    */
   public static boolean isShopExpanded;
   public static boolean isArrowUp;
   public static RecyclerView.Adapter adapter;
   public static final SideMenuController INSTANCE = new SideMenuController();

   @Override
   public Object provide(Scope scope) {
      return new SideMenuRepository(scope.get(ConfigService.class), scope.get(UserSession.class));
   }

   public static final void navigate(int itemId, String utmCurrentScreen, View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Read before the switch because both store branches pass it on; the other branches ignore
      // it.
      String storeUTM = NavigationUtils.mainActivity(view).getString(R.string.utm_home);
      Intrinsics.checkNotNullExpressionValue(storeUTM, "view.mainActivity.getString(R.string.utm_home)");
      switch(itemId) {
      case R.id.contact_us_fragment:
         Navigator.navigateTo(NavigationUtils.navController(view).getNavigator(), ObserverAction.CONTACT_US);
         break;
      case R.id.fsa_store:
         NavigationUtils.mainActivity(view).promptStoreSelection(storeUTM);
         return;
      case R.id.home_fragment:
         Navigator.navigateTo(NavigationUtils.navController(view).getNavigator(), ObserverAction.HOME);
         break;
      case R.id.hsa_store:
         NavigationUtils.mainActivity(view).openStoreOrLoadTpa(storeUTM);
         return;
      case R.id.menu_shop:
         // Flips the flag on each call, so the first tap goes from collapsed to expanded. The
         // activity then shows or hides the store entries to match.
         if (!isShopExpanded) {
            isShopExpanded = true;
         } else {
            isShopExpanded = false;
         }

         NavigationUtils.mainActivity(view).updateStoreMenuVisibility(isShopExpanded);
         return;
      case R.id.rate_this_app: {
         ActivityMain activity = NavigationUtils.mainActivity(view);
         boolean drawerOpen = false;
         ActivityMainBinding binding = activity.binding;
         if (binding != null) {
            DrawerLayout drawerLayout = binding.drawerLayout;
            if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
               drawerOpen = true;
            }
         }

         // The drawer is closed only if the binding and drawer exist and the start-edge drawer was
         // open when checked.
         if (drawerOpen) {
            ActivityMainBinding currentBinding = activity.binding;
            if (currentBinding != null) {
               DrawerLayout drawerLayout = currentBinding.drawerLayout;
               if (drawerLayout != null) {
                  drawerLayout.closeDrawers();
               }
            }
         }

         String message = NavigationUtils.mainActivity(view).getString(R.string.rate_us_text);
         Intrinsics.checkNotNullExpressionValue(message, "view.mainActivity.getString(R.string.rate_us_text)");
         String[] options = new String[2];
         String option = NavigationUtils.mainActivity(view).getString(R.string.No);
         Intrinsics.checkNotNullExpressionValue(option, "view.mainActivity.getString(R.string.No)");
         options[0] = option;
         option = NavigationUtils.mainActivity(view).getString(R.string.Yes);
         Intrinsics.checkNotNullExpressionValue(option, "view.mainActivity.getString(R.string.Yes)");
         options[1] = option;
         activity.showOptionsDialog(message, options);
         return;
      }
      default:
         // The action kind comes from the item id and is paired with the current screen's tracking
         // value.
         NavigationUtils.navController(view).getNavigator().navigateWithArgs(ObserverAction.DEFAULT, new ActionObserver(utmCurrentScreen, ActionKind.Companion.fromItemId(itemId)));
      }

      // Only the contact, home and default branches reach this call; every other case returns
      // first.
      NavigationUtils.mainActivity(view).navigateAfterDrawerClose(itemId);
   }
}

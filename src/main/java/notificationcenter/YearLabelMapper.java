/*
 * Maps an account info value to a localized label. It picks the current-years string when
 * isCurrentYear is true and the prior-years string otherwise, reading it through the view model's
 * application.
 */
package notificationcenter;

import com.zenrador.fismobile.repository.model.opportunity.MaxOutAccountInfo;
import com.flexsave.fismobile.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class YearLabelMapper extends Lambda implements Function1 {
   public final NotificationCenterViewModel viewModel;

   public YearLabelMapper(NotificationCenterViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      MaxOutAccountInfo maxOutAccountInfo = (MaxOutAccountInfo)value;
      // A null argument throws here, before any string lookup.
      Intrinsics.checkNotNullParameter(maxOutAccountInfo, "maxOutAccountInfo");
      String label = this.viewModel.application.getString(maxOutAccountInfo.isCurrentYear() ? R.string.current_years : R.string.prior_years);
      Intrinsics.checkNotNullExpressionValue(label, "getApplication<Applicati\u2026countInfo.descriptionKey)");
      return label;
   }
}

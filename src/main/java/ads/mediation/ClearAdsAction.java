/*
 * Parameterless callback that tears down every registered ad. It destroys each non-null ad in the
 * shared map and then empties the map. It then detaches the activity lifecycle tracker from the
 * application and drops that tracker's activity reference.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.device.ids.AppContext;

public final class ClearAdsAction
  extends Lambda
  implements Function0
{
  public static final ClearAdsAction INSTANCE = new ClearAdsAction();
  
  public ClearAdsAction()
  {
    super(0);
  }
  
  @Override
  public Object invoke()
  {
    AdManager manager = AdManager.INSTANCE;
    for (String key : AdManager.ads.keySet())
    {
      AdInstance ad = AdManager.ads.get(key);
      if (ad != null) {
        ad.destroy();
      }
    }
    // The map is cleared only after the loop, so destroy has already run for each entry.
    AdManager.ads.clear();
    ActivityLifecycleTracker holder = AdManager.activityHolder;
    if (holder != null)
    {
      AppContext.getApplication().unregisterActivityLifecycleCallbacks(holder);
      holder.currentActivity = null;
    }
    AdManager.activityHolder = null;
    return Unit.INSTANCE;
  }
}

/*
 * One-argument callback that removes an ad instance from the shared ad map by value, without
 * destroying it.
 */
package ads.mediation;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

public final class RemoveAdAction
  extends Lambda
  implements Function1
{
  public static final RemoveAdAction INSTANCE = new RemoveAdAction();
  
  public RemoveAdAction()
  {
    super(1);
  }
  
  /**
   * Removing from the map's values view drops the backing entry. Collection.remove takes out only
   * one matching entry, so an instance stored under two keys keeps one of them. An absent instance
   * leaves the map unchanged.
   */
  public final void removeAd(AdInstance adInstance)
  {
    Collection collection = AdManager.ads.values();
    Intrinsics.checkNotNullExpressionValue(collection, "map.values");
    if (CollectionsKt.contains((Iterable)collection, adInstance))
    {
      collection = AdManager.ads.values();
      Intrinsics.checkNotNullExpressionValue(collection, "map.values");
      TypeIntrinsics.asMutableCollection(collection).remove(adInstance);
    }
  }
  
  @Override
  public Object invoke(Object object)
  {
    // An argument that is not an AdInstance fails the cast.
    removeAd((AdInstance)object);
    return Unit.INSTANCE;
  }
}

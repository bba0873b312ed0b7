/*
 * Final subclass of $AutoValue_Outing with one with method for each of Outing's eight fields. Each
 * method rebuilds the full argument list from the accessors and swaps in the single new value. It
 * returns a new Outing and leaves the receiver unchanged, so several changes mean chained calls.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import java.util.List;

final class AutoValue_Outing extends $AutoValue_Outing {

  AutoValue_Outing(
      Integer areaId,
      Integer activityId,
      boolean confirmTarget,
      boolean confirmed,
      boolean drameTec,
      List<OutingContact> contacts,
      List<OutingContact> partners,
      List<OutingRoutePoint> routePoints) {
    // confirmTarget, confirmed and drameTec are adjacent booleans. Their order here must
    // match the superclass exactly, because a swap compiles without warning.
    super(areaId, activityId, confirmTarget, confirmed, drameTec, contacts, partners, routePoints);
  }

  @Override public final Outing withActivityId(Integer activityId) {
    return new AutoValue_Outing(areaId(), activityId, confirmTarget(), confirmed(), drameTec(), contacts(), partners(), routePoints());
  }

  @Override public final Outing withAreaId(Integer areaId) {
    return new AutoValue_Outing(areaId, activityId(), confirmTarget(), confirmed(), drameTec(), contacts(), partners(), routePoints());
  }

  /**
   * confirmTarget, confirmed and drameTec are the third to fifth arguments. Each of the three
   * matching with methods changes exactly one of them and passes the other two through from this
   * instance.
   */
  @Override public final Outing withConfirmTarget(boolean confirmTarget) {
    return new AutoValue_Outing(areaId(), activityId(), confirmTarget, confirmed(), drameTec(), contacts(), partners(), routePoints());
  }

  @Override public final Outing withConfirmed(boolean confirmed) {
    return new AutoValue_Outing(areaId(), activityId(), confirmTarget(), confirmed, drameTec(), contacts(), partners(), routePoints());
  }

  /**
   * contacts and partners are both List<OutingContact>, so in this argument list only their
   * positions tell them apart. Exchanging the sixth and seventh arguments would still compile.
   */
  @Override public final Outing withContacts(List<OutingContact> contacts) {
    return new AutoValue_Outing(areaId(), activityId(), confirmTarget(), confirmed(), drameTec(), contacts, partners(), routePoints());
  }

  @Override public final Outing withDrameTec(boolean drameTec) {
    return new AutoValue_Outing(areaId(), activityId(), confirmTarget(), confirmed(), drameTec, contacts(), partners(), routePoints());
  }

  @Override public final Outing withPartners(List<OutingContact> partners) {
    return new AutoValue_Outing(areaId(), activityId(), confirmTarget(), confirmed(), drameTec(), contacts(), partners, routePoints());
  }

  @Override public final Outing withRoutePoints(List<OutingRoutePoint> routePoints) {
    return new AutoValue_Outing(areaId(), activityId(), confirmTarget(), confirmed(), drameTec(), contacts(), partners(), routePoints);
  }

}

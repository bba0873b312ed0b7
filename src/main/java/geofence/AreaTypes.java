/*
 * Builds the lists of schedulable area types that AreaLocator loads. The types are grouped under
 * the integer codes 2, 1 and 0, and there is a fixed default list. The order of the returned list
 * sets each type's lookup priority in AreaLocator.
 */
package geofence;

import app.schedule.Schedulable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import regions.LocalRegion;
import regions.LocalSubRegion;
import regions.LocalZone;
import regions.RegionFactory;
import regions.RegionalArea;
import regions.RegionalZone;

public class AreaTypes {


    /**
     * The output order is always group 2, then 1, then 0, whatever order the codes come in.
     * Unknown codes add nothing. The result is a new ArrayList, so callers may append to it.
     */
    static List<Schedulable> typesFor(List<Integer> typeGroups) {

        List<Schedulable> types = new ArrayList<>();
        if (typeGroups.contains(2)) {
            types.addAll(Arrays.asList(LocalRegion.values()));
            types.addAll(Arrays.asList(LocalSubRegion.values()));
            types.addAll(Arrays.asList(LocalZone.values()));
        }
        if (typeGroups.contains(1)) {
            types.addAll(Arrays.asList(RegionalArea.all()));
            types.addAll(Arrays.asList(RegionalZone.all()));
        }
        if (typeGroups.contains(0)) {
            types.addAll(Arrays.asList(RegionFactory.values()));
        }
        return types;
    }

    /**
     * Arrays.asList gives a fixed-size list, so adding to it throws UnsupportedOperationException.
     * Callers copy it into their own list instead.
     */
    static List<Schedulable> defaultTypes() {
        return Arrays.asList(RegionFactory.CZECHIA, RegionFactory.SLOVAKIA, RegionFactory.AUSTRIA, RegionFactory.HUNGARY);
    }
}

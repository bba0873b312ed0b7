/*
 * Builds a tree of three areas, one root with two children, and checks what AreaTreeLoader emits
 * through its AreaFilter before a search, after an entered search and for a query that matches
 * nothing. The filter is reset with the areas and the loader is given the same list before
 * createSingle runs.
 */
package app.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import areas.AreaFilter;
import areas.AreaNode;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The area tree of the avalanche screen: a search keeps matches and the path to them, and opens the tree. */
@RunWith(RobolectricTestRunner.class)
public class AreaTreeFilterTest {

  @Test public void searchKeepsMatchesWithTheirParentsAndExpandsThem() {
    Area czechia = area(1, "Czechia", null);
    Area giant = area(2, "Giant Mountains", czechia);
    Area bohemian = area(3, "Bohemian Forest", czechia);
    List<Area> areas = Arrays.asList(czechia, giant, bohemian);
    AreaTreeLoader loader = new AreaTreeLoader();
    loader.areaFilter = new AreaFilter();
    loader.areaFilter.reset(new HashSet<>(), areas);
    loader.setAreas(areas);
    // Each area builds its tree links from the full list before the loader runs; the nested child
    // counts asserted below depend on them.
    for (Area area : areas) area.buildTree(areas);

    List<AreaNode> all = loader.createSingle().blockingGet();
    assertEquals(1, all.size());
    assertEquals(2, all.get(0).children.size());
    assertFalse(all.get(0).expanded);

    // The upper-case query still finds "Giant Mountains", and the root is kept only as the path to
    // it, with its other child dropped.
    loader.areaFilter.setSearchText("GIANT");
    loader.areaFilter.onSearchEntered();
    List<AreaNode> found = loader.createSingle().blockingGet();
    assertEquals(1, found.size());
    assertTrue(found.get(0).expanded);
    assertEquals(1, found.get(0).children.size());
    assertEquals(giant, found.get(0).children.get(0).area);

    // Only setSearchText is called here, with no onSearchEntered, and the result is already empty.
    loader.areaFilter.setSearchText("alps");
    assertTrue(loader.createSingle().blockingGet().isEmpty());
  }

  private static Area area(int id, String name, Area parent) {
    Area area = new Area();
    area.realmSet$id(id);
    area.realmSet$nameEn(name);
    area.realmSet$parent(parent);
    return area;
  }
}

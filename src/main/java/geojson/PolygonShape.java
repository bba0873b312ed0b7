package geojson;

import com.jalmetix.common.location.LatLng;

import geodata.GeometryShape;

import java.util.List;

public class PolygonShape implements GeometryShape {

    private final List<? extends List<LatLng>> rings;

    /**
     * The first ring is the outer shell, the others are holes.
     */
    public PolygonShape(List<? extends List<LatLng>> rings) {
        this.rings = rings;
    }

    public List<? extends List<LatLng>> rings() {
        return rings;
    }

    @Override
    public String geometryType() {
        return "Polygon";
    }
}

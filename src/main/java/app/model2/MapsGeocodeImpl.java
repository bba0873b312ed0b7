/*
 * Final type the geocode adapter builds from address, language and limit.
 */
package app.model2;

final class MapsGeocodeImpl extends MapsGeocodeJson
{
    MapsGeocodeImpl( final String address, final String language, final int limit )
    {
        super( address, language, limit );
    }
}

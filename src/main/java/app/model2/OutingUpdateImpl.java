/*
 * Final OutingUpdate type the outing adapter builds from outing, region and isUpdating.
 */
package app.model2;

import app.outing3.Outing2;
import app.deeplink.AppRegion;

final class OutingUpdateImpl extends OutingUpdateJson
{
    OutingUpdateImpl( final Outing2 outing, final AppRegion region, final boolean isUpdating )
    {
        super( outing, region, isUpdating );
    }
}

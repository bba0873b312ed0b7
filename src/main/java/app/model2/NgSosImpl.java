/*
 * Final NgSos type that the NgSos adapter builds, with copy methods that swap one of user,
 * incident or device.
 */
package app.model2;

import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

final class NgSosImpl extends NgSosJson
{
    NgSosImpl( final User user, final Incident incident, final Device device )
    {
        super( user, incident, device );
    }

    /**
     * Returns a new instance rather than changing this one; the other two fields are passed
     * through unchanged from the getters.
     */
    @Override public final NgSos withDevice( final Device p_device )
    {
        return new NgSosImpl( this.getUser(), this.getIncident(), p_device );
    }

    @Override public final NgSos withIncident( final Incident p_incident )
    {
        return new NgSosImpl( this.getUser(), p_incident, this.getDevice() );
    }

    @Override public final NgSos withUser( final User p_user )
    {
        return new NgSosImpl( p_user, this.getIncident(), this.getDevice() );
    }
}

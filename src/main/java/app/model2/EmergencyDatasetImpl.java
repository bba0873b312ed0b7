/*
 * Final instance type for the emergency dataset, whose with methods copy the value with one field
 * replaced.
 */
package app.model2;

import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

final class EmergencyDatasetImpl extends EmergencyDatasetJson
{
    EmergencyDatasetImpl( final User user, final Incident incident, final Device device )
    {
        super( user, incident, device );
    }

    /**
     * Builds a new instance from the current user and incident plus the given device and leaves
     * this one as is, so a.withDevice(d).getUser() returns a.getUser().
     */
    @Override public final AlarmState withDevice( final Device p_device )
    {
        return new EmergencyDatasetImpl( this.getUser(), this.getIncident(), p_device );
    }

    @Override public final AlarmState withIncident( final Incident p_incident )
    {
        return new EmergencyDatasetImpl( this.getUser(), p_incident, this.getDevice() );
    }

    @Override public final AlarmState withUser( final User p_user )
    {
        return new EmergencyDatasetImpl( p_user, this.getIncident(), this.getDevice() );
    }
}

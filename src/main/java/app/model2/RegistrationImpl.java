/*
 * Final Registration type built by the registration adapter, with copy methods that replace one of
 * user, device or date.
 */
package app.model2;

import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;
import org.threeten.bp.LocalDateTime;

final class RegistrationImpl extends RegistrationJson
{
    RegistrationImpl( final User user, final Device device, final LocalDateTime date )
    {
        super( user, device, date );
    }

    /**
     * Copies user and device into a new instance with the given date, so r.withDate(d).getDevice()
     * is r.getDevice() and r itself keeps its old date.
     */
    @Override public final Registration withDate( final LocalDateTime p_date )
    {
        return new RegistrationImpl( this.getUser(), this.getDevice(), p_date );
    }

    @Override public final Registration withDevice( final Device p_device )
    {
        return new RegistrationImpl( this.getUser(), p_device, this.getDate() );
    }

    @Override public final Registration withUser( final User p_user )
    {
        return new RegistrationImpl( p_user, this.getDevice(), this.getDate() );
    }
}

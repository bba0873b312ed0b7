/*
 * Writes a Registration of user, device and date as a JSON object and reads one back into a
 * RegistrationImpl. The nested adapter handles only the outer object: each field's content is read
 * and written by the adapter the supplied Gson returns for its type, fetched on first use and kept
 * in a volatile field that read and write share. Read accepts keys in any order and ignores
 * unknown ones, while write uses the fixed order user, device, date.
 */
package app.model2;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;
import org.threeten.bp.LocalDateTime;

import java.io.IOException;

abstract class RegistrationJson extends $AutoValue_Registration
{
    RegistrationJson( final User user, final Device device, final LocalDateTime date )
    {
        super( user, device, date );
    }

    static final class RegistrationAdapter extends com.google.gson.TypeAdapter< Registration >
    {
        private final com.google.gson.Gson gson;
        private volatile com.google.gson.TypeAdapter< User > userAdapter;
        private volatile com.google.gson.TypeAdapter< Device > deviceAdapter;
        /**
         * Filled on first use by read or write, whichever comes first.
         */
        private volatile com.google.gson.TypeAdapter< LocalDateTime > dateAdapter;

        RegistrationAdapter( com.google.gson.Gson gson )
        {
            this.gson = gson;
        }

        @Override public Registration read( final JsonReader jsonReader ) throws IOException
        {
            // A JSON null in place of the object returns null, not an instance with null fields.
            if ( jsonReader.peek() == JsonToken.NULL )
            {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            User user = null;
            Device device = null;
            // Missing or null keys leave these at null, so {} reads as a registration with no
            // user, device or date.
            LocalDateTime date = null;
            while ( jsonReader.hasNext() )
            {
                final String peek = jsonReader.nextName();
                // The null value has to be consumed before continue, or the next nextName call
                // would meet a value token and throw.
                if ( jsonReader.peek() == JsonToken.NULL )
                {
                    jsonReader.nextNull();
                    continue;
                }
                switch ( peek )
                {
                    case "user":
                    {
                        com.google.gson.TypeAdapter< User > userAdapter = this.userAdapter;
                        if ( userAdapter == null )
                        {
                            this.userAdapter = userAdapter = gson.getAdapter( User.class );
                        }
                        // The nested adapter reads the full user value; if it throws, the whole
                        // registration read fails with that exception.
                        user = userAdapter.read( jsonReader );
                        break;
                    }
                    case "device":
                    {
                        com.google.gson.TypeAdapter< Device > deviceAdapter = this.deviceAdapter;
                        if ( deviceAdapter == null )
                        {
                            this.deviceAdapter = deviceAdapter = gson.getAdapter( Device.class );
                        }
                        device = deviceAdapter.read( jsonReader );
                        break;
                    }
                    case "date":
                    {
                        // The date format is whatever the LocalDateTime adapter registered with this
                        // Gson instance uses. This class does no date parsing of its own.
                        com.google.gson.TypeAdapter< LocalDateTime > dateAdapter = this.dateAdapter;
                        if ( dateAdapter == null )
                        {
                            this.dateAdapter = dateAdapter = gson.getAdapter( LocalDateTime.class );
                        }
                        date = dateAdapter.read( jsonReader );
                        break;
                    }
                    default:
                        // An unknown key is skipped together with any nested object or array it
                        // holds, so a leading "extra": [1, 2] does not stop the date from being
                        // read.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // One instance is built after the object closes from the last value read for each key,
            // so {"user": a, "user": b} keeps b.
            return new RegistrationImpl( user, device, date );
        }

        @Override public void write( final JsonWriter jsonWriter, final Registration object ) throws IOException
        {
            // A null registration writes a bare JSON null, which read turns back into null.
            if ( object == null )
            {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name( "user" );
            // Each null field is written as its key followed by null, not omitted; a writer with
            // serializeNulls off drops such pairs.
            if ( object.getUser() == null )
            {
                jsonWriter.nullValue();
            }
            else
            {
                com.google.gson.TypeAdapter< User > userAdapter = this.userAdapter;
                if ( userAdapter == null )
                {
                    this.userAdapter = userAdapter = gson.getAdapter( User.class );
                }
                userAdapter.write( jsonWriter, object.getUser() );
            }
            jsonWriter.name( "device" );
            if ( object.getDevice() == null )
            {
                jsonWriter.nullValue();
            }
            else
            {
                com.google.gson.TypeAdapter< Device > deviceAdapter = this.deviceAdapter;
                if ( deviceAdapter == null )
                {
                    this.deviceAdapter = deviceAdapter = gson.getAdapter( Device.class );
                }
                deviceAdapter.write( jsonWriter, object.getDevice() );
            }
            // Written through the same cached LocalDateTime adapter as on read, so the format matches
            // in both directions.
            jsonWriter.name( "date" );
            if ( object.getDate() == null )
            {
                jsonWriter.nullValue();
            }
            else
            {
                com.google.gson.TypeAdapter< LocalDateTime > dateAdapter = this.dateAdapter;
                if ( dateAdapter == null )
                {
                    this.dateAdapter = dateAdapter = gson.getAdapter( LocalDateTime.class );
                }
                dateAdapter.write( jsonWriter, object.getDate() );
            }
            jsonWriter.endObject();
        }

        @Override public String toString()
        {
            return new StringBuilder()
                    .append( "TypeAdapter(" )
                    .append( "RegistrationDataset" )
                    .append( ")" )
                    .toString();
        }
    }
}

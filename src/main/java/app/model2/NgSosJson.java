/*
 * Serialises an NgSos value of user, incident and device as a JSON object and reads it back into
 * an NgSosImpl. All three fields are objects whose JSON form is left to the adapters the supplied
 * Gson returns for User, Incident and Device, while this adapter only walks the outer object,
 * matches keys and handles null. Each type's adapter is fetched on first use, cached in a volatile
 * field and shared by read and write.
 */
package app.model2;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

import java.io.IOException;

abstract class NgSosJson extends $AutoValue_NgSos
{
    NgSosJson( final User user, final Incident incident, final Device device )
    {
        super( user, incident, device );
    }

    static final class NgSosAdapter extends com.google.gson.TypeAdapter< NgSos >
    {
        private final com.google.gson.Gson gson;
        /**
         * These caches are filled lazily: a thread that reads null fetches from gson and stores
         * the result, and a race between threads only repeats that fetch.
         */
        private volatile com.google.gson.TypeAdapter< User > userAdapter;
        private volatile com.google.gson.TypeAdapter< Incident > incidentAdapter;
        private volatile com.google.gson.TypeAdapter< Device > deviceAdapter;

        NgSosAdapter( com.google.gson.Gson gson )
        {
            this.gson = gson;
        }

        @Override public NgSos read( final JsonReader jsonReader ) throws IOException
        {
            // JSON null for the whole object returns null without touching any nested adapter.
            if ( jsonReader.peek() == JsonToken.NULL )
            {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            User user = null;
            Incident incident = null;
            // All three start null, so any key that is missing or null leaves that field null; {}
            // reads as an NgSosImpl with three nulls.
            Device device = null;
            while ( jsonReader.hasNext() )
            {
                final String peek = jsonReader.nextName();
                // nextNull must consume the value before continue; otherwise the next nextName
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
                        // The nested adapter consumes the whole user value, so the loop resumes at
                        // the next key; a malformed user ends the whole read with the nested
                        // adapter's exception.
                        user = userAdapter.read( jsonReader );
                        break;
                    }
                    case "incident":
                    {
                        com.google.gson.TypeAdapter< Incident > incidentAdapter = this.incidentAdapter;
                        if ( incidentAdapter == null )
                        {
                            this.incidentAdapter = incidentAdapter = gson.getAdapter( Incident.class );
                        }
                        incident = incidentAdapter.read( jsonReader );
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
                    default:
                        // Unknown keys are skipped with their entire value, so other fields sent
                        // alongside these three are ignored.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new NgSosImpl( user, incident, device );
        }

        @Override public void write( final JsonWriter jsonWriter, final NgSos object ) throws IOException
        {
            if ( object == null )
            {
                jsonWriter.nullValue();
                return;
            }
            // Keys are always written in the order user, incident, device, whatever order they
            // arrived in on read.
            jsonWriter.beginObject();
            jsonWriter.name( "user" );
            // Each null field is written as its key followed by null rather than left out; with
            // serializeNulls off the writer drops the pair instead.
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
            jsonWriter.name( "incident" );
            if ( object.getIncident() == null )
            {
                jsonWriter.nullValue();
            }
            else
            {
                com.google.gson.TypeAdapter< Incident > incidentAdapter = this.incidentAdapter;
                if ( incidentAdapter == null )
                {
                    this.incidentAdapter = incidentAdapter = gson.getAdapter( Incident.class );
                }
                incidentAdapter.write( jsonWriter, object.getIncident() );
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
            jsonWriter.endObject();
        }

        @Override public String toString()
        {
            return new StringBuilder()
                    .append( "TypeAdapter(" )
                    .append( "NgSosDataset" )
                    .append( ")" )
                    .toString();
        }
    }
}

/*
 * Converts UserDetails, which holds a user, a device, a list of areas and a region, to and from a
 * JSON object. The nested adapter reads keys in any order into locals, skipping nulls and unknown
 * keys, and builds an AreaRequest from them once the object closes, while write emits all four
 * keys in a fixed order. Each field type's adapter is looked up in the supplied Gson on first use
 * and cached for both directions, the list one through a parameterized type token.
 */
package app.model2;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.user.User;
import app.deeplink.AppRegion;

import java.io.IOException;
import java.util.List;

abstract class UserDetailsJson extends AutoValue_UserDetails
{
    UserDetailsJson( final User user, final Device device, final List< Area > areas, final AppRegion region )
    {
        super( user, device, areas, region );
    }

    static final class UserDetailsAdapter extends com.google.gson.TypeAdapter< UserDetails >
    {
        private final com.google.gson.Gson gson;
        private volatile com.google.gson.TypeAdapter< User > userAdapter;
        private volatile com.google.gson.TypeAdapter< Device > deviceAdapter;
        /**
         * Holds the adapter for List of Area, looked up by the parameterized type rather than by
         * the raw List class.
         */
        private volatile com.google.gson.TypeAdapter< List< Area > > areasAdapter;
        private volatile com.google.gson.TypeAdapter< AppRegion > regionAdapter;

        UserDetailsAdapter( com.google.gson.Gson gson )
        {
            this.gson = gson;
        }

        @Override public UserDetails read( final JsonReader jsonReader ) throws IOException
        {
            // JSON null for the whole object returns null.
            if ( jsonReader.peek() == JsonToken.NULL )
            {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            User user = null;
            Device device = null;
            // areas stays null when its key is missing or null, so callers can get a null list
            // rather than an empty one, while [] reads as an empty list.
            List< Area > areas = null;
            AppRegion region = null;
            while ( jsonReader.hasNext() )
            {
                final String peek = jsonReader.nextName();
                // Skipping the null here is what makes an absent field and a null field read
                // alike; the value must be consumed before continue so the next nextName does not
                // meet it.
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
                    case "areas":
                    {
                        com.google.gson.TypeAdapter< List< Area > > areasAdapter = this.areasAdapter;
                        if ( areasAdapter == null )
                        {
                            // getParameterized keeps Area as the element type, so elements are
                            // read through the Area adapter, whereas the raw List class would make
                            // Gson read each element as a generic JSON value. The cast is
                            // unchecked because getAdapter returns a wildcard-typed adapter for a
                            // TypeToken built at run time.
                            this.areasAdapter = areasAdapter =
                                    ( com.google.gson.TypeAdapter< List< Area > > ) gson.getAdapter(
                                            com.google.gson.reflect.TypeToken.getParameterized( List.class, Area.class ) );
                        }
                        // The list adapter reads the whole array, including each Area, before the
                        // loop moves to the next key; a failure inside any element ends the whole
                        // read.
                        areas = areasAdapter.read( jsonReader );
                        break;
                    }
                    case "region":
                    {
                        com.google.gson.TypeAdapter< AppRegion > regionAdapter = this.regionAdapter;
                        if ( regionAdapter == null )
                        {
                            this.regionAdapter = regionAdapter = gson.getAdapter( AppRegion.class );
                        }
                        region = regionAdapter.read( jsonReader );
                        break;
                    }
                    default:
                        // Unknown keys are skipped with their whole value, nested arrays included.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // The result is an AreaRequest built from the four locals, each holding the last value
            // read for its key.
            return new AreaRequest( user, device, areas, region );
        }

        @Override public void write( final JsonWriter jsonWriter, final UserDetails object ) throws IOException
        {
            if ( object == null )
            {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in the order user, device, areas, region; null fields appear as key
            // plus null unless the writer has serializeNulls off.
            jsonWriter.beginObject();
            jsonWriter.name( "user" );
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
            jsonWriter.name( "areas" );
            // A null list is written as null and an empty list as [], and read maps these back to
            // null and an empty list, so the difference survives a round trip.
            if ( object.getAreas() == null )
            {
                jsonWriter.nullValue();
            }
            else
            {
                com.google.gson.TypeAdapter< List< Area > > areasAdapter = this.areasAdapter;
                if ( areasAdapter == null )
                {
                    // Same parameterized lookup as on read; whichever direction runs first fills
                    // the shared cache.
                    this.areasAdapter = areasAdapter =
                            ( com.google.gson.TypeAdapter< List< Area > > ) gson.getAdapter(
                                    com.google.gson.reflect.TypeToken.getParameterized( List.class, Area.class ) );
                }
                areasAdapter.write( jsonWriter, object.getAreas() );
            }
            jsonWriter.name( "region" );
            if ( object.getRegion() == null )
            {
                jsonWriter.nullValue();
            }
            else
            {
                com.google.gson.TypeAdapter< AppRegion > regionAdapter = this.regionAdapter;
                if ( regionAdapter == null )
                {
                    this.regionAdapter = regionAdapter = gson.getAdapter( AppRegion.class );
                }
                regionAdapter.write( jsonWriter, object.getRegion() );
            }
            jsonWriter.endObject();
        }

        /**
         * A fixed label that carries no instance state.
         */
        @Override public String toString()
        {
            return new StringBuilder()
                    .append( "TypeAdapter(" )
                    .append( "UserDetailsDataset" )
                    .append( ")" )
                    .toString();
        }
    }
}

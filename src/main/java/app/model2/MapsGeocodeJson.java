/*
 * Turns a geocode request of address, language and limit into a JSON object and back. During read
 * the nested adapter gathers keys into locals with null or 0 defaults and builds a MapsGeocodeImpl
 * once the object ends, and write emits all three keys in a fixed order. Both strings share a
 * single cached String adapter and limit uses a cached Integer adapter, each fetched from the
 * supplied Gson on first use.
 */
package app.model2;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class MapsGeocodeJson extends $AutoValue_MapsGeocode
{
    MapsGeocodeJson( final String address, final String language, final int limit )
    {
        super( address, language, limit );
    }

    static final class GeocodeAdapter extends com.google.gson.TypeAdapter< MapsGeocode2 >
    {
        private final com.google.gson.Gson gson;
        /**
         * One cache serves both address and language, so whichever key is met first fetches the
         * String adapter and the other reuses it.
         */
        private volatile com.google.gson.TypeAdapter< String > stringAdapter;
        private volatile com.google.gson.TypeAdapter< Integer > integerAdapter;

        GeocodeAdapter( com.google.gson.Gson gson )
        {
            this.gson = gson;
        }

        @Override public MapsGeocode2 read( final JsonReader jsonReader ) throws IOException
        {
            if ( jsonReader.peek() == JsonToken.NULL )
            {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String address = null;
            String language = null;
            // limit defaults to 0 when its key is missing or null, so {"address": "x"} reads with
            // limit 0, which cannot be told apart from an explicit 0.
            int limit = 0;
            while ( jsonReader.hasNext() )
            {
                // The switch matches key names exactly and case-sensitively, so "Limit" falls to
                // default and is skipped.
                final String peek = jsonReader.nextName();
                // The null skip comes before the switch, so the unboxing of the Integer read for
                // limit never meets JSON null.
                if ( jsonReader.peek() == JsonToken.NULL )
                {
                    jsonReader.nextNull();
                    continue;
                }
                switch ( peek )
                {
                    case "address":
                    {
                        com.google.gson.TypeAdapter< String > stringAdapter = this.stringAdapter;
                        if ( stringAdapter == null )
                        {
                            this.stringAdapter = stringAdapter = gson.getAdapter( String.class );
                        }
                        address = stringAdapter.read( jsonReader );
                        break;
                    }
                    case "language":
                    {
                        com.google.gson.TypeAdapter< String > stringAdapter = this.stringAdapter;
                        if ( stringAdapter == null )
                        {
                            this.stringAdapter = stringAdapter = gson.getAdapter( String.class );
                        }
                        language = stringAdapter.read( jsonReader );
                        break;
                    }
                    case "limit":
                    {
                        com.google.gson.TypeAdapter< Integer > integerAdapter = this.integerAdapter;
                        if ( integerAdapter == null )
                        {
                            this.integerAdapter = integerAdapter = gson.getAdapter( Integer.class );
                        }
                        // A repeated key overwrites the earlier value: {"limit": 5, "limit": 7}
                        // ends with limit 7.
                        limit = integerAdapter.read( jsonReader );
                        break;
                    }
                    default:
                        // Unknown keys are skipped whole, nested objects and arrays included, so
                        // extra fields do not fail the parse.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Built after endObject from the values the loop left in the locals.
            return new MapsGeocodeImpl( address, language, limit );
        }

        @Override public void write( final JsonWriter jsonWriter, final MapsGeocode2 object ) throws IOException
        {
            if ( object == null )
            {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name( "address" );
            // A null string is written as an explicit null after its key rather than left out; a
            // writer with serializeNulls off drops that pair instead.
            if ( object.getAddress() == null )
            {
                jsonWriter.nullValue();
            }
            else
            {
                com.google.gson.TypeAdapter< String > stringAdapter = this.stringAdapter;
                if ( stringAdapter == null )
                {
                    this.stringAdapter = stringAdapter = gson.getAdapter( String.class );
                }
                stringAdapter.write( jsonWriter, object.getAddress() );
            }
            jsonWriter.name( "language" );
            if ( object.getLanguage() == null )
            {
                jsonWriter.nullValue();
            }
            else
            {
                com.google.gson.TypeAdapter< String > stringAdapter = this.stringAdapter;
                if ( stringAdapter == null )
                {
                    this.stringAdapter = stringAdapter = gson.getAdapter( String.class );
                }
                stringAdapter.write( jsonWriter, object.getLanguage() );
            }
            jsonWriter.name( "limit" );
            com.google.gson.TypeAdapter< Integer > integerAdapter = this.integerAdapter;
            if ( integerAdapter == null )
            {
                this.integerAdapter = integerAdapter = gson.getAdapter( Integer.class );
            }
            // limit is primitive, so it is always written, 0 included.
            integerAdapter.write( jsonWriter, object.getLimit() );
            jsonWriter.endObject();
        }

        @Override public String toString()
        {
            return new StringBuilder()
                    .append( "TypeAdapter(" )
                    .append( "MapsGeocodeDataset" )
                    .append( ")" )
                    .toString();
        }
    }
}

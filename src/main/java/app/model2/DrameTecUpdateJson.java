/*
 * Maps a DrameTecUpdate value to and from a JSON object holding an int, a boolean and a
 * GuardianAngel2 field. The nested adapter reads keys into locals and builds one
 * DrameTecUpdateImpl at the end of the object, while writing goes through the DrameTecUpdate2
 * getters. Each field type has its own adapter, fetched from the supplied Gson on first use and
 * cached for both read and write.
 */
package app.model2;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import guardian.GuardianAngel2;

import java.io.IOException;

/**
 * Adds a Gson type adapter on top of AutoValue_DrameTecUpdate for the keys "identifier",
 * "isArchived" and "drameTec".
 */
abstract class DrameTecUpdateJson extends $AutoValue_DrameTecUpdate
{
    DrameTecUpdateJson( final int identifier, final boolean isArchived,
            final GuardianAngel2 drameTec )
    {
        super( identifier, isArchived, drameTec );
    }

    /**
     * Accepts the keys in any order on read and always writes them in the order identifier,
     * isArchived, drameTec.
     */
    static final class DrameTecUpdateAdapter extends com.google.gson.TypeAdapter< DrameTecUpdate2 >
    {
        private final com.google.gson.Gson gson;
        /**
         * Each of these three caches is filled by whichever of read or write first needs that
         * type; volatile makes a stored adapter visible across threads, and a race only makes both
         * threads fetch one from gson.
         */
        private volatile com.google.gson.TypeAdapter< Integer > identifierAdapter;
        private volatile com.google.gson.TypeAdapter< Boolean > isArchivedAdapter;
        private volatile com.google.gson.TypeAdapter< GuardianAngel2 > drameTecAdapter;

        DrameTecUpdateAdapter( com.google.gson.Gson gson )
        {
            this.gson = gson;
        }

        @Override public DrameTecUpdate2 read( final JsonReader jsonReader ) throws IOException
        {
            // A top-level JSON null returns null without building an instance.
            if ( jsonReader.peek() == JsonToken.NULL )
            {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults for missing keys: {} reads as identifier 0, isArchived false, drameTec
            // null. A missing key and an explicit 0 or false cannot be told apart after parsing.
            int identifier = 0;
            boolean isArchived = false;
            GuardianAngel2 drameTec2 = null;
            while ( jsonReader.hasNext() )
            {
                final String peek = jsonReader.nextName();
                // Skipping null values here also keeps JSON null away from the int and boolean
                // unboxing below, so {"identifier": null} leaves identifier at 0 instead of
                // throwing a NullPointerException.
                if ( jsonReader.peek() == JsonToken.NULL )
                {
                    jsonReader.nextNull();
                    continue;
                }
                switch ( peek )
                {
                    case "identifier":
                    {
                        com.google.gson.TypeAdapter< Integer > identifierAdapter = this.identifierAdapter;
                        if ( identifierAdapter == null )
                        {
                            this.identifierAdapter = identifierAdapter = gson.getAdapter( Integer.class );
                        }
                        // The Integer result is unboxed into the primitive; a value the Integer
                        // adapter cannot parse, such as a non-numeric string, makes read throw
                        // instead of falling back to 0.
                        identifier = identifierAdapter.read( jsonReader );
                        break;
                    }
                    case "isArchived":
                    {
                        com.google.gson.TypeAdapter< Boolean > isArchivedAdapter = this.isArchivedAdapter;
                        if ( isArchivedAdapter == null )
                        {
                            this.isArchivedAdapter = isArchivedAdapter = gson.getAdapter( Boolean.class );
                        }
                        isArchived = isArchivedAdapter.read( jsonReader );
                        break;
                    }
                    case "drameTec":
                    {
                        com.google.gson.TypeAdapter< GuardianAngel2 > drameTecAdapter = this.drameTecAdapter;
                        if ( drameTecAdapter == null )
                        {
                            this.drameTecAdapter = drameTecAdapter = gson.getAdapter( GuardianAngel2.class );
                        }
                        drameTec2 = drameTecAdapter.read( jsonReader );
                        break;
                    }
                    default:
                        // skipValue consumes a whole nested object or array, so {"extra": {"a":
                        // [1, 2]}, "identifier": 4} still reads identifier 4.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // The instance is built once, after endObject has closed the object, from the last
            // value the loop left in each local.
            return new DrameTecUpdateImpl( identifier, isArchived, drameTec2 );
        }

        @Override public void write( final JsonWriter jsonWriter, final DrameTecUpdate2 object ) throws IOException
        {
            if ( object == null )
            {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name( "identifier" );
            com.google.gson.TypeAdapter< Integer > identifierAdapter = this.identifierAdapter;
            if ( identifierAdapter == null )
            {
                this.identifierAdapter = identifierAdapter = gson.getAdapter( Integer.class );
            }
            // The primitive is boxed for the Integer adapter, so identifier is always written, 0
            // included; a round trip of {} therefore comes back with identifier 0, isArchived
            // false and drameTec null.
            identifierAdapter.write( jsonWriter, object.getIdentifier() );
            jsonWriter.name( "isArchived" );
            com.google.gson.TypeAdapter< Boolean > isArchivedAdapter = this.isArchivedAdapter;
            if ( isArchivedAdapter == null )
            {
                this.isArchivedAdapter = isArchivedAdapter = gson.getAdapter( Boolean.class );
            }
            isArchivedAdapter.write( jsonWriter, object.isArchived() );
            jsonWriter.name( "drameTec" );
            // Only the reference field gets a null check; its key is still written and is followed
            // by null.
            if ( object.getDrameTec() == null )
            {
                jsonWriter.nullValue();
            }
            else
            {
                com.google.gson.TypeAdapter< GuardianAngel2 > drameTecAdapter = this.drameTecAdapter;
                if ( drameTecAdapter == null )
                {
                    this.drameTecAdapter = drameTecAdapter = gson.getAdapter( GuardianAngel2.class );
                }
                drameTecAdapter.write( jsonWriter, object.getDrameTec() );
            }
            jsonWriter.endObject();
        }

        @Override public String toString()
        {
            return new StringBuilder()
                    .append( "TypeAdapter(" )
                    .append( "DrameTecUpdateDataset" )
                    .append( ")" )
                    .toString();
        }
    }
}

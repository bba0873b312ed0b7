/*
 * Reads a JSON object into a DrameTecDatasetImpl and writes a ResponseHolder's getData() value
 * back out. Read and write share one GuardianAngel2 adapter that is fetched from the supplied Gson
 * on first use, so both directions use whatever adapter that Gson instance provides for the type.
 */
package app.model2;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import guardian.GuardianAngel2;

import java.io.IOException;

/**
 * Adds a Gson type adapter on top of AutoValue_DrameTecDataset; the JSON form has the single
 * key "drameTec".
 */
abstract class DrameTecDatasetValue extends AutoValue_DrameTecDataset
{
    DrameTecDatasetValue( GuardianAngel2 drameTec )
    {
        super( drameTec );
    }

    /**
     * Reads and writes one object with the key "drameTec". An absent, null or unknown key
     * never fails the parse; the result then holds a null value.
     */
    static final class DrameTecDatasetAdapter extends com.google.gson.TypeAdapter< ResponseHolder >
    {
        private final com.google.gson.Gson gson;
        /**
         * Fetched from gson on first use and then kept; volatile so an adapter stored by one
         * thread is seen by others, and a race between threads only makes each fetch one before
         * the last store stays.
         */
        private volatile com.google.gson.TypeAdapter< GuardianAngel2> drameTecAdapter;

        DrameTecDatasetAdapter( com.google.gson.Gson gson )
        {
            this.gson = gson;
        }

        @Override public ResponseHolder read( final JsonReader jsonReader ) throws IOException
        {
            // A top-level JSON null is consumed and yields null rather than an instance, so a null
            // slot in an enclosing array or object stays null.
            if ( jsonReader.peek() == JsonToken.NULL )
            {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            GuardianAngel2 drameTec2 = null;
            while ( jsonReader.hasNext() )
            {
                final String peek = jsonReader.nextName();
                // The null must be consumed here before continue; leaving it unread would make the
                // next nextName() call meet a value token and throw.
                if ( jsonReader.peek() == JsonToken.NULL )
                {
                    jsonReader.nextNull();
                    continue;
                }
                switch ( peek )
                {
                    case "drameTec":
                    {
                        com.google.gson.TypeAdapter< GuardianAngel2> drameTecAdapter = this.drameTecAdapter;
                        if ( drameTecAdapter == null )
                        {
                            this.drameTecAdapter = drameTecAdapter = gson.getAdapter( GuardianAngel2.class );
                        }
                        // A repeated key overwrites the earlier value, so {"drameTec": a,
                        // "drameTec": b} keeps b.
                        drameTec2 = drameTecAdapter.read( jsonReader );
                        break;
                    }
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new DrameTecDatasetImpl( drameTec2 );
        }

        @Override public void write( final JsonWriter jsonWriter, final ResponseHolder object ) throws IOException
        {
            if ( object == null )
            {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name( "drameTec" );
            // A null value is still written as the key followed by null; the writer's
            // serializeNulls setting decides whether that pair appears in the output.
            if ( object.getData() == null )
            {
                jsonWriter.nullValue();
            }
            else
            {
                com.google.gson.TypeAdapter< GuardianAngel2> drameTecAdapter = this.drameTecAdapter;
                if ( drameTecAdapter == null )
                {
                    this.drameTecAdapter = drameTecAdapter = gson.getAdapter( GuardianAngel2.class );
                }
                drameTecAdapter.write( jsonWriter, object.getData() );
            }
            jsonWriter.endObject();
        }

        /**
         * A fixed label with no instance state, so every instance prints the same text.
         */
        @Override public String toString()
        {
            return new StringBuilder()
                    .append( "TypeAdapter(" )
                    .append( "DrameTecDataset" )
                    .append( ")" )
                    .toString();
        }
    }
}

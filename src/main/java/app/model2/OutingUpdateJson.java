/*
 * Maps an OutingUpdate of an Outing2, an AppRegion and an isUpdating flag to a JSON object and
 * back. Read collects the three keys in any order into locals and builds an OutingUpdateImpl after
 * the object closes, and write emits them in the order outing, region, isUpdating. Adapters for
 * the three types come from the supplied Gson on first use and are cached for both directions.
 */
package app.model2;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import app.outing3.Outing2;
import app.deeplink.AppRegion;

import java.io.IOException;

abstract class OutingUpdateJson extends $AutoValue_OutingUpdate
{
    OutingUpdateJson( final Outing2 outing, final AppRegion region, final boolean isUpdating )
    {
        super( outing, region, isUpdating );
    }

    static final class OutingAdapter extends com.google.gson.TypeAdapter< OutingUpdate >
    {
        private final com.google.gson.Gson gson;
        private volatile com.google.gson.TypeAdapter< Outing2 > outingAdapter;
        private volatile com.google.gson.TypeAdapter< AppRegion > regionAdapter;
        /**
         * isUpdating is stored as a primitive, so its adapter is the boxed Boolean one; values are
         * unboxed on read and boxed on write.
         */
        private volatile com.google.gson.TypeAdapter< Boolean > isUpdatingAdapter;

        OutingAdapter( com.google.gson.Gson gson )
        {
            this.gson = gson;
        }

        @Override public OutingUpdate read( final JsonReader jsonReader ) throws IOException
        {
            if ( jsonReader.peek() == JsonToken.NULL )
            {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Outing2 outing = null;
            AppRegion region = null;
            // A missing or null isUpdating reads as false, the same as an explicit false.
            boolean isUpdating = false;
            while ( jsonReader.hasNext() )
            {
                final String peek = jsonReader.nextName();
                // Skipping nulls before the switch keeps JSON null from reaching the Boolean
                // unboxing for isUpdating, which would otherwise throw a NullPointerException.
                if ( jsonReader.peek() == JsonToken.NULL )
                {
                    jsonReader.nextNull();
                    continue;
                }
                switch ( peek )
                {
                    case "outing":
                    {
                        com.google.gson.TypeAdapter< Outing2 > outingAdapter = this.outingAdapter;
                        if ( outingAdapter == null )
                        {
                            this.outingAdapter = outingAdapter = gson.getAdapter( Outing2.class );
                        }
                        outing = outingAdapter.read( jsonReader );
                        break;
                    }
                    case "region":
                    {
                        com.google.gson.TypeAdapter< AppRegion > regionAdapter = this.regionAdapter;
                        if ( regionAdapter == null )
                        {
                            this.regionAdapter = regionAdapter = gson.getAdapter( AppRegion.class );
                        }
                        // The accepted shape of the region value is defined by the AppRegion
                        // adapter gson returns, not by this class.
                        region = regionAdapter.read( jsonReader );
                        break;
                    }
                    case "isUpdating":
                    {
                        com.google.gson.TypeAdapter< Boolean > isUpdatingAdapter = this.isUpdatingAdapter;
                        if ( isUpdatingAdapter == null )
                        {
                            this.isUpdatingAdapter = isUpdatingAdapter = gson.getAdapter( Boolean.class );
                        }
                        // With Gson's built-in Boolean adapter a string value is also accepted and
                        // parsed by Boolean.parseBoolean, so "yes" reads as false; other
                        // non-boolean values make the read throw.
                        isUpdating = isUpdatingAdapter.read( jsonReader );
                        break;
                    }
                    default:
                        // Unknown keys are skipped with their full value.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Built once after endObject from the last value seen for each key, so a repeated key
            // keeps its final occurrence.
            return new OutingUpdateImpl( outing, region, isUpdating );
        }

        @Override public void write( final JsonWriter jsonWriter, final OutingUpdate object ) throws IOException
        {
            if ( object == null )
            {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name( "outing" );
            // A null outing or region is written as the key plus null; the writer's serializeNulls
            // setting decides whether that pair is kept.
            if ( object.getOuting() == null )
            {
                jsonWriter.nullValue();
            }
            else
            {
                com.google.gson.TypeAdapter< Outing2 > outingAdapter = this.outingAdapter;
                if ( outingAdapter == null )
                {
                    this.outingAdapter = outingAdapter = gson.getAdapter( Outing2.class );
                }
                outingAdapter.write( jsonWriter, object.getOuting() );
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
            jsonWriter.name( "isUpdating" );
            com.google.gson.TypeAdapter< Boolean > isUpdatingAdapter = this.isUpdatingAdapter;
            if ( isUpdatingAdapter == null )
            {
                this.isUpdatingAdapter = isUpdatingAdapter = gson.getAdapter( Boolean.class );
            }
            // Always written because it is primitive, so an update read from {} writes back with
            // "isUpdating": false.
            isUpdatingAdapter.write( jsonWriter, object.isUpdating() );
            jsonWriter.endObject();
        }

        @Override public String toString()
        {
            return new StringBuilder()
                    .append( "TypeAdapter(" )
                    .append( "OutingDataset" )
                    .append( ")" )
                    .toString();
        }
    }
}

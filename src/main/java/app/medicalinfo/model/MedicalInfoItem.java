/*
 * Defines the medical-info item that list screens display. The of factory builds the concrete
 * value class, typeAdapter supplies the Gson converter, and getLabel turns the identifier into a
 * localized string.
 */
package app.medicalinfo.model;

import android.content.Context;

import items.AreaListItem;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import eu.jalmetix.notruf.R;

@AutoValue
public abstract class MedicalInfoItem implements AreaListItem.Item {

    public static MedicalInfoItem of(int identifier){
        return new MedicalInfoItemImpl(identifier);
    }

    public static TypeAdapter<MedicalInfoItem> typeAdapter(Gson gson) {
        return new MedicalInfoItemValue.MedicalInfoItemTypeAdapter(gson);
    }

    @Override
    public String getLabel(Context context) {
        // Identifiers 1 to 7 each pick one string resource through the given context. Any other
        // value, including 0 from JSON without an identifier, yields null, so callers must accept
        // a null label.
        switch (getIdentifier()){
            case 1:
                return context.getString(R.string.medicalinfo_blind);
            case 2:
                return context.getString(R.string.medicalinfo_diabetes);
            case 3:
                return context.getString(R.string.medicalinfo_hearthissues);
            case 4:
                return context.getString(R.string.medicalinfo_lungsissues);
            case 5:
                return context.getString(R.string.medicalinfo_speechissuesdeaf);
            case 6:
                return context.getString(R.string.medicalinfo_epilepsy);
            case 7:
                return context.getString(R.string.medicalinfo_mentalissues);
            default:
                return null;
        }
    }

    public abstract int getIdentifier();
}

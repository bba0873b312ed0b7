package items;

import android.content.Context;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import eu.jalmetix.notruf.R;

import ui.item.LabelFormatter;

/**
 * One row of a checkbox or radio button list: the value it stands for and whether it is checked.
 * Items are immutable; withChecked returns a copy. The row text comes from the value through
 * getLabel, so any value that implements one of the nested interfaces below (or LabelFormatter)
 * can be listed.
 */
@AutoValue
public abstract class AreaListItem {

    /**
     * A value that identifies its row. Lists are searched by comparing it with equals.
     */
    public interface Key {
    }

    /**
     * A value listed under its name.
     */
    public interface Named extends Key {
        String getName(Context context);
    }

    /**
     * A value listed under its display name.
     */
    public interface Displayable extends Key {
        String getDisplayName(Context context);
    }

    /**
     * A measured value listed as text, e.g. a weight with its unit.
     */
    public interface DisplayValue extends Key {
        String getDisplayText(Context context);
    }

    /**
     * A value that describes itself. Implementations override either getLabel or describe; the
     * row shows getLabel, which defaults to describe.
     */
    public interface Item extends Key {
        default String getLabel(Context context) {
            return describe(context);
        }

        default String describe(Context context) {
            return null;
        }
    }

    /**
     * Resolves the row text once a Context is at hand.
     */
    public interface Label {
        String resolve(Context context);
    }

    /**
     * Values that stand for a choice rather than for data.
     */
    public static abstract class Special implements Key {

        /**
         * The "nothing chosen" option that lists put first. All instances are equal.
         */
        public static final class Empty extends Special {
            @Override
            public boolean equals(Object o) {
                return o instanceof Empty;
            }

            @Override
            public int hashCode() {
                return Empty.class.hashCode();
            }
        }
    }

    public static AreaListItem of(Object value, boolean checked) {
        return new AutoValue_AreaListItem(value, checked);
    }

    public static TypeAdapter<AreaListItem> typeAdapter(Gson gson) {
        return new AutoValue_AreaListItem.GsonTypeAdapter(gson);
    }

    public abstract Object getValue();

    public abstract boolean isChecked();

    public AreaListItem withChecked(boolean checked) {
        return of(getValue(), checked);
    }

    /**
     * The text comes from the first interface the value implements, in the order below. A value
     * implementing none of them is shown through toString.
     */
    public Label getLabel() {
        return context -> {
            Object value = getValue();
            if (value instanceof Special.Empty) {
                return context.getString(R.string.general_optionnotselected);
            }
            if (value instanceof Named) {
                return ((Named) value).getName(context);
            }
            if (value instanceof Displayable) {
                return ((Displayable) value).getDisplayName(context);
            }
            if (value instanceof DisplayValue) {
                return ((DisplayValue) value).getDisplayText(context);
            }
            if (value instanceof Item) {
                return ((Item) value).getLabel(context);
            }
            if (value instanceof LabelFormatter) {
                return ((LabelFormatter) value).formatLabel(context);
            }
            return String.valueOf(value);
        };
    }
}

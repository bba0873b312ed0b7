/*
 * Value type for a simple name/value text row, built by create and serialized by the Gson adapter
 * nested in TextItemBase. The row's layout is fixed, and its visibility depends only on the value.
 */
package app.poi.detail;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import eu.jalmetix.notruf.R;

@AutoValue
public abstract class TextItem2 implements PoiDetailItem
{

  public static TextItem2 create(int id, String name, String value)
  {
    return new TextItemImpl(id, name, value);
  }

  public static TypeAdapter<TextItem2> typeAdapter(Gson gson)
  {
    // The adapter comes from TextItemBase, and its read produces TextItemImpl instances.
    return new TextItemBase.TextItemTypeAdapter(gson);
  }

  public abstract int getId();
  public abstract String getName();
  public abstract String getValue();

  @Override
  public int getLayoutRes()
  {
    return R.layout.item_poidetail_text;
  }

  @Override
  public boolean isVisible()
  {
    // A null or empty value hides the row, even if a name is set.
    return getValue() != null && !getValue().isEmpty();
  }
}

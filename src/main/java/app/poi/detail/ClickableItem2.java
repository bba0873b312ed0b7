/*
 * Value type for a generic tappable row with a label, subtitle, description, icon and click
 * action. The static create builds a ClickableItemImpl, and typeAdapter supplies Gson
 * serialization. The PoiDetailItem methods give the row's fixed layout and its visibility, which
 * depends only on the description.
 */
package app.poi.detail;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import eu.jalmetix.notruf.R;

import java.util.concurrent.Callable;

@AutoValue
public abstract class ClickableItem2 implements ClickableItemContract
{

  public static ClickableItem2 create(int id, String label, String subtitle, String description, int iconRes, Callable<Void> action)
  {
    // The constructor takes iconRes before description, so those two arguments swap position here;
    // all other values pass straight through.
    return new ClickableItemImpl(id, label, subtitle, iconRes, description, action);
  }

  public static TypeAdapter<ClickableItem2> typeAdapter(Gson gson)
  {
    return new AutoValueClickableItem.ClickableItemTypeAdapter(gson);
  }

  public abstract int getId();
  @Override
  public abstract String getLabel();
  public abstract String getSubtitle();
  public abstract String getDescription();
  public abstract int getIconRes();
  @Override
  public abstract Callable<Void> getAction();

  @Override
  public int getLayoutRes()
  {
    return R.layout.item_poidetail_clickable;
  }

  @Override
  public boolean isVisible()
  {
    // Hidden whenever the description is null or empty, regardless of label, subtitle or action.
    return getDescription() != null && !getDescription().isEmpty();
  }
}

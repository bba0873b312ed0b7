/*
 * Value type for a tappable address row in a point-of-interest detail list. The static create
 * builds the concrete AddressItemImpl, and typeAdapter hands out a Gson adapter for the type. The
 * two PoiDetailItem methods tell the list which fixed layout to inflate and whether to show the
 * row at all.
 */
package app.poi.detail;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import eu.jalmetix.notruf.R;

import java.util.concurrent.Callable;

@AutoValue
public abstract class AddressItem2 implements ClickableItemContract
{

  /**
   * The address argument is stored as the subtitle. The constructor expects iconRes before
   * description, so those two arguments are reordered here on the way through.
   */
  public static AddressItem2 create(int id, String label, String address, String description, int iconRes, Callable<Void> action)
  {
    return new AddressItemImpl(id, label, address, iconRes, description, action);
  }

  public static TypeAdapter<AddressItem2> typeAdapter(Gson gson)
  {
    return new AutoValueAddressItem.AddressItemTypeAdapter(gson);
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
    return R.layout.item_poidetail_address;
  }

  @Override
  public boolean isVisible()
  {
    // A null or empty description hides the row, even when label and address are filled in.
    return getDescription() != null && !getDescription().isEmpty();
  }
}

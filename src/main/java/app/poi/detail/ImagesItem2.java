/*
 * Value type for an image row that carries a full image URL and a thumbnail URL, plus an id and an
 * index. The static create builds an ImagesItemImpl, and typeAdapter gives Gson serialization. The
 * row is shown only when at least one of the two URLs has content.
 */
package app.poi.detail;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import eu.jalmetix.notruf.R;

@AutoValue
public abstract class ImagesItem2 implements PoiDetailItem
{

  public static ImagesItem2 create(int id, int index, String imageUrl, String thumbnailUrl)
  {
    return new ImagesItemImpl(id, index, imageUrl, thumbnailUrl);
  }

  public static TypeAdapter<ImagesItem2> typeAdapter(Gson gson)
  {
    return new AutoValueImagesItem.ImagesItemTypeAdapter(gson);
  }

  public abstract int getId();
  public abstract int getIndex();
  public abstract String getImageUrl();
  public abstract String getThumbnailUrl();

  @Override
  public int getLayoutRes()
  {
    return R.layout.item_poidetail_images;
  }

  @Override
  public boolean isVisible()
  {
    // This is an OR of the two checks, so a null imageUrl with a non-empty thumbnailUrl still
    // shows the row. The row is hidden only when both URLs are null or empty.
    return getImageUrl() != null && !getImageUrl().isEmpty()
            || getThumbnailUrl() != null && !getThumbnailUrl().isEmpty();
  }
}

/*
 * Concrete class created by ImagesItem2.create; it passes its four values unchanged to its
 * superclass.
 */
package app.poi.detail;

final class ImagesItemImpl extends AutoValueImagesItem
{
  ImagesItemImpl(int id, int index, String imageUrl, String thumbnailUrl)
  {
    super(id, index, imageUrl, thumbnailUrl);
  }
}

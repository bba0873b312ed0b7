/*
 * Concrete text row created by TextItem2.create and by the JSON adapter; it only forwards its
 * three values.
 */
package app.poi.detail;

final class TextItemImpl extends TextItemBase
{
  TextItemImpl(int id, String name, String value)
  {
    super(id, name, value);
  }
}

/*
 * Concrete class built by ClickableItem2.create; the constructor only passes its six values on to
 * the superclass.
 */
package app.poi.detail;

import java.util.concurrent.Callable;

final class ClickableItemImpl extends AutoValueClickableItem
{
  ClickableItemImpl(int id, String label, String subtitle, int iconRes, String description, Callable<Void> action)
  {
    super(id, label, subtitle, iconRes, description, action);
  }
}

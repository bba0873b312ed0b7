/*
 * Concrete class that AddressItem2.create instantiates; it forwards all six values unchanged to
 * its superclass constructor.
 */
package app.poi.detail;

import java.util.concurrent.Callable;

final class AddressItemImpl extends AutoValueAddressItem
{
  AddressItemImpl(int id, String label, String subtitle, int iconRes, String description, Callable<Void> action)
  {
    super(id, label, subtitle, iconRes, description, action);
  }
}

/*
 * Checks the personal info form's field validators on edge inputs: empty text is accepted where a
 * field is optional, and each range is probed at and just past its bounds.
 */
package validation2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the personal info form's fields. */
@RunWith(RobolectricTestRunner.class)
public class ValidationRulesTest {

  @Test public void emailIsOptionalButWhole() {
    EmailValidationRule email = new EmailValidationRule("bad");
    assertTrue(email.isValid(""));
    assertTrue(email.isValid("eva@example.com"));
    // A missing domain or a space in place of the @ both fail, so once any text is given the whole
    // address shape is required.
    assertFalse(email.isValid("eva@"));
    assertFalse(email.isValid("eva example.com"));
  }

  @Test public void birthYearIsThisYearOrUpTo150Before() {
    int year = Calendar.getInstance().get(Calendar.YEAR);
    YearValidator birthYear = new YearValidator("bad");
    assertTrue(birthYear.isValid(""));
    assertTrue(birthYear.isValid(String.valueOf(year)));
    assertTrue(birthYear.isValid(String.valueOf(year - 150)));
    assertFalse(birthYear.isValid(String.valueOf(year - 151)));
    assertFalse(birthYear.isValid(String.valueOf(year + 1)));
    // A two-digit year is rejected even though it is numeric.
    assertFalse(birthYear.isValid("85"));
  }

  @Test public void weightAndHeightRangesReadTheFirstWord() {
    WeightValidator weight = new WeightValidator("bad");
    assertTrue(weight.isValid("30") && weight.isValid("80 kg") && weight.isValid("250"));
    // 29 and 251 probe the weight bounds; a leading space fails, so the number has to be the very
    // first word.
    assertFalse(weight.isValid("29") || weight.isValid("251") || weight.isValid(" 80"));
    HeightValidator height = new HeightValidator("bad");
    assertTrue(height.isValid("100") && height.isValid("180 cm") && height.isValid("250"));
    assertFalse(height.isValid("99") || height.isValid("251"));
  }

  @Test public void identificationNumberHasItsCheckDigit() {
    BirthNumberValidator number = new BirthNumberValidator("bad");
    assertTrue(number.isValid(""));
    // This ten-digit value passes; each failing case below differs from it in a single digit or in
    // length.
    assertTrue(number.isValid("1237010180"));
    assertFalse(number.isValid("1238010180")); // wrong check digit
    assertFalse(number.isValid("0127010180")); // serial below 100
    assertFalse(number.isValid("123701018")); // nine digits
  }

  @Test public void permanentResidenceIsAtMost240Characters() {
    MaxLengthValidator residence = new MaxLengthValidator(240, "bad");
    // new String(new char[n]).replace('\0', 'a') builds a string of n 'a' characters, so the limit
    // is tested at exactly 240 and at 241.
    assertTrue(residence.isValid(new String(new char[240]).replace('\0', 'a')));
    assertFalse(residence.isValid(new String(new char[241]).replace('\0', 'a')));
  }
}

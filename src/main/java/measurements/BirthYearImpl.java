/*
 * Final concrete class instantiated by BirthYear.of and the Gson adapter's read.
 */
package measurements;

final class BirthYearImpl extends BirthYearAutoValue {
    BirthYearImpl(Integer value) {
        super(value);
    }
}

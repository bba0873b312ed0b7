/*
 * Final concrete class built by Height.of and the Gson adapter's read.
 */
package measurements;

final class HeightImpl extends HeightAutoValue {
    HeightImpl(Integer value) {
        super(value);
    }
}

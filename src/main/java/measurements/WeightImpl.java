/*
 * Final concrete class built by Weight.of and the Gson adapter's read.
 */
package measurements;

final class WeightImpl extends WeightAutoValue {
    WeightImpl(Integer value) {
        super(value);
    }
}

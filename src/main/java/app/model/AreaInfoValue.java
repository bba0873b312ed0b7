/*
 * The final concrete AreaInfo that create and the type adapter instantiate.
 */
package app.model;

final class AreaInfoValue extends AreaInfoHolder {
    AreaInfoValue(
        java.lang.Integer id,
        java.lang.Boolean isSelected) {
        super(id, isSelected);
    }
}

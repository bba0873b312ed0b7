/*
 * Concrete TextFormatter with no overrides, so factories can instantiate it.
 */
package app.format;

public class DefaultTextFormatter extends TextFormatter {

}

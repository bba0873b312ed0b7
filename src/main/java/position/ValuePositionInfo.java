/*
 * The concrete final class that PositionInfo.of and the Gson adapter create.
 */
package position;

final class ValuePositionInfo extends SerializablePositionInfo {

    ValuePositionInfo(String title) {
        super(title);
    }
}

// Stand-in for the what3words Java SDK (com.what3words.javasdk.IEngine), which no registry serves:
// converts positions to three-word addresses and back. See W3wEngines for the rule it follows.
package com.what3words.javasdk;

public interface IEngine {
    /**
     * The three-word address ("word.word.word") of the square holding the position; empty for a
     * position outside the world.
     */
    Optional<String> convertTo3WA(Coordinates coordinates, String language);

    /**
     * The centre of the square a three-word address names; empty for a text that names none.
     */
    Optional<Coordinates> convertToCoordinates(String words);
}

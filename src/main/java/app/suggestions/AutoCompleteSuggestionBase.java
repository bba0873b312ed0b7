/*
 * Holds the three suggestion fields and supplies toString, equals and hashCode for the concrete
 * suggestion class. The title is required at construction, while the subtitle may be null and
 * every comparison handles that case.
 */
package app.suggestions;

abstract class AutoCompleteSuggestionBase extends AutoCompleteSuggestion {
  AutoCompleteSuggestionBase(long suggestionId, String title, String subtitle) {
    this.suggestionId = suggestionId;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.subtitle = subtitle;
  }

  private final long suggestionId;

  @Override
  public long id() {
    return suggestionId;
  }

  private final String title;

  @Override
  public String title() {
    return title;
  }

  private final String subtitle;

  @Override
  public String subtitle() {
    return subtitle;
  }

  @Override
  public String toString() {
    return "AutoCompleteSuggestion{"
        + "id=" + suggestionId + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any AutoCompleteSuggestion through its accessors, so equality does not
    // depend on the concrete subclass.
    if (o instanceof AutoCompleteSuggestion) {
      AutoCompleteSuggestion that = (AutoCompleteSuggestion) o;
      return (this.suggestionId == that.id())
          && (this.title.equals(that.title()))
          && ((this.subtitle == null) ? (that.subtitle() == null) : this.subtitle.equals(that.subtitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into an int by XOR of its high and low halves; for id 5 the high half is
    // 0, so the result is 5.
    h ^= (int) ((suggestionId >>> 32) ^ suggestionId);
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= (subtitle == null) ? 0 : subtitle.hashCode();
    return h;
  }
}

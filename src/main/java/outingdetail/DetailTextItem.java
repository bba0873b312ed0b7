/*
 * Immutable value for one text row of the outing detail, built through create. Equality and the
 * hash cover id, title and content, any of which may be null, so two rows with the same three
 * values compare equal.
 */
package outingdetail;

import items.ReportItem;

/**
 * A detail row with a headline and its text.
 */
public final class DetailTextItem implements ReportItem {

    private final int id;
    private final String title;
    private final String content;

    private DetailTextItem(int id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public static DetailTextItem create(int id, String title, String content) {
        return new DetailTextItem(id, title, content);
    }

    @Override
    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailTextItem)) {
            return false;
        }
        DetailTextItem that = (DetailTextItem) o;
        return id == that.id
                && (title == null ? that.title == null : title.equals(that.title))
                && (content == null ? that.content == null : content.equals(that.content));
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and XORing, with a null field counting
        // as 0 and int overflow wrapping; for example, id 0 with null title and content gives 0.
        int h = id;
        h = h * 1000003 ^ (title == null ? 0 : title.hashCode());
        h = h * 1000003 ^ (content == null ? 0 : content.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "DetailTextItem{id=" + id + ", title=" + title + ", content=" + content + "}";
    }
}

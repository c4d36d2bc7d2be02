package app.text;

public final class PhotoListHelper {
    public static StringBuilder toBuilder(String text) {
        return new StringBuilder(text);
    }
}

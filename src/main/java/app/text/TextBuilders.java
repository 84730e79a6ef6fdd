package app.text;

/**
 * Small helpers for building preview text.
 */
public final class TextBuilders {

    private TextBuilders() {
    }

    /**
     * A new StringBuilder that starts with the given text.
     */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}

package unnamed;

/**
 * The app's hidden string constants pass through here. No decoder is shipped: the text is handed back as it is.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}

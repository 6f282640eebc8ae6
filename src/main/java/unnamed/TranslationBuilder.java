package unnamed;

/**
 * A vertical move, in px, from one offset to another.
 */
public final class TranslationBuilder {
    private float from;
    private float to;

    public TranslationBuilder from(float from) {
        this.from = from;
        return this;
    }

    public TranslationBuilder to(float to) {
        this.to = to;
        return this;
    }

    float getFrom() {
        return from;
    }

    float getTo() {
        return to;
    }
}

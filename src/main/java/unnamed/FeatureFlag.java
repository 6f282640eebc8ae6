package unnamed;

/**
 * A feature that is either on or off; subclasses decide how the state is kept.
 */
public abstract class FeatureFlag {

    public abstract boolean isEnabled();
}

package unnamed;

/**
 * {@link FeatureFlag} that exposes its current state as a simple boolean.
 */
public class EnabledFlag extends FeatureFlag {

    /**
     * Public and not final, so the state can change after construction.
     */
    public boolean enabled;

    /**
     * @param enabled Whether or not the feature flag is enabled
     */
    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}

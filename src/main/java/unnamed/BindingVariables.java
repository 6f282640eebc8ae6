package unnamed;

/** Ids of the data-binding variables of the app's layouts; 0 stands for every field of a binding. */
public final class BindingVariables {
    public static final int all = 0;
    public static final int type = 1;
    public static final int viewModel = 2;
    public static final int voiceData = 3;

    /** The variable names, by id. */
    private static final String[] NAMES = {"_all", "type", "viewModel", "voiceData"};

    private BindingVariables() {
    }

    public static String nameOf(int id) {
        return id >= 0 && id < NAMES.length ? NAMES[id] : null;
    }
}

package me.jessyan.autosize;

/**
 * Stand-in for AndroidAutoSize's configuration (the library is not served by any package
 * registry). It keeps the flag the app sets; screens are not rescaled here.
 */
public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean customFragment;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }
}

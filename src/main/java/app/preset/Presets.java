package app.preset;

import app.config.ModuleOptions;

/**
 * Prebuilt motion options. Each is made by applying one preset to a fresh ModuleOptions(false).
 */
public abstract class Presets {
    public static final ModuleOptions fadeIn;
    public static final ModuleOptions fadeOut;
    public static final ModuleOptions slideIn;
    public static final ModuleOptions slideOut;

    static {
        // Every field gets its own options object, so changing one preset's options leaves the
        // others unchanged.
        FadeInPreset fadeInPreset = FadeInPreset.INSTANCE;
        ModuleOptions fadeInOptions = new ModuleOptions(false);
        fadeInPreset.invoke(fadeInOptions);
        fadeIn = fadeInOptions;
        PresetMotion fadeOutPreset = PresetMotion.FADE_OUT;
        ModuleOptions fadeOutOptions = new ModuleOptions(false);
        fadeOutPreset.invoke(fadeOutOptions);
        fadeOut = fadeOutOptions;
        PresetMotion slideInPreset = PresetMotion.SLIDE_IN;
        ModuleOptions slideInOptions = new ModuleOptions(false);
        slideInPreset.invoke(slideInOptions);
        slideIn = slideInOptions;
        PresetMotion slideOutPreset = PresetMotion.SLIDE_OUT;
        ModuleOptions slideOutOptions = new ModuleOptions(false);
        slideOutPreset.invoke(slideOutOptions);
        slideOut = slideOutOptions;
    }
}

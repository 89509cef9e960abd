/*
 * A static initializer builds four modules once, when the class loads. For each module it creates
 * a new Module(false), hands it to a preset's invoke to be filled in, and stores it in a final
 * field. fadeIn takes its body from FadeInPreset.INSTANCE, and the other three take theirs from
 * PresetMotion constants. Callers only read the fields and never build these modules themselves.
 */
package app.preset;

import org.koin.core.module.Module;

/**
 * Prebuilt Koin modules. Each is made by applying one preset body to a fresh Module(false).
 */
public abstract class Presets {
    public static final Module fadeIn;
    public static final Module fadeOut;
    public static final Module slideIn;
    public static final Module slideOut;

    static {
        FadeInPreset fadeInPreset = FadeInPreset.INSTANCE;
        Module fadeInOptions = new Module(false);
        // invoke fills the module before it is assigned, so the static field is published already
        // populated.
        fadeInPreset.invoke(fadeInOptions);
        fadeIn = fadeInOptions;
        PresetMotion fadeOutPreset = PresetMotion.FADE_OUT;
        Module fadeOutOptions = new Module(false);
        fadeOutPreset.invoke(fadeOutOptions);
        fadeOut = fadeOutOptions;
        PresetMotion slideInPreset = PresetMotion.SLIDE_IN;
        Module slideInOptions = new Module(false);
        slideInPreset.invoke(slideInOptions);
        slideIn = slideInOptions;
        PresetMotion slideOutPreset = PresetMotion.SLIDE_OUT;
        Module slideOutOptions = new Module(false);
        slideOutPreset.invoke(slideOutOptions);
        slideOut = slideOutOptions;
    }
}
